/*
 * Defines the typed handle for the disclaimer layout: a text view, two guidelines and a bindable
 * DisclaimerVM slot. Static factories inflate or attach disclaimer_layout through ViewDataBinding.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, and a subclass implements setDisclaimerVM.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.media.DisclaimerVM;

public abstract class DisclaimerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  /**
   * Model last given to the setter; null until then, and the getter returns it as is.
   */
  @Bindable
  protected DisclaimerVM mDisclaimerVM;

  /**
   * Views are taken positionally, so a subclass must pass them in this exact order.
   */
  protected DisclaimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView disclaimerTextView, Guideline leftBumper, Guideline rightBumper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerTextView = disclaimerTextView;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
  }

  /**
   * Subclasses store the model and schedule a rebind instead of writing views at once.
   */
  public abstract void setDisclaimerVM(@Nullable DisclaimerVM disclaimerVM);

  @Nullable
  public DisclaimerVM getDisclaimerVM() {
    return mDisclaimerVM;
  }

  @NonNull
  public static DisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether root receives the view depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the inflated tree.
    return ViewDataBinding.<DisclaimerLayoutBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.disclaimer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DisclaimerLayoutBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.disclaimer_layout, null, false, component);
  }

  public static DisclaimerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DisclaimerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from disclaimer_layout.
    return (DisclaimerLayoutBinding)bind(component, view, com.garmin.android.apps.gecko.R.layout.disclaimer_layout);
  }
}
