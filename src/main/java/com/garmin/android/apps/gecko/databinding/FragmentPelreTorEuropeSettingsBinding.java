/*
 * Gives typed access to the views of the settings screen layout and holds a
 * PelreTorEuropeSettingsVM model. It follows the same pattern as the registration binding: the
 * static inflate and bind methods pick a binding component and delegate to ViewDataBinding for one
 * layout resource, and a subclass supplies setVm. Only mVm can change once construction has
 * finished.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM;

/**
 * Because setVm is abstract, working instances are subclasses obtained through the factory methods
 * below.
 */
public abstract class FragmentPelreTorEuropeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signInLabel;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final TextView signOutInfoLabel;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView topBarTitle;

  @Bindable
  protected PelreTorEuropeSettingsVM mVm;

  protected FragmentPelreTorEuropeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back, ImageView headerImage, TextView infoLabel,
      Guideline leftBumper, Guideline leftGuideline, Button registerButton,
      Guideline rightBumper, Guideline rightGuideline, Button signInButton, TextView signInLabel,
      Button signOutButton, TextView signOutInfoLabel, View topBar, TextView topBarTitle) {
    // The superclass receives the count of observed local fields. The view arguments are copied
    // into final fields in a single pass, so none can be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headerImage = headerImage;
    this.infoLabel = infoLabel;
    this.leftBumper = leftBumper;
    this.leftGuideline = leftGuideline;
    this.registerButton = registerButton;
    this.rightBumper = rightBumper;
    this.rightGuideline = rightGuideline;
    this.signInButton = signInButton;
    this.signInLabel = signInLabel;
    this.signOutButton = signOutButton;
    this.signOutInfoLabel = signOutInfoLabel;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
  }

  /**
   * The concrete binding provides this method. Null is permitted by the annotation.
   */
  public abstract void setVm(@Nullable PelreTorEuropeSettingsVM vm);

  @Nullable
  public PelreTorEuropeSettingsVM getVm() {
    // This may return null when no model has been set yet.
    return mVm;
  }

  @NonNull
  public static FragmentPelreTorEuropeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is substituted here. root and attachToRoot behave
    // as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelreTorEuropeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the other inflateInternal call, along with bind, all reference the same layout
    // resource.
    return ViewDataBinding.<FragmentPelreTorEuropeSettingsBinding>inflateInternal(inflater, R.layout.fragment_truck_parking_europe_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPelreTorEuropeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and left unattached, so the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelreTorEuropeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPelreTorEuropeSettingsBinding>inflateInternal(inflater, R.layout.fragment_truck_parking_europe_settings, null, false, component);
  }

  public static FragmentPelreTorEuropeSettingsBinding bind(@NonNull View view) {
    // This binds an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelreTorEuropeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast, which throws ClassCastException if the binding for that layout
    // is not this class.
    return (FragmentPelreTorEuropeSettingsBinding)bind(component, view, R.layout.fragment_truck_parking_europe_settings);
  }
}
