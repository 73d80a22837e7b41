/*
 * Holds typed references to the fourteen views of the login layout and the bound
 * PelreTorEuropeLoginVM, and provides the static entry points that create or attach a binding for
 * that layout. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to its twin. All of these overloads use the same layout resource. The subclass
 * supplies setVm and all view updates; this class only keeps what its constructor receives.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime. The four Guideline fields are layout anchors that are never fed any data.
 */
public abstract class FragmentPelreTorEuropeLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button back;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final Button forgotPasswordButton;

    @NonNull
    public final Guideline leftBumper;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView passwordLabel;

    @NonNull
    public final Button passwordVisibilityButton;

    @NonNull
    public final Guideline rightBumper;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final View topBar;

    @NonNull
    public final TextView topBarTitle;

    /**
     * Assign it through setVm, which also marks the vm dirty and schedules a rebind. Writing the
     * field directly would change what getVm returns without updating any view.
     */
    @Bindable
    protected PelreTorEuropeLoginVM mVm;

    /**
     * The subclass passes the views already found and cast. _localFieldCount is the number of
     * observable slots the base class reserves for this binding.
     */
    protected FragmentPelreTorEuropeLoginBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button back, EditText emailInput, TextView emailLabel,
        Button forgotPasswordButton, Guideline leftBumper, Guideline leftGuideline,
        EditText passwordInput, TextView passwordLabel, Button passwordVisibilityButton,
        Guideline rightBumper, Guideline rightGuideline, Button signInButton, View topBar,
        TextView topBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.forgotPasswordButton = forgotPasswordButton;
        this.leftBumper = leftBumper;
        this.leftGuideline = leftGuideline;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.passwordVisibilityButton = passwordVisibilityButton;
        this.rightBumper = rightBumper;
        this.rightGuideline = rightGuideline;
        this.signInButton = signInButton;
        this.topBar = topBar;
        this.topBarTitle = topBarTitle;
    }

    /**
     * Implementations must store the vm and request a rebind so the views pick up its values.
     */
    public abstract void setVm(@Nullable PelreTorEuropeLoginVM vm);

    @Nullable
    public PelreTorEuropeLoginVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPelreTorEuropeLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPelreTorEuropeLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it. When
        // attachToRoot is false, a non-null root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_truck_parking_europe_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPelreTorEuropeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPelreTorEuropeLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view is inflated without container layout params and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentPelreTorEuropeLoginBinding>inflateInternal(inflater, R.layout.fragment_truck_parking_europe_login, null, false, component);
    }

    public static FragmentPelreTorEuropeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPelreTorEuropeLoginBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view whose root was inflated from this same layout.
        return (FragmentPelreTorEuropeLoginBinding)bind(component, view, R.layout.fragment_truck_parking_europe_login);
    }
}
