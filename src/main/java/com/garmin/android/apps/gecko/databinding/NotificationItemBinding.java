/*
 * Declares the views and two bindable variables for the notification_item row layout, with static
 * inflate and bind entry points. The variables are a NotificationsBindableItem row and a
 * NotificationsItemCallbackIntf callback. Inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the binding
 * found for a view; those without a component use DataBindingUtil.getDefaultComponent(). Both
 * setters are abstract, so a subclass must store mRowItem and mCallback and refresh the views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem;
import com.garmin.android.apps.gecko.settings.notifications.NotificationsItemCallbackIntf;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout bottomBarLine;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout clickableRow;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Row data and callback are held in separate fields, so either can be replaced without touching
   * the other. Each getter returns null until its setter stores a value.
   */
  @Bindable
  protected NotificationsBindableItem mRowItem;

  @Bindable
  protected NotificationsItemCallbackIntf mCallback;

  /**
   * The seven views are passed in already found; this constructor only stores them and hands the
   * count of observable slots to ViewDataBinding.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, RelativeLayout bottomBarLine, RelativeLayout buttonLayout,
      RelativeLayout clickableRow, TextView details, RelativeLayout rowLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bottomBarLine = bottomBarLine;
    this.buttonLayout = buttonLayout;
    this.clickableRow = clickableRow;
    this.details = details;
    this.rowLayout = rowLayout;
    this.titleText = titleText;
  }

  public abstract void setRowItem(@Nullable NotificationsBindableItem rowItem);

  @Nullable
  public NotificationsBindableItem getRowItem() {
    return mRowItem;
  }

  public abstract void setCallback(@Nullable NotificationsItemCallbackIntf callback);

  @Nullable
  public NotificationsItemCallbackIntf getCallback() {
    return mCallback;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the row under root, while false
    // uses root only for layout params.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller attaches the returned root view.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if view did not come from the notification_item layout.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
