/*
 * Abstract base binding for the connecting layout of the Wi-Fi connections flow. It exposes the
 * layout's views as public final fields, along with the included nav bar's own binding. It holds
 * two view models that subclasses set through the abstract setters and that callers read through
 * the getters. Static inflate methods build it from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsViewModel;

public abstract class WifiConnectingBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final Space spacer;
    public final TextView titleText;
    public final Guideline guideline;
    /**
     * A nested binding for the included nav bar rather than a view; that layout's bindings run
     * through this object.
     */
    public final NavigationBarBinding navBarBinding;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final Guideline guidelineEnd;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final ConstraintLayout container;

    /**
     * Both view model fields are protected so the subclass setters can store them; the getters
     * return whatever was last stored, or null before any set.
     */
    protected WifiConnectionsViewModel connectingVm;
    protected WifiConnectionsStateHolder connectionsVm;

    protected WifiConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, ImageView imageView, Space spacer, TextView titleText,
        Guideline guideline, NavigationBarBinding navBarBinding,
        Button primaryButton, ProgressBar progressBar, Guideline guidelineEnd,
        Button secondaryButton, TextView subtitleText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.imageView = imageView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.guideline = guideline;
        this.navBarBinding = navBarBinding;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.guidelineEnd = guidelineEnd;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    /**
     * Subclasses implement both setters, since this class only declares the fields they fill.
     */
    public abstract void setConnectingVm(WifiConnectionsViewModel connectingVm);
    public abstract void setConnectionsVm(WifiConnectionsStateHolder connectionsVm);

    public WifiConnectionsViewModel getConnectingVm() {
        return connectingVm;
    }

    public WifiConnectionsStateHolder getConnectionsVm() {
        return connectionsVm;
    }

    /**
     * Passes the default binding component from DataBindingUtil to the four-argument overload.
     */
    public static WifiConnectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiConnectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_wifi_connections_connecting through inflateInternal; the cast throws
        // ClassCastException if the binding made for that layout is not a WifiConnectingBinding.
        return (WifiConnectingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_connections_connecting, root, attachToRoot, component);
    }
}
