/*
 * Declares the view references of the activity_main layout and static factories that build an
 * instance by inflating that layout or by wrapping a view already inflated from it. The four
 * inflate overloads and the two bind overloads all lead to inflateInternal or the base bind with
 * R.layout.activity_main, and the short forms supply DataBindingUtil's default component.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView bluetoothState;
    @NonNull
    public final RelativeLayout btConnectionBar;
    @NonNull
    public final ImageView connectionLostImage;
    @NonNull
    public final TextView connectionLostText;
    @NonNull
    public final RelativeLayout mainActivityBackgroundLayout;
    @NonNull
    public final FrameLayout mainFragment;
    /**
     * Each view is stored once in a final field; _localFieldCount tells the base class how many
     * observable slots the concrete subclass tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bluetoothState, RelativeLayout btConnectionBar, ImageView connectionLostImage, TextView connectionLostText, RelativeLayout mainActivityBackgroundLayout, FrameLayout mainFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothState = bluetoothState;
        this.btConnectionBar = btConnectionBar;
        this.connectionLostImage = connectionLostImage;
        this.connectionLostText = connectionLostText;
        this.mainActivityBackgroundLayout = mainActivityBackgroundLayout;
        this.mainFragment = mainFragment;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, the same as passing a null root with attachToRoot false.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID lets the base bind pick the implementation for activity_main; the cast
        // holds only for views of that layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
