/*
 * Gives typed access to the views of the fragment_garmin_login layout and to the login view model
 * bound to it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass returned there fills the public
 * view fields through the constructor. A caller creates the binding first and then hands it a view
 * model through setViewModel. Until that call getViewModel returns null.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.sso.LoginWithGarminVM;

public abstract class FragmentGarminLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox envSelectionCheckbox;

  @NonNull
  public final Button ssoBackButton;

  @NonNull
  public final Button ssoCreateAccountButton;

  @NonNull
  public final Guideline ssoEndGuideline;

  @NonNull
  public final ImageView ssoGarminLogoImageView;

  @NonNull
  public final TextView ssoInformationTextView;

  @NonNull
  public final ProgressBar ssoProgressBar;

  @NonNull
  public final Button ssoSignInButton;

  @NonNull
  public final Guideline ssoStartGuideline;

  @NonNull
  public final View ssoToolbar;

  @NonNull
  public final TextView ssoToolbarTitleTextView;

  @NonNull
  public final WebView ssoWebView;

  /**
   * Only the concrete subclass writes this field, inside setViewModel, so it stays null until that
   * method is called.
   */
  @Bindable
  protected LoginWithGarminVM mViewModel;

  /**
   * Receives views already located in the inflated hierarchy, in the order the subclass passes
   * them, and stores each one once. _localFieldCount tells the base class how many observable
   * slots to track for this layout.
   */
  protected FragmentGarminLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox envSelectionCheckbox, Button ssoBackButton, Button ssoCreateAccountButton,
      Guideline ssoEndGuideline, ImageView ssoGarminLogoImageView, TextView ssoInformationTextView,
      ProgressBar ssoProgressBar, Button ssoSignInButton, Guideline ssoStartGuideline, View ssoToolbar,
      TextView ssoToolbarTitleTextView, WebView ssoWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envSelectionCheckbox = envSelectionCheckbox;
    this.ssoBackButton = ssoBackButton;
    this.ssoCreateAccountButton = ssoCreateAccountButton;
    this.ssoEndGuideline = ssoEndGuideline;
    this.ssoGarminLogoImageView = ssoGarminLogoImageView;
    this.ssoInformationTextView = ssoInformationTextView;
    this.ssoProgressBar = ssoProgressBar;
    this.ssoSignInButton = ssoSignInButton;
    this.ssoStartGuideline = ssoStartGuideline;
    this.ssoToolbar = ssoToolbar;
    this.ssoToolbarTitleTextView = ssoToolbarTitleTextView;
    this.ssoWebView = ssoWebView;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind. Passing null makes the
   * next pass hand null values to every view binding.
   */
  public abstract void setViewModel(@Nullable LoginWithGarminVM viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was last called
   * with null.
   */
  @Nullable
  public LoginWithGarminVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh hierarchy. With attachToParent false, the parent only supplies layout
   * parameters, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentGarminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGarminLoginBinding>inflateInternal(inflater, R.layout.fragment_garmin_login, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentGarminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGarminLoginBinding>inflateInternal(inflater, R.layout.fragment_garmin_login, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one. The
   * view must come from fragment_garmin_login, because the result of the base bind is cast to this
   * type.
   */
  @NonNull
  public static FragmentGarminLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarminLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGarminLoginBinding)bind(component, view, R.layout.fragment_garmin_login);
  }
}
