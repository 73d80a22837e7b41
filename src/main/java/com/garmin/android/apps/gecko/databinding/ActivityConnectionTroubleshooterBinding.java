/*
 * Binds the connection troubleshooter layout to a ConnectionTroubleshooterViewModel. It exposes
 * the layout's header text, recycler list and toolbar as typed fields, and it holds the current
 * view model. The inflate methods build the view tree from
 * R.layout.activity_connection_troubleshooter and return the concrete binding for that layout. The
 * bind methods wrap a view tree that already exists. Subclasses must implement setViewModel, which
 * stores the model and schedules the views to be refreshed from it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.ConnectionTroubleshooterViewModel;

@SuppressWarnings("unused")
public abstract class ActivityConnectionTroubleshooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView connectionTroubleshooterHeader;
    @NonNull
    public final RecyclerView connectionTroubleshooterRecycler;
    @NonNull
    public final Toolbar connectionTroubleshooterToolbar;

    @Bindable
    protected ConnectionTroubleshooterViewModel mViewModel;

    /**
     * _localFieldCount is how many observable values the subclass watches. The three views must
     * already have been found in the inflated tree.
     */
    protected ActivityConnectionTroubleshooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull TextView connectionTroubleshooterHeader,
            @NonNull RecyclerView connectionTroubleshooterRecycler,
            @NonNull Toolbar connectionTroubleshooterToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionTroubleshooterHeader = connectionTroubleshooterHeader;
        this.connectionTroubleshooterRecycler = connectionTroubleshooterRecycler;
        this.connectionTroubleshooterToolbar = connectionTroubleshooterToolbar;
    }

    /**
     * The implementation stores the model, marks every binding dirty and requests a rebind.
     * Passing null leaves later passes with no values to read.
     */
    public abstract void setViewModel(@Nullable ConnectionTroubleshooterViewModel viewModel);

    @Nullable
    public ConnectionTroubleshooterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityConnectionTroubleshooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConnectionTroubleshooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the new tree, which is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityConnectionTroubleshooterBinding>inflateInternal(inflater, R.layout.activity_connection_troubleshooter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConnectionTroubleshooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConnectionTroubleshooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityConnectionTroubleshooterBinding>inflateInternal(inflater, R.layout.activity_connection_troubleshooter, null, false, component);
    }

    @NonNull
    public static ActivityConnectionTroubleshooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConnectionTroubleshooterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_connection_troubleshooter, so
        // that its child views can be mapped.
        return (ActivityConnectionTroubleshooterBinding) ViewDataBinding.bind(component, view, R.layout.activity_connection_troubleshooter);
    }
}
