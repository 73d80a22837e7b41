/*
 * Holds the seven views and the two bindable variables of the search-result row, and provides the
 * static entry points that inflate or bind that layout. The row holds the title and subtitle
 * texts, a distance text inside its own layout, and bar layouts. Subclasses implement setRowItem
 * and setCallback; the getters return the stored fields. Overloads without a component pass
 * DataBindingUtil's default component on, and every path uses the where_to_search_result_item
 * layout.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.navigation.WhereToBindableSearchResultItem;
import com.garmin.android.apps.gecko.navigation.WhereToItemCallbackIntf;

public abstract class WhereToSearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomBarLayout;
    @NonNull
    public final RelativeLayout distanceLayout;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final TextView titleSubText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout topBarLine;
    @Bindable
    protected WhereToBindableSearchResultItem mRowItem;
    @Bindable
    protected WhereToItemCallbackIntf mCallback;

    /**
     * Stores the views the subclass found; they are final, so each field keeps the same view for
     * the binding's lifetime.
     */
    protected WhereToSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomBarLayout, RelativeLayout distanceLayout, TextView distanceText, RelativeLayout textLayout, TextView titleSubText, TextView titleText, RelativeLayout topBarLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarLayout = bottomBarLayout;
        this.distanceLayout = distanceLayout;
        this.distanceText = distanceText;
        this.textLayout = textLayout;
        this.titleSubText = titleSubText;
        this.titleText = titleText;
        this.topBarLine = topBarLine;
    }

    public abstract void setRowItem(@Nullable WhereToBindableSearchResultItem RowItem);

    @Nullable
    public WhereToBindableSearchResultItem getRowItem() {
        return mRowItem;
    }

    public abstract void setCallback(@Nullable WhereToItemCallbackIntf Callback);

    @Nullable
    public WhereToItemCallbackIntf getCallback() {
        return mCallback;
    }

    @NonNull
    public static WhereToSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with a null root, it gets no
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhereToSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the layout's binding is of this class.
        return (WhereToSearchResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.where_to_search_result_item, root, attachToRoot, component);
    }
    @NonNull
    public static WhereToSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhereToSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view.
        return (WhereToSearchResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.where_to_search_result_item, null, false, component);
    }
    public static WhereToSearchResultItemBinding bind(@NonNull View view) {
        // For a view already inflated from the search-result layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WhereToSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view using the search-result layout id, then casts the
        // result to this type.
        return (WhereToSearchResultItemBinding)bind(component, view, R.layout.where_to_search_result_item);
    }
}
