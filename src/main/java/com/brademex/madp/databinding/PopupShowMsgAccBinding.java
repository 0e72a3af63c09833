/*
 * Gives typed access to the popup_show_msg_acc layout: a LinearLayout root with No and Ok buttons
 * and a WebView. The inflate overloads inflate the tree detached and pass its root to bind. bind
 * fetches the three children by id in that order. It builds the binding only when none is missing
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class PopupShowMsgAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupShowMsgVWBtnNo;

  @NonNull
  public final AppCompatButton PopupShowMsgVWBtnOk;

  @NonNull
  public final WebView PopupShowMsgVWWV;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private PopupShowMsgAccBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupShowMsgVWBtnNo, @NonNull AppCompatButton PopupShowMsgVWBtnOk,
      @NonNull WebView PopupShowMsgVWWV) {
    this.rootView = rootView;
    this.PopupShowMsgVWBtnNo = PopupShowMsgVWBtnNo;
    this.PopupShowMsgVWBtnOk = PopupShowMsgVWBtnOk;
    this.PopupShowMsgVWWV = PopupShowMsgVWWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowMsgAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowMsgAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the popup root rather than a parent. addView
    // attaches it when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_show_msg_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowMsgAccBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order No button, Ok button, WebView. If the layout has only the WebView,
      // the error names PopupShowMsgVW_BtnNo.
      id = R.id.PopupShowMsgVW_BtnNo;
      AppCompatButton PopupShowMsgVWBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWBtnNo == null) {
        break missingId;
      }

      id = R.id.PopupShowMsgVW_BtnOk;
      AppCompatButton PopupShowMsgVWBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupShowMsgVW_WV;
      WebView PopupShowMsgVWWV = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWWV == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayout throws ClassCastException even when every child
      // was found.
      return new PopupShowMsgAccBinding((LinearLayout) rootView, PopupShowMsgVWBtnNo,
          PopupShowMsgVWBtnOk, PopupShowMsgVWWV);
    }
    // id still identifies the lookup that failed, and getResourceName expands it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
