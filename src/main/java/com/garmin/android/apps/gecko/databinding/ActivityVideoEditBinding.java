/*
 * Declares the binding for the activity_video_edit layout. It holds the two bindable view models,
 * VideoEditVM and DisclaimerVM, and final references to nine views of the layout. Among these are
 * the back and forward buttons, the page title, a navigation bar, and the frame containers that
 * host the player, overlay, trim, camera-selection and disclaimer content. The setters for both
 * view models are abstract and left to a concrete subclass, while the getters return the protected
 * fields. The static inflate and bind overloads supply DataBindingUtil.getDefaultComponent() when
 * no component is given and cast the ViewDataBinding result to this type.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.DisclaimerVM;
import com.garmin.android.apps.gecko.media.VideoEditVM;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete subclass can store the value from setVideoEditVM here.
   */
  @Bindable
  protected VideoEditVM mVideoEditVM;

  /**
   * Filled by the subclass's setDisclaimerVM and read back by getDisclaimerVM.
   */
  @Bindable
  protected DisclaimerVM mDisclaimerVM;

  @NonNull
  public final Button backButton;

  @NonNull
  public final FrameLayout cameraSelectionFragContainer;

  @NonNull
  public final FrameLayout disclaimerLayoutContainer;

  @NonNull
  public final Button forwardButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View navBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final FrameLayout playerFragContainer;

  @NonNull
  public final FrameLayout playerOverlayFragContainer;

  @NonNull
  public final FrameLayout trimFragContainer;

  /**
   * The subclass passes in the views after mapping the layout, and they are stored once in final
   * fields. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, FrameLayout cameraSelectionFragContainer,
      FrameLayout disclaimerLayoutContainer, Button forwardButton, View navBar, TextView pageTitle,
      FrameLayout playerFragContainer, FrameLayout playerOverlayFragContainer,
      FrameLayout trimFragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cameraSelectionFragContainer = cameraSelectionFragContainer;
    this.disclaimerLayoutContainer = disclaimerLayoutContainer;
    this.forwardButton = forwardButton;
    this.navBar = navBar;
    this.pageTitle = pageTitle;
    this.playerFragContainer = playerFragContainer;
    this.playerOverlayFragContainer = playerOverlayFragContainer;
    this.trimFragContainer = trimFragContainer;
  }

  /**
   * Implementations store the value in mVideoEditVM, which getVideoEditVM then returns.
   */
  public abstract void setVideoEditVM(@Nullable VideoEditVM videoEditVM);

  @Nullable
  public VideoEditVM getVideoEditVM() {
    return mVideoEditVM;
  }

  public abstract void setDisclaimerVM(@Nullable DisclaimerVM disclaimerVM);

  @Nullable
  public DisclaimerVM getDisclaimerVM() {
    return mDisclaimerVM;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return (ActivityVideoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return (ActivityVideoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_edit, null, false, component);
  }

  public static ActivityVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (ActivityVideoEditBinding)bind(component, view, R.layout.activity_video_edit);
  }
}
