package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

/**
 * Binding for fragment_contact_sync_needed_card. It exposes the title and description views and
 * holds the DashboardVM that fills them.
 */
public abstract class FragmentContactSyncNeededCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @Bindable
    protected DashboardVM mVm;

    protected FragmentContactSyncNeededCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView description, TextView title) {
        // _localFieldCount is the number of LiveData slots the subclass observes. The subclass
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }

    /**
     * The subclass must store the model, mark it dirty and request a rebind. Setting mVm directly
     * would not refresh the views.
     */
    public abstract void setVm(@Nullable DashboardVM Vm);

    @Nullable
    public DashboardVM getVm() {
        return mVm;
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The parent view group of the inflated layout
     * @param attachToRoot true if the inflated view should be attached to its parent
     * @param bindingComponent The binding component to be used
     * @return The binding
     */
    @Deprecated
    @NonNull
    public static FragmentContactSyncNeededCardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentContactSyncNeededCardBinding>inflateInternal(inflater, R.layout.fragment_contact_sync_needed_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactSyncNeededCardBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses the default binding component, with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The binding component to be used
     * @return The binding
     */
    @Deprecated
    @NonNull
    public static FragmentContactSyncNeededCardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout params from the XML are not applied until the view is
        // added to a container.
        return ViewDataBinding.<FragmentContactSyncNeededCardBinding>inflateInternal(inflater, R.layout.fragment_contact_sync_needed_card, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentContactSyncNeededCardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactSyncNeededCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The view to bind
     * @param bindingComponent The binding component to be used
     * @return The binding
     */
    @Deprecated
    public static FragmentContactSyncNeededCardBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view. The cast fails if the
        // view comes from another layout.
        return (FragmentContactSyncNeededCardBinding)bind(bindingComponent, view, R.layout.fragment_contact_sync_needed_card);
    }
}
