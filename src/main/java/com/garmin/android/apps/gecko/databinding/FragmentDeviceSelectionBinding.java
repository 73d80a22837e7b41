/*
 * Declares the views of the device-selection screen as public final fields and holds the view
 * model that a subclass binds into them. The static factories either inflate
 * R.layout.fragment_device_selection and return its binding, or bind a view already inflated from
 * that layout. The concrete subclass implements setVm and performs the actual view updates.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView;

/**
 * The base implementation for a binding that binds data from a
 * DeviceSelectionViewModel to an Android XML View.
 */
public abstract class FragmentDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ColoredScrollbarRecyclerView deviceList;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ConstraintLayout fragmentDeviceSelection;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View navBar;

  @NonNull
  public final Guideline rightGuideline;

  @Bindable
  protected DeviceSelectionViewModel mVm;

  protected FragmentDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Button cancelButton, ColoredScrollbarRecyclerView deviceList,
      TextView deviceTitle, ConstraintLayout fragmentDeviceSelection, Guideline leftGuideline,
      View navBar, Guideline rightGuideline) {
    // _localFieldCount is the number of observable fields the subclass watches. The views are
    // stored as given with no null checks, so the subclass must pass them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cancelButton = cancelButton;
    this.deviceList = deviceList;
    this.deviceTitle = deviceTitle;
    this.fragmentDeviceSelection = fragmentDeviceSelection;
    this.leftGuideline = leftGuideline;
    this.navBar = navBar;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setVm(@Nullable DeviceSelectionViewModel vm);

  @Nullable
  public DeviceSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; whether the inflated view is added to root depends on
    // attachToRoot, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSelectionBinding>inflateInternal(inflater, R.layout.fragment_device_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentDeviceSelectionBinding>inflateInternal(inflater, R.layout.fragment_device_selection, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view was inflated from
    // this layout.
    return (FragmentDeviceSelectionBinding)bind(component, view, R.layout.fragment_device_selection);
  }
}
