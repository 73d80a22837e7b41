/*
 * Gives typed access to the views of the enable-system-access screen. These are a page title, an
 * icon, header and body text, a continue button, two guidelines and a nav bar view, all inside a
 * ConstraintLayout body. The layout has no data variables, so this binding only holds views and
 * has no model getter or setter. The inflate methods create the tree from
 * R.layout.activity_enable_system_access, with or without a parent, and bind wraps a tree already
 * inflated from that layout. The variants that take a component object let a caller pass its own
 * binding component in place of the default.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

@SuppressWarnings("unused")
public abstract class ActivityEnableSystemAccessBinding extends ViewDataBinding {
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView enableAccessAlertBody;
    @NonNull
    public final TextView enableAccessAlertHeader;
    @NonNull
    public final ConstraintLayout enableSystemAccessBody;
    /**
     * endSpacer and startSpacer are ConstraintLayout guidelines; they position other views and
     * draw nothing themselves.
     */
    @NonNull
    public final Guideline endSpacer;
    @NonNull
    public final ImageView icon;
    /**
     * Typed only as a plain View, so callers must cast it to reach anything more specific.
     */
    @NonNull
    public final View navBar;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final Guideline startSpacer;

    /**
     * Each view argument is stored unchanged in its public final field. The subclass passes 0 for
     * _localFieldCount because it observes nothing.
     */
    protected ActivityEnableSystemAccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull Button continueButton,
            @NonNull TextView enableAccessAlertBody, @NonNull TextView enableAccessAlertHeader,
            @NonNull ConstraintLayout enableSystemAccessBody, @NonNull Guideline endSpacer,
            @NonNull ImageView icon, @NonNull View navBar, @NonNull TextView pageTitle,
            @NonNull Guideline startSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.enableAccessAlertBody = enableAccessAlertBody;
        this.enableAccessAlertHeader = enableAccessAlertHeader;
        this.enableSystemAccessBody = enableSystemAccessBody;
        this.endSpacer = endSpacer;
        this.icon = icon;
        this.navBar = navBar;
        this.pageTitle = pageTitle;
        this.startSpacer = startSpacer;
    }

    @NonNull
    public static ActivityEnableSystemAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnableSystemAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the new tree, which is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityEnableSystemAccessBinding>inflateInternal(inflater, R.layout.activity_enable_system_access, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnableSystemAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, the same as passing a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnableSystemAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEnableSystemAccessBinding>inflateInternal(inflater, R.layout.activity_enable_system_access, null, false, component);
    }

    @NonNull
    public static ActivityEnableSystemAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnableSystemAccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_enable_system_access, so that
        // its nine views can be mapped.
        return (ActivityEnableSystemAccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_enable_system_access);
    }
}
