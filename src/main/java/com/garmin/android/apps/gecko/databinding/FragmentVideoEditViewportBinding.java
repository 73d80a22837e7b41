/*
 * Declares the binding type for the video viewport layout. It holds the two guidelines and the
 * placement helper label, stores the bound VideoEditViewportVM in a bindable field, and offers
 * static factories that inflate the layout or bind a view that was already inflated.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditViewportVM;

public abstract class FragmentVideoEditViewportBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected VideoEditViewportVM mVideoEditViewportVM;

  public final Guideline endSpacer;

  public final TextView pipPlacementHelperLabel;

  public final Guideline startSpacer;

  /**
   * Receives views already looked up by the implementing binding and keeps them in final fields.
   * The local field count is passed on so the base can size its observer slots.
   */
  protected FragmentVideoEditViewportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endSpacer, TextView pipPlacementHelperLabel,
      Guideline startSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endSpacer = endSpacer;
    this.pipPlacementHelperLabel = pipPlacementHelperLabel;
    this.startSpacer = startSpacer;
  }

  /**
   * Left abstract, so each concrete binding decides how a new view model is stored and pushed into
   * the views.
   */
  public abstract void setVideoEditViewportVM(@Nullable VideoEditViewportVM videoEditViewportVM);

  @Nullable
  public VideoEditViewportVM getVideoEditViewportVM() {
    // Returns the stored field as is, which is null until a view model is assigned.
    return mVideoEditViewportVM;
  }

  @NonNull
  public static FragmentVideoEditViewportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditViewportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentVideoEditViewportBinding>inflateInternal(inflater, R.layout.fragment_video_edit_viewport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEditViewportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditViewportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing the view is left to the caller.
    return ViewDataBinding.<FragmentVideoEditViewportBinding>inflateInternal(inflater, R.layout.fragment_video_edit_viewport, null, false, component);
  }

  public static FragmentVideoEditViewportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoEditViewportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a
    // fragment_video_edit_viewport layout.
    return (FragmentVideoEditViewportBinding)bind(component, view, R.layout.fragment_video_edit_viewport);
  }
}
