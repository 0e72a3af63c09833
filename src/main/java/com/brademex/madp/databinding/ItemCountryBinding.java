/*
 * Binds one item_country row to typed fields. inflate creates the views from the item_country
 * layout and passes the root to bind, which requires ImgIcon_ItemCountry and then
 * TxtTitleCat_ItemCountry below it, and reuses the root, cast to RelativeLayout, as
 * RelMainItemCountry. If either ID finds nothing, bind throws a NullPointerException holding the
 * resource name instead of returning a partial binding.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgIconItemCountry;

  @NonNull
  public final RelativeLayout RelMainItemCountry;

  @NonNull
  public final TextView TxtTitleCatItemCountry;

  private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgIconItemCountry,
      @NonNull RelativeLayout RelMainItemCountry, @NonNull TextView TxtTitleCatItemCountry) {
    this.rootView = rootView;
    this.ImgIconItemCountry = ImgIconItemCountry;
    this.RelMainItemCountry = RelMainItemCountry;
    this.TxtTitleCatItemCountry = TxtTitleCatItemCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the row is built detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent here, but is only added to it by the check that
    // follows.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id tracks the current lookup; when the image is missing the block is left with this ID, so
      // that is the one named.
      id = R.id.ImgIcon_ItemCountry;
      ImageView ImgIconItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (ImgIconItemCountry == null) {
        break missingId;
      }

      RelativeLayout RelMainItemCountry = (RelativeLayout) rootView;

      id = R.id.TxtTitleCat_ItemCountry;
      TextView TxtTitleCatItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleCatItemCountry == null) {
        break missingId;
      }

      return new ItemCountryBinding((RelativeLayout) rootView, ImgIconItemCountry,
          RelMainItemCountry, TxtTitleCatItemCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
