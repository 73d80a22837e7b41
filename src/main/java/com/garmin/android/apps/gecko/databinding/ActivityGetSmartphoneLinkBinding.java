/*
 * Declares the binding for the activity_get_smartphone_link layout. It holds final references to
 * the layout's buttons, device image, guidelines, toolbar and text views, plus the bound
 * GetSmartphoneLinkViewModel. Static inflate and bind methods create or attach a binding through
 * ViewDataBinding, and a subclass supplies setViewModel.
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
import com.garmin.android.apps.gecko.onboarding.GetSmartphoneLinkViewModel;

/**
 * Abstract, so callers use the static factories, and a subclass provides the variable handling.
 */
public abstract class ActivityGetSmartphoneLinkBinding extends ViewDataBinding {
  @NonNull
  public final Button getSmartphoneLink;

  @NonNull
  public final Button getSplBackButton;

  @NonNull
  public final ImageView getSplDeviceImageView;

  @NonNull
  public final Guideline getSplEndGuideline;

  @NonNull
  public final Guideline getSplStartGuideline;

  @NonNull
  public final View getSplToolbar;

  @NonNull
  public final TextView getSplToolbarTitleTextView;

  @NonNull
  public final TextView getSplUseSplTextView;

  /**
   * The field is protected so the subclass's setViewModel can store the model. getViewModel
   * returns null until a model has been set.
   */
  @Bindable
  protected GetSmartphoneLinkViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed objects. The view
   * references are stored exactly as passed in.
   */
  protected ActivityGetSmartphoneLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button getSmartphoneLink, Button getSplBackButton,
      ImageView getSplDeviceImageView, Guideline getSplEndGuideline,
      Guideline getSplStartGuideline, View getSplToolbar, TextView getSplToolbarTitleTextView,
      TextView getSplUseSplTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getSmartphoneLink = getSmartphoneLink;
    this.getSplBackButton = getSplBackButton;
    this.getSplDeviceImageView = getSplDeviceImageView;
    this.getSplEndGuideline = getSplEndGuideline;
    this.getSplStartGuideline = getSplStartGuideline;
    this.getSplToolbar = getSplToolbar;
    this.getSplToolbarTitleTextView = getSplToolbarTitleTextView;
    this.getSplUseSplTextView = getSplUseSplTextView;
  }

  public abstract void setViewModel(@Nullable GetSmartphoneLinkViewModel viewModel);

  @Nullable
  public GetSmartphoneLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGetSmartphoneLinkBinding inflate(LayoutInflater inflater) {
    // Uses the default component registered on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetSmartphoneLinkBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and attachToParent set to false, so the root view comes back
    // detached.
    return (ActivityGetSmartphoneLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_smartphone_link, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGetSmartphoneLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the parent and attach flag behave as in the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetSmartphoneLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // With attachToParent true, the root is added to parent. With false, parent only supplies
    // layout parameters.
    return (ActivityGetSmartphoneLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_smartphone_link, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityGetSmartphoneLinkBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetSmartphoneLinkBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from activity_get_smartphone_link.
    return (ActivityGetSmartphoneLinkBinding)bind(bindingComponent, view, R.layout.activity_get_smartphone_link);
  }
}
