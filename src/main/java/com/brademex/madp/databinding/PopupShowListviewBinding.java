/*
 * Gives typed access to the popup_show_listview layout: a LinearLayout root and seven children,
 * namely three TextViews, an AppCompatButton, an ImageView, a RelativeLayout and a ListView. Both
 * inflate overloads end in bind. bind resolves the seven children one by one by id and returns a
 * binding only when every lookup succeeds. The first failed lookup ends the search and raises a
 * NullPointerException with that id's resource name, so the later ids are never checked.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class PopupShowListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PopupListHelpTxtGenre;

  @NonNull
  public final AppCompatButton PopupListVBtnOk;

  @NonNull
  public final ImageView PopupListVIcClose;

  @NonNull
  public final RelativeLayout PopupListVLinBtnClose;

  @NonNull
  public final ListView PopupListVListView;

  @NonNull
  public final TextView PopupListVTxtGenre;

  @NonNull
  public final TextView PopupListVTxtTitle;

  /**
   * Private, so all seven child arguments come from bind after each was found.
   */
  private PopupShowListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PopupListHelpTxtGenre, @NonNull AppCompatButton PopupListVBtnOk,
      @NonNull ImageView PopupListVIcClose, @NonNull RelativeLayout PopupListVLinBtnClose,
      @NonNull ListView PopupListVListView, @NonNull TextView PopupListVTxtGenre,
      @NonNull TextView PopupListVTxtTitle) {
    this.rootView = rootView;
    this.PopupListHelpTxtGenre = PopupListHelpTxtGenre;
    this.PopupListVBtnOk = PopupListVBtnOk;
    this.PopupListVIcClose = PopupListVIcClose;
    this.PopupListVLinBtnClose = PopupListVLinBtnClose;
    this.PopupListVListView = PopupListVListView;
    this.PopupListVTxtGenre = PopupListVTxtGenre;
    this.PopupListVTxtTitle = PopupListVTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, producing a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always gets the inflated root.
    // Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_show_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowListviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow declaration order: help genre text, Ok button, close icon, close container,
      // list, genre text, title. Each one overwrites id before it runs.
      id = R.id.PopupListHelp_TxtGenre;
      TextView PopupListHelpTxtGenre = ViewBindings.findChildViewById(rootView, id);
      if (PopupListHelpTxtGenre == null) {
        break missingId;
      }

      id = R.id.PopupListV_BtnOk;
      AppCompatButton PopupListVBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupListV_IcClose;
      ImageView PopupListVIcClose = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVIcClose == null) {
        break missingId;
      }

      // The close container is typed as RelativeLayout. If the view with this id is of another
      // type, the assignment from the generic lookup fails with ClassCastException rather than
      // reaching the null check.
      id = R.id.PopupListV_LinBtnClose;
      RelativeLayout PopupListVLinBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVLinBtnClose == null) {
        break missingId;
      }

      // If this is the first missing view, id equals R.id.PopupListV_list_view when the loop
      // breaks, and the message names it.
      id = R.id.PopupListV_list_view;
      ListView PopupListVListView = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVListView == null) {
        break missingId;
      }

      id = R.id.PopupListV_TxtGenre;
      TextView PopupListVTxtGenre = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVTxtGenre == null) {
        break missingId;
      }

      // Seventh and last lookup. Passing it is the only path to the constructor.
      id = R.id.PopupListV_TxtTitle;
      TextView PopupListVTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVTxtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PopupShowListviewBinding((LinearLayout) rootView, PopupListHelpTxtGenre,
          PopupListVBtnOk, PopupListVIcClose, PopupListVLinBtnClose, PopupListVListView,
          PopupListVTxtGenre, PopupListVTxtTitle);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
