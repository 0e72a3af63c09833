/*
 * Wraps the fr_serie layout so callers get its thirty-two child views as typed final fields,
 * grouped as image, LinearLayout, RecyclerView, RelativeLayout, SwipeRefreshLayout, tab and
 * TextView references. The inflate methods build the layout and pass its root to bind; bind can
 * also be called directly on a view tree that already exists. bind looks up each required view
 * under the root in a fixed sequence and stops at the first one missing, throwing a
 * NullPointerException that names it. Only when every lookup succeeds are the views handed to the
 * private constructor, so a returned binding never holds a null view and the root must be a
 * RelativeLayout.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class FrSerieBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Img45451;

  @NonNull
  public final LinearLayout LinAllMFrg4;

  @NonNull
  public final LinearLayout LinDubMFrg4;

  @NonNull
  public final LinearLayout LinFilterSubFrg4;

  @NonNull
  public final LinearLayout LinNoSubMFrg4;

  @NonNull
  public final LinearLayout LinSubMFrg4;

  /**
   * The RecyclerView and SwipeRefreshLayout fields share name suffixes, but nothing in this class
   * links one to another; each is a separate lookup.
   */
  @NonNull
  public final RecyclerView Recycler2Frg4;

  @NonNull
  public final RecyclerView Recycler3Frg4;

  @NonNull
  public final RecyclerView RecyclerFrg4;

  @NonNull
  public final RecyclerView RecyclerFrg4Dub;

  @NonNull
  public final RecyclerView RecyclerFrg4NoSub;

  @NonNull
  public final RecyclerView RecyclerFrg4Sub;

  @NonNull
  public final RelativeLayout RelGenreFr4;

  @NonNull
  public final RelativeLayout RelIcGoToFrg4;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrg4;

  @NonNull
  public final RelativeLayout RelLastViewFr4;

  /**
   * Found with R.id.RelLoadingMore, the same id that FrSekansBinding uses; each binding searches
   * only under its own root, so the two never share a view.
   */
  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final RelativeLayout RelSearchFr44;

  @NonNull
  public final RelativeLayout RelSearchProFr4;

  @NonNull
  public final SwipeRefreshLayout Swipe2Frg4;

  @NonNull
  public final SwipeRefreshLayout Swipe3Frg4;

  @NonNull
  public final SwipeRefreshLayout SwipeFrg4;

  @NonNull
  public final SwipeRefreshLayout SwipeFrg4Dub;

  @NonNull
  public final SwipeRefreshLayout SwipeFrg4NoSub;

  @NonNull
  public final SwipeRefreshLayout SwipeFrg4Sub;

  /**
   * The tab containers and their TextView fields are looked up independently, so a layout that
   * keeps a tab but drops its text view still fails to bind.
   */
  @NonNull
  public final LinearLayout Tab1Frg4;

  @NonNull
  public final TextView Tab1TxtFrg4;

  @NonNull
  public final LinearLayout Tab2Frg4;

  @NonNull
  public final TextView Tab2TxtFrg4;

  @NonNull
  public final LinearLayout Tab3Frg4;

  @NonNull
  public final TextView Tab3TxtFrg4;

  @NonNull
  public final TextView TxtPageCounterFrg4;

  /**
   * Many of these parameters share a type (six RecyclerViews, six SwipeRefreshLayouts, seven
   * RelativeLayouts), so the argument order in bind must match this list exactly; swapping two
   * would compile and bind the wrong views.
   */
  private FrSerieBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Img45451,
      @NonNull LinearLayout LinAllMFrg4, @NonNull LinearLayout LinDubMFrg4,
      @NonNull LinearLayout LinFilterSubFrg4, @NonNull LinearLayout LinNoSubMFrg4,
      @NonNull LinearLayout LinSubMFrg4, @NonNull RecyclerView Recycler2Frg4,
      @NonNull RecyclerView Recycler3Frg4, @NonNull RecyclerView RecyclerFrg4,
      @NonNull RecyclerView RecyclerFrg4Dub, @NonNull RecyclerView RecyclerFrg4NoSub,
      @NonNull RecyclerView RecyclerFrg4Sub, @NonNull RelativeLayout RelGenreFr4,
      @NonNull RelativeLayout RelIcGoToFrg4, @NonNull RelativeLayout RelIcMenuToolBarFrg4,
      @NonNull RelativeLayout RelLastViewFr4, @NonNull RelativeLayout RelLoadingMore,
      @NonNull RelativeLayout RelSearchFr44, @NonNull RelativeLayout RelSearchProFr4,
      @NonNull SwipeRefreshLayout Swipe2Frg4, @NonNull SwipeRefreshLayout Swipe3Frg4,
      @NonNull SwipeRefreshLayout SwipeFrg4, @NonNull SwipeRefreshLayout SwipeFrg4Dub,
      @NonNull SwipeRefreshLayout SwipeFrg4NoSub, @NonNull SwipeRefreshLayout SwipeFrg4Sub,
      @NonNull LinearLayout Tab1Frg4, @NonNull TextView Tab1TxtFrg4, @NonNull LinearLayout Tab2Frg4,
      @NonNull TextView Tab2TxtFrg4, @NonNull LinearLayout Tab3Frg4, @NonNull TextView Tab3TxtFrg4,
      @NonNull TextView TxtPageCounterFrg4) {
    // Stores the references as given; bind has already checked each one for null, so no checks are
    // repeated here.
    this.rootView = rootView;
    this.Img45451 = Img45451;
    this.LinAllMFrg4 = LinAllMFrg4;
    this.LinDubMFrg4 = LinDubMFrg4;
    this.LinFilterSubFrg4 = LinFilterSubFrg4;
    this.LinNoSubMFrg4 = LinNoSubMFrg4;
    this.LinSubMFrg4 = LinSubMFrg4;
    this.Recycler2Frg4 = Recycler2Frg4;
    this.Recycler3Frg4 = Recycler3Frg4;
    this.RecyclerFrg4 = RecyclerFrg4;
    this.RecyclerFrg4Dub = RecyclerFrg4Dub;
    this.RecyclerFrg4NoSub = RecyclerFrg4NoSub;
    this.RecyclerFrg4Sub = RecyclerFrg4Sub;
    this.RelGenreFr4 = RelGenreFr4;
    this.RelIcGoToFrg4 = RelIcGoToFrg4;
    this.RelIcMenuToolBarFrg4 = RelIcMenuToolBarFrg4;
    this.RelLastViewFr4 = RelLastViewFr4;
    this.RelLoadingMore = RelLoadingMore;
    this.RelSearchFr44 = RelSearchFr44;
    this.RelSearchProFr4 = RelSearchProFr4;
    this.Swipe2Frg4 = Swipe2Frg4;
    this.Swipe3Frg4 = Swipe3Frg4;
    this.SwipeFrg4 = SwipeFrg4;
    this.SwipeFrg4Dub = SwipeFrg4Dub;
    this.SwipeFrg4NoSub = SwipeFrg4NoSub;
    this.SwipeFrg4Sub = SwipeFrg4Sub;
    this.Tab1Frg4 = Tab1Frg4;
    this.Tab1TxtFrg4 = Tab1TxtFrg4;
    this.Tab2Frg4 = Tab2Frg4;
    this.Tab2TxtFrg4 = Tab2TxtFrg4;
    this.Tab3Frg4 = Tab3Frg4;
    this.Tab3TxtFrg4 = Tab3TxtFrg4;
    this.TxtPageCounterFrg4 = TxtPageCounterFrg4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, which for inflated bindings is the root of fr_serie.
    return rootView;
  }

  @NonNull
  public static FrSerieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout's own root rather than the parent; the root is then attached by hand
    // below.
    View root = inflater.inflate(R.layout.fr_serie, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view is validated inside bind, so an inflated layout missing any required id fails
    // here rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FrSerieBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the error path with id still holding the id that was not found.
    missingId: {
      // id is reassigned before each lookup, so the error message names the lookup that actually
      // failed, not an earlier one that succeeded.
      id = R.id.Img_45451;
      ImageView Img45451 = ViewBindings.findChildViewById(rootView, id);
      if (Img45451 == null) {
        break missingId;
      }

      id = R.id.LinAllM_Frg4;
      LinearLayout LinAllMFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (LinAllMFrg4 == null) {
        break missingId;
      }

      id = R.id.LinDubM_Frg4;
      LinearLayout LinDubMFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (LinDubMFrg4 == null) {
        break missingId;
      }

      id = R.id.LinFilterSub_Frg4;
      LinearLayout LinFilterSubFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (LinFilterSubFrg4 == null) {
        break missingId;
      }

      id = R.id.LinNoSubM_Frg4;
      LinearLayout LinNoSubMFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (LinNoSubMFrg4 == null) {
        break missingId;
      }

      id = R.id.LinSubM_Frg4;
      LinearLayout LinSubMFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (LinSubMFrg4 == null) {
        break missingId;
      }

      id = R.id.Recycler2_Frg4;
      RecyclerView Recycler2Frg4 = ViewBindings.findChildViewById(rootView, id);
      if (Recycler2Frg4 == null) {
        break missingId;
      }

      id = R.id.Recycler3_Frg4;
      RecyclerView Recycler3Frg4 = ViewBindings.findChildViewById(rootView, id);
      if (Recycler3Frg4 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported; for example, if both Recycler_Frg4 and Swipe_Frg4 are absent, the
      // message names Recycler_Frg4, and Swipe_Frg4 is never searched.
      id = R.id.Recycler_Frg4;
      RecyclerView RecyclerFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrg4 == null) {
        break missingId;
      }

      id = R.id.Recycler_Frg4Dub;
      RecyclerView RecyclerFrg4Dub = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrg4Dub == null) {
        break missingId;
      }

      id = R.id.Recycler_Frg4NoSub;
      RecyclerView RecyclerFrg4NoSub = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrg4NoSub == null) {
        break missingId;
      }

      id = R.id.Recycler_Frg4Sub;
      RecyclerView RecyclerFrg4Sub = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrg4Sub == null) {
        break missingId;
      }

      id = R.id.RelGenre_Fr4;
      RelativeLayout RelGenreFr4 = ViewBindings.findChildViewById(rootView, id);
      if (RelGenreFr4 == null) {
        break missingId;
      }

      id = R.id.RelIcGoTo_Frg4;
      RelativeLayout RelIcGoToFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (RelIcGoToFrg4 == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_Frg4;
      RelativeLayout RelIcMenuToolBarFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenuToolBarFrg4 == null) {
        break missingId;
      }

      id = R.id.RelLastView_Fr4;
      RelativeLayout RelLastViewFr4 = ViewBindings.findChildViewById(rootView, id);
      if (RelLastViewFr4 == null) {
        break missingId;
      }

      // Uses the same id as FrSekansBinding, but the search is limited to this rootView.
      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.RelSearch_Fr44;
      RelativeLayout RelSearchFr44 = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchFr44 == null) {
        break missingId;
      }

      id = R.id.RelSearchPro_Fr4;
      RelativeLayout RelSearchProFr4 = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchProFr4 == null) {
        break missingId;
      }

      id = R.id.Swipe2_Frg4;
      SwipeRefreshLayout Swipe2Frg4 = ViewBindings.findChildViewById(rootView, id);
      if (Swipe2Frg4 == null) {
        break missingId;
      }

      id = R.id.Swipe3_Frg4;
      SwipeRefreshLayout Swipe3Frg4 = ViewBindings.findChildViewById(rootView, id);
      if (Swipe3Frg4 == null) {
        break missingId;
      }

      id = R.id.Swipe_Frg4;
      SwipeRefreshLayout SwipeFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrg4 == null) {
        break missingId;
      }

      id = R.id.Swipe_Frg4Dub;
      SwipeRefreshLayout SwipeFrg4Dub = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrg4Dub == null) {
        break missingId;
      }

      id = R.id.Swipe_Frg4NoSub;
      SwipeRefreshLayout SwipeFrg4NoSub = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrg4NoSub == null) {
        break missingId;
      }

      id = R.id.Swipe_Frg4Sub;
      SwipeRefreshLayout SwipeFrg4Sub = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrg4Sub == null) {
        break missingId;
      }

      id = R.id.Tab1_Frg4;
      LinearLayout Tab1Frg4 = ViewBindings.findChildViewById(rootView, id);
      if (Tab1Frg4 == null) {
        break missingId;
      }

      id = R.id.Tab1Txt_Frg4;
      TextView Tab1TxtFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (Tab1TxtFrg4 == null) {
        break missingId;
      }

      id = R.id.Tab2_Frg4;
      LinearLayout Tab2Frg4 = ViewBindings.findChildViewById(rootView, id);
      if (Tab2Frg4 == null) {
        break missingId;
      }

      id = R.id.Tab2Txt_Frg4;
      TextView Tab2TxtFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (Tab2TxtFrg4 == null) {
        break missingId;
      }

      id = R.id.Tab3_Frg4;
      LinearLayout Tab3Frg4 = ViewBindings.findChildViewById(rootView, id);
      if (Tab3Frg4 == null) {
        break missingId;
      }

      id = R.id.Tab3Txt_Frg4;
      TextView Tab3TxtFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (Tab3TxtFrg4 == null) {
        break missingId;
      }

      // Last check; once it passes, all thirty-two views are known to be non-null.
      id = R.id.TxtPageCounter_Frg4;
      TextView TxtPageCounterFrg4 = ViewBindings.findChildViewById(rootView, id);
      if (TxtPageCounterFrg4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of a tree handed to bind is not a
      // RelativeLayout, even when every child lookup has succeeded.
      return new FrSerieBinding((RelativeLayout) rootView, Img45451, LinAllMFrg4, LinDubMFrg4,
          LinFilterSubFrg4, LinNoSubMFrg4, LinSubMFrg4, Recycler2Frg4, Recycler3Frg4, RecyclerFrg4,
          RecyclerFrg4Dub, RecyclerFrg4NoSub, RecyclerFrg4Sub, RelGenreFr4, RelIcGoToFrg4,
          RelIcMenuToolBarFrg4, RelLastViewFr4, RelLoadingMore, RelSearchFr44, RelSearchProFr4,
          Swipe2Frg4, Swipe3Frg4, SwipeFrg4, SwipeFrg4Dub, SwipeFrg4NoSub, SwipeFrg4Sub, Tab1Frg4,
          Tab1TxtFrg4, Tab2Frg4, Tab2TxtFrg4, Tab3Frg4, Tab3TxtFrg4, TxtPageCounterFrg4);
    }
    // Example: if Img_45451 is found but LinAllM_Frg4 is not, id still holds R.id.LinAllM_Frg4 and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout missing a required view must catch
    // NullPointerException, since that is the only failure bind raises for a missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
