/*
 * Gives typed access to the popup_show_filter_year layout: a LinearLayout root with two EditTexts
 * and an Ok button. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the children by id in order, From field, To field, then the button. It either returns a fully
 * populated binding or throws a NullPointerException naming the first absent id, so no field of a
 * returned binding is null.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class PopupShowFilterYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTxtYearFromPopupShowMsg;

  @NonNull
  public final EditText EditTxtYearToPopupShowMsg;

  @NonNull
  public final AppCompatButton PopupShowMsgBtnOk;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private PopupShowFilterYearBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTxtYearFromPopupShowMsg, @NonNull EditText EditTxtYearToPopupShowMsg,
      @NonNull AppCompatButton PopupShowMsgBtnOk) {
    this.rootView = rootView;
    this.EditTxtYearFromPopupShowMsg = EditTxtYearFromPopupShowMsg;
    this.EditTxtYearToPopupShowMsg = EditTxtYearToPopupShowMsg;
    this.PopupShowMsgBtnOk = PopupShowMsgBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowFilterYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowFilterYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the inflated root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_show_filter_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowFilterYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The From field is looked up first. If both EditTexts are missing, the message names
      // EditTxtYearFrom_PopupShowMsg.
      id = R.id.EditTxtYearFrom_PopupShowMsg;
      EditText EditTxtYearFromPopupShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtYearFromPopupShowMsg == null) {
        break missingId;
      }

      id = R.id.EditTxtYearTo_PopupShowMsg;
      EditText EditTxtYearToPopupShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtYearToPopupShowMsg == null) {
        break missingId;
      }

      id = R.id.PopupShowMsg_BtnOk;
      AppCompatButton PopupShowMsgBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgBtnOk == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupShowFilterYearBinding((LinearLayout) rootView, EditTxtYearFromPopupShowMsg,
          EditTxtYearToPopupShowMsg, PopupShowMsgBtnOk);
    }
    // getResourceName converts the failed int id into its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
