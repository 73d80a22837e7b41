/*
 * Holds the containers of the video edit screen, found by a concrete subclass and passed to the
 * constructor, and two independent view models. Each model has its own abstract setter, so either
 * can be replaced without touching the other. The frame layouts are only held here; nothing in
 * this class puts content into them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.media.VideoEditViewModel;

import app.footage.DisclaimerViewModel;

/**
 * Base binding of the video edit screen: the fragment containers, the secondary frame and the
 * included navigation bar, with a disclaimer view model and a video edit view model.
 */
public abstract class MediaPanelBinding extends ViewDataBinding {
    public final FrameLayout cameraSelectionFragContainer;
    public final FrameLayout secondaryFrame;
    /**
     * A nested binding for an included layout rather than a view; its views are reached through
     * its own fields.
     */
    public final NavigationBarBinding toolbarLayout;
    public final FrameLayout playerFragContainer;
    public final FrameLayout playerOverlayFragContainer;
    public final FrameLayout trimFragContainer;
    public final FrameLayout videoEditFragmentOverlay;
    /**
     * setViewModel takes the disclaimer model and setMediaViewModel the video edit model, matching
     * these two fields by type.
     */
    @Bindable
    protected DisclaimerViewModel mViewModel;
    @Bindable
    protected VideoEditViewModel mMediaViewModel;

    protected MediaPanelBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout cameraSelectionFragContainer, FrameLayout secondaryFrame,
            NavigationBarBinding toolbarLayout, FrameLayout playerFragContainer,
            FrameLayout playerOverlayFragContainer, FrameLayout trimFragContainer,
            FrameLayout videoEditFragmentOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.cameraSelectionFragContainer = cameraSelectionFragContainer;
        this.secondaryFrame = secondaryFrame;
        this.toolbarLayout = toolbarLayout;
        this.playerFragContainer = playerFragContainer;
        this.playerOverlayFragContainer = playerOverlayFragContainer;
        this.trimFragContainer = trimFragContainer;
        this.videoEditFragmentOverlay = videoEditFragmentOverlay;
    }

    public abstract void setViewModel(DisclaimerViewModel viewModel);

    public abstract void setMediaViewModel(VideoEditViewModel mediaViewModel);
}
