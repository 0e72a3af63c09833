/*
 * Holds final, typed references to the views of the activity_show_collection_movies layout,
 * including a RecyclerView, a SwipeRefreshLayout and several RelativeLayouts. inflate builds the
 * layout and passes its root to bind. bind finds seven children by id in a fixed order and throws
 * a NullPointerException naming the first absent id. When all are present, it casts the root to
 * RelativeLayout and hands everything to the private constructor.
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

public final class ActivityShowCollectionMoviesBinding implements ViewBinding {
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
   * The constructor is private, so instances exist only through bind and every field is non-null.
   */
  private ActivityShowCollectionMoviesBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityShowCollectionMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCollectionMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's root view instead of parent; parent is
    // used only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_show_collection_movies, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of in the inflater. It needs a non-null parent, or this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCollectionMoviesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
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
      // If both this view and RelClosAdsBtn are absent, the break happens here and only
      // R.id.RelClosAds appears in the message.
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
      // The declared type drives the cast inside findChildViewById, so this id must refer to a
      // SwipeRefreshLayout or a subclass; otherwise ClassCastException is thrown.
      SwipeRefreshLayout SwipeASCM = ViewBindings.findChildViewById(rootView, id);
      if (SwipeASCM == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ASCM;
      TextView TxtTitleToolbarASCM = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarASCM == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root; any other root class throws
      // ClassCastException.
      return new ActivityShowCollectionMoviesBinding((RelativeLayout) rootView, RecyclerASCM,
          RelBackASCM, RelClosAds, RelClosAdsBtn, RelLoadingMore, SwipeASCM, TxtTitleToolbarASCM);
    }
    // getResourceName renders the failing id as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
