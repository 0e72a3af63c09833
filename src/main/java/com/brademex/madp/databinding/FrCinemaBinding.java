/*
 * Binds the fr_cinema layout to a typed holder. inflate expands the layout resource and passes the
 * resulting root view to bind. bind looks up each of the thirty-two required children by id, and
 * only when every one is found does it call the private constructor, which stores them in final
 * fields. A caller therefore gets either an object whose view fields are all non-null, or a
 * NullPointerException naming the first id that could not be found. getRoot returns the view given
 * to bind, cast to RelativeLayout.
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

public final class FrCinemaBinding implements ViewBinding {
  /**
   * This is the exact object passed to bind, cast to RelativeLayout there; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name is its layout id with the underscores removed. For example, id Img_45451 gives
   * field Img45451, and id RelIcMenu_ToolBar_FrCinema gives field RelIcMenuToolBarFrCinema. When
   * tracing a field back to the layout, search for the underscored form.
   */
  @NonNull
  public final ImageView Img45451;

  @NonNull
  public final LinearLayout LinAllMFrCinema;

  @NonNull
  public final LinearLayout LinDubMFrCinema;

  @NonNull
  public final LinearLayout LinFilterSubFrCinema;

  @NonNull
  public final LinearLayout LinNoSubMFrCinema;

  @NonNull
  public final LinearLayout LinSubMFrCinema;

  /**
   * This is the first of six RecyclerView fields, each filled from the id of the same name in
   * bind. Nothing in this class sets an adapter or a layout manager on any of them.
   */
  @NonNull
  public final RecyclerView Recycler2FrCinema;

  @NonNull
  public final RecyclerView Recycler3FrCinema;

  @NonNull
  public final RecyclerView RecyclerFrCinema;

  @NonNull
  public final RecyclerView RecyclerFrCinemaDub;

  @NonNull
  public final RecyclerView RecyclerFrCinemaNoSub;

  @NonNull
  public final RecyclerView RecyclerFrCinemaSub;

  @NonNull
  public final RelativeLayout RelGenreFrCinema;

  @NonNull
  public final RelativeLayout RelIcGoToFrcinema;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrCinema;

  @NonNull
  public final RelativeLayout RelLastViewFrCinema;

  /**
   * This id has no screen suffix, and FrFavsBinding looks up the same R.id.RelLoadingMore
   * constant. Each lookup only searches under the view passed to its own bind, so the two layouts
   * can reuse the id without picking up each other's view.
   */
  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final RelativeLayout RelSearchFrCinema;

  @NonNull
  public final RelativeLayout RelSearchProFrCinema;

  /**
   * This is the first of six SwipeRefreshLayout fields. No refresh listener or refreshing state is
   * set on them in this class.
   */
  @NonNull
  public final SwipeRefreshLayout Swipe2FrCinema;

  @NonNull
  public final SwipeRefreshLayout Swipe3FrCinema;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinema;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinemaDub;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinemaNoSub;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinemaSub;

  /**
   * The three tab containers and their TextViews are stored separately. Each one is a required id
   * of its own in bind, so removing a tab's text view from the layout breaks binding just as
   * removing the tab does.
   */
  @NonNull
  public final LinearLayout Tab1FrCinema;

  @NonNull
  public final TextView Tab1TxtFrCinema;

  @NonNull
  public final LinearLayout Tab2FrCinema;

  @NonNull
  public final TextView Tab2TxtFrCinema;

  @NonNull
  public final LinearLayout Tab3FrCinema;

  @NonNull
  public final TextView Tab3TxtFrCinema;

  @NonNull
  public final TextView TxtPageCounterFrcinema;

  /**
   * The parameters keep the underscored id names and arrive in the same order that bind looks the
   * views up. Each one is stored once in a final field, so the references never change after
   * construction.
   */
  private FrCinemaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Img_45451,
      @NonNull LinearLayout LinAllM_FrCinema, @NonNull LinearLayout LinDubM_FrCinema,
      @NonNull LinearLayout LinFilterSub_FrCinema, @NonNull LinearLayout LinNoSubM_FrCinema,
      @NonNull LinearLayout LinSubM_FrCinema, @NonNull RecyclerView Recycler2_FrCinema,
      @NonNull RecyclerView Recycler3_FrCinema, @NonNull RecyclerView Recycler_FrCinema,
      @NonNull RecyclerView Recycler_FrCinemaDub, @NonNull RecyclerView Recycler_FrCinemaNoSub,
      @NonNull RecyclerView Recycler_FrCinemaSub, @NonNull RelativeLayout RelGenre_FrCinema,
      @NonNull RelativeLayout RelIcGoTo_Frcinema,
      @NonNull RelativeLayout RelIcMenu_ToolBar_FrCinema,
      @NonNull RelativeLayout RelLastView_FrCinema, @NonNull RelativeLayout RelLoadingMore,
      @NonNull RelativeLayout RelSearch_FrCinema, @NonNull RelativeLayout RelSearchPro_FrCinema,
      @NonNull SwipeRefreshLayout Swipe2_FrCinema, @NonNull SwipeRefreshLayout Swipe3_FrCinema,
      @NonNull SwipeRefreshLayout Swipe_FrCinema, @NonNull SwipeRefreshLayout Swipe_FrCinemaDub,
      @NonNull SwipeRefreshLayout Swipe_FrCinemaNoSub,
      @NonNull SwipeRefreshLayout Swipe_FrCinemaSub, @NonNull LinearLayout Tab1_FrCinema,
      @NonNull TextView Tab1Txt_FrCinema, @NonNull LinearLayout Tab2_FrCinema,
      @NonNull TextView Tab2Txt_FrCinema, @NonNull LinearLayout Tab3_FrCinema,
      @NonNull TextView Tab3Txt_FrCinema, @NonNull TextView TxtPageCounter_Frcinema) {
    this.rootView = rootView;
    this.Img45451 = Img_45451;
    this.LinAllMFrCinema = LinAllM_FrCinema;
    this.LinDubMFrCinema = LinDubM_FrCinema;
    this.LinFilterSubFrCinema = LinFilterSub_FrCinema;
    this.LinNoSubMFrCinema = LinNoSubM_FrCinema;
    this.LinSubMFrCinema = LinSubM_FrCinema;
    this.Recycler2FrCinema = Recycler2_FrCinema;
    this.Recycler3FrCinema = Recycler3_FrCinema;
    this.RecyclerFrCinema = Recycler_FrCinema;
    this.RecyclerFrCinemaDub = Recycler_FrCinemaDub;
    this.RecyclerFrCinemaNoSub = Recycler_FrCinemaNoSub;
    this.RecyclerFrCinemaSub = Recycler_FrCinemaSub;
    this.RelGenreFrCinema = RelGenre_FrCinema;
    this.RelIcGoToFrcinema = RelIcGoTo_Frcinema;
    this.RelIcMenuToolBarFrCinema = RelIcMenu_ToolBar_FrCinema;
    this.RelLastViewFrCinema = RelLastView_FrCinema;
    this.RelLoadingMore = RelLoadingMore;
    this.RelSearchFrCinema = RelSearch_FrCinema;
    this.RelSearchProFrCinema = RelSearchPro_FrCinema;
    this.Swipe2FrCinema = Swipe2_FrCinema;
    this.Swipe3FrCinema = Swipe3_FrCinema;
    this.SwipeFrCinema = Swipe_FrCinema;
    this.SwipeFrCinemaDub = Swipe_FrCinemaDub;
    this.SwipeFrCinemaNoSub = Swipe_FrCinemaNoSub;
    this.SwipeFrCinemaSub = Swipe_FrCinemaSub;
    this.Tab1FrCinema = Tab1_FrCinema;
    this.Tab1TxtFrCinema = Tab1Txt_FrCinema;
    this.Tab2FrCinema = Tab2_FrCinema;
    this.Tab2TxtFrCinema = Tab2Txt_FrCinema;
    this.Tab3FrCinema = Tab3_FrCinema;
    this.Tab3TxtFrCinema = Tab3Txt_FrCinema;
    this.TxtPageCounterFrcinema = TxtPageCounter_Frcinema;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach. The inflated root therefore receives no layout params
    // from a parent, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params that honour the root's layout attributes. Attaching happens separately below,
    // so the view that gets bound is the inflated root rather than the parent, which inflate would
    // return if attachToRoot were true.
    View root = inflater.inflate(R.layout.fr_cinema, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the root has already been added to
    // the parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FrCinemaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each failed check uses a break to jump past the return to the code after the labelled block.
    // When every lookup succeeds, the return leaves the method and that code never runs.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that failed.
      // For example, if Recycler3_FrCinema is absent, the first seven lookups succeed, the eighth
      // returns null, and the message names Recycler3_FrCinema.
      id = R.id.Img_45451;
      // findChildViewById returns null when no view under rootView has this id. Its return type is
      // generic, so the value is assigned without a written cast. A view of a different class
      // registered under this id would throw ClassCastException at this assignment instead of
      // being reported as missing.
      ImageView Img_45451 = ViewBindings.findChildViewById(rootView, id);
      if (Img_45451 == null) {
        break missingId;
      }

      id = R.id.LinAllM_FrCinema;
      LinearLayout LinAllM_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinAllM_FrCinema == null) {
        break missingId;
      }

      id = R.id.LinDubM_FrCinema;
      LinearLayout LinDubM_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinDubM_FrCinema == null) {
        break missingId;
      }

      id = R.id.LinFilterSub_FrCinema;
      LinearLayout LinFilterSub_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinFilterSub_FrCinema == null) {
        break missingId;
      }

      id = R.id.LinNoSubM_FrCinema;
      LinearLayout LinNoSubM_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinNoSubM_FrCinema == null) {
        break missingId;
      }

      id = R.id.LinSubM_FrCinema;
      LinearLayout LinSubM_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinSubM_FrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler2_FrCinema;
      RecyclerView Recycler2_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Recycler2_FrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler3_FrCinema;
      RecyclerView Recycler3_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Recycler3_FrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinema;
      RecyclerView Recycler_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Recycler_FrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinemaDub;
      RecyclerView Recycler_FrCinemaDub = ViewBindings.findChildViewById(rootView, id);
      if (Recycler_FrCinemaDub == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinemaNoSub;
      RecyclerView Recycler_FrCinemaNoSub = ViewBindings.findChildViewById(rootView, id);
      if (Recycler_FrCinemaNoSub == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinemaSub;
      RecyclerView Recycler_FrCinemaSub = ViewBindings.findChildViewById(rootView, id);
      if (Recycler_FrCinemaSub == null) {
        break missingId;
      }

      id = R.id.RelGenre_FrCinema;
      RelativeLayout RelGenre_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelGenre_FrCinema == null) {
        break missingId;
      }

      id = R.id.RelIcGoTo_Frcinema;
      RelativeLayout RelIcGoTo_Frcinema = ViewBindings.findChildViewById(rootView, id);
      if (RelIcGoTo_Frcinema == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_FrCinema;
      RelativeLayout RelIcMenu_ToolBar_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenu_ToolBar_FrCinema == null) {
        break missingId;
      }

      id = R.id.RelLastView_FrCinema;
      RelativeLayout RelLastView_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelLastView_FrCinema == null) {
        break missingId;
      }

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.RelSearch_FrCinema;
      RelativeLayout RelSearch_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelSearch_FrCinema == null) {
        break missingId;
      }

      id = R.id.RelSearchPro_FrCinema;
      RelativeLayout RelSearchPro_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchPro_FrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe2_FrCinema;
      SwipeRefreshLayout Swipe2_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Swipe2_FrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe3_FrCinema;
      SwipeRefreshLayout Swipe3_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Swipe3_FrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinema;
      SwipeRefreshLayout Swipe_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Swipe_FrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinemaDub;
      SwipeRefreshLayout Swipe_FrCinemaDub = ViewBindings.findChildViewById(rootView, id);
      if (Swipe_FrCinemaDub == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinemaNoSub;
      SwipeRefreshLayout Swipe_FrCinemaNoSub = ViewBindings.findChildViewById(rootView, id);
      if (Swipe_FrCinemaNoSub == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinemaSub;
      SwipeRefreshLayout Swipe_FrCinemaSub = ViewBindings.findChildViewById(rootView, id);
      if (Swipe_FrCinemaSub == null) {
        break missingId;
      }

      // The tab lookups, like all the others, follow the same order as the constructor parameters.
      // Only the first absent view in this order is reported, even if several are absent.
      id = R.id.Tab1_FrCinema;
      LinearLayout Tab1_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab1_FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab1Txt_FrCinema;
      TextView Tab1Txt_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab1Txt_FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab2_FrCinema;
      LinearLayout Tab2_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab2_FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab2Txt_FrCinema;
      TextView Tab2Txt_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab2Txt_FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab3_FrCinema;
      LinearLayout Tab3_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab3_FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab3Txt_FrCinema;
      TextView Tab3Txt_FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab3Txt_FrCinema == null) {
        break missingId;
      }

      // This is the last lookup. A layout that lacks only this view still passes all thirty-one
      // earlier checks before it fails here.
      id = R.id.TxtPageCounter_Frcinema;
      TextView TxtPageCounter_Frcinema = ViewBindings.findChildViewById(rootView, id);
      if (TxtPageCounter_Frcinema == null) {
        break missingId;
      }

      // This line is reached only when all thirty-two lookups returned non-null. The arguments
      // must stay in the constructor's parameter order: many neighbouring parameters share a type,
      // so a swap would still compile but would wire the wrong view into a field.
      return new FrCinemaBinding((RelativeLayout) rootView, Img_45451, LinAllM_FrCinema,
          LinDubM_FrCinema, LinFilterSub_FrCinema, LinNoSubM_FrCinema, LinSubM_FrCinema,
          Recycler2_FrCinema, Recycler3_FrCinema, Recycler_FrCinema, Recycler_FrCinemaDub,
          Recycler_FrCinemaNoSub, Recycler_FrCinemaSub, RelGenre_FrCinema, RelIcGoTo_Frcinema,
          RelIcMenu_ToolBar_FrCinema, RelLastView_FrCinema, RelLoadingMore, RelSearch_FrCinema,
          RelSearchPro_FrCinema, Swipe2_FrCinema, Swipe3_FrCinema, Swipe_FrCinema,
          Swipe_FrCinemaDub, Swipe_FrCinemaNoSub, Swipe_FrCinemaSub, Tab1_FrCinema,
          Tab1Txt_FrCinema, Tab2_FrCinema, Tab2Txt_FrCinema, Tab3_FrCinema, Tab3Txt_FrCinema,
          TxtPageCounter_Frcinema);
    }
    // getResourceName returns package:type/entry, e.g. "com.brademex.madp:id/Tab2Txt_FrCinema", so
    // the message names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path that leaves the labelled block ends in this throw, so bind never returns a holder
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
