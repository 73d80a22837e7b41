/*
 * Declares the abstract data-binding class for the fragment_video_edit_player layout: it holds
 * typed references to the layout's views and the bindable VideoEditPlayerVM, and leaves the setter
 * that triggers rebinding to a concrete subclass. Its static inflate and bind methods hand the
 * layout id to ViewDataBinding, which builds or attaches the concrete instance and returns it
 * through this type.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditPlayerVM;
import com.garmin.android.lib.video.VideoView;

public abstract class FragmentVideoEditPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentTimeLabel;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView fullScreenTitle;

  @NonNull
  public final View fullScreenTitleBackground;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final View seekBackground;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ConstraintLayout videoViewLayout;

  /**
   * Bindable so the concrete setter can announce changes to this property; read back through
   * getVideoEditPlayerVM.
   */
  @Bindable
  protected VideoEditPlayerVM mVideoEditPlayerVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already resolved from the inflated layout and are stored as-is.
   */
  protected FragmentVideoEditPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentTimeLabel, TextView endTimeLabel, TextView fullScreenTitle,
      View fullScreenTitleBackground, Guideline leftBumper, Guideline rightBumper,
      View seekBackground, SeekBar seekbar, VideoView videoView, ConstraintLayout videoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTimeLabel = currentTimeLabel;
    this.endTimeLabel = endTimeLabel;
    this.fullScreenTitle = fullScreenTitle;
    this.fullScreenTitleBackground = fullScreenTitleBackground;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
    this.seekBackground = seekBackground;
    this.seekbar = seekbar;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind of the
   * views.
   */
  public abstract void setVideoEditPlayerVM(@Nullable VideoEditPlayerVM videoEditPlayerVM);

  @Nullable
  public VideoEditPlayerVM getVideoEditPlayerVM() {
    return mVideoEditPlayerVM;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentVideoEditPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The last argument is passed to inflateInternal as the binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoEditPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object INVALIDATE_ME) {
    return ViewDataBinding.<FragmentVideoEditPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_edit_player, root, attachToRoot, INVALIDATE_ME);
  }

  /**
   * Inflates without a parent, so layout parameters of the root come from no container.
   */
  @NonNull
  public static FragmentVideoEditPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object INVALIDATE_ME) {
    // Null parent and no attachment; the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentVideoEditPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_edit_player, null, false, INVALIDATE_ME);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentVideoEditPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoEditPlayerBinding bind(@NonNull View view,
      @Nullable Object INVALIDATE_ME) {
    // The cast depends on view having been inflated from fragment_video_edit_player, since the
    // lookup is keyed by that layout id.
    return (FragmentVideoEditPlayerBinding) ViewDataBinding.bind(INVALIDATE_ME, view, R.layout.fragment_video_edit_player);
  }
}
