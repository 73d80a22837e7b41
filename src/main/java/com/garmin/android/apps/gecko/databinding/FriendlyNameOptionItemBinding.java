/*
 * Declares the binding type for the friendly_name_option_item layout. It exposes the item's root
 * ConstraintLayout and a FriendlyNameOptionBinder variable, and offers static factories that
 * inflate the layout or bind an existing view. A subclass implements the setter, so callers get an
 * instance from inflate or bind and then set the item through setFriendlyNameOptionsItem.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.FriendlyNameOptionBinder;

public abstract class FriendlyNameOptionItemBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the item, handed in by the subclass constructor and fixed afterwards.
   */
  @NonNull
  public final ConstraintLayout thingsToTryItemParentLayout;

  /**
   * Null until setFriendlyNameOptionsItem is called. The getter returns it as is.
   */
  @Bindable
  protected FriendlyNameOptionBinder mFriendlyNameOptionsItem;

  protected FriendlyNameOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout thingsToTryItemParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thingsToTryItemParentLayout = thingsToTryItemParentLayout;
  }

  public abstract void setFriendlyNameOptionsItem(
      @Nullable FriendlyNameOptionBinder friendlyNameOptionsItem);

  @Nullable
  public FriendlyNameOptionBinder getFriendlyNameOptionsItem() {
    return mFriendlyNameOptionsItem;
  }

  @NonNull
  public static FriendlyNameOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A true attachToRoot adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendlyNameOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FriendlyNameOptionItemBinding)ViewDataBinding.<FriendlyNameOptionItemBinding>inflateInternal(inflater, R.layout.friendly_name_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendlyNameOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendlyNameOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FriendlyNameOptionItemBinding)ViewDataBinding.<FriendlyNameOptionItemBinding>inflateInternal(inflater, R.layout.friendly_name_option_item, null, false, component);
  }

  @NonNull
  public static FriendlyNameOptionItemBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendlyNameOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FriendlyNameOptionItemBinding)bind(component, view, R.layout.friendly_name_option_item);
  }
}
