/*
 * Describes the camera setup screen's layout binding. It holds a final reference to each view with
 * an id, two bindable model slots (a disclaimer model and a camera-setup model) and static
 * factories. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_camera_setup; the overloads without a component supply DataBindingUtil's
 * default component. The model setters are abstract, so a subclass decides how assigning a model
 * marks views for rebinding, while the getters just return the protected fields.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.DisclaimerVM;
import com.garmin.android.apps.gecko.onboarding.CameraSetupVM;
import com.garmin.android.lib.video.livepreview.StreamView;

public abstract class FragmentCameraSetupBinding extends ViewDataBinding {
    @NonNull
    public final TextView activeLensLabel;

    @NonNull
    public final View activeLensLabelBackground;

    @NonNull
    public final ConstraintLayout asrBackground;

    @NonNull
    public final TextView asrOptionsLabel;

    @NonNull
    public final RecyclerView asrOptionsList;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Guideline bodyEndSpacer;

    @NonNull
    public final Guideline bodyStartSpacer;

    @NonNull
    public final ConstraintLayout cameraSetupParent;

    @NonNull
    public final ImageView connectingIcon;

    @NonNull
    public final FrameLayout disclaimerLayoutContainer;

    @NonNull
    public final Guideline endSpacer;

    @NonNull
    public final Button friendlyNameButton;

    @NonNull
    public final TextView friendlyNameLabel;

    @NonNull
    public final ConstraintLayout friendlyNameLayout;

    @NonNull
    public final Button infoFlatButton;

    @NonNull
    public final TextView infoLabel1;

    @NonNull
    public final TextView infoLabel2;

    @NonNull
    public final ProgressBar infoProgress;

    @NonNull
    public final Button infoRaisedButton;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ImageView livePreviewOverlayImage;

    @NonNull
    public final TextView livePreviewOverlayLabel;

    @NonNull
    public final StreamView livePreviewStreamview;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final View navBar;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ConstraintLayout pageBodyLayout;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final View pageTopBackground;

    @NonNull
    public final TextView promptlyDeleteMessage;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline startSpacer;

    /**
     * Protected so that the subclass's setter can store the model. Both model fields stay null
     * until their setters run.
     */
    @Bindable
    protected DisclaimerVM mDisclaimerVM;

    @Bindable
    protected CameraSetupVM mCameraSetupVM;

    /**
     * Each view argument is stored as given, with no checks, so callers must pass the views in
     * exactly this parameter order. _localFieldCount goes to the base class, which sizes its table
     * of observed fields from it.
     */
    protected FragmentCameraSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView activeLensLabel, View activeLensLabelBackground,
                                         ConstraintLayout asrBackground, TextView asrOptionsLabel,
                                         RecyclerView asrOptionsList, ImageButton backButton,
                                         Guideline bodyEndSpacer, Guideline bodyStartSpacer,
                                         ConstraintLayout cameraSetupParent,
                                         ImageView connectingIcon,
                                         FrameLayout disclaimerLayoutContainer,
                                         Guideline endSpacer, Button friendlyNameButton,
                                         TextView friendlyNameLabel,
                                         ConstraintLayout friendlyNameLayout, Button infoFlatButton,
                                         TextView infoLabel1, TextView infoLabel2,
                                         ProgressBar infoProgress, Button infoRaisedButton,
                                         Guideline leftGuideline,
                                         ImageView livePreviewOverlayImage,
                                         TextView livePreviewOverlayLabel,
                                         StreamView livePreviewStreamview,
                                         ProgressBar loadingProgress, View navBar, Button nextButton,
                                         ConstraintLayout pageBodyLayout, TextView pageTitle,
                                         View pageTopBackground, TextView promptlyDeleteMessage,
                                         Guideline rightGuideline, Guideline startSpacer) {
        // The base constructor runs first and records the component, the root and the
        // observed-field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLensLabel = activeLensLabel;
        this.activeLensLabelBackground = activeLensLabelBackground;
        this.asrBackground = asrBackground;
        this.asrOptionsLabel = asrOptionsLabel;
        this.asrOptionsList = asrOptionsList;
        this.backButton = backButton;
        this.bodyEndSpacer = bodyEndSpacer;
        this.bodyStartSpacer = bodyStartSpacer;
        this.cameraSetupParent = cameraSetupParent;
        this.connectingIcon = connectingIcon;
        this.disclaimerLayoutContainer = disclaimerLayoutContainer;
        this.endSpacer = endSpacer;
        this.friendlyNameButton = friendlyNameButton;
        this.friendlyNameLabel = friendlyNameLabel;
        this.friendlyNameLayout = friendlyNameLayout;
        this.infoFlatButton = infoFlatButton;
        this.infoLabel1 = infoLabel1;
        this.infoLabel2 = infoLabel2;
        this.infoProgress = infoProgress;
        this.infoRaisedButton = infoRaisedButton;
        this.leftGuideline = leftGuideline;
        this.livePreviewOverlayImage = livePreviewOverlayImage;
        this.livePreviewOverlayLabel = livePreviewOverlayLabel;
        this.livePreviewStreamview = livePreviewStreamview;
        this.loadingProgress = loadingProgress;
        this.navBar = navBar;
        this.nextButton = nextButton;
        this.pageBodyLayout = pageBodyLayout;
        this.pageTitle = pageTitle;
        this.pageTopBackground = pageTopBackground;
        this.promptlyDeleteMessage = promptlyDeleteMessage;
        this.rightGuideline = rightGuideline;
        this.startSpacer = startSpacer;
    }

    /**
     * Abstract, so storing the model and scheduling a rebind are left to the concrete binding.
     */
    public abstract void setDisclaimerVM(@Nullable DisclaimerVM disclaimerVM);

    public abstract void setCameraSetupVM(@Nullable CameraSetupVM cameraSetupVM);

    /**
     * Returns whatever the setter last stored, or null if it never ran.
     */
    public @Nullable DisclaimerVM getDisclaimerVM() {
        return mDisclaimerVM;
    }

    public @Nullable CameraSetupVM getCameraSetupVM() {
        return mCameraSetupVM;
    }

    /**
     * Uses the default component, so callers that have none can still inflate.
     */
    @NonNull
    public static FragmentCameraSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_camera_setup into root. When attachToRoot is true, the new views
     * are added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentCameraSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCameraSetupBinding>inflateInternal(inflater, R.layout.fragment_camera_setup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, as the null and false in the overload below
     * show.
     */
    @NonNull
    public static FragmentCameraSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCameraSetupBinding>inflateInternal(inflater, R.layout.fragment_camera_setup, null, false, component);
    }

    /**
     * Binds views that already exist instead of inflating, again using the default component.
     */
    public static FragmentCameraSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCameraSetupBinding bind(@NonNull View view, Object component) {
        // The base method returns a general ViewDataBinding, so the cast narrows it to this
        // layout's binding type.
        return (FragmentCameraSetupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_camera_setup);
    }
}
