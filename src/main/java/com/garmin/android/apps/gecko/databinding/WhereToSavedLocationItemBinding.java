/*
 * Holds the views and the two bindable variables of the saved-location row, and provides the
 * static entry points that inflate or bind that layout. Subclasses implement setRowItem and
 * setCallback; the getters return the stored fields. Each overload without a component passes
 * DataBindingUtil's default component on, and every path loads the where_to_saved_location_item
 * layout and casts the result to this type.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class WhereToSavedLocationItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomBarLayout;
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final RelativeLayout topBarLine;
    @NonNull
    public final RelativeLayout backgroundLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem mRowItem;
    @Bindable
    protected com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf mCallback;

    /**
     * The views found by the subclass are stored once; they are final, so the binding keeps the
     * same view objects for its whole lifetime. _localFieldCount tells the base class how many
     * observed fields the subclass uses.
     */
    protected WhereToSavedLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backgroundLayout, RelativeLayout bottomBarLayout, ImageView locationIcon, TextView titleText, RelativeLayout topBarLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.locationIcon = locationIcon;
        this.titleText = titleText;
        this.topBarLine = topBarLine;
    }

    public abstract void setRowItem(@Nullable com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem RowItem);

    @Nullable
    public com.garmin.android.apps.gecko.navigation.WhereToBindableSavedLocationItem getRowItem() {
        return mRowItem;
    }

    public abstract void setCallback(@Nullable com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf Callback);

    @Nullable
    public com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf getCallback() {
        return mCallback;
    }

    @NonNull
    public static WhereToSavedLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with root null, it gets no
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhereToSavedLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout must belong to a binding of this class.
        return (WhereToSavedLocationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.where_to_saved_location_item, root, attachToRoot, component);
    }
    @NonNull
    public static WhereToSavedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhereToSavedLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (WhereToSavedLocationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.where_to_saved_location_item, null, false, component);
    }
    public static WhereToSavedLocationItemBinding bind(@NonNull View view) {
        // For a view already inflated from the saved-location layout, as opposed to inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WhereToSavedLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view using the saved-location layout id, then casts the
        // result to this type.
        return (WhereToSavedLocationItemBinding)bind(component, view, R.layout.where_to_saved_location_item);
    }
}
