/*
 * Declares the typed view holder for the fragment_gdpr_notice layout: thirteen final view
 * references assigned once by the protected constructor, plus a bindable GdprNoticeVM slot whose
 * setter a subclass supplies. Callers get an instance from the static inflate overloads, which
 * inflate the layout and wrap it, or from bind, which wraps a view that is already inflated. The
 * short overloads all fall through to the deprecated ones, passing DataBindingUtil's default
 * component.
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
import com.garmin.android.apps.gecko.onboarding.GdprNoticeVM;

/**
 * Abstract because storing the view model and reacting to its changes is left to a subclass; this
 * class fixes the field set and the factory methods.
 */
public abstract class FragmentGdprNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ConstraintLayout fragmentDeviceSelection;

  @NonNull
  public final TextView gdprInfoBody;

  @NonNull
  public final TextView gdprInfoTitle;

  @NonNull
  public final Guideline leftContentGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View navBar;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Guideline rightContentGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected GdprNoticeVM mGdprNoticeVM;

  /**
   * Receives views the caller has already located and stores each in its final field;
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentGdprNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button continueButton, TextView deviceTitle,
      ConstraintLayout fragmentDeviceSelection, TextView gdprInfoBody, TextView gdprInfoTitle,
      Guideline leftContentGuideline, Guideline leftGuideline, View navBar,
      Button privacyPolicyButton, Guideline rightContentGuideline, Guideline rightGuideline,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.deviceTitle = deviceTitle;
    this.fragmentDeviceSelection = fragmentDeviceSelection;
    this.gdprInfoBody = gdprInfoBody;
    this.gdprInfoTitle = gdprInfoTitle;
    this.leftContentGuideline = leftContentGuideline;
    this.leftGuideline = leftGuideline;
    this.navBar = navBar;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rightContentGuideline = rightContentGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  public abstract void setGdprNoticeVM(@Nullable GdprNoticeVM gdprNoticeVM);

  @Nullable
  public GdprNoticeVM getGdprNoticeVM() {
    return mGdprNoticeVM;
  }

  @NonNull
  public static FragmentGdprNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) directly.
   */
  @Deprecated
  @NonNull
  public static FragmentGdprNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_gdpr_notice and casts the resulting binding to this type;
    // attachToRoot only has effect when root is non-null.
    return ViewDataBinding.<FragmentGdprNoticeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) directly.
   */
  @Deprecated
  @NonNull
  public static FragmentGdprNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentGdprNoticeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_notice, null, false, component);
  }

  public static FragmentGdprNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   *     directly.
   */
  @Deprecated
  public static FragmentGdprNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_gdpr_notice; the cast relies on that layout id resolving to
    // this binding type.
    return (FragmentGdprNoticeBinding)bind(component, view, R.layout.fragment_gdpr_notice);
  }
}
