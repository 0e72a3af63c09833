/*
 * Gives typed, one-time access to the views of the item_list_tikets layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which resolves every required child by id
 * and passes them, together with the root, to the private constructor. If any child is absent,
 * bind throws a NullPointerException naming that id instead of returning a partial binding. A
 * constructed instance therefore has all six public fields set, and they never change.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ItemListTiketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ItemListTiketsLinBtnView;

  /**
   * Holds the same object as rootView: bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout ItemListTiketsMainRel;

  @NonNull
  public final LinearLayout ItemListTiketsRelChangeBack;

  @NonNull
  public final TextView ItemListTiketsTxtStateOpen;

  @NonNull
  public final TextView ItemListTiketsTxtTiketTitle;

  @NonNull
  public final TextView ItemListTiketsTxtView;

  private ItemListTiketsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ItemListTiketsLinBtnView,
      @NonNull RelativeLayout ItemListTiketsMainRel,
      @NonNull LinearLayout ItemListTiketsRelChangeBack,
      @NonNull TextView ItemListTiketsTxtStateOpen, @NonNull TextView ItemListTiketsTxtTiketTitle,
      @NonNull TextView ItemListTiketsTxtView) {
    this.rootView = rootView;
    this.ItemListTiketsLinBtnView = ItemListTiketsLinBtnView;
    this.ItemListTiketsMainRel = ItemListTiketsMainRel;
    this.ItemListTiketsRelChangeBack = ItemListTiketsRelChangeBack;
    this.ItemListTiketsTxtStateOpen = ItemListTiketsTxtStateOpen;
    this.ItemListTiketsTxtTiketTitle = ItemListTiketsTxtTiketTitle;
    this.ItemListTiketsTxtView = ItemListTiketsTxtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTiketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTiketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create fitting layout params. Inflating with
    // attachToRoot false and adding the view here keeps root as the inflated RelativeLayout rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_list_tikets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTiketsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so the error after the block names the view that failed; with
      // several absent, the first in this order is reported.
      id = R.id.ItemListTikets_LinBtnView;
      LinearLayout ItemListTiketsLinBtnView = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsLinBtnView == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout ItemListTiketsMainRel = (RelativeLayout) rootView;

      id = R.id.ItemListTikets_RelChangeBack;
      LinearLayout ItemListTiketsRelChangeBack = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsRelChangeBack == null) {
        break missingId;
      }

      id = R.id.ItemListTikets_TxtStateOpen;
      TextView ItemListTiketsTxtStateOpen = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsTxtStateOpen == null) {
        break missingId;
      }

      id = R.id.ItemListTikets_TxtTiketTitle;
      TextView ItemListTiketsTxtTiketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsTxtTiketTitle == null) {
        break missingId;
      }

      id = R.id.ItemListTikets_TxtView;
      TextView ItemListTiketsTxtView = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsTxtView == null) {
        break missingId;
      }

      return new ItemListTiketsBinding((RelativeLayout) rootView, ItemListTiketsLinBtnView,
          ItemListTiketsMainRel, ItemListTiketsRelChangeBack, ItemListTiketsTxtStateOpen,
          ItemListTiketsTxtTiketTitle, ItemListTiketsTxtView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
