/*
 * Declares the views of the onboarding page and its view model slot. A subclass implements
 * setViewModel, and getViewModel reads back whatever value is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.GarminExploreOnboardingViewModel;

/**
 * Abstract binding for an onboarding page, combining a ComposeView with plain views driven by an
 * GarminExploreOnboardingViewModel.
 */
public abstract class OnboardingBinding4 extends ViewDataBinding {
    public final Button actionButton;
    public final ComposeView composeView;
    public final View divider;
    public final ImageView iconImage;
    public final TextView titleText;

    protected GarminExploreOnboardingViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations: composeView, divider,
     * titleText, iconImage, actionButton. divider accepts any View, so a misplaced argument there
     * would still compile.
     */
    protected OnboardingBinding4(Object bindingComponent, View view, int localFieldCount, ComposeView composeView, View view2, TextView textView, ImageView imageView, Button button) {
        super(bindingComponent, view, localFieldCount);
        this.composeView = composeView;
        this.divider = view2;
        this.titleText = textView;
        this.iconImage = imageView;
        this.actionButton = button;
    }

    public abstract void setViewModel(@Nullable GarminExploreOnboardingViewModel viewModel);

    @Nullable
    public GarminExploreOnboardingViewModel getViewModel() {
        return viewModel;
    }
}
