/*
 * Declares the view references and the view model slot for the calling permissions card layout,
 * plus static factories that inflate or bind that layout through the data binding library. Every
 * inflate and bind overload resolves to R.layout.fragment_calling_permissions_card, either through
 * inflateInternal or through the base bind, and uses the default binding component unless one is
 * passed. setVm is left to a subclass, and getVm returns whatever mVm holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.CallingPermissionsCardVM;

public abstract class FragmentCallingPermissionsCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout callingPermissionsCardFrameLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final Button setupButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected CallingPermissionsCardVM mVm;

  /**
   * The views arrive already resolved and are stored as final fields. _localFieldCount goes to
   * ViewDataBinding as the number of observables it tracks.
   */
  protected FragmentCallingPermissionsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout callingPermissionsCardFrameLayout,
      ImageButton closeButton, TextView description, TextView description2, Guideline leftBumper,
      Guideline rightBumper, Button setupButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingPermissionsCardFrameLayout = callingPermissionsCardFrameLayout;
    this.closeButton = closeButton;
    this.description = description;
    this.description2 = description2;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
    this.setupButton = setupButton;
    this.title = title;
  }

  public abstract void setVm(@Nullable CallingPermissionsCardVM vm);

  @Nullable
  public CallingPermissionsCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCallingPermissionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, and attachToRoot keeps its LayoutInflater
    // meaning of adding the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingPermissionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallingPermissionsCardBinding>inflateInternal(inflater, R.layout.fragment_calling_permissions_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallingPermissionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingPermissionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // card's root.
    return ViewDataBinding.<FragmentCallingPermissionsCardBinding>inflateInternal(inflater, R.layout.fragment_calling_permissions_card, null, false, component);
  }

  public static FragmentCallingPermissionsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallingPermissionsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic binding for the layout id, and the cast assumes the view was
    // inflated from this card layout.
    return (FragmentCallingPermissionsCardBinding)bind(component, view, R.layout.fragment_calling_permissions_card);
  }
}
