/*
 * Declares typed access to the fragment_where_to layout: final references to its 23 views, with no
 * binding variables. The static inflate and bind methods all lead to ViewDataBinding with this
 * layout id. The versions without a component argument pass DataBindingUtil's default component,
 * and the generated subclass supplies the view objects to the constructor.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public abstract class FragmentWhereToBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it names the same view object
     * for the binding's whole life.
     */
    public final Button back;
    public final Button clear;
    public final RecyclerView emptySearchList;
    public final RecyclerView filledSearchList;
    public final RelativeLayout fragmentSetting;
    public final Button goButton;
    public final TextView networkUnavailableTextView;
    public final TextView noResultsFoundTextView;
    public final RelativeLayout resultsLayout;
    public final RecyclerView resultsList;
    public final ProgressBar resultsSpinner;
    public final RelativeLayout searchActiveLayout;
    public final RelativeLayout searchActiveResults;
    public final RelativeLayout searchBar;
    public final RelativeLayout searchBarPadding;
    public final ImageView searchIcon;
    public final ImageView searchSpacer;
    public final ProgressBar searchSpinner;
    public final ProgressBar searchStartSpinner;
    public final EditText searchText;
    public final RelativeLayout topBar;
    public final RelativeLayout topBarLine;
    public final TextView topBarTitle;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The generated subclass
     * passes 0 because this layout observes nothing. The remaining arguments are assigned to the
     * same-named fields in order.
     */
    protected FragmentWhereToBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button back, Button clear, RecyclerView emptySearchList, RecyclerView filledSearchList, RelativeLayout fragmentSetting, Button goButton, TextView networkUnavailableTextView, TextView noResultsFoundTextView, RelativeLayout resultsLayout, RecyclerView resultsList, ProgressBar resultsSpinner, RelativeLayout searchActiveLayout, RelativeLayout searchActiveResults, RelativeLayout searchBar, RelativeLayout searchBarPadding, ImageView searchIcon, ImageView searchSpacer, ProgressBar searchSpinner, ProgressBar searchStartSpinner, EditText searchText, RelativeLayout topBar, RelativeLayout topBarLine, TextView topBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clear = clear;
        this.emptySearchList = emptySearchList;
        this.filledSearchList = filledSearchList;
        this.fragmentSetting = fragmentSetting;
        this.goButton = goButton;
        this.networkUnavailableTextView = networkUnavailableTextView;
        this.noResultsFoundTextView = noResultsFoundTextView;
        this.resultsLayout = resultsLayout;
        this.resultsList = resultsList;
        this.resultsSpinner = resultsSpinner;
        this.searchActiveLayout = searchActiveLayout;
        this.searchActiveResults = searchActiveResults;
        this.searchBar = searchBar;
        this.searchBarPadding = searchBarPadding;
        this.searchIcon = searchIcon;
        this.searchSpacer = searchSpacer;
        this.searchSpinner = searchSpinner;
        this.searchStartSpinner = searchStartSpinner;
        this.searchText = searchText;
        this.topBar = topBar;
        this.topBarLine = topBarLine;
        this.topBarTitle = topBarTitle;
    }

    /**
     * Uses the app's default DataBindingComponent. attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_where_to, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_where_to into root and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.<FragmentWhereToBinding>inflateInternal(inflater, R.layout.fragment_where_to, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller has to add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_where_to, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the one-argument overload apart from the explicit
        // component.
        return ViewDataBinding.<FragmentWhereToBinding>inflateInternal(inflater, R.layout.fragment_where_to, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. Uses the default
     * component.
     */
    public static FragmentWhereToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentWhereToBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_where_to, since the base bind is
        // keyed by that layout id.
        return (FragmentWhereToBinding)bind(component, view, R.layout.fragment_where_to);
    }

}
