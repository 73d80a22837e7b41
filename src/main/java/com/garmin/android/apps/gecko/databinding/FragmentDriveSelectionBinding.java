/*
 * Abstract binding for the drive-selection layout: it holds final references to six of the
 * layout's views and offers static inflate and bind factories. The overloads without a component
 * use DataBindingUtil's default component. The explicit-component overloads pass
 * fragment_drive_selection to ViewDataBinding's inflateInternal or bind and cast the result to
 * this type. FragmentDriveSelectionBindingImpl extends it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

/**
 * Declares no variables, so callers use it only for typed access to the views.
 */
public abstract class FragmentDriveSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView driveSelectionTitle;

  @NonNull
  public final RecyclerView driveSeriesDeviceSelectionRecycler;

  @NonNull
  public final ConstraintLayout fragmentDeviceSelection;

  @NonNull
  public final View navBar;

  /**
   * _localFieldCount sets how many observable fields the base class tracks;
   * FragmentDriveSelectionBindingImpl passes 0. The view arguments arrive already located and
   * cast.
   */
  protected FragmentDriveSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Button cancelButton, TextView driveSelectionTitle,
      RecyclerView driveSeriesDeviceSelectionRecycler, ConstraintLayout fragmentDeviceSelection,
      View navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cancelButton = cancelButton;
    this.driveSelectionTitle = driveSelectionTitle;
    this.driveSeriesDeviceSelectionRecycler = driveSeriesDeviceSelectionRecycler;
    this.fragmentDeviceSelection = fragmentDeviceSelection;
    this.navBar = navBar;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: with a parent, its layout params apply, and
   * attachToRoot also adds the view to that parent.
   */
  @NonNull
  public static FragmentDriveSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriveSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriveSelectionBinding>inflateInternal(inflater, R.layout.fragment_drive_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriveSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriveSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, root is null and attachToRoot is false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentDriveSelectionBinding>inflateInternal(inflater, R.layout.fragment_drive_selection, null, false, component);
  }

  @NonNull
  public static FragmentDriveSelectionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_drive_selection layout for the cast in the
    // overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriveSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriveSelectionBinding)bind(component, view, R.layout.fragment_drive_selection);
  }
}
