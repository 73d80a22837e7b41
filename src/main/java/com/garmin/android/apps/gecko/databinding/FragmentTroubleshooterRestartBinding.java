/*
 * Declares the binding type for the troubleshooter restart layout. It holds two Button fields, a
 * bindable restart view model for the fragment and a TroubleshooterViewModel for the activity.
 * Static factories inflate fragment_troubleshooter_restart or bind an existing view. The setters
 * are abstract, so storing a model and marking it for rebinding is left to a concrete subclass.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterRestartViewModel;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class FragmentTroubleshooterRestartBinding extends ViewDataBinding {
    @NonNull
    public final Button troubleshooterRestartFirstButton;
    @NonNull
    public final Button troubleshooterRestartSecondButton;

    /**
     * Read through getFragmentViewModel and written only by a subclass setter.
     */
    @Bindable
    protected TroubleshooterRestartViewModel mFragmentViewModel;

    @Bindable
    protected TroubleshooterViewModel mActivityViewModel;

    /**
     * Both buttons are supplied by the subclass from the inflated tree and stay final for the
     * binding's life.
     */
    protected FragmentTroubleshooterRestartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button troubleshooterRestartFirstButton,
        Button troubleshooterRestartSecondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.troubleshooterRestartFirstButton = troubleshooterRestartFirstButton;
        this.troubleshooterRestartSecondButton = troubleshooterRestartSecondButton;
    }

    public abstract void setFragmentViewModel(@Nullable TroubleshooterRestartViewModel fragmentViewModel);

    @Nullable
    public TroubleshooterRestartViewModel getFragmentViewModel() {
        return mFragmentViewModel;
    }

    public abstract void setActivityViewModel(@Nullable TroubleshooterViewModel activityViewModel);

    @Nullable
    public TroubleshooterViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    @NonNull
    public static FragmentTroubleshooterRestartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterRestartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTroubleshooterRestartBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_restart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTroubleshooterRestartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterRestartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return a detached root that the caller must add to a parent
        // itself.
        return ViewDataBinding.<FragmentTroubleshooterRestartBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_restart, null, false, component);
    }

    public static FragmentTroubleshooterRestartBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_troubleshooter_restart; the base lookup keyed
        // by that layout id is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTroubleshooterRestartBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentTroubleshooterRestartBinding)bind(component, view, R.layout.fragment_troubleshooter_restart);
    }
}
