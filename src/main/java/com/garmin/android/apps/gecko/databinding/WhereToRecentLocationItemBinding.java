/*
 * Typed binding for the where_to_recent_location_item layout. It holds final references to three
 * RelativeLayouts and two TextViews, plus a bindable recent-location row item and an item
 * callback. The setters are abstract, so a subclass decides what a new item or callback does to
 * the views, while the getters return the last stored values, which are null until set. Static
 * inflate overloads build the tree from the layout, and bind attaches to a tree that already
 * exists.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.navigation.WhereToBindableRecentLocationItem;
import com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf;

public abstract class WhereToRecentLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topBarLine;

  @Bindable
  protected WhereToBindableRecentLocationItem mRowItem;

  @Bindable
  protected WhereToItemCallbackIntf mCallback;

  /**
   * Stores the views exactly as passed and fixes them for the binding's lifetime. _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected WhereToRecentLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backgroundLayout, RelativeLayout bottomBarLayout,
      TextView titleSubText, TextView titleText, RelativeLayout topBarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
    this.topBarLine = topBarLine;
  }

  /**
   * getRowItem reads mRowItem, so an implementation must store the item there for the getter to
   * reflect it.
   */
  public abstract void setRowItem(@Nullable WhereToBindableRecentLocationItem rowItem);

  @Nullable
  public WhereToBindableRecentLocationItem getRowItem() {
    return mRowItem;
  }

  /**
   * Likewise, getCallback reads mCallback, so the callback must be stored in that field.
   */
  public abstract void setCallback(@Nullable WhereToItemCallbackIntf callback);

  @Nullable
  public WhereToItemCallbackIntf getCallback() {
    return mCallback;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether the inflated tree
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static WhereToRecentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhereToRecentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhereToRecentLocationItemBinding>inflateInternal(inflater, R.layout.where_to_recent_location_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static WhereToRecentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhereToRecentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhereToRecentLocationItemBinding>inflateInternal(inflater, R.layout.where_to_recent_location_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from where_to_recent_location_item, using the default component,
   * and casts the base result to this type.
   */
  public static WhereToRecentLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhereToRecentLocationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WhereToRecentLocationItemBinding)bind(component, view, R.layout.where_to_recent_location_item);
  }
}
