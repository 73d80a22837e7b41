/*
 * Abstract binding for the dashcam pairing layout. It holds final references to sixteen of the
 * layout's views, among them a Lottie animation view, two guidelines and a progress bar, plus a
 * bindable pairing view model. Its static factories inflate fragment_dashcam_ble_pairing or attach
 * to an existing view through ViewDataBinding, differing only in parent, attachment and binding
 * component. A subclass supplies setDashcamVm and the view updates, so callers get the binding
 * first and then set the view model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BindableDashcamPairingVM;

public abstract class FragmentDashcamBlePairingBinding extends ViewDataBinding {
  @NonNull
  public final Space animationAndImageSpace;

  @NonNull
  public final View animationImageBackground;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button blePairingHelpButton;

  @NonNull
  public final ConstraintLayout dashcamBlePairingParentLayout;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final View imageBackground;

  /**
   * Guidelines draw nothing; they only anchor constraints for the views placed between the two
   * bumpers.
   */
  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final View navBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final TextView statusInfoLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * Exposed through getDashcamVm and assigned by a subclass's setDashcamVm; null until a view
   * model is set.
   */
  @Bindable
  protected BindableDashcamPairingVM mDashcamVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass tracks; each
   * view argument is found by the subclass in the inflated hierarchy and stored unchanged.
   */
  protected FragmentDashcamBlePairingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space animationAndImageSpace, View animationImageBackground,
      LottieAnimationView animationView, Button backButton, Button blePairingHelpButton,
      ConstraintLayout dashcamBlePairingParentLayout, ImageView deviceImage, View imageBackground,
      Guideline leftBumper, View navBar, TextView pageTitle, ProgressBar progressBar,
      Guideline rightBumper, Button settingsButton, TextView statusInfoLabel, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationAndImageSpace = animationAndImageSpace;
    this.animationImageBackground = animationImageBackground;
    this.animationView = animationView;
    this.backButton = backButton;
    this.blePairingHelpButton = blePairingHelpButton;
    this.dashcamBlePairingParentLayout = dashcamBlePairingParentLayout;
    this.deviceImage = deviceImage;
    this.imageBackground = imageBackground;
    this.leftBumper = leftBumper;
    this.navBar = navBar;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.rightBumper = rightBumper;
    this.settingsButton = settingsButton;
    this.statusInfoLabel = statusInfoLabel;
    this.statusLabel = statusLabel;
  }

  /**
   * Abstract so that the subclass can both store the model and schedule the view refresh that
   * depends on it.
   */
  public abstract void setDashcamVm(@Nullable BindableDashcamPairingVM dashcamVm);

  @Nullable
  public BindableDashcamPairingVM getDashcamVm() {
    return mDashcamVm;
  }

  @NonNull
  public static FragmentDashcamBlePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil in place of an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashcamBlePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Per LayoutInflater rules, when attachToParent is false the parent only supplies layout
    // params and the returned root is not added to it.
    return ViewDataBinding.<FragmentDashcamBlePairingBinding>inflateInternal(inflater, R.layout.fragment_dashcam_ble_pairing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDashcamBlePairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashcamBlePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentDashcamBlePairingBinding>inflateInternal(inflater, R.layout.fragment_dashcam_ble_pairing, null, false, component);
  }

  public static FragmentDashcamBlePairingBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashcamBlePairingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_dashcam_ble_pairing layout.
    return (FragmentDashcamBlePairingBinding)bind(component, view, R.layout.fragment_dashcam_ble_pairing);
  }
}
