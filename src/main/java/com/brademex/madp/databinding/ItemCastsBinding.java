/*
 * Wraps one item_casts row: inflate builds the view tree from that layout and passes its root to
 * bind. bind finds an image view and a text view by ID and casts the root itself to
 * RelativeLayout, so the root and RelMainItemCasts are one object. A failed lookup ends bind with
 * a NullPointerException naming the resource, so callers get a complete binding or none.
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

public final class ItemCastsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemCasts;

  @NonNull
  public final RelativeLayout RelMainItemCasts;

  @NonNull
  public final TextView TxtTitleItemCasts;

  private ItemCastsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgItemCasts,
      @NonNull RelativeLayout RelMainItemCasts, @NonNull TextView TxtTitleItemCasts) {
    this.rootView = rootView;
    this.ImgItemCasts = ImgItemCasts;
    this.RelMainItemCasts = RelMainItemCasts;
    this.TxtTitleItemCasts = TxtTitleItemCasts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // without adding it; adding happens below only when asked.
    View root = inflater.inflate(R.layout.item_casts, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view not found; if both are
      // missing, Img_ItemCasts is reported.
      id = R.id.Img_ItemCasts;
      ImageView ImgItemCasts = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemCasts == null) {
        break missingId;
      }

      RelativeLayout RelMainItemCasts = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemCasts;
      TextView TxtTitleItemCasts = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemCasts == null) {
        break missingId;
      }

      return new ItemCastsBinding((RelativeLayout) rootView, ImgItemCasts, RelMainItemCasts,
          TxtTitleItemCasts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
