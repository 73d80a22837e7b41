/*
 * Abstract binding for the EULA layout: it holds final references to sixteen views and one
 * BindableEulaVM variable, and offers static inflate and bind factories. Every factory uses the
 * fragment_eula layout, and the overloads without a component fill in DataBindingUtil's default
 * component. setVm is left to a subclass. getVm only returns the protected mVm field, which this
 * class never assigns, so mVm is set only from outside this class.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BindableEulaVM;

/**
 * Callers get typed view fields plus the view-model accessors. The binding work itself lives in a
 * subclass.
 */
public abstract class FragmentEulaBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor from views already
   * located in the layout.
   */
  @NonNull
  public final AppCompatCheckBox eulaAcceptCheckbox;

  @NonNull
  public final ConstraintLayout eulaBodyDefaultLayout;

  @NonNull
  public final ConstraintLayout eulaDrivingLayout;

  @NonNull
  public final Button eulaDrivingWarningAcceptButton;

  @NonNull
  public final TextView eulaDrivingWarningDescription;

  @NonNull
  public final TextView eulaDrivingWarningTitle;

  @NonNull
  public final Button eulaLicenseButton;

  @NonNull
  public final TextView eulaLicenseTitle;

  @NonNull
  public final ImageView eulaLogo;

  @NonNull
  public final Button eulaNextButton;

  @NonNull
  public final Button eulaPrivacyPolicyButton;

  @NonNull
  public final TextView eulaPrivacyPolicyTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button prev;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Protected so a subclass can store the variable. It stays null until something assigns it.
   */
  protected BindableEulaVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * must follow this parameter order, because each is assigned to the field of the same name.
   */
  protected FragmentEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox eulaAcceptCheckbox, ConstraintLayout eulaBodyDefaultLayout,
      ConstraintLayout eulaDrivingLayout, Button eulaDrivingWarningAcceptButton,
      TextView eulaDrivingWarningDescription, TextView eulaDrivingWarningTitle,
      Button eulaLicenseButton, TextView eulaLicenseTitle, ImageView eulaLogo,
      Button eulaNextButton, Button eulaPrivacyPolicyButton, TextView eulaPrivacyPolicyTitle,
      Guideline leftGuideline, Button prev, Guideline rightGuideline, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eulaAcceptCheckbox = eulaAcceptCheckbox;
    this.eulaBodyDefaultLayout = eulaBodyDefaultLayout;
    this.eulaDrivingLayout = eulaDrivingLayout;
    this.eulaDrivingWarningAcceptButton = eulaDrivingWarningAcceptButton;
    this.eulaDrivingWarningDescription = eulaDrivingWarningDescription;
    this.eulaDrivingWarningTitle = eulaDrivingWarningTitle;
    this.eulaLicenseButton = eulaLicenseButton;
    this.eulaLicenseTitle = eulaLicenseTitle;
    this.eulaLogo = eulaLogo;
    this.eulaNextButton = eulaNextButton;
    this.eulaPrivacyPolicyButton = eulaPrivacyPolicyButton;
    this.eulaPrivacyPolicyTitle = eulaPrivacyPolicyTitle;
    this.leftGuideline = leftGuideline;
    this.prev = prev;
    this.rightGuideline = rightGuideline;
    this.topBar = topBar;
  }

  /**
   * Abstract because storing the view model and scheduling a rebind belong to the subclass.
   */
  public abstract void setVm(@Nullable BindableEulaVM vm);

  /**
   * Returns the last stored view model, or null if none was set.
   */
  @Nullable
  public BindableEulaVM getVm() {
    return mVm;
  }

  /**
   * Fills in the default component. root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_eula through data binding and returns the binding for its
    // root.
    return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller adds the returned root to a view
    // tree itself.
    return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, null, false, component);
  }

  @NonNull
  public static FragmentEulaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_eula layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using the fragment_eula layout id, then casts
    // it to this type.
    return (FragmentEulaBinding)bind(component, view, R.layout.fragment_eula);
  }
}
