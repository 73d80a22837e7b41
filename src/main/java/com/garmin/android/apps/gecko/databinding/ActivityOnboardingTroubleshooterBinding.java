/*
 * Declares the views and the view-model slot of the onboarding troubleshooter layout, plus static
 * factories that inflate activity_onboarding_troubleshooter or wrap an existing view of it. The
 * view model sits in mViewModel, is read through getViewModel and is set through the abstract
 * setViewModel, whose subclass implementation arranges the rebind. All inflate and bind overloads
 * end in inflateInternal or the base bind with this layout's ID.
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
import com.garmin.android.apps.gecko.troubleshooter.OnboardingTroubleshooterViewModel;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityOnboardingTroubleshooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView onboardingTroubleshooterHeader;
    @NonNull
    public final ColoredScrollbarRecyclerView onboardingTroubleshooterRecycler;
    /**
     * Protected so the subclass can assign it and read it while binding; null until a view model
     * is set.
     */
    protected OnboardingTroubleshooterViewModel mViewModel;
    protected ActivityOnboardingTroubleshooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView onboardingTroubleshooterHeader, ColoredScrollbarRecyclerView onboardingTroubleshooterRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingTroubleshooterHeader = onboardingTroubleshooterHeader;
        this.onboardingTroubleshooterRecycler = onboardingTroubleshooterRecycler;
    }
    /**
     * The implementation in ActivityOnboardingTroubleshooterBindingImpl stores the model, marks it
     * dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OnboardingTroubleshooterViewModel viewModel);
    @Nullable
    public OnboardingTroubleshooterViewModel getViewModel() {
        // Returns whatever was last set, possibly null, without triggering any binding work.
        return mViewModel;
    }
    @NonNull
    public static ActivityOnboardingTroubleshooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and follows the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingTroubleshooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingTroubleshooterBinding>inflateInternal(inflater, R.layout.activity_onboarding_troubleshooter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOnboardingTroubleshooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingTroubleshooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingTroubleshooterBinding>inflateInternal(inflater, R.layout.activity_onboarding_troubleshooter, null, false, component);
    }
    public static ActivityOnboardingTroubleshooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardingTroubleshooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_onboarding_troubleshooter for the cast to hold.
        return (ActivityOnboardingTroubleshooterBinding)bind(component, view, R.layout.activity_onboarding_troubleshooter);
    }
}
