/*
 * Gives typed access to the popup_show_genrelist layout: a LinearLayout root holding an Ok button,
 * a RecyclerView and a TextView. The inflate overloads build the tree and hand its root to bind.
 * bind performs three id lookups in a fixed order and stops at the first one that returns null. A
 * binding is returned only when all three views are present; otherwise a NullPointerException
 * reports the missing resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class PopupShowGenrelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupPlayListBtnOk;

  @NonNull
  public final RecyclerView PopupPlayListRecycler;

  @NonNull
  public final TextView PopupPlayListTxtGenre;

  /**
   * Private, so all four arguments come from bind's successful lookups.
   */
  private PopupShowGenrelistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupPlayListBtnOk, @NonNull RecyclerView PopupPlayListRecycler,
      @NonNull TextView PopupPlayListTxtGenre) {
    this.rootView = rootView;
    this.PopupPlayListBtnOk = PopupPlayListBtnOk;
    this.PopupPlayListRecycler = PopupPlayListRecycler;
    this.PopupPlayListTxtGenre = PopupPlayListTxtGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowGenrelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowGenrelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the popup root. The explicit addView then attaches it,
    // requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_show_genrelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowGenrelistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is button, RecyclerView, text. With the RecyclerView and text both absent, the error
      // reports PopupPlayList_Recycler.
      id = R.id.PopupPlayList_BtnOk;
      AppCompatButton PopupPlayListBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupPlayList_Recycler;
      RecyclerView PopupPlayListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListRecycler == null) {
        break missingId;
      }

      id = R.id.PopupPlayList_TxtGenre;
      TextView PopupPlayListTxtGenre = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListTxtGenre == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PopupShowGenrelistBinding((LinearLayout) rootView, PopupPlayListBtnOk,
          PopupPlayListRecycler, PopupPlayListTxtGenre);
    }
    // id still holds the failed lookup, and getResourceName expands it into a package:type/entry
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
