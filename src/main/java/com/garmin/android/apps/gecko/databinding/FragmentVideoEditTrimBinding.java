/*
 * Abstract binding for the fragment_video_edit_trim layout. It holds final references to the
 * timeline views, hint label, mute checkbox, reset button, guidelines and video layout, all
 * assigned once by the constructor, plus the bindable VideoEditTrimVM. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and funnel into
 * ViewDataBinding.inflateInternal or bind with this layout's id, casting the result to this type.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.media.VideoEditTrimVM;
import com.garmin.android.lib.graphics.NativeView;

public abstract class FragmentVideoEditTrimBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout centeredTimeLine;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final AppCompatCheckBox muteAudioCheckbox;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Guideline rightBumper;

  /**
   * A NativeView from the graphics library rather than a platform widget; the binding only keeps
   * the reference.
   */
  @NonNull
  public final NativeView timeLine;

  @NonNull
  public final LinearLayout timeLineLayout;

  @NonNull
  public final ConstraintLayout videoViewLayout;

  /**
   * Null until setVideoEditTrimVM is called, and the getter returns it as is.
   */
  @Bindable
  protected VideoEditTrimVM mVideoEditTrimVM;

  /**
   * _localFieldCount is the number of observed-value slots the concrete subclass registers.
   */
  protected FragmentVideoEditTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centeredTimeLine, TextView hintLabel, Guideline leftBumper,
      AppCompatCheckBox muteAudioCheckbox, Button resetButton, Guideline rightBumper,
      NativeView timeLine, LinearLayout timeLineLayout, ConstraintLayout videoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centeredTimeLine = centeredTimeLine;
    this.hintLabel = hintLabel;
    this.leftBumper = leftBumper;
    this.muteAudioCheckbox = muteAudioCheckbox;
    this.resetButton = resetButton;
    this.rightBumper = rightBumper;
    this.timeLine = timeLine;
    this.timeLineLayout = timeLineLayout;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * The concrete subclass decides how a new VM is stored and how the views are rebound.
   */
  public abstract void setVideoEditTrimVM(@Nullable VideoEditTrimVM videoEditTrimVM);

  @Nullable
  public VideoEditTrimVM getVideoEditTrimVM() {
    return mVideoEditTrimVM;
  }

  @NonNull
  public static FragmentVideoEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any component-scoped adapters come from the
    // application-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the root is added to the parent only when the caller
    // asks for it.
    return ViewDataBinding.<FragmentVideoEditTrimBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.fragment_video_edit_trim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEditTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, without layout
    // params from a parent.
    return ViewDataBinding.<FragmentVideoEditTrimBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.fragment_video_edit_trim, null, false, component);
  }

  @NonNull
  public static FragmentVideoEditTrimBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_video_edit_trim, as opposed to inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoEditTrimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to this layout.
    return (FragmentVideoEditTrimBinding)bind(component, view, com.garmin.android.apps.gecko.R.layout.fragment_video_edit_trim);
  }
}
