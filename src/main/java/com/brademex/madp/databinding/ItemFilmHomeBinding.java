/*
 * Binds an item_film_home row: one image, three text views and the root container. inflate builds
 * the views and passes the root to bind, which checks Img_ItemFilmHome, TxtImdb_ItemFilmHome,
 * TxtTitle_ItemFilmHome and TxtYear_ItemFilmHome in that order and takes the root, cast to
 * RelativeLayout, as RelMainItemFilmHome. The first ID with no matching descendant stops the
 * lookups and becomes a NullPointerException naming it, so a returned binding always has all five
 * public fields set.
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

public final class ItemFilmHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemFilmHome;

  @NonNull
  public final RelativeLayout RelMainItemFilmHome;

  @NonNull
  public final TextView TxtImdbItemFilmHome;

  @NonNull
  public final TextView TxtTitleItemFilmHome;

  @NonNull
  public final TextView TxtYearItemFilmHome;

  private ItemFilmHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgItemFilmHome,
      @NonNull RelativeLayout RelMainItemFilmHome, @NonNull TextView TxtImdbItemFilmHome,
      @NonNull TextView TxtTitleItemFilmHome, @NonNull TextView TxtYearItemFilmHome) {
    this.rootView = rootView;
    this.ImgItemFilmHome = ImgItemFilmHome;
    this.RelMainItemFilmHome = RelMainItemFilmHome;
    this.TxtImdbItemFilmHome = TxtImdbItemFilmHome;
    this.TxtTitleItemFilmHome = TxtTitleItemFilmHome;
    this.TxtYearItemFilmHome = TxtYearItemFilmHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as RelMainItemFilmHome, since bind passes the cast root for both.
    return rootView;
  }

  @NonNull
  public static ItemFilmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive the root's layout parameters from parent
    // while leaving the attach to the next lines.
    View root = inflater.inflate(R.layout.item_film_home, parent, false);
    if (attachToParent) {
      // parent has to be non-null here, since attachToParent true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.Img_ItemFilmHome;
      ImageView ImgItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemFilmHome == null) {
        break missingId;
      }

      // The root is the container itself; a root of another view type makes this cast throw
      // ClassCastException.
      RelativeLayout RelMainItemFilmHome = (RelativeLayout) rootView;

      // Because lookups run in order, a layout missing both TxtImdb_ItemFilmHome and
      // TxtYear_ItemFilmHome reports only TxtImdb_ItemFilmHome.
      id = R.id.TxtImdb_ItemFilmHome;
      TextView TxtImdbItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtImdbItemFilmHome == null) {
        break missingId;
      }

      id = R.id.TxtTitle_ItemFilmHome;
      TextView TxtTitleItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemFilmHome == null) {
        break missingId;
      }

      id = R.id.TxtYear_ItemFilmHome;
      TextView TxtYearItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtYearItemFilmHome == null) {
        break missingId;
      }

      return new ItemFilmHomeBinding((RelativeLayout) rootView, ImgItemFilmHome,
          RelMainItemFilmHome, TxtImdbItemFilmHome, TxtTitleItemFilmHome, TxtYearItemFilmHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
