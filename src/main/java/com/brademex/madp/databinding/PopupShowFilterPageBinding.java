/*
 * Gives typed access to the popup_show_filter_page layout: a LinearLayout root with No and Ok
 * buttons, an EditText and a TextView. Both inflate overloads inflate the layout detached and pass
 * its root to bind. bind looks up the four children by id, in declaration order. It returns the
 * binding only if every lookup finds a view; otherwise it throws a NullPointerException carrying
 * the resource name of the first id that was not found.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class PopupShowFilterPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton BtnNoPopupShowFilterPage;

  @NonNull
  public final AppCompatButton BtnOkPopupShowFilterPage;

  @NonNull
  public final EditText EditTxtPagePopupShowFilterPage;

  @NonNull
  public final TextView TxtTotlaPagePopupShowFilterPage;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which pass all four
   * children already found.
   */
  private PopupShowFilterPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton BtnNoPopupShowFilterPage,
      @NonNull AppCompatButton BtnOkPopupShowFilterPage,
      @NonNull EditText EditTxtPagePopupShowFilterPage,
      @NonNull TextView TxtTotlaPagePopupShowFilterPage) {
    this.rootView = rootView;
    this.BtnNoPopupShowFilterPage = BtnNoPopupShowFilterPage;
    this.BtnOkPopupShowFilterPage = BtnOkPopupShowFilterPage;
    this.EditTxtPagePopupShowFilterPage = EditTxtPagePopupShowFilterPage;
    this.TxtTotlaPagePopupShowFilterPage = TxtTotlaPagePopupShowFilterPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value handed to bind is the layout's own root.
    // addView then attaches it when asked, which fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.popup_show_filter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowFilterPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in the order No button, Ok button, EditText, TextView. With only the EditText
      // missing, the third check breaks out and id is R.id.EditTxtPage_PopupShowFilterPage.
      id = R.id.BtnNo_PopupShowFilterPage;
      AppCompatButton BtnNoPopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (BtnNoPopupShowFilterPage == null) {
        break missingId;
      }

      id = R.id.BtnOk_PopupShowFilterPage;
      AppCompatButton BtnOkPopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (BtnOkPopupShowFilterPage == null) {
        break missingId;
      }

      id = R.id.EditTxtPage_PopupShowFilterPage;
      EditText EditTxtPagePopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtPagePopupShowFilterPage == null) {
        break missingId;
      }

      // Last of the four lookups. Only when it also succeeds does control reach the constructor
      // call below.
      id = R.id.TxtTotlaPage_PopupShowFilterPage;
      TextView TxtTotlaPagePopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotlaPagePopupShowFilterPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PopupShowFilterPageBinding((LinearLayout) rootView, BtnNoPopupShowFilterPage,
          BtnOkPopupShowFilterPage, EditTxtPagePopupShowFilterPage, TxtTotlaPagePopupShowFilterPage);
    }
    // id is the last value assigned before the break, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
