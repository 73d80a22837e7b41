/*
 * Wraps the views of the media-info-permissions card layout and a slot for its view model, so
 * callers can reach the views through typed fields instead of looking them up by id. Every static
 * factory ends in the library's inflateInternal or bind with the same fixed layout resource, so
 * the object returned is whatever binding the library maps to that layout, typed as this abstract
 * class. The constructor only stores views it is handed. setVm is left to a subclass, which turns
 * a new model into a rebind, while getVm just reads the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.MediaInfoPermissionsCardVM;

public abstract class FragmentMediaInfoPermissionsCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final ConstraintLayout mediaInfoPermissionsCardFrameLayout;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final Button setupButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected MediaInfoPermissionsCardVM mVm;

  /**
   * _localFieldCount is the number of observable values the subclass will track. The views arrive
   * already located, so this class never searches the view tree itself.
   */
  protected FragmentMediaInfoPermissionsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageButton dismissButton, Guideline leftBumper,
      ConstraintLayout mediaInfoPermissionsCardFrameLayout, Guideline rightBumper,
      Button setupButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dismissButton = dismissButton;
    this.leftBumper = leftBumper;
    this.mediaInfoPermissionsCardFrameLayout = mediaInfoPermissionsCardFrameLayout;
    this.rightBumper = rightBumper;
    this.setupButton = setupButton;
    this.title = title;
  }

  public abstract void setVm(@Nullable MediaInfoPermissionsCardVM vm);

  @Nullable
  public MediaInfoPermissionsCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMediaInfoPermissionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaInfoPermissionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentMediaInfoPermissionsCardBinding>inflateInternal(inflater, R.layout.fragment_media_info_permissions_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaInfoPermissionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaInfoPermissionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout attributes on the root element that need a parent are not
    // resolved.
    return ViewDataBinding.<FragmentMediaInfoPermissionsCardBinding>inflateInternal(inflater, R.layout.fragment_media_info_permissions_card, null, false, component);
  }

  @NonNull
  public static FragmentMediaInfoPermissionsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaInfoPermissionsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the binding is looked up by the fixed layout id
    // and the result is then cast to this type.
    return (FragmentMediaInfoPermissionsCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_media_info_permissions_card);
  }
}
