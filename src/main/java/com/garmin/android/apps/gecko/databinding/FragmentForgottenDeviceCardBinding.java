/*
 * Declares the card layout's binding: eight views taken from the layout and a bindable
 * ForgottenDeviceCardVM that concrete subclasses set through setVm. Every inflate and bind
 * overload passes the fragment_forgotten_device_card layout id to ViewDataBinding's
 * inflateInternal or bind. The overloads without a component argument supply DataBindingUtil's
 * default component.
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
import com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM;

public abstract class FragmentForgottenDeviceCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final ConstraintLayout forgottenDeviceCardFrameLayout;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final TextView title;

  /**
   * Holds the vm that the subclass's setVm assigns. getVm returns null until setVm is called.
   */
  @Bindable
  protected ForgottenDeviceCardVM mVm;

  /**
   * _localFieldCount is how many observables the subclass registers. Callers must pass the views
   * in exactly this parameter order.
   */
  protected FragmentForgottenDeviceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView description2, ImageButton dismissButton,
      Button finishButton, ConstraintLayout forgottenDeviceCardFrameLayout, Guideline leftBumper,
      Guideline rightBumper, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.description2 = description2;
    this.dismissButton = dismissButton;
    this.finishButton = finishButton;
    this.forgottenDeviceCardFrameLayout = forgottenDeviceCardFrameLayout;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
    this.title = title;
  }

  public abstract void setVm(@Nullable ForgottenDeviceCardVM vm);

  @Nullable
  public ForgottenDeviceCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForgottenDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgottenDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentForgottenDeviceCardBinding>inflateInternal(inflater, R.layout.fragment_forgotten_device_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgottenDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgottenDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters cannot be resolved against a container.
    return ViewDataBinding.<FragmentForgottenDeviceCardBinding>inflateInternal(inflater, R.layout.fragment_forgotten_device_card, null, false, component);
  }

  @NonNull
  public static FragmentForgottenDeviceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgottenDeviceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding is for this layout.
    return (FragmentForgottenDeviceCardBinding)bind(component, view, R.layout.fragment_forgotten_device_card);
  }
}
