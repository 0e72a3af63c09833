/*
 * Gives typed access to the views of the layout_audio layout, whose root must be a
 * NestedScrollView holding an ImageView btn_back_audio and a RecyclerView rv_audio_item. The
 * inflate overloads end in bind, which resolves both children by id and then builds the binding.
 * If one is absent, it throws a NullPointerException naming that id.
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

public final class LayoutAudioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBackAudio;

  @NonNull
  public final RecyclerView rvAudioItem;

  private LayoutAudioBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnBackAudio,
      @NonNull RecyclerView rvAudioItem) {
    this.rootView = rootView;
    this.btnBackAudio = btnBackAudio;
    this.rvAudioItem = rvAudioItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the NestedScrollView rather than the parent; the parent
    // supplies layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_back_audio;
      ImageView btnBackAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAudio == null) {
        break missingId;
      }

      // Reached only when btn_back_audio was found, so the error names at most one id.
      id = R.id.rv_audio_item;
      RecyclerView rvAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioItem == null) {
        break missingId;
      }

      // The root cast happens after both lookups and throws ClassCastException if the root is not
      // a NestedScrollView.
      return new LayoutAudioBinding((NestedScrollView) rootView, btnBackAudio, rvAudioItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
