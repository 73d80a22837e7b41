/*
 * Declares the typed binding for the settings_section_item layout. It exposes the layout's root
 * FrameLayout, holds the bound row item and callback, and offers static factories that either
 * inflate the layout or attach to a view that is already inflated. The setters are abstract, so a
 * subclass decides how a new item becomes view updates. The getters only return whatever was last
 * stored, or null until something is set.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.settings.SettingsBindableItem;
import com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf;

public abstract class SettingsSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout sectionLayout;

  @Bindable
  protected SettingsBindableItem mRowItem;

  @Bindable
  protected SettingsItemCallbackIntf mCallback;

  /**
   * _localFieldCount sizes the base class's table of observed objects. sectionLayout is stored as
   * given and is final, so it stays fixed for the binding's lifetime.
   */
  protected SettingsSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout sectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
  }

  public abstract void setRowItem(@Nullable SettingsBindableItem rowItem);

  @Nullable
  public SettingsBindableItem getRowItem() {
    return mRowItem;
  }

  public abstract void setCallback(@Nullable SettingsItemCallbackIntf callback);

  @Nullable
  public SettingsItemCallbackIntf getCallback() {
    return mCallback;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true the inflated tree is
   * added to root; otherwise root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionItemBinding>inflateInternal(inflater, R.layout.settings_section_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionItemBinding>inflateInternal(inflater, R.layout.settings_section_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from settings_section_item, using the default component; the
   * base result is cast to this type.
   */
  public static SettingsSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsSectionItemBinding)bind(component, view, R.layout.settings_section_item);
  }
}
