/*
 * Declares the binding for the fragment_video_edit_player_overlay layout: two public view
 * references, a NativeView overlay and the root ConstraintLayout, plus static factory methods. The
 * inflate and bind variants without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the variants that take one. Those call into ViewDataBinding to inflate or bind the
 * layout and cast the result to this type, and the concrete subclass fills the two fields.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class FragmentVideoEditPlayerOverlayBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final com.garmin.android.lib.graphics.NativeView overlayView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoViewLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the overlay
     * implementation passes 0.
     */
    protected FragmentVideoEditPlayerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garmin.android.lib.graphics.NativeView overlayView, androidx.constraintlayout.widget.ConstraintLayout videoViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.videoViewLayout = videoViewLayout;
    }

    @NonNull
    public static FragmentVideoEditPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoEditPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds because this layout id resolves to a binding of this type, and the
        // result wraps the newly inflated views.
        return (FragmentVideoEditPlayerOverlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit_player_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoEditPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoEditPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentVideoEditPlayerOverlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit_player_overlay, null, false, component);
    }

    public static FragmentVideoEditPlayerOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoEditPlayerOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an already inflated
        // fragment_video_edit_player_overlay layout.
        return (FragmentVideoEditPlayerOverlayBinding)bind(component, view, R.layout.fragment_video_edit_player_overlay);
    }

}
