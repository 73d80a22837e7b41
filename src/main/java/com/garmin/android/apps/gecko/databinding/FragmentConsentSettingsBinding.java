/*
 * Describes the consent settings screen's layout binding. It holds a final reference to each view
 * with an id (buttons, texts, a toolbar and two guidelines) and one bindable consent settings
 * model, exposed through an abstract setter and a plain getter. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.fragment_consent_settings; those without a component use
 * DataBindingUtil's default component.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.ConsentSettingsVM;

public abstract class FragmentConsentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button consentBackButton;

  @NonNull
  public final TextView consentDescTextView;

  @NonNull
  public final Guideline consentEndGuideline;

  @NonNull
  public final TextView consentInfoTextView;

  @NonNull
  public final Button consentPermissionSetButton;

  @NonNull
  public final Guideline consentStartGuideline;

  @NonNull
  public final TextView consentTitleTextView;

  @NonNull
  public final View consentToolbar;

  @NonNull
  public final TextView consentToolbarTitle;

  @NonNull
  public final Button privacyPolicyButton;

  /**
   * Protected so that the concrete setter can store the model. It is null until setViewModel runs.
   */
  @Bindable
  protected ConsentSettingsVM mViewModel;

  /**
   * Views are stored exactly in parameter order, with no checks, so each argument must be the view
   * its name describes.
   */
  protected FragmentConsentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button consentBackButton, TextView consentDescTextView,
      Guideline consentEndGuideline, TextView consentInfoTextView,
      Button consentPermissionSetButton, Guideline consentStartGuideline,
      TextView consentTitleTextView, View consentToolbar, TextView consentToolbarTitle,
      Button privacyPolicyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.consentBackButton = consentBackButton;
    this.consentDescTextView = consentDescTextView;
    this.consentEndGuideline = consentEndGuideline;
    this.consentInfoTextView = consentInfoTextView;
    this.consentPermissionSetButton = consentPermissionSetButton;
    this.consentStartGuideline = consentStartGuideline;
    this.consentTitleTextView = consentTitleTextView;
    this.consentToolbar = consentToolbar;
    this.consentToolbarTitle = consentToolbarTitle;
    this.privacyPolicyButton = privacyPolicyButton;
  }

  /**
   * Abstract: storing the model and requesting a rebind are left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable ConsentSettingsVM viewModel);

  public @Nullable ConsentSettingsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root, adding the views to it only when attachToRoot is true, and uses the
   * default component.
   */
  @NonNull
  public static FragmentConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentSettingsBinding>inflateInternal(inflater, R.layout.fragment_consent_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the layout is inflated without a parent and is not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentSettingsBinding>inflateInternal(inflater, R.layout.fragment_consent_settings, null, false, component);
  }

  public static FragmentConsentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree and narrows the general binding returned by the base method to
   * this type.
   */
  @Deprecated
  public static FragmentConsentSettingsBinding bind(@NonNull View view, Object component) {
    return (FragmentConsentSettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_consent_settings);
  }
}
