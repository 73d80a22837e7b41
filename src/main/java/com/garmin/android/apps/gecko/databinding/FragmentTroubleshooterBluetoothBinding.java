/*
 * Typed handle for the Bluetooth troubleshooter layout: it exposes the spacer view and holds the
 * TroubleshooterViewModel that the layout's binding expressions read. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_troubleshooter_bluetooth, and the
 * shorter forms only fill in DataBindingUtil's default component. The concrete subclass supplies
 * setActivityViewModel, so callers set the model through it and read it back with
 * getActivityViewModel.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class FragmentTroubleshooterBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final Space troubleshooterBtSpacer;

  @Bindable
  protected TroubleshooterViewModel mActivityViewModel;

  protected FragmentTroubleshooterBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space troubleshooterBtSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.troubleshooterBtSpacer = troubleshooterBtSpacer;
  }

  public abstract void setActivityViewModel(@Nullable TroubleshooterViewModel activityViewModel);

  @Nullable
  public TroubleshooterViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentTroubleshooterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the inflated view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterBluetoothBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleshooterBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterBluetoothBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_bluetooth, null, false, component);
  }

  @NonNull
  public static FragmentTroubleshooterBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterBluetoothBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be the root of fragment_troubleshooter_bluetooth; the cast relies on
    // the base method returning the binding class registered for that layout.
    return (FragmentTroubleshooterBluetoothBinding)bind(component, view, R.layout.fragment_troubleshooter_bluetooth);
  }
}
