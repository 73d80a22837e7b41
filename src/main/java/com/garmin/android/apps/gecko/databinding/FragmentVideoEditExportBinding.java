/*
 * Binding type for the video-export layout. It holds nine view references from the export screen,
 * covering the container, a background, two guideline spacers, two progress bars and three text
 * labels, plus a bindable VideoEditExportVM. Its static inflate and bind factories all resolve
 * R.layout.fragment_video_edit_export through ViewDataBinding, which returns the concrete subclass
 * that implements setVideoEditExportVM.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditExportVM;

public abstract class FragmentVideoEditExportBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Guideline endSpacer;

  @NonNull
  public final ProgressBar exportProgress;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final Guideline startSpacer;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeRemainingLabel;

  @NonNull
  public final ConstraintLayout videoExportLayout;

  @Bindable
  protected VideoEditExportVM mVideoEditExportVM;

  /**
   * Stores each view under its field in argument order. The two Guideline and two ProgressBar
   * parameters share a type, so swapped arguments would still compile.
   */
  protected FragmentVideoEditExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, Guideline endSpacer, ProgressBar exportProgress,
      ProgressBar loadingProgressBar, TextView progressLabel, Guideline startSpacer,
      TextView statusLabel, TextView timeRemainingLabel, ConstraintLayout videoExportLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.endSpacer = endSpacer;
    this.exportProgress = exportProgress;
    this.loadingProgressBar = loadingProgressBar;
    this.progressLabel = progressLabel;
    this.startSpacer = startSpacer;
    this.statusLabel = statusLabel;
    this.timeRemainingLabel = timeRemainingLabel;
    this.videoExportLayout = videoExportLayout;
  }

  public abstract void setVideoEditExportVM(@Nullable VideoEditExportVM videoEditExportVM);

  /**
   * Returns the last value stored in mVideoEditExportVM, or null if none was set.
   */
  @Nullable
  public VideoEditExportVM getVideoEditExportVM() {
    return mVideoEditExportVM;
  }

  @NonNull
  public static FragmentVideoEditExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditExportBinding>inflateInternal(inflater, R.layout.fragment_video_edit_export, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEditExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditExportBinding>inflateInternal(inflater, R.layout.fragment_video_edit_export, null, false, component);
  }

  @NonNull
  public static FragmentVideoEditExportBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoEditExportBinding)bind(component, view, R.layout.fragment_video_edit_export);
  }
}
