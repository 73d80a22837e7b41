/*
 * Exposes the views of the smart notifications settings layout as final fields and holds the
 * SmartNotificationsSettingsVM that a subclass binds into them. An instance comes from inflating
 * R.layout.activity_smart_notifications_settings through an inflate overload, or from wrapping an
 * already inflated root with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component versions, which do the work. getViewModel
 * reads mViewModel back, while setViewModel is left abstract so the concrete subclass decides how
 * storing a model refreshes the views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.SmartNotificationsSettingsVM;

/**
 * Each exposed view is a final field assigned once in the constructor from views a subclass has
 * already located, so the fields cannot be swapped afterwards.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySmartNotificationsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button smartNotifSettingsBackButton;

  @NonNull
  public final TextView smartNotifSettingsDescTextView;

  @NonNull
  public final RecyclerView smartNotifSettingsRecyclerView;

  @NonNull
  public final View smartNotifSettingsToolbar;

  @NonNull
  public final TextView smartNotifSettingsToolbarTitleTextView;

  @Bindable
  protected SmartNotificationsSettingsVM mViewModel;

  protected ActivitySmartNotificationsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline leftGuideline, Guideline rightGuideline,
      Button smartNotifSettingsBackButton, TextView smartNotifSettingsDescTextView,
      RecyclerView smartNotifSettingsRecyclerView, View smartNotifSettingsToolbar,
      TextView smartNotifSettingsToolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.smartNotifSettingsBackButton = smartNotifSettingsBackButton;
    this.smartNotifSettingsDescTextView = smartNotifSettingsDescTextView;
    this.smartNotifSettingsRecyclerView = smartNotifSettingsRecyclerView;
    this.smartNotifSettingsToolbar = smartNotifSettingsToolbar;
    this.smartNotifSettingsToolbarTitleTextView = smartNotifSettingsToolbarTitleTextView;
  }

  public abstract void setViewModel(@Nullable SmartNotificationsSettingsVM viewModel);

  @Nullable
  public SmartNotificationsSettingsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the new root view is not added to it.
   */
  @NonNull
  public static ActivitySmartNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_smart_notifications_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivitySmartNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_smart_notifications_settings, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout; the component overload casts the base class bind
   * result to this type, keyed by activity_smart_notifications_settings.
   */
  public static ActivitySmartNotificationsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartNotificationsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySmartNotificationsSettingsBinding)bind(component, view, R.layout.activity_smart_notifications_settings);
  }
}
