/*
 * Declares the saved-locations layout binding, which exposes one FrameLayout, mainFragment, and
 * has no variables. Its static inflate and bind methods use layout activity_saved_locations, with
 * the default component when none is given.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class ActivitySavedLocationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mainFragment;

    protected ActivitySavedLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout mainFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Holds the FrameLayout that mapBindings found for main_fragment.
        this.mainFragment = mainFragment;
    }
    @NonNull
    public static ActivitySavedLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySavedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySavedLocationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySavedLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_saved_locations and returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivitySavedLocationsBinding>inflateInternal(inflater, R.layout.activity_saved_locations, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySavedLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return androidx.databinding.ViewDataBinding.<ActivitySavedLocationsBinding>inflateInternal(inflater, R.layout.activity_saved_locations, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySavedLocationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being the root of activity_saved_locations.
        return (ActivitySavedLocationsBinding)bind(component, view, R.layout.activity_saved_locations);
    }
}
