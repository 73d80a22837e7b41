/*
 * Declares the typed binding for the editor_location_item layout. It exposes the title text,
 * subtitle and top bar views as final fields, and holds the rowItem and callback variables, whose
 * setters are abstract. The static inflate and bind helpers all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.editor_location_item. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.garmin.android.apps.gecko.settings.savedlocations.EditorLocationBindableItem;
import com.garmin.android.apps.gecko.settings.savedlocations.LocationEditorItemCallbackIntf;

public abstract class EditorLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleSub;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topBarLine;

  /**
   * Holds the last value passed to setRowItem; getRowItem returns it and the concrete binding
   * reads it when binding.
   */
  @Bindable
  protected EditorLocationBindableItem mRowItem;

  /**
   * Holds the last value passed to setCallback; the click handling reads it at click time.
   */
  @Bindable
  protected LocationEditorItemCallbackIntf mCallback;

  /**
   * _localFieldCount is the number of observable registration slots the concrete binding uses; the
   * three views come from its mapped bindings array.
   */
  protected EditorLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleSub, TextView titleText, RelativeLayout topBarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSub = titleSub;
    this.titleText = titleText;
    this.topBarLine = topBarLine;
  }

  public abstract void setRowItem(@Nullable EditorLocationBindableItem rowItem);

  @Nullable
  public EditorLocationBindableItem getRowItem() {
    return mRowItem;
  }

  public abstract void setCallback(@Nullable LocationEditorItemCallbackIntf callback);

  @Nullable
  public LocationEditorItemCallbackIntf getCallback() {
    return mCallback;
  }

  @NonNull
  public static EditorLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<EditorLocationItemBinding>inflateInternal(inflater, R.layout.editor_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditorLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<EditorLocationItemBinding>inflateInternal(inflater, R.layout.editor_location_item, null, false, component);
  }

  @NonNull
  public static EditorLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated editor_location_item layout for the cast to this
    // type to hold.
    return (EditorLocationItemBinding)bind(component, view, R.layout.editor_location_item);
  }
}
