/*
 * Binds the item_collection_list layout: inflate creates the views, then bind looks up
 * Img_ItemCollList and TxtTitle_ItemCollList and returns them with the root, which doubles as
 * RelMainItemCollList. Lookups run image first, title second, and the first that yields null
 * aborts with a NullPointerException carrying the resource name.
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

public final class ItemCollectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemCollList;

  @NonNull
  public final RelativeLayout RelMainItemCollList;

  @NonNull
  public final TextView TxtTitleItemCollList;

  private ItemCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgItemCollList, @NonNull RelativeLayout RelMainItemCollList,
      @NonNull TextView TxtTitleItemCollList) {
    this.rootView = rootView;
    this.ImgItemCollList = ImgItemCollList;
    this.RelMainItemCollList = RelMainItemCollList;
    this.TxtTitleItemCollList = TxtTitleItemCollList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as RelMainItemCollList, since bind passes the cast root for both.
    return rootView;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false keeps parent's layout parameters on the root without
    // attaching it, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.Img_ItemCollList;
      ImageView ImgItemCollList = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemCollList == null) {
        break missingId;
      }

      // No lookup for the container: the root view is the container, so the cast fails with
      // ClassCastException for any other root type.
      RelativeLayout RelMainItemCollList = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemCollList;
      TextView TxtTitleItemCollList = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemCollList == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null, which is what makes the @NonNull fields
      // hold.
      return new ItemCollectionListBinding((RelativeLayout) rootView, ImgItemCollList,
          RelMainItemCollList, TxtTitleItemCollList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
