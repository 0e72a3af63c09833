/*
 * Gives typed access to the item_collection_home layout. Both inflate overloads end in bind, which
 * needs the image Img_ItemCollHor and the text TxtTitle_ItemCollHor among the root's descendants,
 * and takes the root, cast to RelativeLayout, as RelMainItemCollHor. Every public field is final
 * and set once in the private constructor, which only bind calls after both lookups succeed.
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

public final class ItemCollectionHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemCollHor;

  @NonNull
  public final RelativeLayout RelMainItemCollHor;

  @NonNull
  public final TextView TxtTitleItemCollHor;

  private ItemCollectionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgItemCollHor, @NonNull RelativeLayout RelMainItemCollHor,
      @NonNull TextView TxtTitleItemCollHor) {
    this.rootView = rootView;
    this.ImgItemCollHor = ImgItemCollHor;
    this.RelMainItemCollHor = RelMainItemCollHor;
    this.TxtTitleItemCollHor = TxtTitleItemCollHor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout parameters are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_home, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.Img_ItemCollHor;
      ImageView ImgItemCollHor = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemCollHor == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout; it is
      // reached only after the image lookup succeeds.
      RelativeLayout RelMainItemCollHor = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemCollHor;
      TextView TxtTitleItemCollHor = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemCollHor == null) {
        break missingId;
      }

      return new ItemCollectionHomeBinding((RelativeLayout) rootView, ImgItemCollHor,
          RelMainItemCollHor, TxtTitleItemCollHor);
    }
    // Reached only by a break, with id holding the ID last looked up, so the message names the
    // first view in check order that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
