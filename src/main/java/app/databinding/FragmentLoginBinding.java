/*
 * Exposes the views of the login layout, including a WebView, a radio group, two buttons, a
 * progress bar and the nested navigation bar binding, and keeps the login view model for
 * subclasses. Both inflate methods take no parent, so the layout is inflated detached and the
 * caller must place the returned root view. Concrete subclasses implement setViewModel to bind the
 * model.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.LoginWithGarminVm;

import com.garmin.android.apps.gecko.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button signInButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final WebView webView;

  protected LoginWithGarminVm viewModel;

  /**
   * All thirteen references are final fields assigned once here; callers pass them in this
   * parameter order, which differs from the order the fields are declared in.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, LinearLayout contentLayout, TextView messageText, Button loginButton,
      Guideline startGuideline, ImageView logoImage, TextView headerText, ProgressBar progressBar, Button signInButton, Guideline endGuideline, NavigationBarBinding navBar,
      WebView webView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.loginButton = loginButton;
    this.startGuideline = startGuideline;
    this.logoImage = logoImage;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.endGuideline = endGuideline;
    this.navBar = navBar;
    this.webView = webView;
    this.divider = divider;
  }

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NavigationBarBinding navBar;

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, with no layout parameters
    // generated from a parent; the caller must add it to a container.
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_garmin_login, null, false, component);
  }

  public abstract void setViewModel(@Nullable LoginWithGarminVm viewModel);
}
