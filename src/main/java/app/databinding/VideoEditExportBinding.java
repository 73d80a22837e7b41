/*
 * Abstract base binding for the video export layout. It exposes the layout's views as public final
 * fields, keeps a view model field for subclasses and supplies the static inflate entry points. A
 * concrete subclass implements setViewModel and performs the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.footage.VideoEditExportViewModel;

import com.garmin.android.apps.gecko.R;

public abstract class VideoEditExportBinding extends ViewDataBinding {

    public final View rootView;
    public final Guideline guidelineTop;
    public final ProgressBar progressBar;
    public final ProgressBar progressBarSecondary;
    public final TextView statusText;
    public final Guideline guidelineBottom;
    public final View overlayView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout container;

    /**
     * Protected so a subclass's setViewModel can store it; this class never assigns it.
     */
    protected VideoEditExportViewModel viewModel;

    protected VideoEditExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View rootView, Guideline guidelineTop, ProgressBar progressBar,
                                     ProgressBar progressBarSecondary, TextView statusText,
                                     Guideline guidelineBottom, View overlayView, TextView titleText,
                                     TextView subtitleText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.guidelineTop = guidelineTop;
        this.progressBar = progressBar;
        this.progressBarSecondary = progressBarSecondary;
        this.statusText = statusText;
        this.guidelineBottom = guidelineBottom;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    public abstract void setViewModel(VideoEditExportViewModel viewModel);

    /**
     * Delegates with the default binding component from DataBindingUtil, so callers need not pass
     * one.
     */
    public static VideoEditExportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoEditExportBinding inflateWithBindingComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates fragment_video_edit_export and returns the binding made for it;
        // the cast throws ClassCastException if that binding is not a VideoEditExportBinding.
        return (VideoEditExportBinding )inflateInternal(inflater, R.layout.fragment_video_edit_export, root, attachToRoot, bindingComponent);
    }
}
