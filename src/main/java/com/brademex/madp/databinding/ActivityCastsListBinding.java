/*
 * Holds typed references to the views of the activity_casts_list layout, so callers do not need
 * repeated id lookups. A caller either inflates the layout through an inflate overload, which ends
 * in bind, or passes an already inflated root straight to bind. bind looks up each required child
 * by id in a fixed order and builds the immutable binding only when all eight are found. If any is
 * missing, it throws with the resource name of the first one it did not find. getRoot then hands
 * back the top-level RelativeLayout, for example to set as an activity's content view.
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

public final class ActivityCastsListBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's outermost element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerActCountry;

  @NonNull
  public final RelativeLayout RelBackActCountry;

  @NonNull
  public final RelativeLayout RelClosAds;

  @NonNull
  public final RelativeLayout RelClosAdsBtn;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final RelativeLayout RelSearchActCastList;

  @NonNull
  public final SwipeRefreshLayout SwipeActGenre;

  @NonNull
  public final TextView TxtTitleToolbarActCountry;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private ActivityCastsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerActCountry, @NonNull RelativeLayout RelBackActCountry,
      @NonNull RelativeLayout RelClosAds, @NonNull RelativeLayout RelClosAdsBtn,
      @NonNull RelativeLayout RelLoadingMore, @NonNull RelativeLayout RelSearchActCastList,
      @NonNull SwipeRefreshLayout SwipeActGenre, @NonNull TextView TxtTitleToolbarActCountry) {
    this.rootView = rootView;
    this.RecyclerActCountry = RecyclerActCountry;
    this.RelBackActCountry = RelBackActCountry;
    this.RelClosAds = RelClosAds;
    this.RelClosAdsBtn = RelClosAdsBtn;
    this.RelLoadingMore = RelLoadingMore;
    this.RelSearchActCastList = RelSearchActCastList;
    this.SwipeActGenre = SwipeActGenre;
    this.TxtTitleToolbarActCountry = TxtTitleToolbarActCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent is used only
    // to build layout params, and the root is added by hand below. This way inflate returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_casts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastsListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both Recycler_ActCountry and Swipe_ActGenre are absent, only
      // Recycler_ActCountry appears in the message.
      id = R.id.Recycler_ActCountry;
      RecyclerView RecyclerActCountry = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerActCountry == null) {
        break missingId;
      }

      id = R.id.RelBack_ActCountry;
      RelativeLayout RelBackActCountry = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActCountry == null) {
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

      id = R.id.RelSearch_ActCastList;
      RelativeLayout RelSearch_ActCastList = ViewBindings.findChildViewById(rootView, id);
      if (RelSearch_ActCastList == null) {
        break missingId;
      }

      id = R.id.Swipe_ActGenre;
      SwipeRefreshLayout SwipeActGenre = ViewBindings.findChildViewById(rootView, id);
      if (SwipeActGenre == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ActCountry;
      TextView TxtTitleToolbarActCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActCountry == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityCastsListBinding((RelativeLayout) rootView, RecyclerActCountry,
          RelBackActCountry, RelClosAds, RelClosAdsBtn, RelLoadingMore, RelSearch_ActCastList,
          SwipeActGenre, TxtTitleToolbarActCountry);
    }
    // id still holds the lookup that failed, so getResourceName gives its full package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
