/*
 * Exposes the views of the things-to-try web view layout as final fields and declares no data
 * variables. An instance comes from inflating R.layout.activity_things_to_try_webview through an
 * inflate overload or from wrapping an existing root with bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated component versions, which
 * do the work.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

/**
 * Each field is final and non-null, set once in the constructor from views a subclass has located,
 * so callers read views directly instead of searching the hierarchy.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityThingsToTryWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final Guideline bottomBumper;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final View navBar;

  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final WebView webView;

  /**
   * _root goes to the base class while backgroundView is stored separately; the subclass passes
   * the root layout for both.
   */
  protected ActivityThingsToTryWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Button backButton,
      ConstraintLayout backgroundView, Guideline bottomBumper, Guideline leftBumper, View navBar,
      TextView navBarTitle, Guideline rightBumper, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.backgroundView = backgroundView;
    this.bottomBumper = bottomBumper;
    this.leftBumper = leftBumper;
    this.navBar = navBar;
    this.navBarTitle = navBarTitle;
    this.rightBumper = rightBumper;
    this.webView = webView;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the new root view is not added to it.
   */
  @NonNull
  public static ActivityThingsToTryWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThingsToTryWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThingsToTryWebviewBinding>inflateInternal(inflater, R.layout.activity_things_to_try_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view still has to be
   * added to a hierarchy by the caller.
   */
  @NonNull
  public static ActivityThingsToTryWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThingsToTryWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThingsToTryWebviewBinding>inflateInternal(inflater, R.layout.activity_things_to_try_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the component overload casts the base class
   * bind result to this type, keyed by activity_things_to_try_webview.
   */
  public static ActivityThingsToTryWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThingsToTryWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThingsToTryWebviewBinding)bind(component, view, R.layout.activity_things_to_try_webview);
  }
}
