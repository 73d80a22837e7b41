/*
 * Declares the abstract binding for an onboarding animation screen. It holds final references to
 * the skip, next and done buttons, a Lottie animation view, an image, a progress bar, title and
 * description texts, overlay and divider views, a spacer, two guidelines, and a nested
 * NavigationBarBinding for the progress indicator. A subclass implements setViewModel to attach a
 * headset pairing presenter, kept in mViewModel.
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

public abstract class OnboardingAnimationBinding extends ViewDataBinding {
    public final Button skipButton;
    public final Space spacer;
    public final View dividerView;
    public final LottieAnimationView animationView;
    public final Button nextButton;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final View overlayView;
    public final Guideline startGuideline;
    /**
     * A nested binding of an included layout, so its own views are reached through
     * progressIndicator's fields, not directly.
     */
    public final NavigationBarBinding progressIndicator;
    public final ProgressBar progressBar;
    public final Guideline endGuideline;
    public final Button doneButton;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Protected, so subclasses and same-package classes read it; this class never assigns it.
     */
    protected com.garmin.android.apps.gecko.onboarding.HeadsetPairingPresenter mViewModel;
    protected OnboardingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button skipButton, Space spacer, View dividerView, LottieAnimationView animationView,
            Button nextButton, ImageView imageView, ConstraintLayout rootLayout, View overlayView,
            Guideline startGuideline, NavigationBarBinding progressIndicator, ProgressBar progressBar,
            Guideline endGuideline, Button doneButton, TextView titleText, TextView descriptionText) {
        // _localFieldCount sizes the set of observable fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.skipButton = skipButton;
        this.spacer = spacer;
        this.dividerView = dividerView;
        this.animationView = animationView;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.startGuideline = startGuideline;
        this.progressIndicator = progressIndicator;
        this.progressBar = progressBar;
        this.endGuideline = endGuideline;
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * The concrete subclass defines how the presenter's values reach the views above.
     */
    public abstract void setViewModel(com.garmin.android.apps.gecko.onboarding.HeadsetPairingPresenter viewModel);
}
