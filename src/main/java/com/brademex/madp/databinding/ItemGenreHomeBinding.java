/*
 * Binds an item_genre_home row, whose children are a linear layout and a text view. inflate builds
 * the row and passes its root to bind, which looks up LinBg_ItemGenreHome and then
 * TxtTitle_ItemGenreHome and uses the root, cast to RelativeLayout, as RelMainItemGenreHome. A
 * lookup that returns null turns into a NullPointerException naming the absent ID, so bind never
 * returns a partly filled binding.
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

public final class ItemGenreHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinBgItemGenreHome;

  @NonNull
  public final RelativeLayout RelMainItemGenreHome;

  @NonNull
  public final TextView TxtTitleItemGenreHome;

  private ItemGenreHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinBgItemGenreHome, @NonNull RelativeLayout RelMainItemGenreHome,
      @NonNull TextView TxtTitleItemGenreHome) {
    this.rootView = rootView;
    this.LinBgItemGenreHome = LinBgItemGenreHome;
    this.RelMainItemGenreHome = RelMainItemGenreHome;
    this.TxtTitleItemGenreHome = TxtTitleItemGenreHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without adding it;
    // the add follows only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_genre_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.LinBg_ItemGenreHome;
      // The result is typed from this variable, so a view with this ID that is not a LinearLayout
      // throws ClassCastException instead of taking the missing-view path.
      LinearLayout LinBgItemGenreHome = ViewBindings.findChildViewById(rootView, id);
      if (LinBgItemGenreHome == null) {
        break missingId;
      }

      RelativeLayout RelMainItemGenreHome = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemGenreHome;
      TextView TxtTitleItemGenreHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemGenreHome == null) {
        break missingId;
      }

      return new ItemGenreHomeBinding((RelativeLayout) rootView, LinBgItemGenreHome,
          RelMainItemGenreHome, TxtTitleItemGenreHome);
    }
    // Reached only through a break, after which id names the first ID in check order that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
