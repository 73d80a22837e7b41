/*
 * Abstract binding for the fragment_video_edit_camera_selection layout that exposes its
 * FrameLayout container and a VideoEditCameraSelectionViewModel variable. The static inflate
 * methods inflate the layout through the data-binding framework and return the generated subclass,
 * which implements setCameraModel and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.footage.VideoEditCameraSelectionViewModel;

import com.garmin.android.apps.gecko.R;

public abstract class VideoEditCameraSelectionBinding extends ViewDataBinding {
    // variables
    protected VideoEditCameraSelectionViewModel cameraModel;
    // views
    public final FrameLayout container;

    protected VideoEditCameraSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FrameLayout _container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = _container;
    }

    // inflate
    public static VideoEditCameraSelectionBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil, which stays null unless the app has
        // installed one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoEditCameraSelectionBinding inflateWithComponent(LayoutInflater inflater,
                                                                       ViewGroup root,
                                                                       boolean attachToRoot,
                                                                       Object _component) {
        // inflateInternal inflates the layout and creates its binding. The cast holds only if that
        // layout's binding class extends this type.
        return (VideoEditCameraSelectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_video_edit_camera_selection,
                root, attachToRoot, _component);
    }

    // binding variables
    public abstract void setCameraModel(
            VideoEditCameraSelectionViewModel cameraModel);
}
