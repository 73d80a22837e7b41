/*
 * Holds the views of the launch card layout, which are two text views, two buttons, two guidelines
 * and the root ConstraintLayout, plus the DashboardVM that feeds them. The static factories build
 * a bound instance: overloads without a component pass DataBindingUtil's default component to the
 * ones that take it, which hand this layout's resource id to ViewDataBinding. A concrete subclass
 * fills the view fields through the protected constructor and implements setVm, and getVm returns
 * whatever that subclass last stored in mVm.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentAlexaAppLaunchCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alexaAppLauncherCardFrameLayout;

  @NonNull
  public final TextView alexaAppLauncherText;

  @NonNull
  public final TextView alexaAppLauncherTitle;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button launchAlexaButton;

  /**
   * The two guidelines only position other views; the subclass finds them by id and never pushes
   * data into them.
   */
  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  /**
   * Only the subclass's setVm writes this field, so it stays null until a view model is set.
   */
  @Bindable
  protected DashboardVM mVm;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this binding; the
   * subclass passes 7, one for each LiveData it watches.
   */
  protected FragmentAlexaAppLaunchCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alexaAppLauncherCardFrameLayout,
      TextView alexaAppLauncherText, TextView alexaAppLauncherTitle, Button dismissButton,
      Button launchAlexaButton, Guideline leftBumper, Guideline rightBumper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alexaAppLauncherCardFrameLayout = alexaAppLauncherCardFrameLayout;
    this.alexaAppLauncherText = alexaAppLauncherText;
    this.alexaAppLauncherTitle = alexaAppLauncherTitle;
    this.dismissButton = dismissButton;
    this.launchAlexaButton = launchAlexaButton;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
  }

  public abstract void setVm(@Nullable DashboardVM vm);

  @Nullable
  public DashboardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlexaAppLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaAppLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlexaAppLaunchCardBinding>inflateInternal(inflater, R.layout.fragment_alexa_app_launch_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlexaAppLaunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaAppLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentAlexaAppLaunchCardBinding>inflateInternal(inflater, R.layout.fragment_alexa_app_launch_card, null, false, component);
  }

  @NonNull
  public static FragmentAlexaAppLaunchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaAppLaunchCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout, because the base bind chooses the
    // binding class by the layout id.
    return (FragmentAlexaAppLaunchCardBinding)bind(component, view, R.layout.fragment_alexa_app_launch_card);
  }
}
