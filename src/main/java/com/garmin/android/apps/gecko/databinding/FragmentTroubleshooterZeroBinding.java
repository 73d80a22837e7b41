/*
 * Base binding type for the zero layout: it holds a TextView plus slots for an activity view model
 * and a fragment view model, and offers static factories that inflate or bind
 * R.layout.fragment_troubleshooter_zero. A subclass implements both setters and the work of
 * updating the views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class FragmentTroubleshooterZeroBinding extends ViewDataBinding {
    @NonNull
    public final TextView troubleshooterZeroTextView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass uses.
     */
    protected FragmentTroubleshooterZeroBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView troubleshooterZeroTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.troubleshooterZeroTextView = troubleshooterZeroTextView;
    }

    /**
     * Abstract so that the subclass can mark its dirty bits and schedule a rebind when the model
     * changes.
     */
    public abstract void setActivityViewModel(@Nullable TroubleshooterViewModel activityViewModel);

    @Nullable
    public TroubleshooterViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    public abstract void setFragmentViewModel(
            @Nullable TroubleshooterAttachmentViewModel fragmentViewModel);

    @Nullable
    public TroubleshooterAttachmentViewModel getFragmentViewModel() {
        return mFragmentViewModel;
    }

    /**
     * Both fields are written only by the subclass setters, and each may be null until set.
     */
    @Nullable
    protected TroubleshooterViewModel mActivityViewModel;

    @Nullable
    protected TroubleshooterAttachmentViewModel mFragmentViewModel;

    @NonNull
    public static FragmentTroubleshooterZeroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterZeroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_troubleshooter_zero, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTroubleshooterZeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterZeroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_troubleshooter_zero, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTroubleshooterZeroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterZeroBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view of this layout and casts the result to this type.
        return (FragmentTroubleshooterZeroBinding)bind(bindingComponent, view, R.layout.fragment_troubleshooter_zero);
    }
}
