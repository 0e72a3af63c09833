/*
 * Gives typed access to the views of the item_seryal_home layout, whose root must be a
 * RelativeLayout. The inflate overloads end in bind, which resolves four required children by id
 * and stores the root itself as RelMainItemSeryalHome. Only then does it run the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that id, so every
 * constructed binding has all fields set.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ItemSeryalHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemSeryalHome;

  /**
   * Refers to the root view, the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout RelMainItemSeryalHome;

  @NonNull
  public final TextView TxtImdbItemSeryalHome;

  @NonNull
  public final TextView TxtTitleItemSeryalHome;

  @NonNull
  public final TextView TxtYearItemSeryalHome;

  private ItemSeryalHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgItemSeryalHome, @NonNull RelativeLayout RelMainItemSeryalHome,
      @NonNull TextView TxtImdbItemSeryalHome, @NonNull TextView TxtTitleItemSeryalHome,
      @NonNull TextView TxtYearItemSeryalHome) {
    this.rootView = rootView;
    this.ImgItemSeryalHome = ImgItemSeryalHome;
    this.RelMainItemSeryalHome = RelMainItemSeryalHome;
    this.TxtImdbItemSeryalHome = TxtImdbItemSeryalHome;
    this.TxtTitleItemSeryalHome = TxtTitleItemSeryalHome;
    this.TxtYearItemSeryalHome = TxtYearItemSeryalHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeryalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeryalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attaching is done
    // by addView so bind still receives that root.
    View root = inflater.inflate(R.layout.item_seryal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeryalHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Img_ItemSeryalHome;
      ImageView ImgItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemSeryalHome == null) {
        break missingId;
      }

      // The root is cast here between lookups, so a non-RelativeLayout root throws
      // ClassCastException only once Img_ItemSeryalHome has been found.
      RelativeLayout RelMainItemSeryalHome = (RelativeLayout) rootView;

      id = R.id.TxtImdb_ItemSeryalHome;
      TextView TxtImdbItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtImdbItemSeryalHome == null) {
        break missingId;
      }

      id = R.id.TxtTitle_ItemSeryalHome;
      TextView TxtTitleItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemSeryalHome == null) {
        break missingId;
      }

      id = R.id.TxtYear_ItemSeryalHome;
      TextView TxtYearItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtYearItemSeryalHome == null) {
        break missingId;
      }

      return new ItemSeryalHomeBinding((RelativeLayout) rootView, ImgItemSeryalHome,
          RelMainItemSeryalHome, TxtImdbItemSeryalHome, TxtTitleItemSeryalHome, TxtYearItemSeryalHome);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
