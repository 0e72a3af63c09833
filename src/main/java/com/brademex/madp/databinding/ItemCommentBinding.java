/*
 * Holds typed references to every view of an item_comment row. inflate builds the tree and hands
 * its root to bind, which looks up eleven child views by ID in a fixed order and uses the root
 * itself as MainRelItemComment. The first failed lookup ends the search and becomes a
 * NullPointerException naming that view, so an instance exists only when all twelve view fields
 * could be filled; the fields are final and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Img5840664;

  @NonNull
  public final ImageView ImgDeleteItemComment;

  @NonNull
  public final ImageView ImgIconProfileItemComment;

  @NonNull
  public final LinearLayout LinBoxAnswerItemComment;

  @NonNull
  public final LinearLayout LinManageItemComment;

  /**
   * Not looked up by ID: it is the root passed to bind, so it and getRoot's result are one object.
   */
  @NonNull
  public final RelativeLayout MainRelItemComment;

  @NonNull
  public final RelativeLayout RelDeleteComItemComment;

  @NonNull
  public final RelativeLayout RelSpoylItemComment;

  @NonNull
  public final TextView TxtDesAdminItemComment;

  @NonNull
  public final TextView TxtDesItemComment;

  @NonNull
  public final TextView TxtNameItemComment;

  @NonNull
  public final TextView TxtTimeItemComment;

  /**
   * Only stores references; bind calls it after all eleven lookups returned non-null, so no
   * argument here is null.
   */
  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Img5840664,
      @NonNull ImageView ImgDeleteItemComment, @NonNull ImageView ImgIconProfileItemComment,
      @NonNull LinearLayout LinBoxAnswerItemComment, @NonNull LinearLayout LinManageItemComment,
      @NonNull RelativeLayout MainRelItemComment,
      @NonNull RelativeLayout RelDeleteComItemComment, @NonNull RelativeLayout RelSpoylItemComment,
      @NonNull TextView TxtDesAdminItemComment, @NonNull TextView TxtDesItemComment,
      @NonNull TextView TxtNameItemComment, @NonNull TextView TxtTimeItemComment) {
    this.rootView = rootView;
    this.Img5840664 = Img5840664;
    this.ImgDeleteItemComment = ImgDeleteItemComment;
    this.ImgIconProfileItemComment = ImgIconProfileItemComment;
    this.LinBoxAnswerItemComment = LinBoxAnswerItemComment;
    this.LinManageItemComment = LinManageItemComment;
    this.MainRelItemComment = MainRelItemComment;
    this.RelDeleteComItemComment = RelDeleteComItemComment;
    this.RelSpoylItemComment = RelSpoylItemComment;
    this.TxtDesAdminItemComment = TxtDesAdminItemComment;
    this.TxtDesItemComment = TxtDesItemComment;
    this.TxtNameItemComment = TxtNameItemComment;
    this.TxtTimeItemComment = TxtTimeItemComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout parameters for the root from
    // it; attaching, if wanted, happens below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labeled block skips the return and lands on the error lines, with id still
    // holding the ID that just failed.
    missingId: {
      // Lookups run top to bottom, so if both RelSpoyl_ItemComment and TxtName_ItemComment are
      // absent, only RelSpoyl_ItemComment is reported, since it is checked first.
      id = R.id.Img5840664;
      ImageView Img5840664 = ViewBindings.findChildViewById(rootView, id);
      if (Img5840664 == null) {
        break missingId;
      }

      id = R.id.ImgDelete_ItemComment;
      ImageView ImgDeleteItemComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgDeleteItemComment == null) {
        break missingId;
      }

      id = R.id.ImgIconProfile_ItemComment;
      ImageView ImgIconProfileItemComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgIconProfileItemComment == null) {
        break missingId;
      }

      id = R.id.LinBoxAnswer_ItemComment;
      // findChildViewById takes its result type from this variable, so a view with this ID that is
      // not a LinearLayout throws ClassCastException rather than reaching the missing-view error.
      LinearLayout LinBoxAnswerItemComment = ViewBindings.findChildViewById(rootView, id);
      if (LinBoxAnswerItemComment == null) {
        break missingId;
      }

      id = R.id.LinManage_ItemComment;
      LinearLayout LinManageItemComment = ViewBindings.findChildViewById(rootView, id);
      if (LinManageItemComment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a RelativeLayout; it runs
      // only after the first five lookups succeed.
      RelativeLayout MainRelItemComment = (RelativeLayout) rootView;

      id = R.id.RelDeleteCom_ItemComment;
      RelativeLayout RelDeleteComItemComment = ViewBindings.findChildViewById(rootView, id);
      if (RelDeleteComItemComment == null) {
        break missingId;
      }

      id = R.id.RelSpoyl_ItemComment;
      RelativeLayout RelSpoylItemComment = ViewBindings.findChildViewById(rootView, id);
      if (RelSpoylItemComment == null) {
        break missingId;
      }

      id = R.id.TxtDesAdmin_ItemComment;
      TextView TxtDesAdminItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesAdminItemComment == null) {
        break missingId;
      }

      id = R.id.TxtDes_ItemComment;
      TextView TxtDesItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesItemComment == null) {
        break missingId;
      }

      id = R.id.TxtName_ItemComment;
      TextView TxtNameItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameItemComment == null) {
        break missingId;
      }

      id = R.id.TxtTime_ItemComment;
      TextView TxtTimeItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimeItemComment == null) {
        break missingId;
      }

      // rootView and MainRelItemComment both receive the same cast root.
      return new ItemCommentBinding((RelativeLayout) rootView, Img5840664, ImgDeleteItemComment,
          ImgIconProfileItemComment, LinBoxAnswerItemComment, LinManageItemComment,
          MainRelItemComment, RelDeleteComItemComment, RelSpoylItemComment, TxtDesAdminItemComment,
          TxtDesItemComment, TxtNameItemComment, TxtTimeItemComment);
    }
    // Reports the full resource name, e.g. com.brademex.madp:id/TxtTime_ItemComment when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
