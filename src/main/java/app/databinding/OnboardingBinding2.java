/*
 * Holds references to the views of an onboarding screen (buttons, texts, an image, an animation
 * view, a progress bar, spacers and guidelines) together with an included toolbar's binding and a
 * protected slot for a pairing view model. No setter or getter for that model is declared here, so
 * anything that binds it must assign the field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.onboarding.BlePairingViewModel;

public abstract class OnboardingBinding2 extends ViewDataBinding {
  public final Button primaryButton;

  public final Space spacer;

  public final View divider;

  public final LottieAnimationView animationView;

  public final Button secondaryButton;

  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final View separator;

  public final Guideline topGuideline;

  /**
   * This is a nested binding for an included toolbar layout rather than a View, so the toolbar's
   * own views are reached through it.
   */
  public final NavigationBarBinding toolbar;

  public final ProgressBar progressBar;

  public final Guideline bottomGuideline;

  public final Button skipButton;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Protected with no accessor in this class. It reads null until something assigns it.
   */
  protected BlePairingViewModel mOnboardingViewModel;

  protected OnboardingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Space spacer, View divider, LottieAnimationView animationView,
      Button secondaryButton, ConstraintLayout rootLayout, ImageView imageView, View separator,
      Guideline topGuideline, NavigationBarBinding toolbar, ProgressBar progressBar,
      Guideline bottomGuideline, Button skipButton, TextView titleText, TextView descriptionText) {
    // _localFieldCount sizes the base class's table of observed objects for whatever a subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.spacer = spacer;
    this.divider = divider;
    this.animationView = animationView;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.separator = separator;
    this.topGuideline = topGuideline;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.bottomGuideline = bottomGuideline;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
