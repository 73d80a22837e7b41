/*
 * Declares the binding for the camera connection status layout: a LinearLayout holding a status
 * TextView and a ProgressBar, plus a bindable status view model. The concrete subclass supplies
 * setStatusVm and the view lookups. The static inflate and bind methods create it from the
 * camera_connection_status_layout resource, and the shorter forms pass DataBindingUtil's default
 * component to the longer ones.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.CameraConnectionStatusVM;

@SuppressWarnings("unused")
public abstract class CameraConnectionStatusLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout overlaidLayout;
    @NonNull
    public final TextView overlaidStatusLabel;
    @NonNull
    public final ProgressBar overlaidStatusProgress;
    @Bindable
    protected CameraConnectionStatusVM mStatusVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected CameraConnectionStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout overlaidLayout
        , TextView overlaidStatusLabel
        , ProgressBar overlaidStatusProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlaidLayout = overlaidLayout;
        this.overlaidStatusLabel = overlaidStatusLabel;
        this.overlaidStatusProgress = overlaidStatusProgress;
    }
    public abstract void setStatusVm(@Nullable CameraConnectionStatusVM statusVm);
    @Nullable
    public CameraConnectionStatusVM getStatusVm() {
        // Returns the model last passed to setStatusVm, or null before any has been set.
        return mStatusVm;
    }
    @NonNull
    public static CameraConnectionStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraConnectionStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CameraConnectionStatusLayoutBinding>inflateInternal(inflater, R.layout.camera_connection_status_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CameraConnectionStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraConnectionStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return ViewDataBinding.<CameraConnectionStatusLayoutBinding>inflateInternal(inflater, R.layout.camera_connection_status_layout, null, false, bindingComponent);
    }
    @NonNull
    public static CameraConnectionStatusLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraConnectionStatusLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CameraConnectionStatusLayoutBinding)bind(bindingComponent, view, R.layout.camera_connection_status_layout);
    }
}
