/*
 * Collects the views of the sign-in screen and the login view model they show, with a static
 * inflate that builds the binding straight from the layout. The constructor only stores views that
 * a concrete subclass has already found, including navBar, which is a nested binding for an
 * included layout rather than a plain view. A subclass implements setViewModel to fill the
 * bindable field; getViewModel returns it, or null before any model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

import app.login.LoginWithGarminVm;

/**
 * Base binding of fragment_garmin_login: the environment choice, the header, logo and message, the
 * two buttons, the progress bar, the navigation bar and the sign-in web view.
 */
public abstract class FragmentGarminLoginBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final LinearLayout contentLayout;
    public final TextView headerText;
    public final Button loginButton;
    public final Guideline ssoEndGuideline;
    public final ImageView logoImage;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final Button signInButton;
    public final Guideline ssoStartGuideline;
    /**
     * The navigation bar's own views are reached through this nested binding's fields, not through
     * this class.
     */
    public final NavigationBarBinding navBar;
    public final WebView webView;
    public final View divider;
    @Bindable
    protected LoginWithGarminVm viewModel;

    protected FragmentGarminLoginBinding(Object bindingComponent, View root, int localFieldCount,
            RadioGroup radioGroup, LinearLayout contentLayout, TextView headerText, Button loginButton,
            Guideline ssoEndGuideline, ImageView logoImage, TextView messageText, ProgressBar progressBar,
            Button signInButton, Guideline ssoStartGuideline, NavigationBarBinding navBar,
            WebView webView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.loginButton = loginButton;
        this.ssoEndGuideline = ssoEndGuideline;
        this.logoImage = logoImage;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.signInButton = signInButton;
        this.ssoStartGuideline = ssoStartGuideline;
        this.navBar = navBar;
        this.webView = webView;
        this.divider = divider;
    }

    public abstract void setViewModel(LoginWithGarminVm viewModel);

  public LoginWithGarminVm getViewModel() {
    return viewModel;
  }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from the file
     * are not applied until a caller adds the view to a container.
     */
    public static FragmentGarminLoginBinding inflate(LayoutInflater inflater) {
        // The default binding component, if one has been set through DataBindingUtil, is handed to
        // the new binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_garmin_login, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
