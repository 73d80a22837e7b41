/*
 * Declares typed access to the fragment_where_to_card layout: an icon, a label and a background
 * view, plus a DashboardVM variable. The generated subclass implements setVm, and getVm returns
 * the value kept in mVm. The static inflate and bind methods lead to ViewDataBinding with this
 * layout id, using the default component when none is given.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentWhereToCardBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setVm can store the VM here for getVm to return.
     */
    protected DashboardVM mVm;
    public final ImageView whereToCardIcon;
    public final TextView whereToCardLabel;
    public final View whereToSearchFieldBackgroundView;

    protected FragmentWhereToCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView whereToCardIcon, TextView whereToCardLabel, View whereToSearchFieldBackgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.whereToCardIcon = whereToCardIcon;
        this.whereToCardLabel = whereToCardLabel;
        this.whereToSearchFieldBackgroundView = whereToSearchFieldBackgroundView;
    }

    /**
     * The implementing subclass decides how a new or null VM marks the views for rebinding.
     */
    abstract public void setVm(@Nullable DashboardVM CardsVM);

    /**
     * Returns null until setVm has been called, and afterwards the most recent VM passed in,
     * including null.
     */
    public DashboardVM getVm() {
        return mVm;
    }

    /**
     * Delegates with DataBindingUtil's default component. attachToRoot behaves as in
     * LayoutInflater.inflate.
     */
    public static FragmentWhereToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_where_to_card, root, attachToRoot, component)
     */
    @Deprecated
    public static FragmentWhereToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWhereToCardBinding>inflateInternal(inflater, R.layout.fragment_where_to_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    public static FragmentWhereToCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_where_to_card, null, false, component)
     */
    @Deprecated
    public static FragmentWhereToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWhereToCardBinding>inflateInternal(inflater, R.layout.fragment_where_to_card, null, false, component);
    }

    /**
     * Binds an existing view with the default component. The result is valid only for a view
     * inflated from fragment_where_to_card.
     */
    public static FragmentWhereToCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentWhereToCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by R.layout.fragment_where_to_card, so the cast depends on the
        // view coming from that layout.
        return (FragmentWhereToCardBinding)bind(component, view, R.layout.fragment_where_to_card);
    }

}
