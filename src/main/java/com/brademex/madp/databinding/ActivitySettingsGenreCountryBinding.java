/*
 * Binds the activity_settings_genre_country layout into final, typed view references. Callers go
 * through inflate, which inflates the layout and forwards its root to bind, or call bind on a root
 * they already have. bind resolves seven children by id in declaration order and aborts on the
 * first one that is absent, with a NullPointerException carrying its resource name. Otherwise it
 * casts the root to RelativeLayout and constructs the binding.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brademex.madp.R;

public final class ActivitySettingsGenreCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView BtnResetActSGC;

  @NonNull
  public final TextView BtnSelecteCountryActSGC;

  @NonNull
  public final TextView BtnSelecteGenreActSGC;

  @NonNull
  public final RelativeLayout RelBackActSGC;

  @NonNull
  public final TextView TxtCountryActSGC;

  @NonNull
  public final TextView TxtGenreActSGC;

  @NonNull
  public final TextView TxtTitleToolbarActCountry;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ActivitySettingsGenreCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView BtnResetActSGC, @NonNull TextView BtnSelecteCountryActSGC,
      @NonNull TextView BtnSelecteGenreActSGC, @NonNull RelativeLayout RelBackActSGC,
      @NonNull TextView TxtCountryActSGC, @NonNull TextView TxtGenreActSGC,
      @NonNull TextView TxtTitleToolbarActCountry) {
    this.rootView = rootView;
    this.BtnResetActSGC = BtnResetActSGC;
    this.BtnSelecteCountryActSGC = BtnSelecteCountryActSGC;
    this.BtnSelecteGenreActSGC = BtnSelecteGenreActSGC;
    this.RelBackActSGC = RelBackActSGC;
    this.TxtCountryActSGC = TxtCountryActSGC;
    this.TxtGenreActSGC = TxtGenreActSGC;
    this.TxtTitleToolbarActCountry = TxtTitleToolbarActCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsGenreCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsGenreCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here, so root is always the layout's own root view,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_settings_genre_country, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsGenreCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The label lets each failed check jump past the return to the error path below, carrying the
    // last assigned id.
    missingId: {
      id = R.id.BtnReset_ActSGC;
      // findChildViewById infers its return type from this variable, so a view with this id that
      // is not a TextView fails with ClassCastException rather than returning null.
      TextView BtnResetActSGC = ViewBindings.findChildViewById(rootView, id);
      if (BtnResetActSGC == null) {
        break missingId;
      }

      id = R.id.BtnSelecteCountry_ActSGC;
      TextView BtnSelecteCountryActSGC = ViewBindings.findChildViewById(rootView, id);
      if (BtnSelecteCountryActSGC == null) {
        break missingId;
      }

      id = R.id.BtnSelecteGenre_ActSGC;
      TextView BtnSelecteGenreActSGC = ViewBindings.findChildViewById(rootView, id);
      if (BtnSelecteGenreActSGC == null) {
        break missingId;
      }

      id = R.id.RelBack_ActSGC;
      RelativeLayout RelBackActSGC = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActSGC == null) {
        break missingId;
      }

      id = R.id.TxtCountry_ActSGC;
      TextView TxtCountryActSGC = ViewBindings.findChildViewById(rootView, id);
      if (TxtCountryActSGC == null) {
        break missingId;
      }

      id = R.id.TxtGenre_ActSGC;
      TextView TxtGenreActSGC = ViewBindings.findChildViewById(rootView, id);
      if (TxtGenreActSGC == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ActCountry;
      TextView TxtTitleToolbarActCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActCountry == null) {
        break missingId;
      }

      // This runs only when all seven lookups succeeded; a root that is not a RelativeLayout
      // throws ClassCastException on this cast.
      return new ActivitySettingsGenreCountryBinding((RelativeLayout) rootView, BtnResetActSGC,
          BtnSelecteCountryActSGC, BtnSelecteGenreActSGC, RelBackActSGC, TxtCountryActSGC,
          TxtGenreActSGC, TxtTitleToolbarActCountry);
    }
    // id holds the first lookup that failed, for example R.id.RelBack_ActSGC when the three
    // earlier views exist but that one does not. getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
