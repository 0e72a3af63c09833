/*
 * Wraps the activity_show_img layout in a binding with final references to three child views: two
 * layouts and a TouchImageView. inflate inflates the layout and forwards its root to bind. bind
 * looks each child up by id, stops at the first missing one with a NullPointerException naming it,
 * and otherwise casts the root to RelativeLayout.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.Other.TouchImageView;
import com.brademex.madp.R;

/**
 * Binding for activity_show_img. The image field is typed as com.brademex.madp.Other.TouchImageView,
 * so a view with that id but another class fails with ClassCastException in bind.
 */
public final class ActivityShowImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BtnBackShowPic;

  @NonNull
  public final LinearLayout LinTopShowPic;

  @NonNull
  public final TouchImageView touchImageView;

  /**
   * Reached only through bind, after all three views were found.
   */
  private ActivityShowImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BtnBackShowPic, @NonNull LinearLayout LinTopShowPic,
      @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.BtnBackShowPic = BtnBackShowPic;
    this.LinTopShowPic = LinTopShowPic;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps root as the layout's own root, which bind needs; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_show_img, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run BtnBack_ShowPic, then LinTop_ShowPic, then touchImageView. For example, if only
    // the last is missing, id is R.id.touchImageView when the block is left.
    missingId: {
      id = R.id.BtnBack_ShowPic;
      RelativeLayout BtnBackShowPic = ViewBindings.findChildViewById(rootView, id);
      if (BtnBackShowPic == null) {
        break missingId;
      }

      id = R.id.LinTop_ShowPic;
      LinearLayout LinTopShowPic = ViewBindings.findChildViewById(rootView, id);
      if (LinTopShowPic == null) {
        break missingId;
      }

      id = R.id.touchImageView;
      TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityShowImgBinding((RelativeLayout) rootView, BtnBackShowPic, LinTopShowPic,
          touchImageView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
