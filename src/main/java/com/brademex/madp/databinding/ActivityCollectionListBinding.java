/*
 * Binds the views of the activity_collection_list layout to typed public fields. The inflate
 * overloads inflate the layout and pass its root to bind, and callers holding an inflated view can
 * call bind directly. bind checks seven required children by id, one after another, and builds the
 * binding only if every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the RelativeLayout at the top of the layout.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ActivityCollectionListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout, because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerASCM;

  @NonNull
  public final RelativeLayout RelBackASCM;

  @NonNull
  public final RelativeLayout RelClosAds;

  @NonNull
  public final RelativeLayout RelClosAdsBtn;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final SwipeRefreshLayout SwipeASCM;

  @NonNull
  public final TextView TxtTitleToolbarASCM;

  /**
   * Private constructor: bind is the only place that creates a binding, and only after all seven
   * lookups returned a view.
   */
  private ActivityCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerASCM, @NonNull RelativeLayout RelBackASCM,
      @NonNull RelativeLayout RelClosAds, @NonNull RelativeLayout RelClosAdsBtn,
      @NonNull RelativeLayout RelLoadingMore, @NonNull SwipeRefreshLayout SwipeASCM,
      @NonNull TextView TxtTitleToolbarASCM) {
    this.rootView = rootView;
    this.RecyclerASCM = RecyclerASCM;
    this.RelBackASCM = RelBackASCM;
    this.RelClosAds = RelClosAds;
    this.RelClosAdsBtn = RelClosAdsBtn;
    this.RelLoadingMore = RelLoadingMore;
    this.SwipeASCM = SwipeASCM;
    this.TxtTitleToolbarASCM = TxtTitleToolbarASCM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and, if requested, added to the parent
    // afterward. That keeps the return value as the inflated root, which bind must search.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id here is the one reported. If
      // Recycler_ASCM and TxtTitleToolbar_ASCM are both missing, the message names Recycler_ASCM.
      id = R.id.Recycler_ASCM;
      RecyclerView RecyclerASCM = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerASCM == null) {
        break missingId;
      }

      id = R.id.RelBack_ASCM;
      RelativeLayout RelBackASCM = ViewBindings.findChildViewById(rootView, id);
      if (RelBackASCM == null) {
        break missingId;
      }

      id = R.id.RelClosAds;
      RelativeLayout RelClosAds = ViewBindings.findChildViewById(rootView, id);
      if (RelClosAds == null) {
        break missingId;
      }

      id = R.id.RelClosAdsBtn;
      RelativeLayout RelClosAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (RelClosAdsBtn == null) {
        break missingId;
      }

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.Swipe_ASCM;
      SwipeRefreshLayout SwipeASCM = ViewBindings.findChildViewById(rootView, id);
      if (SwipeASCM == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ASCM;
      TextView TxtTitleToolbarASCM = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarASCM == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block. The cast to RelativeLayout fails with
      // ClassCastException for any other root type.
      return new ActivityCollectionListBinding((RelativeLayout) rootView, RecyclerASCM,
          RelBackASCM, RelClosAds, RelClosAdsBtn, RelLoadingMore, SwipeASCM, TxtTitleToolbarASCM);
    }
    // Resolves the failing id to its full resource name, so the error message identifies the view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
