/*
 * Binds the fr_favs layout in the same way. inflate expands the layout and hands its root to bind,
 * which requires all thirteen listed views. bind stops at the first view that is absent and
 * reports its id; otherwise it builds a holder whose fields are set once by the private
 * constructor.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FrFavsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name is its id with the underscores removed; for example, id TabFaraBTxt_Frg5 gives
   * field TabFaraBTxtFrg5. Two suffixes occur, _Frg5 and _Fr5, so search the layout using the
   * exact suffix.
   */
  @NonNull
  public final FrameLayout FrLayoutLoginFrg5;

  @NonNull
  public final RecyclerView RecyclerCinemaFrg5;

  @NonNull
  public final RecyclerView RecyclerSeryalFrg5;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrg5;

  /**
   * This uses the same R.id.RelLoadingMore constant as FrCinemaBinding. The lookup only searches
   * under this binding's root.
   */
  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final SwipeRefreshLayout Swipe1Fr5;

  @NonNull
  public final SwipeRefreshLayout Swipe2Fr5;

  @NonNull
  public final LinearLayout TabBFrg5;

  @NonNull
  public final TextView TabBTxtFrg5;

  @NonNull
  public final LinearLayout TabFaraBFrg5;

  @NonNull
  public final TextView TabFaraBTxtFrg5;

  @NonNull
  public final TextView TxtMsg1Fr5;

  @NonNull
  public final TextView TxtMsg2Fr5;

  /**
   * The parameters follow bind's lookup order. Several runs share a type, such as the two
   * RecyclerViews, the two SwipeRefreshLayouts and the last four TextViews. Swapping arguments
   * within a run compiles but wires the wrong view.
   */
  private FrFavsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrLayoutLogin_Frg5, @NonNull RecyclerView RecyclerCinema_Frg5,
      @NonNull RecyclerView RecyclerSeryal_Frg5, @NonNull RelativeLayout RelIcMenu_ToolBar_Frg5,
      @NonNull RelativeLayout RelLoadingMore, @NonNull SwipeRefreshLayout Swipe1_Fr5,
      @NonNull SwipeRefreshLayout Swipe2_Fr5, @NonNull LinearLayout TabB_Frg5,
      @NonNull TextView TabBTxt_Frg5, @NonNull LinearLayout TabFaraB_Frg5,
      @NonNull TextView TabFaraBTxt_Frg5, @NonNull TextView TxtMsg1_Fr5,
      @NonNull TextView TxtMsg2_Fr5) {
    this.rootView = rootView;
    this.FrLayoutLoginFrg5 = FrLayoutLogin_Frg5;
    this.RecyclerCinemaFrg5 = RecyclerCinema_Frg5;
    this.RecyclerSeryalFrg5 = RecyclerSeryal_Frg5;
    this.RelIcMenuToolBarFrg5 = RelIcMenu_ToolBar_Frg5;
    this.RelLoadingMore = RelLoadingMore;
    this.Swipe1Fr5 = Swipe1_Fr5;
    this.Swipe2Fr5 = Swipe2_Fr5;
    this.TabBFrg5 = TabB_Frg5;
    this.TabBTxtFrg5 = TabBTxt_Frg5;
    this.TabFaraBFrg5 = TabFaraB_Frg5;
    this.TabFaraBTxtFrg5 = TabFaraBTxt_Frg5;
    this.TxtMsg1Fr5 = TxtMsg1_Fr5;
    this.TxtMsg2Fr5 = TxtMsg2_Fr5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFavsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is left unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFavsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fr_favs, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFavsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup, so after a break it names the failing view. For example, if
    // TabB_Frg5 is absent, seven lookups have passed and TabB_Frg5 is the name reported.
    missingId: {
      id = R.id.FrLayoutLogin_Frg5;
      FrameLayout FrLayoutLogin_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (FrLayoutLogin_Frg5 == null) {
        break missingId;
      }

      id = R.id.RecyclerCinema_Frg5;
      RecyclerView RecyclerCinema_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCinema_Frg5 == null) {
        break missingId;
      }

      id = R.id.RecyclerSeryal_Frg5;
      RecyclerView RecyclerSeryal_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerSeryal_Frg5 == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_Frg5;
      RelativeLayout RelIcMenu_ToolBar_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenu_ToolBar_Frg5 == null) {
        break missingId;
      }

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.Swipe1_Fr5;
      SwipeRefreshLayout Swipe1_Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (Swipe1_Fr5 == null) {
        break missingId;
      }

      id = R.id.Swipe2_Fr5;
      SwipeRefreshLayout Swipe2_Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (Swipe2_Fr5 == null) {
        break missingId;
      }

      id = R.id.TabB_Frg5;
      LinearLayout TabB_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabB_Frg5 == null) {
        break missingId;
      }

      id = R.id.TabBTxt_Frg5;
      TextView TabBTxt_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabBTxt_Frg5 == null) {
        break missingId;
      }

      id = R.id.TabFaraB_Frg5;
      LinearLayout TabFaraB_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabFaraB_Frg5 == null) {
        break missingId;
      }

      id = R.id.TabFaraBTxt_Frg5;
      TextView TabFaraBTxt_Frg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabFaraBTxt_Frg5 == null) {
        break missingId;
      }

      id = R.id.TxtMsg1_Fr5;
      TextView TxtMsg1_Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMsg1_Fr5 == null) {
        break missingId;
      }

      id = R.id.TxtMsg2_Fr5;
      TextView TxtMsg2_Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMsg2_Fr5 == null) {
        break missingId;
      }

      // This is reached only when all thirteen views are present. The cast requires the root to be
      // a RelativeLayout and throws ClassCastException if it is not.
      return new FrFavsBinding((RelativeLayout) rootView, FrLayoutLogin_Frg5, RecyclerCinema_Frg5,
          RecyclerSeryal_Frg5, RelIcMenu_ToolBar_Frg5, RelLoadingMore, Swipe1_Fr5, Swipe2_Fr5,
          TabB_Frg5, TabBTxt_Frg5, TabFaraB_Frg5, TabFaraBTxt_Frg5, TxtMsg1_Fr5, TxtMsg2_Fr5);
    }
    // Message example: "Missing required view with ID: com.brademex.madp:id/TxtMsg2_Fr5".
    String missingId = rootView.getResources().getResourceName(id);
    // Every path that leaves the labelled block ends in this throw, so no holder is returned with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
