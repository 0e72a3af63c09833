/*
 * Gives typed access to the popup_show_disconnect layout: a LinearLayout root, No and Ok buttons
 * and a title TextView. The inflate overloads feed the inflated root to bind. bind finds each
 * child by id and constructs the binding, or throws a NullPointerException naming the missing id.
 * Once built, the binding exposes the root through getRoot and the three children as public final
 * fields, each fixed to the tree passed to bind.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class PopupShowDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupShowDisConnectBtnNo;

  @NonNull
  public final AppCompatButton PopupShowDisConnectBtnOk;

  @NonNull
  public final TextView PopupShowDisConnectTxtTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private PopupShowDisconnectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupShowDisConnectBtnNo,
      @NonNull AppCompatButton PopupShowDisConnectBtnOk,
      @NonNull TextView PopupShowDisConnectTxtTitle) {
    this.rootView = rootView;
    this.PopupShowDisConnectBtnNo = PopupShowDisConnectBtnNo;
    this.PopupShowDisConnectBtnOk = PopupShowDisConnectBtnOk;
    this.PopupShowDisConnectTxtTitle = PopupShowDisConnectTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached popup root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here so the returned root is the popup, not the parent. The
    // addView branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_show_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowDisconnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first null lookup stops the search, so a layout missing all three children reports
      // PopupShowDisConnect_BtnNo, never the later ids.
      id = R.id.PopupShowDisConnect_BtnNo;
      AppCompatButton PopupShowDisConnectBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowDisConnectBtnNo == null) {
        break missingId;
      }

      id = R.id.PopupShowDisConnect_BtnOk;
      AppCompatButton PopupShowDisConnectBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowDisConnectBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupShowDisConnect_TxtTitle;
      TextView PopupShowDisConnectTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowDisConnectTxtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when
      // every child was found.
      return new PopupShowDisconnectBinding((LinearLayout) rootView, PopupShowDisConnectBtnNo,
          PopupShowDisConnectBtnOk, PopupShowDisConnectTxtTitle);
    }
    // getResourceName yields the full package:type/entry name of the failed id, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
