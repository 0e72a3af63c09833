/*
 * Gives typed access to the views of the item_secons layout, whose root must be a RelativeLayout.
 * The inflate overloads end in bind, which looks up three required children by id, uses the root
 * itself as the fourth field, then calls the private constructor. A missing child stops binding
 * with a NullPointerException naming its id, so no instance exists with an unset field.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ItemSeconsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemSekons;

  @NonNull
  public final RelativeLayout RelBtnMoreItemSekons;

  @NonNull
  public final RelativeLayout RelBtnPlayItemSekons;

  /**
   * Same object as rootView; bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final RelativeLayout RelMainItemSekons;

  private ItemSeconsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgItemSekons,
      @NonNull RelativeLayout RelBtnMoreItemSekons,
      @NonNull RelativeLayout RelBtnPlayItemSekons,
      @NonNull RelativeLayout RelMainItemSekons) {
    this.rootView = rootView;
    this.ImgItemSekons = ImgItemSekons;
    this.RelBtnMoreItemSekons = RelBtnMoreItemSekons;
    this.RelBtnPlayItemSekons = RelBtnPlayItemSekons;
    this.RelMainItemSekons = RelMainItemSekons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually, so root is the layout's
    // RelativeLayout even when attached; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_secons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeconsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in this order: if Img_ItemSekons and RelBtnPlay_ItemSekons were both absent, the
      // message would name Img_ItemSekons.
      id = R.id.Img_ItemSekons;
      ImageView ImgItemSekons = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemSekons == null) {
        break missingId;
      }

      id = R.id.RelBtnMore_ItemSekons;
      RelativeLayout RelBtnMoreItemSekons = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreItemSekons == null) {
        break missingId;
      }

      id = R.id.RelBtnPlay_ItemSekons;
      RelativeLayout RelBtnPlayItemSekons = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnPlayItemSekons == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported before a root of the wrong type
      // would throw ClassCastException.
      RelativeLayout RelMainItemSekons = (RelativeLayout) rootView;

      return new ItemSeconsBinding((RelativeLayout) rootView, ImgItemSekons,
          RelBtnMoreItemSekons, RelBtnPlayItemSekons, RelMainItemSekons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
