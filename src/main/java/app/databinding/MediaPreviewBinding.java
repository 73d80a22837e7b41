/*
 * Holds the views of a media preview layout: a preview container, three FrameLayout panels and an
 * included navigation bar binding. It also has two view model slots. A concrete subclass passes in
 * the located views and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.footage.DisclaimerViewModel;

import com.garmin.android.apps.gecko.media.PhotoEditVm;

public abstract class MediaPreviewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final app.databinding.NavigationBarBinding navBar;
    @NonNull
    public final FrameLayout leftPanel;
    @NonNull
    public final FrameLayout centerPanel;
    @NonNull
    public final FrameLayout rightPanel;
    protected PhotoEditVm mMediaVm;
    protected DisclaimerViewModel mCaptureVm;

    protected MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout previewContainer
        , app.databinding.NavigationBarBinding navBar
        , FrameLayout leftPanel
        , FrameLayout centerPanel
        , FrameLayout rightPanel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewContainer = previewContainer;
        this.navBar = navBar;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
    }
    /**
     * The two models live in separate fields, mMediaVm and mCaptureVm, each with its own setter.
     * Both setters accept null.
     */
    public abstract void setMediaVm(@Nullable PhotoEditVm mediaVm);

    public abstract void setCaptureVm(@Nullable DisclaimerViewModel captureVm);
}
