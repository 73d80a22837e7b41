/*
 * Declares the view fields and static factories for the photo viewer layout's binding and holds
 * the PhotoEditPhotoViewerVM a concrete subclass binds through the abstract setter. inflate
 * creates the layout and its binding together; bind wraps a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditPhotoViewerVM;

import me.relex.photodraweeview.PhotoDraweeView;

public abstract class FragmentPhotoEditPhotoViewerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingProgressBar;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ConstraintLayout photoExportLayout;
    @NonNull
    public final PhotoDraweeView photoView;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the value that getPhotoEditPhotoViewerVM returns; it stays null until a subclass
     * setter stores one.
     */
    @Bindable
    protected PhotoEditPhotoViewerVM mPhotoEditPhotoViewerVM;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views come already located from the subclass and are kept as final fields.
     */
    protected FragmentPhotoEditPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadingProgressBar, ImageButton nextButton, ConstraintLayout photoExportLayout,
        PhotoDraweeView photoView, ImageButton previousButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgressBar = loadingProgressBar;
        this.nextButton = nextButton;
        this.photoExportLayout = photoExportLayout;
        this.photoView = photoView;
        this.previousButton = previousButton;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass; getPhotoEditPhotoViewerVM returns what it stored, or null
     * before any call.
     */
    public abstract void setPhotoEditPhotoViewerVM(@Nullable PhotoEditPhotoViewerVM photoEditPhotoViewerVM);

    @Nullable
    public PhotoEditPhotoViewerVM getPhotoEditPhotoViewerVM() {
        return mPhotoEditPhotoViewerVM;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPhotoEditPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoEditPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhotoEditPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_photo_edit_photo_viewer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root element's layout_ parameters are not applied until the
     * view is added somewhere.
     */
    @NonNull
    public static FragmentPhotoEditPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoEditPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhotoEditPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_photo_edit_photo_viewer, null, false, component);
    }
    /**
     * Binds an existing view of fragment_photo_edit_photo_viewer without inflating it again.
     */
    @NonNull
    public static FragmentPhotoEditPhotoViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoEditPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhotoEditPhotoViewerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_photo_edit_photo_viewer);
    }
}
