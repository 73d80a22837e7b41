/*
 * Declares the binding for the activity_troubleshooter_launcher layout, exposing its single
 * RelativeLayout as mainFragment and offering static inflate and bind entry points. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * variant that takes one. That variant inflates or binds the layout through ViewDataBinding and
 * casts the result to this type.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class ActivityTroubleshooterLauncherBinding extends ViewDataBinding {
  public final RelativeLayout mainFragment;


  protected ActivityTroubleshooterLauncherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainFragment) {
    // _localFieldCount is the number of observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragment = mainFragment;
  }

  @NonNull
  public static ActivityTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTroubleshooterLauncherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_troubleshooter_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout without attaching it
    // anywhere.
    return (ActivityTroubleshooterLauncherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_troubleshooter_launcher, null, false, component);
  }

  public static ActivityTroubleshooterLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTroubleshooterLauncherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches the binding to an already inflated view tree of this layout instead of inflating a
    // new one.
    return (ActivityTroubleshooterLauncherBinding)bind(component, view, R.layout.activity_troubleshooter_launcher);
  }
}
