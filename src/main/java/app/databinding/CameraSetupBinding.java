/*
 * Holds the views of the camera setup layout as final public fields, plus two bindable models, and
 * creates instances by inflating R.layout.fragment_camera_setup. The inflate helpers cast the
 * result of ViewDataBinding.inflateInternal, so a concrete subclass must exist for that layout.
 * That subclass passes each view to the protected constructor and implements the two abstract
 * setters. The getters return the protected fields those setters fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.footage.DisclaimerViewModel;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.CameraSetupOnboardingViewModel;
import com.garmin.android.lib.video.livepreview.StreamView;

abstract public class CameraSetupBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final Guideline bottomGuideline;


    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final StreamView streamView;

    @NonNull
    public final ProgressBar streamProgress;

    /**
     * A nested binding object rather than a view; its own variables are bound through that
     * binding.
     */
    @NonNull
    public final NavigationBarBinding statusPanel;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Guideline centerGuideline;

    /**
     * Bindable fields are written only outside this class, by subclass setters. The getters return
     * them unchanged and may return null.
     */
    @Bindable
    protected CameraSetupOnboardingViewModel mViewModel;

    @Bindable
    protected DisclaimerViewModel mSetupModel;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass views in
     * exactly this order. Swapping two views of the same type, such as the three Buttons or the
     * many TextViews, compiles but binds the wrong view. _localFieldCount goes to ViewDataBinding
     * as the number of observable slots the subclass uses.
     */
    protected CameraSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView statusText, View overlayView,
                                 ConstraintLayout headerLayout, TextView hintText,
                                 RecyclerView optionList, Guideline startGuideline,
                                 Guideline endGuideline, ConstraintLayout previewLayout,
                                 ImageView previewImage, FrameLayout listContainer,
                                 Guideline bottomGuideline, Button backButton, TextView titleText,
                                 ConstraintLayout buttonLayout, Button nextButton,
                                 TextView messageText, TextView errorText, ProgressBar loadingBar,
                                 Button retryButton, ImageView cameraIcon, TextView counterText,
                                 StreamView streamView, ProgressBar streamProgress,
                                 NavigationBarBinding statusPanel, ConstraintLayout footerLayout,
                                 View dividerView, TextView descriptionText,
                                 Guideline centerGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.overlayView = overlayView;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.optionList = optionList;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.previewLayout = previewLayout;
        this.previewImage = previewImage;
        this.listContainer = listContainer;
        this.bottomGuideline = bottomGuideline;
        this.backButton = backButton;
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
        this.nextButton = nextButton;
        this.messageText = messageText;
        this.errorText = errorText;
        this.loadingBar = loadingBar;
        this.retryButton = retryButton;
        this.cameraIcon = cameraIcon;
        this.counterText = counterText;
        this.streamView = streamView;
        this.streamProgress = streamProgress;
        this.statusPanel = statusPanel;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.descriptionText = descriptionText;
        this.centerGuideline = centerGuideline;
    }

    @NonNull
    public static CameraSetupBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraSetupBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             Object dataBindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // throws ClassCastException if that binding is not a CameraSetupBinding. root supplies
        // layout params, and attachToRoot decides whether the view is added to it.
        return (CameraSetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera_setup,
                root, attachToRoot, dataBindingComponent);
    }

    /**
     * This class never writes mViewModel itself, so getViewModel returns only what the subclass
     * setter stored.
     */
    public abstract void setViewModel(@Nullable CameraSetupOnboardingViewModel viewModel);

    public CameraSetupOnboardingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel, for mSetupModel and getSetupModel.
     */
    public abstract void setSetupModel(@Nullable DisclaimerViewModel setupModel);

    public DisclaimerViewModel getSetupModel() {
        return mSetupModel;
    }
}
