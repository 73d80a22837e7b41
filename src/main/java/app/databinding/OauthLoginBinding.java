/*
 * Declares the view fields and the view-model slot for the activity_oauth_login layout, and leaves
 * the binding logic to a concrete subclass that implements setViewModel(). Callers get an instance
 * from inflate(), which passes the default binding component to inflateWithComponent(). The root
 * view is created without a parent and is not attached to one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.oauth.OAuthLoginVM;

abstract public class OauthLoginBinding extends ViewDataBinding {
    public final NavigationBarBinding2 navBar;
    public final Button loginButton;
    public final TextView messageView;

    @Deprecated
    public static OauthLoginBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (OauthLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_login, null, false, component);
    }

    public static OauthLoginBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected OAuthLoginVM viewModel;

    public abstract void setViewModel(OAuthLoginVM vm);

    protected OauthLoginBinding(Object bindingComponent, View rootView, int localFieldCount
            , NavigationBarBinding2 navBarBinding2, Button loginButton, TextView emailView) {
        super(bindingComponent, rootView, localFieldCount);
        this.navBar = navBarBinding2;
        this.loginButton = loginButton;
        // The constructor argument named emailView is the view stored as messageView.
        this.messageView = emailView;
    }
}
