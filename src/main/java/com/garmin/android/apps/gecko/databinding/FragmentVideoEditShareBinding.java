/*
 * Abstract binding for the fragment_video_edit_share layout. It holds final references to three
 * buttons, a warning label, four guidelines and the root ConstraintLayout, all assigned once by
 * the constructor, plus the bindable VideoEditShareVM. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the Object-typed
 * overloads, which call ViewDataBinding with this layout's id. In the implementation in this
 * package, setVideoEditShareVM stores the VM and schedules the rebind that pushes its values into
 * these views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.media.VideoEditShareVM;

public abstract class FragmentVideoEditShareBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView exportWarningLabel;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline openExternallyBumper;

  @NonNull
  public final Button openExternallyButton;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final Guideline topBumper;

  /**
   * Stays null until setVideoEditShareVM is called; the subclass reads it at rebind time and the
   * getter returns it as is.
   */
  @Bindable
  protected VideoEditShareVM mVideoEditShareVM;

  /**
   * _localFieldCount is the number of observed-value slots the subclass uses; the implementation
   * passes 7, one per LiveData it registers.
   */
  protected FragmentVideoEditShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, TextView exportWarningLabel, Guideline leftBumper,
      Guideline openExternallyBumper, Button openExternallyButton, Guideline rightBumper,
      Button saveButton, ConstraintLayout shareLayout, Guideline topBumper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.exportWarningLabel = exportWarningLabel;
    this.leftBumper = leftBumper;
    this.openExternallyBumper = openExternallyBumper;
    this.openExternallyButton = openExternallyButton;
    this.rightBumper = rightBumper;
    this.saveButton = saveButton;
    this.shareLayout = shareLayout;
    this.topBumper = topBumper;
  }

  /**
   * The implementation stores the VM, sets its dirty bit, notifies property observers and requests
   * a rebind, so views change only after the rebind runs.
   */
  public abstract void setVideoEditShareVM(@Nullable VideoEditShareVM videoEditShareVM);

  @Nullable
  public VideoEditShareVM getVideoEditShareVM() {
    return mVideoEditShareVM;
  }

  @NonNull
  public static FragmentVideoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any component-scoped binding adapters come from
    // the application-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the inflated root is added to the parent only when
    // the caller asks for it.
    return ViewDataBinding.<FragmentVideoEditShareBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.fragment_video_edit_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEditShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and
    // LayoutInflater does not generate the root's layout params from a parent.
    return ViewDataBinding.<FragmentVideoEditShareBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.fragment_video_edit_share, null, false, component);
  }

  @NonNull
  public static FragmentVideoEditShareBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_video_edit_share, as opposed to inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoEditShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to this layout.
    return (FragmentVideoEditShareBinding)bind(component, view, com.garmin.android.apps.gecko.R.layout.fragment_video_edit_share);
  }
}
