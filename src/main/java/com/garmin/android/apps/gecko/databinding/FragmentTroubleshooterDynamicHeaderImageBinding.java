/*
 * Typed handle for the dynamic header image layout of the troubleshooter: it exposes the
 * LottieAnimationView and holds the TroubleshooterAttachmentViewModel the layout reads. All
 * inflate and bind overloads resolve R.layout.fragment_troubleshooter_dynamic_header_image through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one. The
 * model is written through the abstract setFragmentViewModel, which the concrete subclass
 * implements, and read back through getFragmentViewModel.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import app.onboarding.TroubleshooterAttachmentViewModel;

public abstract class FragmentTroubleshooterDynamicHeaderImageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView troubleshooterImageView;

  @Bindable
  protected TroubleshooterAttachmentViewModel mFragmentViewModel;

  protected FragmentTroubleshooterDynamicHeaderImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView troubleshooterImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.troubleshooterImageView = troubleshooterImageView;
  }

  public abstract void setFragmentViewModel(
      @Nullable TroubleshooterAttachmentViewModel fragmentViewModel);

  @Nullable
  public TroubleshooterAttachmentViewModel getFragmentViewModel() {
    return mFragmentViewModel;
  }

  @NonNull
  public static FragmentTroubleshooterDynamicHeaderImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the parent's layout parameters are
    // used but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterDynamicHeaderImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterDynamicHeaderImageBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_dynamic_header_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleshooterDynamicHeaderImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterDynamicHeaderImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterDynamicHeaderImageBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_dynamic_header_image, null, false, component);
  }

  @NonNull
  public static FragmentTroubleshooterDynamicHeaderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterDynamicHeaderImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from fragment_troubleshooter_dynamic_header_image; the cast
    // assumes the base method found the binding class for that layout.
    return (FragmentTroubleshooterDynamicHeaderImageBinding)bind(component, view, R.layout.fragment_troubleshooter_dynamic_header_image);
  }
}
