/*
 * Abstract binding for the fragment_video_edit_viewport layout that holds two guidelines and a
 * title text. The static inflate methods create it, and the model setter is left to the concrete
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.footage.VideoEditViewportViewModel;
import com.garmin.android.apps.gecko.R;

public abstract class VideoEditViewportBinding extends ViewDataBinding {

    public final Guideline viewportEndGuideline;
    public final Guideline viewportStartGuideline;
    public final TextView viewportTitle;

    protected VideoEditViewportViewModel mViewModel;

    protected VideoEditViewportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline viewportEndGuideline
        , TextView viewportTitle
        , Guideline viewportStartGuideline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewportEndGuideline = viewportEndGuideline;
        this.viewportTitle = viewportTitle;
        this.viewportStartGuideline = viewportStartGuideline;
    }

    public abstract void setViewModel(VideoEditViewportViewModel ViewModel);

    public static VideoEditViewportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoEditViewportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it, which the
        // cast expects to be this type or a subclass.
        return (VideoEditViewportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit_viewport, root, attachToRoot, bindingComponent);
    }
}
