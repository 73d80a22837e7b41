/*
 * Holds the views of the UAC wizard layout, a wizard view model slot and static inflate helpers
 * that build this binding from the fragment_uac_wizard layout. The views are a navigation bar
 * include, title and body texts, a root ConstraintLayout and a WebView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.uac.UacWizardVM;

public abstract class UacWizardBinding extends ViewDataBinding {

    @NonNull
    public final app.databinding.NavigationBarBinding navBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WebView webView;
    protected UacWizardVM mWizardVm;

    protected UacWizardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.NavigationBarBinding navBar
        , TextView titleText
        , TextView bodyText
        , ConstraintLayout rootLayout
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    /**
     * Uses the default binding component from DataBindingUtil and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static UacWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UacWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_uac_wizard, attaching it to root only when
        // attachToRoot is true, and returns its binding. The cast throws ClassCastException if
        // that binding is not a UacWizardBinding.
        return (UacWizardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uac_wizard, root, attachToRoot, bindingComponent);
    }

    public abstract void setWizardVm(@Nullable UacWizardVM wizardVm);

    /**
     * Returns mWizardVm as currently held, which is null until something assigns it.
     */
    public UacWizardVM getWizardVm() {
        return mWizardVm;
    }
}
