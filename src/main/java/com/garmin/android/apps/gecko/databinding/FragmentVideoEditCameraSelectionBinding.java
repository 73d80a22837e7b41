/*
 * Binding type for the video-edit camera-selection layout. It exposes the FrameLayout that holds
 * the camera buttons and a bindable VideoEditCameraSelectionVM, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding with
 * R.layout.fragment_video_edit_camera_selection, and the concrete subclass returned there
 * implements setVideoEditCameraSelectionVM.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditCameraSelectionVM;

public abstract class FragmentVideoEditCameraSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraSelectionButtonsLayoutContainer;

  /**
   * Written by the subclass setter and read by getVideoEditCameraSelectionVM; it stays null until
   * a view model is set.
   */
  @Bindable
  protected VideoEditCameraSelectionVM mVideoEditCameraSelectionVM;

  /**
   * _localFieldCount is passed to the base class as the number of LiveData slots the subclass
   * observes.
   */
  protected FragmentVideoEditCameraSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cameraSelectionButtonsLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSelectionButtonsLayoutContainer = cameraSelectionButtonsLayoutContainer;
  }

  public abstract void setVideoEditCameraSelectionVM(
      @Nullable VideoEditCameraSelectionVM videoEditCameraSelectionVM);

  @Nullable
  public VideoEditCameraSelectionVM getVideoEditCameraSelectionVM() {
    return mVideoEditCameraSelectionVM;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentVideoEditCameraSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditCameraSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditCameraSelectionBinding>inflateInternal(inflater, R.layout.fragment_video_edit_camera_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEditCameraSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditCameraSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditCameraSelectionBinding>inflateInternal(inflater, R.layout.fragment_video_edit_camera_selection, null, false, component);
  }

  @NonNull
  public static FragmentVideoEditCameraSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditCameraSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoEditCameraSelectionBinding)bind(component, view, R.layout.fragment_video_edit_camera_selection);
  }
}
