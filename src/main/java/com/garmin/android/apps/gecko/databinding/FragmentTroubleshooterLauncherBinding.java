/*
 * Typed handle for the troubleshooter launcher layout: it exposes the back and close buttons, the
 * list, the title and two divider views, and holds the TroubleshooterLauncherVM that the layout
 * reads. Every inflate and bind overload resolves R.layout.fragment_troubleshooter_launcher
 * through ViewDataBinding, and the forms without a component pass DataBindingUtil's default.
 * Callers assign the model through the abstract setVm and read it back with getVm.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM;

public abstract class FragmentTroubleshooterLauncherBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final View backLine;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  @Bindable
  protected TroubleshooterLauncherVM mVm;

  protected FragmentTroubleshooterLauncherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, View backLine, ImageButton closeButton,
      RecyclerView recycler, TextView title, View titleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backLine = backLine;
    this.closeButton = closeButton;
    this.recycler = recycler;
    this.title = title;
    this.titleLine = titleLine;
  }

  public abstract void setVm(@Nullable TroubleshooterLauncherVM vm);

  @Nullable
  public TroubleshooterLauncherVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterLauncherBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterLauncherBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_launcher, null, false, component);
  }

  @NonNull
  public static FragmentTroubleshooterLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterLauncherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_troubleshooter_launcher; otherwise the cast of
    // the base method's result does not hold.
    return (FragmentTroubleshooterLauncherBinding)bind(component, view, R.layout.fragment_troubleshooter_launcher);
  }
}
