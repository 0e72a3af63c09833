/*
 * Inflates or wraps the layout_subtitles view tree and exposes its NestedScrollView root, a
 * back-button ImageView and a RecyclerView as typed fields. Both inflate overloads end in bind.
 * bind looks up each child by id in field order and builds the binding, or throws naming the first
 * id it could not find.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class LayoutSubtitlesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBackSubtitles;

  @NonNull
  public final RecyclerView rvSubtitlesItem;

  private LayoutSubtitlesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnBackSubtitles, @NonNull RecyclerView rvSubtitlesItem) {
    this.rootView = rootView;
    this.btnBackSubtitles = btnBackSubtitles;
    this.rvSubtitlesItem = rvSubtitlesItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind gets the inflated root rather than the
    // parent, and addView then attaches it on request. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubtitlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back_subtitles;
      ImageView btnBackSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSubtitles == null) {
        break missingId;
      }

      id = R.id.rv_subtitles_item;
      RecyclerView rvSubtitlesItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtitlesItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a NestedScrollView.
      return new LayoutSubtitlesBinding((NestedScrollView) rootView, btnBackSubtitles,
          rvSubtitlesItem);
    }
    // id still holds the lookup that failed. If only the RecyclerView is absent it is
    // R.id.rv_subtitles_item, and getResourceName turns it into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
