/*
 * Wraps the news_loading layout, whose root is a LinearLayout, and binds no child views. inflate
 * builds the tree and hands it to bind, which only checks the root for null and casts it.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brademex.madp.R;

public final class NewsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. Attaching afterwards through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.news_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root before the cast, so the null
    // check is made here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsLoadingBinding((LinearLayout) rootView);
  }
}
