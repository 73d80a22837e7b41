/*
 * Exposes the views of the registration form layout as typed fields and carries a view model of
 * type PelreTorEuropeRegistrationVM, building on the data binding library's ViewDataBinding.
 * Callers obtain an instance through one of the static inflate or bind methods, each of which
 * supplies a binding component and hands off to ViewDataBinding with the same layout resource.
 * After that they call setVm, which a concrete subclass implements. The view references are
 * assigned once in the constructor and are final, so mVm is the only field that changes
 * afterwards.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM;

/**
 * The class is abstract because setVm has no body here. Instances come from a subclass, which the
 * static factory methods return through ViewDataBinding.
 */
public abstract class FragmentPelreTorEuropeRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountInfoLabel;

  @NonNull
  public final Button back;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final EditText passwordConfirmationInput;

  @NonNull
  public final TextView passwordConfirmationLabel;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView personalInfoLabel;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatCheckBox termsAgreementToggle;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView topBarTitle;

  @Bindable
  protected PelreTorEuropeRegistrationVM mVm;

  protected FragmentPelreTorEuropeRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountInfoLabel, Button back, Button continueButton,
      EditText emailInput, TextView emailLabel, EditText firstNameInput, TextView firstNameLabel,
      EditText lastNameInput, TextView lastNameLabel, Guideline leftBumper,
      Guideline leftGuideline, EditText passwordConfirmationInput,
      TextView passwordConfirmationLabel, EditText passwordInput, TextView passwordLabel,
      TextView personalInfoLabel, Guideline rightBumper, Guideline rightGuideline,
      AppCompatCheckBox termsAgreementToggle, Button termsButton, View topBar,
      TextView topBarTitle) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields. Every view passed in is then stored exactly once, which lets each view field be
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoLabel = accountInfoLabel;
    this.back = back;
    this.continueButton = continueButton;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.leftBumper = leftBumper;
    this.leftGuideline = leftGuideline;
    this.passwordConfirmationInput = passwordConfirmationInput;
    this.passwordConfirmationLabel = passwordConfirmationLabel;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.personalInfoLabel = personalInfoLabel;
    this.rightBumper = rightBumper;
    this.rightGuideline = rightGuideline;
    this.termsAgreementToggle = termsAgreementToggle;
    this.termsButton = termsButton;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
  }

  /**
   * A concrete subclass implements this. The annotation allows null, so a maintainer adding view
   * updates must handle a missing model.
   */
  public abstract void setVm(@Nullable PelreTorEuropeRegistrationVM vm);

  /**
   * This returns null if no model has been set yet, so callers should check the result before use.
   */
  @Nullable
  public PelreTorEuropeRegistrationVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPelreTorEuropeRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in DataBindingUtil's default component so callers without one need not pass it.
    // As with LayoutInflater, attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelreTorEuropeRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflateInternal calls and the bind call name the same layout resource, so changing the
    // layout means editing all three.
    return ViewDataBinding.<FragmentPelreTorEuropeRegistrationBinding>inflateInternal(inflater, R.layout.fragment_truck_parking_europe_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPelreTorEuropeRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelreTorEuropeRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPelreTorEuropeRegistrationBinding>inflateInternal(inflater, R.layout.fragment_truck_parking_europe_registration, null, false, component);
  }

  public static FragmentPelreTorEuropeRegistrationBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated rather than creating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelreTorEuropeRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast throws ClassCastException if the
    // binding it produces for this layout is of a different class.
    return (FragmentPelreTorEuropeRegistrationBinding)bind(component, view, R.layout.fragment_truck_parking_europe_registration);
  }
}
