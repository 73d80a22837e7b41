/*
 * Declares the typed binding for the things-to-try onboarding screen, exposing 17 views from
 * R.layout.fragment_things_to_try_onboarding as final fields and holding an onboarding view model
 * in a bindable field. The static inflate and bind factories create or attach the binding for that
 * layout, and callers pass the view model through setViewModel, which a concrete subclass must
 * supply. Unlike the card binding, this class declares no observable fields or binding logic of
 * its own; the fields just give callers direct access to the views.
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
import com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel;

public abstract class FragmentThingsToTryOnboardingBinding extends ViewDataBinding {
  /**
   * The six Guideline fields are ConstraintLayout guide lines used to position other views; they
   * are not content views.
   */
  @NonNull
  public final Guideline balloonEnd;

  @NonNull
  public final Guideline balloonStart;

  @NonNull
  public final Guideline leftBalloonLimit;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBalloonLimit;

  @NonNull
  public final Guideline rightBumper;

  /**
   * The four bubble text views are kept as separate fields, not a list, so callers address each
   * one by name.
   */
  @NonNull
  public final TextView thingsToTryBubbleFour;

  @NonNull
  public final TextView thingsToTryBubbleOne;

  @NonNull
  public final TextView thingsToTryBubbleThree;

  @NonNull
  public final TextView thingsToTryBubbleTwo;

  @NonNull
  public final ImageView thingsToTryHeaderIcon;

  @NonNull
  public final TextView thingsToTryHeaderTextView;

  @NonNull
  public final TextView thingsToTryLearnMoreTextView;

  @NonNull
  public final Button thingsToTryNextButton;

  @NonNull
  public final Button thingsToTrySignOutButton;

  @NonNull
  public final TextView thingsToTryTitleTextView;

  /**
   * Typed as a plain View, so callers needing toolbar-specific methods must cast it to the class
   * used in the layout.
   */
  @NonNull
  public final View thingsToTryToolbar;

  @Bindable
  protected AlexaThingsToTryOnboardingViewModel mViewModel;

  /**
   * Each view argument is assigned straight to its final field; the subclass supplies them in this
   * exact parameter order, and _localFieldCount sizes the base class's table of observable slots.
   */
  protected FragmentThingsToTryOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline balloonEnd, Guideline balloonStart,
      Guideline leftBalloonLimit, Guideline leftBumper, Guideline rightBalloonLimit,
      Guideline rightBumper, TextView thingsToTryBubbleFour, TextView thingsToTryBubbleOne,
      TextView thingsToTryBubbleThree, TextView thingsToTryBubbleTwo, ImageView thingsToTryHeaderIcon,
      TextView thingsToTryHeaderTextView, TextView thingsToTryLearnMoreTextView,
      Button thingsToTryNextButton, Button thingsToTrySignOutButton,
      TextView thingsToTryTitleTextView, View thingsToTryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonEnd = balloonEnd;
    this.balloonStart = balloonStart;
    this.leftBalloonLimit = leftBalloonLimit;
    this.leftBumper = leftBumper;
    this.rightBalloonLimit = rightBalloonLimit;
    this.rightBumper = rightBumper;
    this.thingsToTryBubbleFour = thingsToTryBubbleFour;
    this.thingsToTryBubbleOne = thingsToTryBubbleOne;
    this.thingsToTryBubbleThree = thingsToTryBubbleThree;
    this.thingsToTryBubbleTwo = thingsToTryBubbleTwo;
    this.thingsToTryHeaderIcon = thingsToTryHeaderIcon;
    this.thingsToTryHeaderTextView = thingsToTryHeaderTextView;
    this.thingsToTryLearnMoreTextView = thingsToTryLearnMoreTextView;
    this.thingsToTryNextButton = thingsToTryNextButton;
    this.thingsToTrySignOutButton = thingsToTrySignOutButton;
    this.thingsToTryTitleTextView = thingsToTryTitleTextView;
    this.thingsToTryToolbar = thingsToTryToolbar;
  }

  /**
   * Abstract, so the layout's concrete binding class decides how a new view model is stored and
   * applied; getViewModel just returns mViewModel.
   */
  public abstract void setViewModel(@Nullable AlexaThingsToTryOnboardingViewModel viewModel);

  @Nullable
  public AlexaThingsToTryOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThingsToTryOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the root and attachToRoot arguments carry the
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThingsToTryOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the onboarding layout and returns its binding, so every inflate
    // overload ends here or in the parentless form below.
    return ViewDataBinding.<FragmentThingsToTryOnboardingBinding>inflateInternal(inflater, R.layout.fragment_things_to_try_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThingsToTryOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThingsToTryOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created unattached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentThingsToTryOnboardingBinding>inflateInternal(inflater, R.layout.fragment_things_to_try_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentThingsToTryOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThingsToTryOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the onboarding layout, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (FragmentThingsToTryOnboardingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_things_to_try_onboarding);
  }
}
