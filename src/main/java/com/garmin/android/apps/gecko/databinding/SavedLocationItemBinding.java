/*
 * Declares the view fields and the two bindable variables for the saved location row layout. Its
 * static methods inflate that layout or attach to a view already inflated from it. The setters are
 * abstract, so a concrete subclass decides how views follow the item.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationItemCallbackIntf;
import com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsBindableItem;

public abstract class SavedLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView titleSub;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topBarLine;

  @Bindable
  protected SavedLocationsBindableItem mRowItem;

  @Bindable
  protected SavedLocationItemCallbackIntf mCallback;

  /**
   * Receives views already located by the subclass and stores each one once. _localFieldCount is
   * how many observable fields the subclass will watch.
   */
  protected SavedLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, RelativeLayout bottomBarLayout, ImageView locationIcon,
      TextView titleSub, TextView titleText, RelativeLayout topBarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.locationIcon = locationIcon;
    this.titleSub = titleSub;
    this.titleText = titleText;
    this.topBarLine = topBarLine;
  }

  /**
   * The implementation registers the new item for change notifications and requests a rebind;
   * getRowItem just returns the stored field.
   */
  public abstract void setRowItem(@Nullable SavedLocationsBindableItem rowItem);

  @Nullable
  public SavedLocationsBindableItem getRowItem() {
    return mRowItem;
  }

  public abstract void setCallback(@Nullable SavedLocationItemCallbackIntf callback);

  @Nullable
  public SavedLocationItemCallbackIntf getCallback() {
    return mCallback;
  }

  @NonNull
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.saved_location_item and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<SavedLocationItemBinding>inflateInternal(inflater, R.layout.saved_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so no parent's layout params are applied.
    return ViewDataBinding.<SavedLocationItemBinding>inflateInternal(inflater, R.layout.saved_location_item, null, false, component);
  }

  public static SavedLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from saved_location_item.
    return (SavedLocationItemBinding)bind(component, view, R.layout.saved_location_item);
  }
}
