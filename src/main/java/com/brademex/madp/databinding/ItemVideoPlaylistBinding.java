/*
 * Gives typed access to the views of the item_video_playlist layout, whose root must be a
 * RelativeLayout. The inflate overloads end in bind, which resolves six required views by id,
 * including RelMain_IPD. Only then does it cast the root and run the private constructor. If a
 * view is absent, bind throws a NullPointerException naming that id, so every instance has all six
 * fields set.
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

public final class ItemVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgEyeIPD;

  @NonNull
  public final ImageView ImgPosterIPD;

  @NonNull
  public final RelativeLayout RelFatherPlayIPD;

  /**
   * A descendant found by id, not the root: ViewBindings.findChildViewById searches the root's
   * children, so this is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout RelMainIPD;

  @NonNull
  public final TextView TxtSizeIPD;

  @NonNull
  public final TextView TxtTitleIPD;

  private ItemVideoPlaylistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgEyeIPD,
      @NonNull ImageView ImgPosterIPD, @NonNull RelativeLayout RelFatherPlayIPD,
      @NonNull RelativeLayout RelMainIPD, @NonNull TextView TxtSizeIPD,
      @NonNull TextView TxtTitleIPD) {
    this.rootView = rootView;
    this.ImgEyeIPD = ImgEyeIPD;
    this.ImgPosterIPD = ImgPosterIPD;
    this.RelFatherPlayIPD = RelFatherPlayIPD;
    this.RelMainIPD = RelMainIPD;
    this.TxtSizeIPD = TxtSizeIPD;
    this.TxtTitleIPD = TxtTitleIPD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated RelativeLayout rather than the parent; the
    // view is added manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaylistBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order sets which id is reported: if ImgEye_IPD and TxtTitle_IPD were both absent, the
      // message would name ImgEye_IPD.
      id = R.id.ImgEye_IPD;
      ImageView ImgEyeIPD = ViewBindings.findChildViewById(rootView, id);
      if (ImgEyeIPD == null) {
        break missingId;
      }

      id = R.id.ImgPoster_IPD;
      ImageView ImgPosterIPD = ViewBindings.findChildViewById(rootView, id);
      if (ImgPosterIPD == null) {
        break missingId;
      }

      id = R.id.RelFatherPlay_IPD;
      RelativeLayout RelFatherPlayIPD = ViewBindings.findChildViewById(rootView, id);
      if (RelFatherPlayIPD == null) {
        break missingId;
      }

      id = R.id.RelMain_IPD;
      RelativeLayout RelMainIPD = ViewBindings.findChildViewById(rootView, id);
      if (RelMainIPD == null) {
        break missingId;
      }

      id = R.id.TxtSize_IPD;
      TextView TxtSizeIPD = ViewBindings.findChildViewById(rootView, id);
      if (TxtSizeIPD == null) {
        break missingId;
      }

      id = R.id.TxtTitle_IPD;
      TextView TxtTitleIPD = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleIPD == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so any missing view is reported before a
      // wrong root type could throw ClassCastException.
      return new ItemVideoPlaylistBinding((RelativeLayout) rootView, ImgEyeIPD, ImgPosterIPD,
          RelFatherPlayIPD, RelMainIPD, TxtSizeIPD, TxtTitleIPD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
