/*
 * Declares the review-footage layout binding: two public FrameLayouts and an optional DisclaimerVM
 * held for subclasses. Its static inflate and bind methods go through the data binding library
 * with layout activity_review_footage. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.DisclaimerVM;

public abstract class ActivityReviewFootageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout disclaimerLayoutContainer;
    @NonNull
    public final android.widget.FrameLayout reviewFootageMainView;
    @Nullable
    protected DisclaimerVM mDisclaimerVM;

    /**
     * _localFieldCount is the number of LiveData or observable slots the concrete binding watches.
     * It goes straight to ViewDataBinding.
     */
    protected ActivityReviewFootageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout disclaimerLayoutContainer
        , android.widget.FrameLayout reviewFootageMainView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerLayoutContainer = disclaimerLayoutContainer;
        this.reviewFootageMainView = reviewFootageMainView;
    }
    /**
     * Each implementation decides which flag this sets and how the value reaches any included
     * layout.
     */
    public abstract void setDisclaimerVM(@Nullable DisclaimerVM DisclaimerVM);
    @Nullable
    public DisclaimerVM getDisclaimerVM() {
        // Returns the last value given to setDisclaimerVM, or null if none was set.
        return mDisclaimerVM;
    }
    @NonNull
    public static ActivityReviewFootageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReviewFootageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReviewFootageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReviewFootageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class for it. With
        // attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityReviewFootageBinding>inflateInternal(inflater, R.layout.activity_review_footage, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityReviewFootageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller has to attach the returned root view.
        return androidx.databinding.ViewDataBinding.<ActivityReviewFootageBinding>inflateInternal(inflater, R.layout.activity_review_footage, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityReviewFootageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated. The cast depends on the view being the root
        // of activity_review_footage.
        return (ActivityReviewFootageBinding)bind(component, view, R.layout.activity_review_footage);
    }
}
