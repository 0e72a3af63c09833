/*
 * Declares the view fields of the data-binding layout item_player, a LinearLayout named layout and
 * the TextView tvName, plus static factories for it. The plain bind and inflate overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * R.layout.item_player to ViewDataBinding's bind or inflateInternal and cast the result, so the
 * runtime must map that layout to a subclass of this type such as ItemPlayerBindingImpl.
 */
package com.brademex.madp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brademex.madp.R;

public abstract class ItemPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  protected ItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView tvName) {
    // _localFieldCount sizes the observable-field tracking in ViewDataBinding;
    // ItemPlayerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvName = tvName;
  }

  public static ItemPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and no attaching, the same as inflate(inflater,
    // null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlayerBinding)bind(component, view, R.layout.item_player);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlayerBinding)inflateInternal(inflater, R.layout.item_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlayerBinding)inflateInternal(inflater, R.layout.item_player, null, false, component);
  }
}
