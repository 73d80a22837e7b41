/*
 * The layout's views are found once and stored in final fields, so callers reach them without
 * findViewById. Both static factories go through DataBindingUtil's default component. The view
 * model sits in a @Bindable field that getViewModel reads back.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.AlexaThingsToTrySettingsViewModel;

/**
 * Base binding for fragment_things_to_try_settings: the header, the four example bubbles, the
 * learn-more text, the back and sign-out buttons and their guidelines. setViewModel is left to the
 * implementing class.
 */
public abstract class FragmentThingsToTrySettingsBinding extends ViewDataBinding {
  /**
   * Six guidelines are held so code can reach them; this class sets nothing on them.
   */
  public final Guideline balloonEnd;

  public final Guideline balloonStart;

  public final Guideline leftBalloonLimit;

  public final Guideline leftBumper;

  public final Guideline rightBalloonLimit;

  public final Guideline rightBumper;

  public final Button thingsToTryBackButton;

  public final TextView thingsToTryBubbleFour;

  public final TextView thingsToTryBubbleOne;

  public final TextView thingsToTryBubbleThree;

  public final TextView thingsToTryBubbleTwo;

  public final ImageView thingsToTryHeaderIcon;

  public final TextView thingsToTryHeaderTextView;

  public final TextView thingsToTryLearnMoreTextView;

  public final Button thingsToTrySignOutButton;

  public final View thingsToTryToolbar;

  /**
   * Starts null and is never assigned in this class, so getViewModel returns whatever a subclass
   * has stored, or null.
   */
  @Bindable
  protected AlexaThingsToTrySettingsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks. The
   * views arrive already found, and the constructor only stores them.
   */
  protected FragmentThingsToTrySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline balloonEnd, Guideline balloonStart, Guideline leftBalloonLimit, Guideline leftBumper, Guideline rightBalloonLimit, Guideline rightBumper, Button thingsToTryBackButton, TextView thingsToTryBubbleFour, TextView thingsToTryBubbleOne, TextView thingsToTryBubbleThree, TextView thingsToTryBubbleTwo, ImageView thingsToTryHeaderIcon, TextView thingsToTryHeaderTextView, TextView thingsToTryLearnMoreTextView, Button thingsToTrySignOutButton, View thingsToTryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonEnd = balloonEnd;
    this.balloonStart = balloonStart;
    this.leftBalloonLimit = leftBalloonLimit;
    this.leftBumper = leftBumper;
    this.rightBalloonLimit = rightBalloonLimit;
    this.rightBumper = rightBumper;
    this.thingsToTryBackButton = thingsToTryBackButton;
    this.thingsToTryBubbleFour = thingsToTryBubbleFour;
    this.thingsToTryBubbleOne = thingsToTryBubbleOne;
    this.thingsToTryBubbleThree = thingsToTryBubbleThree;
    this.thingsToTryBubbleTwo = thingsToTryBubbleTwo;
    this.thingsToTryHeaderIcon = thingsToTryHeaderIcon;
    this.thingsToTryHeaderTextView = thingsToTryHeaderTextView;
    this.thingsToTryLearnMoreTextView = thingsToTryLearnMoreTextView;
    this.thingsToTrySignOutButton = thingsToTrySignOutButton;
    this.thingsToTryToolbar = thingsToTryToolbar;
  }

  public abstract void setViewModel(AlexaThingsToTrySettingsViewModel viewModel);

  public AlexaThingsToTrySettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * inflateInternal inflates R.layout.fragment_things_to_try_settings and returns its binding.
   * attachToRoot works as in LayoutInflater.inflate, so with false the root only supplies layout
   * parameters.
   */
  public static FragmentThingsToTrySettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_things_to_try_settings, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_things_to_try_settings. The binding comes from the
   * default component and is cast to this type.
   */
  public static FragmentThingsToTrySettingsBinding bind(View view) {
    return (FragmentThingsToTrySettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_things_to_try_settings);
  }
}
