/*
 * Wraps the fr_sekans layout so callers get its ten child views as typed final fields instead of
 * looking each one up by id. The inflate methods build the layout and pass its root to bind; bind
 * can also be called directly on a view tree that already exists. bind either finds all ten views
 * and hands them to the private constructor, or throws a NullPointerException naming the first id
 * it could not find, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

/**
 * Immutable once built: every field is set only in the constructor, and only bind calls it.
 */
public final class FrSekansBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerFrg1;

  @NonNull
  public final RecyclerView RecyclerTrailerFrS;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrg1;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final SwipeRefreshLayout SwipeFrg1;

  @NonNull
  public final SwipeRefreshLayout SwipeTrailerFrS;

  @NonNull
  public final LinearLayout Tab1FrCinema;

  @NonNull
  public final TextView Tab1TxtFrCinema;

  @NonNull
  public final LinearLayout Tab2FrCinema;

  @NonNull
  public final TextView Tab2TxtFrCinema;

  /**
   * Two RecyclerView and two SwipeRefreshLayout parameters share a type, so the argument order in
   * bind must match this list exactly or views would be bound to the wrong fields without any
   * compile error.
   */
  private FrSekansBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView RecyclerFrg1,
      @NonNull RecyclerView RecyclerTrailerFrS, @NonNull RelativeLayout RelIcMenuToolBarFrg1,
      @NonNull RelativeLayout RelLoadingMore, @NonNull SwipeRefreshLayout SwipeFrg1,
      @NonNull SwipeRefreshLayout SwipeTrailerFrS, @NonNull LinearLayout Tab1FrCinema,
      @NonNull TextView Tab1TxtFrCinema, @NonNull LinearLayout Tab2FrCinema,
      @NonNull TextView Tab2TxtFrCinema) {
    this.rootView = rootView;
    this.RecyclerFrg1 = RecyclerFrg1;
    this.RecyclerTrailerFrS = RecyclerTrailerFrS;
    this.RelIcMenuToolBarFrg1 = RelIcMenuToolBarFrg1;
    this.RelLoadingMore = RelLoadingMore;
    this.SwipeFrg1 = SwipeFrg1;
    this.SwipeTrailerFrS = SwipeTrailerFrS;
    this.Tab1FrCinema = Tab1FrCinema;
    this.Tab1TxtFrCinema = Tab1TxtFrCinema;
    this.Tab2FrCinema = Tab2FrCinema;
    this.Tab2TxtFrCinema = Tab2TxtFrCinema;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSekansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSekansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout's own root rather than the parent; the root is then attached by hand
    // below.
    View root = inflater.inflate(R.layout.fr_sekans, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSekansBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the error path with id still holding the id that was not found.
    missingId: {
      // id is reassigned before each lookup, so the error message names the lookup that actually
      // failed.
      id = R.id.Recycler_Frg1;
      RecyclerView RecyclerFrg1 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrg1 == null) {
        break missingId;
      }

      id = R.id.RecyclerTrailer_FrS;
      RecyclerView RecyclerTrailerFrS = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerTrailerFrS == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_Frg1;
      RelativeLayout RelIcMenuToolBarFrg1 = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenuToolBarFrg1 == null) {
        break missingId;
      }

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.Swipe_Frg1;
      SwipeRefreshLayout SwipeFrg1 = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrg1 == null) {
        break missingId;
      }

      id = R.id.SwipeTrailer_FrS;
      SwipeRefreshLayout SwipeTrailerFrS = ViewBindings.findChildViewById(rootView, id);
      if (SwipeTrailerFrS == null) {
        break missingId;
      }

      id = R.id.Tab1_FrCinema;
      LinearLayout Tab1FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab1FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab1Txt_FrCinema;
      TextView Tab1TxtFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab1TxtFrCinema == null) {
        break missingId;
      }

      id = R.id.Tab2_FrCinema;
      LinearLayout Tab2FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab2FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab2Txt_FrCinema;
      TextView Tab2TxtFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab2TxtFrCinema == null) {
        break missingId;
      }

      return new FrSekansBinding((RelativeLayout) rootView, RecyclerFrg1, RecyclerTrailerFrS,
          RelIcMenuToolBarFrg1, RelLoadingMore, SwipeFrg1, SwipeTrailerFrS, Tab1FrCinema,
          Tab1TxtFrCinema, Tab2FrCinema, Tab2TxtFrCinema);
    }
    // Example: if Recycler_Frg1 is found but RecyclerTrailer_FrS is not, id still holds
    // R.id.RecyclerTrailer_FrS and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
