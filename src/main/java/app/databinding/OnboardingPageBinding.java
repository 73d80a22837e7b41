/*
 * Declares the view references and two view-model fields that a concrete onboarding page binding
 * fills in. Subclasses pass the views they locate to the constructor, which stores each one in a
 * final public field, so the subclass must keep the constructor's argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding2.FrameBindingBase;

import com.garmin.android.apps.gecko.onboarding.ContactRowListener;
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingContactItem;

public abstract class OnboardingPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FrameBindingBase progressIndicatorBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageButton closeButton;
    /**
     * Protected and left unassigned in this class; only subclasses set them.
     */
    protected IncidentMessagingContactItem pageViewModel;
    protected ContactRowListener pageStateViewModel;

    protected OnboardingPageBinding(Object bindingComponent, View root, int fieldCount, ImageView iconImage, FrameBindingBase progressIndicatorBinding, ProgressBar progressBar, TextView titleText, ImageView statusImage, TextView descriptionText, ImageButton closeButton) {
        // fieldCount is passed unchanged to ViewDataBinding and must equal the number of observed
        // fields the subclass handles.
        super(bindingComponent, root, fieldCount);
        this.iconImage = iconImage;
        this.progressIndicatorBinding = progressIndicatorBinding;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.statusImage = statusImage;
        this.descriptionText = descriptionText;
        this.closeButton = closeButton;
    }
}
