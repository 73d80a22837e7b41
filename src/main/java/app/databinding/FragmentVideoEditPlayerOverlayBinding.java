/*
 * Holds typed references to the video edit player overlay layout, which consists of a NativeView
 * and the ConstraintLayout around it. Inflation goes through the data binding library: the
 * three-argument inflate supplies the default component to the four-argument overload. The binding
 * that overload returns assigns both fields in the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.graphics.NativeView;

public abstract class FragmentVideoEditPlayerOverlayBinding extends ViewDataBinding {

    public final NativeView nativeView;
    public final ConstraintLayout rootLayout;

    protected FragmentVideoEditPlayerOverlayBinding(Object dataBindingComponent, View root, int localFieldCount, NativeView view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, root, localFieldCount);
        nativeView = view;
        rootLayout = constraintLayout;
    }

    /**
     * Uses DataBindingUtil's default component so callers avoid the deprecated overload.
     */
    public static FragmentVideoEditPlayerOverlayBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoEditPlayerOverlayBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // Casts the binding produced for fragment_video_edit_player_overlay; the cast fails if
        // that layout is bound to another class.
        return (FragmentVideoEditPlayerOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit_player_overlay, container, attachToParent, component);
    }
}
