/*
 * Declares the typed view fields and factory methods for the fragment_location_editor layout:
 * twenty-one views, including a map, two result lists and their spinners, and the search and
 * top-bar controls. The constructor only stores the views it is given, and a concrete subclass
 * supplies them after mapping the layout. The inflate methods inflate that layout and return its
 * binding. The non-deprecated overloads pass the default DataBindingComponent to the deprecated
 * ones, which take an explicit component. The bind methods attach a binding to a view that is
 * already inflated.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

/**
 * Abstract because the view lookup, the dirty tracking and executeBindings live in the concrete
 * subclass.
 */
public abstract class FragmentLocationEditorBinding extends ViewDataBinding {

    /**
     * Each field is final and annotated non-null; a subclass passes each view as it constructs
     * this class.
     */
    @NonNull
    public final android.widget.Button back;
    @NonNull
    public final android.widget.Button clearAddress;
    @NonNull
    public final android.widget.EditText enterAddress;
    @NonNull
    public final android.widget.RelativeLayout fragmentSetting;
    @NonNull
    public final android.widget.Button goButton;
    @NonNull
    public final android.widget.FrameLayout mapFrame;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final android.widget.RelativeLayout resultsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultsList;
    @NonNull
    public final android.widget.ProgressBar resultsSpinner;
    @NonNull
    public final android.widget.RelativeLayout searchActiveLayout;
    @NonNull
    public final android.widget.RelativeLayout searchActiveResults;
    @NonNull
    public final android.widget.RelativeLayout searchBar;
    @NonNull
    public final android.widget.RelativeLayout searchBarPadding;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView searchSpacer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestLocationList;
    @NonNull
    public final android.widget.ProgressBar suggestSpinner;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final android.widget.RelativeLayout topBarLine;
    @NonNull
    public final android.widget.TextView topBarTitle;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields can be
     * registered. The order of the view parameters is the order subclasses must follow when
     * passing the views.
     */
    protected FragmentLocationEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button back, android.widget.Button clearAddress, android.widget.EditText enterAddress
        , android.widget.RelativeLayout fragmentSetting, android.widget.Button goButton, android.widget.FrameLayout mapFrame
        , com.google.android.gms.maps.MapView mapView, android.widget.RelativeLayout resultsLayout, androidx.recyclerview.widget.RecyclerView resultsList
        , android.widget.ProgressBar resultsSpinner, android.widget.RelativeLayout searchActiveLayout, android.widget.RelativeLayout searchActiveResults
        , android.widget.RelativeLayout searchBar, android.widget.RelativeLayout searchBarPadding, android.widget.ImageView searchIcon
        , android.widget.ImageView searchSpacer, androidx.recyclerview.widget.RecyclerView suggestLocationList, android.widget.ProgressBar suggestSpinner
        , android.widget.RelativeLayout topBar, android.widget.RelativeLayout topBarLine, android.widget.TextView topBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clearAddress = clearAddress;
        this.enterAddress = enterAddress;
        this.fragmentSetting = fragmentSetting;
        this.goButton = goButton;
        this.mapFrame = mapFrame;
        this.mapView = mapView;
        this.resultsLayout = resultsLayout;
        this.resultsList = resultsList;
        this.resultsSpinner = resultsSpinner;
        this.searchActiveLayout = searchActiveLayout;
        this.searchActiveResults = searchActiveResults;
        this.searchBar = searchBar;
        this.searchBarPadding = searchBarPadding;
        this.searchIcon = searchIcon;
        this.searchSpacer = searchSpacer;
        this.suggestLocationList = suggestLocationList;
        this.suggestSpinner = suggestSpinner;
        this.topBar = topBar;
        this.topBarLine = topBarLine;
        this.topBarTitle = topBarTitle;
    }
    /**
     * When root is given, its layout parameters apply to the inflated view, and attachToRoot
     * decides whether the view is also added to root.
     */
    public static FragmentLocationEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLocationEditorBinding>inflateInternal(inflater, R.layout.fragment_location_editor, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied.
     */
    public static FragmentLocationEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLocationEditorBinding>inflateInternal(inflater, R.layout.fragment_location_editor, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentLocationEditorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationEditorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type, and the layout id tells the
        // library which binding class to create.
        return (FragmentLocationEditorBinding)bind(component, view, R.layout.fragment_location_editor);
    }
}
