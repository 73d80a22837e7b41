/*
 * Declares the binding for the fragment_user_rating_card layout: it holds a label and four image
 * buttons, keeps a DashboardVM as the bindable vm variable, and offers static factories that
 * inflate or bind the layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those ask ViewDataBinding to inflate or bind
 * R.layout.fragment_user_rating_card and cast the result to this type, while a concrete subclass
 * supplies setVm.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentUserRatingCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton userRatingCancelButton;
    @NonNull
    public final TextView userRatingCardLabel;
    @NonNull
    public final ImageButton userRatingNegativeButton;
    @NonNull
    public final ImageButton userRatingNeutralButton;
    @NonNull
    public final ImageButton userRatingPositiveButton;
    @Bindable
    protected DashboardVM mVm;

    /**
     * Only stores the view references after the base constructor runs; _localFieldCount is the
     * number of observable slots that the subclass uses.
     */
    protected FragmentUserRatingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton userRatingCancelButton, TextView userRatingCardLabel, ImageButton userRatingNegativeButton
        , ImageButton userRatingNeutralButton, ImageButton userRatingPositiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userRatingCancelButton = userRatingCancelButton;
        this.userRatingCardLabel = userRatingCardLabel;
        this.userRatingNegativeButton = userRatingNegativeButton;
        this.userRatingNeutralButton = userRatingNeutralButton;
        this.userRatingPositiveButton = userRatingPositiveButton;
    }
    /**
     * Left to the subclass; getVm only returns whatever mVm holds, which is null until a view
     * model has been set.
     */
    public abstract void setVm(@Nullable DashboardVM Vm);
    @Nullable
    public DashboardVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentUserRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserRatingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserRatingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate, and the cast relies on the
        // layout's binding being a subclass of this type.
        return (FragmentUserRatingCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_rating_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentUserRatingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the result of
        // getRoot() to a view hierarchy itself.
        return (FragmentUserRatingCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_rating_card, null, false, component);
    }
    public static FragmentUserRatingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserRatingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_user_rating_card instead of
        // inflating a new one.
        return (FragmentUserRatingCardBinding)bind(component, view, R.layout.fragment_user_rating_card);
    }
}
