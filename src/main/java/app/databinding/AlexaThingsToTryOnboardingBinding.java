/*
 * Holds direct references to the views of one onboarding layout and to the view model bound to it,
 * so screen code can reach each widget without looking it up by id. A concrete subclass supplies
 * the views through the protected constructor and implements setViewModel, which is where the
 * model is stored and the views are updated. This class only keeps the references and declares
 * that contract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel;

/**
 * Abstract, so instances come only from a subclass; callers use this type to read the widget
 * fields and to pass in the view model.
 */
public abstract class AlexaThingsToTryOnboardingBinding extends ViewDataBinding {
    /**
     * The six Guideline fields are layout anchors; they are stored like the other views but carry
     * no content of their own.
     */
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline middleGuideline;
    public final Guideline centerGuideline;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView headingText;
    public final TextView bodyText;
    public final ImageView heroImage;
    public final TextView footerText;
    public final TextView captionText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView skipText;
    public final View footerSpacer;
    /**
     * Stays null until a subclass assigns it; no getter is declared here, so only subclasses read
     * it.
     */
    protected AlexaThingsToTryOnboardingViewModel viewModel;

    /**
     * Each view argument is stored unchanged in the matching final field, so a null argument
     * leaves that field null for the life of the binding.
     */
    protected AlexaThingsToTryOnboardingBinding(Object bindingComponent,
                                                View root,
                                                int localFieldCount,
                                                Guideline topGuideline,
                                                Guideline bottomGuideline,
                                                Guideline startGuideline,
                                                Guideline endGuideline,
                                                Guideline middleGuideline,
                                                Guideline centerGuideline,
                                                TextView titleText,
                                                TextView subtitleText,
                                                TextView headingText,
                                                TextView bodyText,
                                                ImageView heroImage,
                                                TextView footerText,
                                                TextView captionText,
                                                Button primaryButton,
                                                Button secondaryButton,
                                                TextView skipText,
                                                View footerSpacer) {
        // Must run first, as Java requires; the count tells the base binding how many observable
        // slots to track for this layout.
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.middleGuideline = middleGuideline;
        this.centerGuideline = centerGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headingText = headingText;
        this.bodyText = bodyText;
        this.heroImage = heroImage;
        this.footerText = footerText;
        this.captionText = captionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.skipText = skipText;
        this.footerSpacer = footerSpacer;
    }

    /**
     * Implemented by the subclass; this class neither stores the model nor triggers any rebinding
     * itself.
     */
    public abstract void setViewModel(AlexaThingsToTryOnboardingViewModel viewModel);
}
