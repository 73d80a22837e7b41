/*
 * Declares the ten views of a device-status card, four of them guidelines, as public final fields.
 * It also holds two bound variables: a DevicesStatusCardBinder with the data to show and a
 * DevicesStatusCardActionCallbackIntf for actions. The setters are abstract, so a subclass stores
 * each value in mDeviceStatus or mCallback and applies it, while the getters here only return what
 * was stored. The static factories either inflate R.layout.fragment_device_status or bind a view
 * already inflated from it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DevicesStatusCardActionCallbackIntf;
import com.garmin.android.apps.gecko.dashboard.DevicesStatusCardBinder;

public abstract class FragmentDeviceStatusBinding extends ViewDataBinding {
  @NonNull
  public final Guideline deviceStatusBottomBumper;

  @NonNull
  public final ImageView deviceStatusChevron;

  @NonNull
  public final TextView deviceStatusDescription;

  @NonNull
  public final ImageView deviceStatusDeviceImage;

  @NonNull
  public final View deviceStatusDivider;

  @NonNull
  public final Guideline deviceStatusLeftBumper;

  @NonNull
  public final ConstraintLayout deviceStatusParentLayout;

  @NonNull
  public final Guideline deviceStatusRightBumper;

  @NonNull
  public final TextView deviceStatusTitle;

  @NonNull
  public final Guideline deviceStatusTopBumper;

  /**
   * Both fields stay null until the subclass's setters run, so getDeviceStatus and getCallback can
   * return null.
   */
  @Bindable
  protected DevicesStatusCardBinder mDeviceStatus;

  @Bindable
  protected DevicesStatusCardActionCallbackIntf mCallback;

  protected FragmentDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline deviceStatusBottomBumper, ImageView deviceStatusChevron,
      TextView deviceStatusDescription, ImageView deviceStatusDeviceImage, View deviceStatusDivider,
      Guideline deviceStatusLeftBumper, ConstraintLayout deviceStatusParentLayout,
      Guideline deviceStatusRightBumper, TextView deviceStatusTitle, Guideline deviceStatusTopBumper) {
    // _localFieldCount is passed to the base class as the number of observable fields the subclass
    // watches; the views are stored as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStatusBottomBumper = deviceStatusBottomBumper;
    this.deviceStatusChevron = deviceStatusChevron;
    this.deviceStatusDescription = deviceStatusDescription;
    this.deviceStatusDeviceImage = deviceStatusDeviceImage;
    this.deviceStatusDivider = deviceStatusDivider;
    this.deviceStatusLeftBumper = deviceStatusLeftBumper;
    this.deviceStatusParentLayout = deviceStatusParentLayout;
    this.deviceStatusRightBumper = deviceStatusRightBumper;
    this.deviceStatusTitle = deviceStatusTitle;
    this.deviceStatusTopBumper = deviceStatusTopBumper;
  }

  /**
   * The subclass decides how a new value reaches the views; getDeviceStatus only returns the
   * stored field, and setCallback works the same way.
   */
  public abstract void setDeviceStatus(@Nullable DevicesStatusCardBinder deviceStatus);

  @Nullable
  public DevicesStatusCardBinder getDeviceStatus() {
    return mDeviceStatus;
  }

  public abstract void setCallback(@Nullable DevicesStatusCardActionCallbackIntf callback);

  @Nullable
  public DevicesStatusCardActionCallbackIntf getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceStatusBinding>inflateInternal(inflater, R.layout.fragment_device_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentDeviceStatusBinding>inflateInternal(inflater, R.layout.fragment_device_status, null, false, component);
  }

  @NonNull
  public static FragmentDeviceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes it came from the device-status
    // layout.
    return (FragmentDeviceStatusBinding)bind(component, view, R.layout.fragment_device_status);
  }
}
