/*
 * Gives typed access to the views of the activity_send_tiket layout, so an activity can use them
 * without its own id lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called alone on a root inflated elsewhere. bind looks up eleven child views
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. If every
 * view is found, it casts the root to RelativeLayout and hands all the views to the private
 * constructor.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ActivitySendTiketBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText EditTxtDesActSendTiket;

  @NonNull
  public final ImageView ImgTxt2ActSendTiket;

  @NonNull
  public final LinearLayout LinBtnSubmitActSendTiket;

  @NonNull
  public final LinearLayout LinTitleActSendTiket;

  @NonNull
  public final RelativeLayout RelBackActShowNews;

  @NonNull
  public final TextView TxtAccAST;

  @NonNull
  public final TextView TxtMsgAllAST;

  @NonNull
  public final TextView TxtOtherAST;

  @NonNull
  public final TextView TxtProblemAST;

  @NonNull
  public final TextView TxtReqFilmAST;

  @NonNull
  public final TextView TxtToolBarActSendTiket;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivitySendTiketBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText EditTxtDesActSendTiket, @NonNull ImageView ImgTxt2ActSendTiket,
      @NonNull LinearLayout LinBtnSubmitActSendTiket, @NonNull LinearLayout LinTitleActSendTiket,
      @NonNull RelativeLayout RelBackActShowNews, @NonNull TextView TxtAccAST,
      @NonNull TextView TxtMsgAllAST, @NonNull TextView TxtOtherAST, @NonNull TextView TxtProblemAST,
      @NonNull TextView TxtReqFilmAST, @NonNull TextView TxtToolBarActSendTiket) {
    this.rootView = rootView;
    this.EditTxtDesActSendTiket = EditTxtDesActSendTiket;
    this.ImgTxt2ActSendTiket = ImgTxt2ActSendTiket;
    this.LinBtnSubmitActSendTiket = LinBtnSubmitActSendTiket;
    this.LinTitleActSendTiket = LinTitleActSendTiket;
    this.RelBackActShowNews = RelBackActShowNews;
    this.TxtAccAST = TxtAccAST;
    this.TxtMsgAllAST = TxtMsgAllAST;
    this.TxtOtherAST = TxtOtherAST;
    this.TxtProblemAST = TxtProblemAST;
    this.TxtReqFilmAST = TxtReqFilmAST;
    this.TxtToolBarActSendTiket = TxtToolBarActSendTiket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTiketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout
    // attributes in the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than
    // parent. parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_send_tiket, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException and bind never runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTiketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the constructor call and lands on
    // the error path with id still set to the id that failed.
    missingId: {
      id = R.id.EditTxtDes_ActSendTiket;
      EditText EditTxtDesActSendTiket = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtDesActSendTiket == null) {
        break missingId;
      }

      id = R.id.ImgTxt2_ActSendTiket;
      // Example: if the EditText above was found but this lookup returns null, the break leaves id
      // as R.id.ImgTxt2_ActSendTiket and the message names that entry.
      ImageView ImgTxt2ActSendTiket = ViewBindings.findChildViewById(rootView, id);
      if (ImgTxt2ActSendTiket == null) {
        break missingId;
      }

      id = R.id.LinBtnSubmit_ActSendTiket;
      LinearLayout LinBtnSubmitActSendTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnSubmitActSendTiket == null) {
        break missingId;
      }

      id = R.id.LinTitle_ActSendTiket;
      LinearLayout LinTitleActSendTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinTitleActSendTiket == null) {
        break missingId;
      }

      id = R.id.RelBack_ActShowNews;
      RelativeLayout RelBackActShowNews = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActShowNews == null) {
        break missingId;
      }

      id = R.id.TxtAcc_AST;
      TextView TxtAccAST = ViewBindings.findChildViewById(rootView, id);
      if (TxtAccAST == null) {
        break missingId;
      }

      id = R.id.TxtMsgAll_AST;
      TextView TxtMsgAllAST = ViewBindings.findChildViewById(rootView, id);
      if (TxtMsgAllAST == null) {
        break missingId;
      }

      id = R.id.TxtOther_AST;
      TextView TxtOtherAST = ViewBindings.findChildViewById(rootView, id);
      if (TxtOtherAST == null) {
        break missingId;
      }

      id = R.id.TxtProblem_AST;
      TextView TxtProblemAST = ViewBindings.findChildViewById(rootView, id);
      if (TxtProblemAST == null) {
        break missingId;
      }

      id = R.id.TxtReqFilm_AST;
      TextView TxtReqFilmAST = ViewBindings.findChildViewById(rootView, id);
      if (TxtReqFilmAST == null) {
        break missingId;
      }

      id = R.id.TxtToolBar_ActSendTiket;
      TextView TxtToolBarActSendTiket = ViewBindings.findChildViewById(rootView, id);
      if (TxtToolBarActSendTiket == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned views. The cast throws
      // ClassCastException when the root passed to bind is not a RelativeLayout.
      return new ActivitySendTiketBinding((RelativeLayout) rootView, EditTxtDesActSendTiket,
          ImgTxt2ActSendTiket, LinBtnSubmitActSendTiket, LinTitleActSendTiket, RelBackActShowNews,
          TxtAccAST, TxtMsgAllAST, TxtOtherAST, TxtProblemAST, TxtReqFilmAST, TxtToolBarActSendTiket
          );
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later lookups never ran, so a layout lacking
    // several views surfaces them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
