/*
 * Gives typed access to the ten views of the item_tiket layout, whose root must be a
 * RelativeLayout: two ImageViews, four LinearLayouts, three TextViews and the root itself. The
 * inflate overloads end in bind, which resolves nine children by id in a fixed order, uses the
 * root as MainRelItemTiket, and passes everything to the private constructor. A missing child ends
 * binding with a NullPointerException naming the first id not found, so an instance never has an
 * unset field.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ItemTiketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgAvatarAdminItemTiket;

  @NonNull
  public final ImageView ImgAvatarUserItemTiket;

  @NonNull
  public final LinearLayout LinAvatarAdminItemTiket;

  @NonNull
  public final LinearLayout LinAvatarUserItemTiket;

  @NonNull
  public final LinearLayout LinDescriptionItemTiket;

  @NonNull
  public final LinearLayout LinTotalItemTiket;

  /**
   * Same object as rootView; bind fills it with the cast root rather than a child lookup.
   */
  @NonNull
  public final RelativeLayout MainRelItemTiket;

  @NonNull
  public final TextView TxtDesItemTiket;

  @NonNull
  public final TextView TxtTimeItemTiket;

  @NonNull
  public final TextView TxtUserNameItemTiket;

  private ItemTiketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgAvatarAdminItemTiket, @NonNull ImageView ImgAvatarUserItemTiket,
      @NonNull LinearLayout LinAvatarAdminItemTiket,
      @NonNull LinearLayout LinAvatarUserItemTiket,
      @NonNull LinearLayout LinDescriptionItemTiket, @NonNull LinearLayout LinTotalItemTiket,
      @NonNull RelativeLayout MainRelItemTiket, @NonNull TextView TxtDesItemTiket,
      @NonNull TextView TxtTimeItemTiket, @NonNull TextView TxtUserNameItemTiket) {
    this.rootView = rootView;
    this.ImgAvatarAdminItemTiket = ImgAvatarAdminItemTiket;
    this.ImgAvatarUserItemTiket = ImgAvatarUserItemTiket;
    this.LinAvatarAdminItemTiket = LinAvatarAdminItemTiket;
    this.LinAvatarUserItemTiket = LinAvatarUserItemTiket;
    this.LinDescriptionItemTiket = LinDescriptionItemTiket;
    this.LinTotalItemTiket = LinTotalItemTiket;
    this.MainRelItemTiket = MainRelItemTiket;
    this.TxtDesItemTiket = TxtDesItemTiket;
    this.TxtTimeItemTiket = TxtTimeItemTiket;
    this.TxtUserNameItemTiket = TxtUserNameItemTiket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiketBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build fitting layout params
    // while still returning the layout root. Attaching is then done explicitly, so bind gets that
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_tiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If LinAvatarAdmin_ItemTiket and
      // TxtTime_ItemTiket were both absent, id would still hold LinAvatarAdmin_ItemTiket when the
      // block is left, so only that one is named.
      id = R.id.ImgAvatarAdmin_ItemTiket;
      ImageView ImgAvatarAdminItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (ImgAvatarAdminItemTiket == null) {
        break missingId;
      }

      id = R.id.ImgAvatarUser_ItemTiket;
      ImageView ImgAvatarUserItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (ImgAvatarUserItemTiket == null) {
        break missingId;
      }

      id = R.id.LinAvatarAdmin_ItemTiket;
      LinearLayout LinAvatarAdminItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinAvatarAdminItemTiket == null) {
        break missingId;
      }

      id = R.id.LinAvatarUser_ItemTiket;
      LinearLayout LinAvatarUserItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinAvatarUserItemTiket == null) {
        break missingId;
      }

      id = R.id.LinDescription_ItemTiket;
      LinearLayout LinDescriptionItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinDescriptionItemTiket == null) {
        break missingId;
      }

      id = R.id.LinTotal_ItemTiket;
      LinearLayout LinTotalItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinTotalItemTiket == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout, and only after all six earlier lookups succeeded.
      RelativeLayout MainRelItemTiket = (RelativeLayout) rootView;

      id = R.id.TxtDes_ItemTiket;
      TextView TxtDesItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesItemTiket == null) {
        break missingId;
      }

      id = R.id.TxtTime_ItemTiket;
      TextView TxtTimeItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimeItemTiket == null) {
        break missingId;
      }

      id = R.id.TxtUserName_ItemTiket;
      TextView TxtUserNameItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (TxtUserNameItemTiket == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the four LinearLayouts share a type, so
      // swapping two of them would still compile but bind the wrong views.
      return new ItemTiketBinding((RelativeLayout) rootView, ImgAvatarAdminItemTiket,
          ImgAvatarUserItemTiket, LinAvatarAdminItemTiket, LinAvatarUserItemTiket,
          LinDescriptionItemTiket, LinTotalItemTiket, MainRelItemTiket, TxtDesItemTiket,
          TxtTimeItemTiket, TxtUserNameItemTiket);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
