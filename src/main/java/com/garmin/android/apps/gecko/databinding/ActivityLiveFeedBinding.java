/*
 * Base binding for the activity_live_feed layout: it holds final references to the layout's views,
 * among them a nested CameraConnectionStatusLayoutBinding, plus two bindable variables, a
 * LiveFeedVM and a CameraConnectionStatusVM. The getters simply return the stored fields, while
 * the setters are abstract and left to a subclass, which stores the value and schedules a rebind.
 * The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_live_feed and cast the result to this type. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.livefeed.LiveFeedVM;
import com.garmin.android.apps.gecko.media.CameraConnectionStatusVM;
import com.garmin.android.lib.video.livepreview.StreamView;

/**
 * The view fields are final and set once in the constructor, so a binding instance stays tied to
 * the single view tree it was created for.
 */
public abstract class ActivityLiveFeedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activeLensContainer;

    @NonNull
    public final TextView activeLensLabel;

    @NonNull
    public final View activeLensLabelTopSpace;

    @NonNull
    public final Button backButton;

    @NonNull
    public final FrameLayout cameraSelectionButtonsLayoutContainer;

    @NonNull
    public final CameraConnectionStatusLayoutBinding connectionStatusLayout;

    @NonNull
    public final TextView fullScreenHint;

    @NonNull
    public final Guideline leftBumper;

    @NonNull
    public final StreamView livePreviewStreamview;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final View navBar;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final View pageTopBackground;

    @NonNull
    public final TextView progressBarLabel;

    @NonNull
    public final Guideline rightBumper;

    @NonNull
    public final Button toggleLensButton;

    @NonNull
    public final Guideline verticalCenterGuideline;

    /**
     * Protected so that the subclass setter can store into it; reading it through the getter
     * triggers no binding work.
     */
    @Bindable
    protected LiveFeedVM mLiveFeedVM;

    @Bindable
    protected CameraConnectionStatusVM mStatusVm;

    protected ActivityLiveFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout activeLensContainer, TextView activeLensLabel, View activeLensLabelTopSpace,
        Button backButton, FrameLayout cameraSelectionButtonsLayoutContainer,
        CameraConnectionStatusLayoutBinding connectionStatusLayout, TextView fullScreenHint,
        Guideline leftBumper, StreamView livePreviewStreamview, ProgressBar loadingProgress, View navBar,
        TextView pageTitle, View pageTopBackground, TextView progressBarLabel, Guideline rightBumper,
        Button toggleLensButton, Guideline verticalCenterGuideline) {
        // _localFieldCount tells the base class how many observable slots to reserve for the
        // subclass's change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLensContainer = activeLensContainer;
        this.activeLensLabel = activeLensLabel;
        this.activeLensLabelTopSpace = activeLensLabelTopSpace;
        this.backButton = backButton;
        this.cameraSelectionButtonsLayoutContainer = cameraSelectionButtonsLayoutContainer;
        this.connectionStatusLayout = connectionStatusLayout;
        // Makes this binding the container of the included status binding, so the nested binding
        // is driven together with this one instead of separately.
        setContainedBinding(this.connectionStatusLayout);
        this.fullScreenHint = fullScreenHint;
        this.leftBumper = leftBumper;
        this.livePreviewStreamview = livePreviewStreamview;
        this.loadingProgress = loadingProgress;
        this.navBar = navBar;
        this.pageTitle = pageTitle;
        this.pageTopBackground = pageTopBackground;
        this.progressBarLabel = progressBarLabel;
        this.rightBumper = rightBumper;
        this.toggleLensButton = toggleLensButton;
        this.verticalCenterGuideline = verticalCenterGuideline;
    }

    /**
     * The subclass implements this by storing into mLiveFeedVM and scheduling a rebind.
     */
    public abstract void setLiveFeedVM(@Nullable LiveFeedVM liveFeedVM);

    @Nullable
    public LiveFeedVM getLiveFeedVM() {
        return mLiveFeedVM;
    }

    public abstract void setStatusVm(@Nullable CameraConnectionStatusVM statusVm);

    @Nullable
    public CameraConnectionStatusVM getStatusVm() {
        return mStatusVm;
    }

    @NonNull
    public static ActivityLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, so callers that don't supply one still get
        // any registered binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the cast matches whatever binding class that layout is
        // registered to. attachToRoot follows LayoutInflater's meaning, adding the new view to
        // root only when it is true.
        return (ActivityLiveFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return (ActivityLiveFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_feed, null, false, component);
    }

    public static ActivityLiveFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_live_feed, rather than inflating a
        // new one.
        return (ActivityLiveFeedBinding)bind(component, view, R.layout.activity_live_feed);
    }
}
