/*
 * Declares typed references to the views of the settings row layout, including a slider row with a
 * SeekBar and min and max icons. It also holds the row item and callback variables, whose types
 * come from the shared settings library. The setters are abstract, and the static methods either
 * inflate the layout or attach to an existing view and return the binding. Every view field is
 * final and set once in the constructor, so a binding always refers to the same views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.settings.SettingsBindableItem;
import com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf;

public abstract class SettingsRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  /**
   * bottomBarLine is typed as a plain View, unlike the RelativeLayout containers around it.
   */
  @NonNull
  public final View bottomBarLine;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final RelativeLayout clickableRow;

  /**
   * Despite its name, descriptionLayout is a TextView.
   */
  @NonNull
  public final TextView descriptionLayout;

  @NonNull
  public final RelativeLayout descriptionLeftElement;

  @NonNull
  public final TextView descriptionTextViewSlider;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout leftElement;

  @NonNull
  public final ImageView maxIcon;

  @NonNull
  public final ImageView minIcon;

  @NonNull
  public final RelativeLayout rightElements;

  @NonNull
  public final RelativeLayout rightItemIcon;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView settingsLaunchArrow;

  @NonNull
  public final RelativeLayout sliderRow;

  @NonNull
  public final TextView stylizedTextLabel;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextSlider;

  @Bindable
  protected SettingsBindableItem mRowItem;

  @Bindable
  protected SettingsItemCallbackIntf mCallback;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly this order. Swapping two arguments of the same type would still compile.
   */
  protected SettingsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, View bottomBarLine, RelativeLayout buttonLayout,
      RelativeLayout centerLayout, RelativeLayout clickableRow, TextView descriptionLayout,
      RelativeLayout descriptionLeftElement, TextView descriptionTextViewSlider,
      RelativeLayout detailLayout, TextView details, RelativeLayout leftElement, ImageView maxIcon,
      ImageView minIcon, RelativeLayout rightElements, RelativeLayout rightItemIcon,
      RelativeLayout rowLayout, SeekBar seekbar, ImageView settingsLaunchArrow,
      RelativeLayout sliderRow, TextView stylizedTextLabel, ImageView titleImage, TextView titleText,
      TextView titleTextSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bottomBarLine = bottomBarLine;
    this.buttonLayout = buttonLayout;
    this.centerLayout = centerLayout;
    this.clickableRow = clickableRow;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLeftElement = descriptionLeftElement;
    this.descriptionTextViewSlider = descriptionTextViewSlider;
    this.detailLayout = detailLayout;
    this.details = details;
    this.leftElement = leftElement;
    this.maxIcon = maxIcon;
    this.minIcon = minIcon;
    this.rightElements = rightElements;
    this.rightItemIcon = rightItemIcon;
    this.rowLayout = rowLayout;
    this.seekbar = seekbar;
    this.settingsLaunchArrow = settingsLaunchArrow;
    this.sliderRow = sliderRow;
    this.stylizedTextLabel = stylizedTextLabel;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.titleTextSlider = titleTextSlider;
  }

  /**
   * Abstract, so the reaction to a new item comes from the concrete binding.
   */
  public abstract void setRowItem(@Nullable SettingsBindableItem rowItem);

  @Nullable
  public SettingsBindableItem getRowItem() {
    return mRowItem;
  }

  /**
   * The same holds for the callback; getCallback returns whatever was last stored in mCallback.
   */
  public abstract void setCallback(@Nullable SettingsItemCallbackIntf callback);

  @Nullable
  public SettingsItemCallbackIntf getCallback() {
    return mCallback;
  }

  @NonNull
  public static SettingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_row_item and returns the binding, adding the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsRowItemBinding>inflateInternal(inflater, R.layout.settings_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SettingsRowItemBinding>inflateInternal(inflater, R.layout.settings_row_item, null, false, component);
  }

  public static SettingsRowItemBinding bind(@NonNull View view) {
    // For a view already inflated from settings_row_item, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding looked up for the layout id to this type.
    return (SettingsRowItemBinding)bind(component, view, R.layout.settings_row_item);
  }
}
