/*
 * Base binding type for the header image layout: it holds the ImageView and the fragment view
 * model slot, and offers static factories that inflate or bind
 * R.layout.fragment_troubleshooter_static_header_image. A subclass supplies setFragmentViewModel
 * and the work of updating the views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel;

public abstract class FragmentTroubleshooterStaticHeaderImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView troubleshooterImageView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass uses.
     */
    protected FragmentTroubleshooterStaticHeaderImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView troubleshooterImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.troubleshooterImageView = troubleshooterImageView;
    }

    /**
     * Abstract so that the subclass can mark its dirty bits and schedule a rebind along with
     * storing the model.
     */
    public abstract void setFragmentViewModel(@Nullable TroubleshooterAttachmentViewModel fragmentViewModel);

    @Nullable
    public TroubleshooterAttachmentViewModel getFragmentViewModel() {
        return mFragmentViewModel;
    }

    /**
     * Written by the subclass setter. The getter returns the last value set, which may be null.
     */
    @Nullable
    protected TroubleshooterAttachmentViewModel mFragmentViewModel;

    @NonNull
    public static FragmentTroubleshooterStaticHeaderImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterStaticHeaderImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_troubleshooter_static_header_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTroubleshooterStaticHeaderImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterStaticHeaderImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached and gets no parent
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_troubleshooter_static_header_image, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTroubleshooterStaticHeaderImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubleshooterStaticHeaderImageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view of this layout and casts the result to this type.
        return (FragmentTroubleshooterStaticHeaderImageBinding)bind(bindingComponent, view, R.layout.fragment_troubleshooter_static_header_image);
    }
}
