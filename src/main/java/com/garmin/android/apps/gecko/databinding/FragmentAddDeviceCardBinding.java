/*
 * Declares the typed binding for the fragment_add_device_card layout. It exposes the add-device
 * button and the card's frame layout as final fields and holds a DashboardVM variable whose setter
 * is abstract. The inflate and bind helpers forward to ViewDataBinding with
 * R.layout.fragment_add_device_card, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentAddDeviceCardBinding extends ViewDataBinding {
  @NonNull
  public final Button addDeviceButton;

  @NonNull
  public final FrameLayout addDevicesCardFrameLayout;

  /**
   * Holds the last VM given to setVm; getVm returns this field, and the concrete binding reads it
   * at bind time.
   */
  @Bindable
  protected DashboardVM mVm;

  /**
   * The frame layout is the root view here, so the same object also appears as the binding's root.
   */
  protected FragmentAddDeviceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addDeviceButton, FrameLayout addDevicesCardFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceButton = addDeviceButton;
    this.addDevicesCardFrameLayout = addDevicesCardFrameLayout;
  }

  public abstract void setVm(@Nullable DashboardVM vm);

  @Nullable
  public DashboardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout parameters, and attachToRoot true also adds the inflated
    // card to it.
    return ViewDataBinding.<FragmentAddDeviceCardBinding>inflateInternal(inflater, R.layout.fragment_add_device_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentAddDeviceCardBinding>inflateInternal(inflater, R.layout.fragment_add_device_card, null, false, component);
  }

  @NonNull
  public static FragmentAddDeviceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_add_device_card layout for this cast to
    // hold.
    return (FragmentAddDeviceCardBinding)bind(component, view, R.layout.fragment_add_device_card);
  }
}
