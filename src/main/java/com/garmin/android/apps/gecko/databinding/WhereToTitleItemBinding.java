/*
 * Declares the abstract binding for a title row: it holds the title text view and the current row
 * item, and its static methods inflate the where_to_title_item layout or bind a view that has
 * already been inflated. The concrete subclass supplies setRowItem and the binding logic.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.navigation.WhereToBindableTitleItem;

public abstract class WhereToTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses assign this in setRowItem; getRowItem only returns it.
     */
    @Bindable
    protected WhereToBindableTitleItem mRowItem;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    protected WhereToTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setRowItem(@Nullable WhereToBindableTitleItem RowItem);

    @Nullable
    public WhereToBindableTitleItem getRowItem() {
        return mRowItem;
    }

    @NonNull
    public static WhereToTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhereToTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout maps to a binding of this type.
        return (WhereToTitleItemBinding)inflateInternal(inflater, R.layout.where_to_title_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WhereToTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhereToTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return (WhereToTitleItemBinding)inflateInternal(inflater, R.layout.where_to_title_item, null, false, bindingComponent);
    }
    @NonNull
    public static WhereToTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhereToTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used for a view already inflated from where_to_title_item.
        return (WhereToTitleItemBinding)bind(bindingComponent, view, R.layout.where_to_title_item);
    }


}
