/*
 * Declares the binding type for the troubleshooter progress layout. It holds the ProgressBar view
 * and two bindable view models, one for the fragment and one for the activity. Static factories
 * either inflate fragment_troubleshooter_progress or bind a view already inflated from it. The
 * setters are abstract, so the concrete binding marks its own dirty state when a model changes.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class FragmentTroubleshooterProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar troubleshooterProgress;

    /**
     * The getters return these fields directly; only a subclass setter writes them.
     */
    @Bindable
    protected TroubleshooterAttachmentViewModel mFragmentViewModel;

    @Bindable
    protected TroubleshooterViewModel mActivityViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches, passed
     * straight to ViewDataBinding.
     */
    protected FragmentTroubleshooterProgressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar troubleshooterProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.troubleshooterProgress = troubleshooterProgress;
    }

    public abstract void setFragmentViewModel(@Nullable TroubleshooterAttachmentViewModel fragmentViewModel);

    @Nullable
    public TroubleshooterAttachmentViewModel getFragmentViewModel() {
        return mFragmentViewModel;
    }

    public abstract void setActivityViewModel(@Nullable TroubleshooterViewModel activityViewModel);

    @Nullable
    public TroubleshooterViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentTroubleshooterProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTroubleshooterProgressBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_progress, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTroubleshooterProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root comes back unattached.
        return ViewDataBinding.<FragmentTroubleshooterProgressBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_progress, null, false, component);
    }

    public static FragmentTroubleshooterProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTroubleshooterProgressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the layout lookup is cast to this type, and the layout id passed here ties
        // the view to fragment_troubleshooter_progress.
        return (FragmentTroubleshooterProgressBinding)bind(component, view, R.layout.fragment_troubleshooter_progress);
    }
}
