/*
 * Abstract binding for the headset controls layout. It keeps final references to its buttons,
 * image, title, guidelines and an included navigation bar binding, and leaves to a subclass how a
 * view model set on it reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.normetro.NormeTroHeadsetControlsViewModel;

public abstract class NormeTroHeadsetControlsBinding extends ViewDataBinding {

    public final Button nextButton;

    public final ImageView headsetImage;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final Guideline topGuideline;

    /**
     * A nested binding for an included layout, not a view; its views are reached through its own
     * fields.
     */
    public final NavigationBarBinding navBar;

    public final Button skipButton;

    public final Guideline bottomGuideline;

    public final Button backButton;

    /**
     * Nullable. The subclass's setViewModel stores it, and its binding code must cope with null.
     */
    @Nullable
    protected NormeTroHeadsetControlsViewModel viewModel;

    /**
     * localFieldCount sizes the super class's table of observed fields.
     */
    protected NormeTroHeadsetControlsBinding(Object bindingComponent, View root, int localFieldCount, Button nextButton, ImageView headsetImage, ConstraintLayout rootLayout, TextView titleText, Guideline topGuideline, NavigationBarBinding navBar, Button skipButton, Guideline bottomGuideline, Button backButton) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.headsetImage = headsetImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.navBar = navBar;
        this.skipButton = skipButton;
        this.bottomGuideline = bottomGuideline;
        this.backButton = backButton;
    }

    public abstract void setViewModel(@Nullable NormeTroHeadsetControlsViewModel viewModel);
}
