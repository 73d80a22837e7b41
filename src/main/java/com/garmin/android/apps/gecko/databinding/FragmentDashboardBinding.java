/*
 * Abstract binding for the dashboard layout. It holds final references to six of the layout's
 * views and to a bindable dashboard view model. Its static factories either inflate
 * fragment_dashboard or attach to a view that was already inflated, and in both cases they only
 * choose the layout resource and binding component before handing off to ViewDataBinding. A
 * subclass supplies setVm and the view updates, so callers get a binding from a factory first and
 * then set the view model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button bug;

  @NonNull
  public final LinearLayout dashboardCardsLinearLayout;

  @NonNull
  public final NestedScrollView dashboardScrollView;

  @NonNull
  public final View navBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageButton settingsButton;

  /**
   * Exposed through getVm; the subclass's setVm is what assigns it, so a null here means no view
   * model has been set yet or it was cleared.
   */
  @Bindable
  protected DashboardVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass tracks; the
   * view arguments are found by the subclass in the inflated hierarchy and are marked non-null.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bug, LinearLayout dashboardCardsLinearLayout, NestedScrollView dashboardScrollView,
      View navBar, TextView pageTitle, ImageButton settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bug = bug;
    this.dashboardCardsLinearLayout = dashboardCardsLinearLayout;
    this.dashboardScrollView = dashboardScrollView;
    this.navBar = navBar;
    this.pageTitle = pageTitle;
    this.settingsButton = settingsButton;
  }

  public abstract void setVm(@Nullable DashboardVM vm);

  @Nullable
  public DashboardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component held by DataBindingUtil, so callers that never
    // configured one get the same behaviour as the four-argument form with that value.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Per LayoutInflater rules, when attachToParent is false the parent only supplies layout
    // params and the returned root is not added to it.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_dashboard layout.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
