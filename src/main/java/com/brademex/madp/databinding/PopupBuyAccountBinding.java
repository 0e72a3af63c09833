/*
 * Gives typed access to the popup_buy_account layout: a LinearLayout root holding two
 * AppCompatButtons and a message TextView. Either inflate overload inflates the layout and passes
 * its root to bind. bind resolves the three children by id in a fixed order and returns a binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first one
 * missing. All fields are final and set once in the private constructor.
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

public final class PopupBuyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupBuyAccBtnNo;

  @NonNull
  public final AppCompatButton PopupBuyAccBtnOk;

  @NonNull
  public final TextView PopupBuyAccTxtMsg;

  private PopupBuyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupBuyAccBtnNo, @NonNull AppCompatButton PopupBuyAccBtnOk,
      @NonNull TextView PopupBuyAccTxtMsg) {
    this.rootView = rootView;
    this.PopupBuyAccBtnNo = PopupBuyAccBtnNo;
    this.PopupBuyAccBtnOk = PopupBuyAccBtnOk;
    this.PopupBuyAccTxtMsg = PopupBuyAccTxtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind gets the popup root itself.
    // Attaching it afterwards with addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_buy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run No button, Ok button, then message text. If the Ok button and the text are
      // both absent, the error names PopupBuyAcc_BtnOk because it is checked first.
      id = R.id.PopupBuyAcc_BtnNo;
      AppCompatButton PopupBuyAccBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccBtnNo == null) {
        break missingId;
      }

      id = R.id.PopupBuyAcc_BtnOk;
      AppCompatButton PopupBuyAccBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupBuyAcc_TxtMsg;
      TextView PopupBuyAccTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccTxtMsg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails with ClassCastException
      // unless the root is a LinearLayout.
      return new PopupBuyAccountBinding((LinearLayout) rootView, PopupBuyAccBtnNo,
          PopupBuyAccBtnOk, PopupBuyAccTxtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
