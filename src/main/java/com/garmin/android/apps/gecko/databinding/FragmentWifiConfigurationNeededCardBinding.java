/*
 * Declares the binding type for the fragment_wifi_configuration_needed_card layout. It holds the
 * layout's four bound views and the DashboardVM variable, and offers static factories that inflate
 * or bind that layout and return this type. A subclass supplies setVm and the update logic, so
 * callers obtain an instance through inflate or bind and then hand it a view model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentWifiConfigurationNeededCardBinding extends ViewDataBinding {
  @NonNull
  public final Button wifiConfigNeededCardActionButton;

  @NonNull
  public final ImageButton wifiConfigNeededCardCloseButton;

  @NonNull
  public final TextView wifiConfigNeededCardDescriptionView;

  @NonNull
  public final TextView wifiConfigNeededCardTitleView;

  /**
   * Set through the subclass's setVm and returned unchanged by getVm. It stays null until setVm is
   * called.
   */
  @Bindable
  protected DashboardVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The four views arrive already resolved from the inflated layout.
   */
  protected FragmentWifiConfigurationNeededCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button wifiConfigNeededCardActionButton,
      ImageButton wifiConfigNeededCardCloseButton, TextView wifiConfigNeededCardDescriptionView,
      TextView wifiConfigNeededCardTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiConfigNeededCardActionButton = wifiConfigNeededCardActionButton;
    this.wifiConfigNeededCardCloseButton = wifiConfigNeededCardCloseButton;
    this.wifiConfigNeededCardDescriptionView = wifiConfigNeededCardDescriptionView;
    this.wifiConfigNeededCardTitleView = wifiConfigNeededCardTitleView;
  }

  public abstract void setVm(@Nullable DashboardVM vm);

  @Nullable
  public DashboardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWifiConfigurationNeededCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the new view is added to root,
    // following LayoutInflater's rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiConfigurationNeededCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWifiConfigurationNeededCardBinding)ViewDataBinding.<FragmentWifiConfigurationNeededCardBinding>inflateInternal(inflater, R.layout.fragment_wifi_configuration_needed_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiConfigurationNeededCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiConfigurationNeededCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentWifiConfigurationNeededCardBinding)ViewDataBinding.<FragmentWifiConfigurationNeededCardBinding>inflateInternal(inflater, R.layout.fragment_wifi_configuration_needed_card, null, false, component);
  }

  @NonNull
  public static FragmentWifiConfigurationNeededCardBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiConfigurationNeededCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWifiConfigurationNeededCardBinding)bind(component, view, R.layout.fragment_wifi_configuration_needed_card);
  }
}
