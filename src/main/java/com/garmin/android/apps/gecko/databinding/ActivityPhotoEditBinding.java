/*
 * Declares the views of the photo edit layout, two view-model slots, and static factories that
 * inflate activity_photo_edit or wrap an existing view of it. PhotoEditVM and DisclaimerVM sit in
 * protected fields with public getters, but their setters are abstract. The concrete subclass
 * therefore decides how a new model is stored and when the views refresh. Every inflate and bind
 * overload ends in inflateInternal or the base bind with R.layout.activity_photo_edit.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.DisclaimerVM;
import com.garmin.android.apps.gecko.media.PhotoEditVM;

@SuppressWarnings("unchecked")
public abstract class ActivityPhotoEditBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final FrameLayout disclaimerLayoutContainer;
    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View navBar;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final FrameLayout photoFragContainer;
    @NonNull
    public final FrameLayout shareFragContainer;
    /**
     * Both models are null until their setters run; subclasses read these fields while binding.
     */
    protected PhotoEditVM mPhotoEditVM;
    protected DisclaimerVM mDisclaimerVM;
    /**
     * Each view argument is stored unchanged in its final field; _localFieldCount goes to the base
     * class as the number of observable slots.
     */
    protected ActivityPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, FrameLayout disclaimerLayoutContainer, View navBar, TextView pageTitle, FrameLayout photoFragContainer, FrameLayout shareFragContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.disclaimerLayoutContainer = disclaimerLayoutContainer;
        this.navBar = navBar;
        this.pageTitle = pageTitle;
        this.photoFragContainer = photoFragContainer;
        this.shareFragContainer = shareFragContainer;
    }
    public abstract void setPhotoEditVM(@Nullable PhotoEditVM photoEditVM);
    @Nullable
    public PhotoEditVM getPhotoEditVM() {
        return mPhotoEditVM;
    }
    public abstract void setDisclaimerVM(@Nullable DisclaimerVM disclaimerVM);
    @Nullable
    public DisclaimerVM getDisclaimerVM() {
        return mDisclaimerVM;
    }
    @NonNull
    public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoEditBinding>inflateInternal(inflater, R.layout.activity_photo_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as passing a null parent with attachToRoot false.
        return ViewDataBinding.<ActivityPhotoEditBinding>inflateInternal(inflater, R.layout.activity_photo_edit, null, false, component);
    }
    public static ActivityPhotoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID lets the base bind choose the implementation for activity_photo_edit; the
        // cast holds only for views of that layout.
        return (ActivityPhotoEditBinding)bind(component, view, R.layout.activity_photo_edit);
    }
}
