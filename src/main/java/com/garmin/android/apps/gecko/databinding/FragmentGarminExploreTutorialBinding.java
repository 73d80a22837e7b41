/*
 * Declares the binding type for the fragment_garmin_explore_tutorial layout. It holds the laid-out
 * views as final fields plus the current GarminExploreTutorialViewModel. Its static inflate and
 * bind factories return a concrete binding obtained through ViewDataBinding for that layout id.
 * Subclasses implement setViewModel, which stores the model and schedules a rebind.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.GarminExploreTutorialViewModel;

public abstract class FragmentGarminExploreTutorialBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomLine;
    @NonNull
    public final Button continueBtn;
    @NonNull
    public final Button retryBtn;
    @NonNull
    public final Button skipBtn;
    /**
     * Set by subclasses in setViewModel. getViewModel returns it as it stands, which is null until
     * a model is set.
     */
    protected GarminExploreTutorialViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes. The view arguments
     * arrive already located in the inflated layout.
     */
    protected FragmentGarminExploreTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.Guideline bottomLine
        , Button continueBtn
        , Button retryBtn
        , Button skipBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.bottomLine = bottomLine;
        this.continueBtn = continueBtn;
        this.retryBtn = retryBtn;
        this.skipBtn = skipBtn;
    }
    /**
     * The implementation stores the model in mViewModel and marks every observed property for
     * re-reading.
     */
    public abstract void setViewModel(@Nullable GarminExploreTutorialViewModel viewModel);
    @Nullable
    public GarminExploreTutorialViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentGarminExploreTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflate and bind overloads without a component fall back to the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarminExploreTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated; root and attachToRoot are handed on
        // unchanged.
        return ViewDataBinding.<FragmentGarminExploreTutorialBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.fragment_garmin_explore_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGarminExploreTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarminExploreTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view is not added to any parent.
        return ViewDataBinding.<FragmentGarminExploreTutorialBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.fragment_garmin_explore_tutorial, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentGarminExploreTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarminExploreTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view that was laid out from fragment_garmin_explore_tutorial.
        return (FragmentGarminExploreTutorialBinding) bind(bindingComponent, view, com.garmin.android.apps.gecko.R.layout.fragment_garmin_explore_tutorial);
    }
}
