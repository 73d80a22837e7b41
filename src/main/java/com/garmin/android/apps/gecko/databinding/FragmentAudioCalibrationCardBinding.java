/*
 * Holds the views of the audio calibration card layout, which are a close image button, a
 * description text view and a start button, along with the DashboardVM that drives them. The
 * inflate and bind factories mirror the other card binding: calls without a component use
 * DataBindingUtil's default component and pass this layout's resource id to ViewDataBinding, which
 * returns the concrete binding. A subclass fills the view fields through the protected constructor
 * and implements setVm, and getVm returns the last view model stored, or null.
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

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentAudioCalibrationCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton audioCalibrationCardCloseButton;

  @NonNull
  public final TextView audioCalibrationCardDescriptionView;

  @NonNull
  public final Button audioCalibrationCardStartButton;

  @Bindable
  protected DashboardVM mVm;

  /**
   * The view arguments must be the views of this layout, because the fields are final and set only
   * here.
   */
  protected FragmentAudioCalibrationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton audioCalibrationCardCloseButton,
      TextView audioCalibrationCardDescriptionView, Button audioCalibrationCardStartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCalibrationCardCloseButton = audioCalibrationCardCloseButton;
    this.audioCalibrationCardDescriptionView = audioCalibrationCardDescriptionView;
    this.audioCalibrationCardStartButton = audioCalibrationCardStartButton;
  }

  public abstract void setVm(@Nullable DashboardVM vm);

  @Nullable
  public DashboardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioCalibrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged; null is accepted, just as the default component may
   * be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioCalibrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioCalibrationCardBinding>inflateInternal(inflater, R.layout.fragment_audio_calibration_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioCalibrationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioCalibrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and its layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<FragmentAudioCalibrationCardBinding>inflateInternal(inflater, R.layout.fragment_audio_calibration_card, null, false, component);
  }

  @NonNull
  public static FragmentAudioCalibrationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioCalibrationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from this layout, because the base bind looks up the
    // binding class by layout id.
    return (FragmentAudioCalibrationCardBinding)bind(component, view, R.layout.fragment_audio_calibration_card);
  }
}
