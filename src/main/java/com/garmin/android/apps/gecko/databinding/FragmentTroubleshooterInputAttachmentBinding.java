/*
 * Typed handle for the troubleshooter's input attachment layout, whose root is the LinearLayout
 * exposed as troubleshooterInputButtonLayout. It holds the shared TroubleshooterViewModel for the
 * layout's expressions, written through the abstract setActivityViewModel that the concrete
 * subclass implements. The inflate and bind overloads all resolve
 * R.layout.fragment_troubleshooter_input_attachment through ViewDataBinding, and the forms without
 * a component use DataBindingUtil's default.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class FragmentTroubleshooterInputAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout troubleshooterInputButtonLayout;

  @Bindable
  protected TroubleshooterViewModel mActivityViewModel;

  protected FragmentTroubleshooterInputAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout troubleshooterInputButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.troubleshooterInputButtonLayout = troubleshooterInputButtonLayout;
  }

  public abstract void setActivityViewModel(@Nullable TroubleshooterViewModel activityViewModel);

  @Nullable
  public TroubleshooterViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentTroubleshooterInputAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and the view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterInputAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterInputAttachmentBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_input_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleshooterInputAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned
    // LinearLayout to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterInputAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshooterInputAttachmentBinding>inflateInternal(inflater, R.layout.fragment_troubleshooter_input_attachment, null, false, component);
  }

  @NonNull
  public static FragmentTroubleshooterInputAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshooterInputAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_troubleshooter_input_attachment for the cast to hold.
    return (FragmentTroubleshooterInputAttachmentBinding)bind(component, view, R.layout.fragment_troubleshooter_input_attachment);
  }
}
