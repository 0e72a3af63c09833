/*
 * Gives typed access to an item_genre row. Both inflate overloads build the row from the
 * item_genre layout and end in bind, which finds ImgIcon_ItemGenre and TxtTitleCat_ItemGenre among
 * the root's descendants and keeps the root, cast to RelativeLayout, as RelMainItemGenre. Each
 * field is final and set once by the private constructor.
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

public final class ItemGenreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgIconItemGenre;

  @NonNull
  public final RelativeLayout RelMainItemGenre;

  @NonNull
  public final TextView TxtTitleCatItemGenre;

  private ItemGenreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgIconItemGenre,
      @NonNull RelativeLayout RelMainItemGenre, @NonNull TextView TxtTitleCatItemGenre) {
    this.rootView = rootView;
    this.ImgIconItemGenre = ImgIconItemGenre;
    this.RelMainItemGenre = RelMainItemGenre;
    this.TxtTitleCatItemGenre = TxtTitleCatItemGenre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root only; attaching is left to the check below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ImgIcon_ItemGenre;
      ImageView ImgIconItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (ImgIconItemGenre == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means RelMainItemGenre and getRoot share one
      // object; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout RelMainItemGenre = (RelativeLayout) rootView;

      id = R.id.TxtTitleCat_ItemGenre;
      TextView TxtTitleCatItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleCatItemGenre == null) {
        break missingId;
      }

      return new ItemGenreBinding((RelativeLayout) rootView, ImgIconItemGenre, RelMainItemGenre,
          TxtTitleCatItemGenre);
    }
    // id still holds the ID of the lookup that failed, so with the icon missing the message names
    // ImgIcon_ItemGenre even if the title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
