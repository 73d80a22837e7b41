/*
 * Wraps the activity_eula layout, whose only exposed view is its RelativeLayout root,
 * mainFragment. The layout has no data variables. The inflate methods create the tree from
 * R.layout.activity_eula, with or without a parent, and bind wraps a tree already inflated from
 * that layout. Each method can use either the default binding component or a given one.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

@SuppressWarnings("unused")
public abstract class ActivityEulaBinding extends ViewDataBinding {
    /**
     * This is also the layout root, since the subclass takes it from binding slot 0.
     */
    @NonNull
    public final RelativeLayout mainFragment;

    protected ActivityEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RelativeLayout mainFragment) {
        // _localFieldCount counts observed values; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFragment = mainFragment;
    }

    @NonNull
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, null, false, component);
    }

    @NonNull
    public static ActivityEulaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEulaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_eula tree.
        return (ActivityEulaBinding) ViewDataBinding.bind(component, view, R.layout.activity_eula);
    }
}
