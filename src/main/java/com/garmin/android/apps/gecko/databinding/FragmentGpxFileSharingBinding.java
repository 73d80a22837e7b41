/*
 * Declares the typed view holder for the fragment_gpx_file_sharing layout: eleven final view
 * references assigned once by the protected constructor, and a bindable GpxFileSharingVM slot
 * whose setter a subclass supplies. Instances come from the inflate overloads, which inflate the
 * layout and wrap it, or from bind, which wraps an existing view. The short overloads delegate to
 * the deprecated ones, passing DataBindingUtil's default component.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.filesharing.GpxFileSharingVM;

public abstract class FragmentGpxFileSharingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deviceSelectionBack;

  @NonNull
  public final TextView deviceSelectionLabel;

  @NonNull
  public final ImageButton deviceSelectionNext;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected GpxFileSharingVM mVm;

  /**
   * Stores the views the caller has located. The parameter order must match the order a subclass
   * passes them in, since the types alone cannot tell apart the three ImageButtons or the four
   * TextViews.
   */
  protected FragmentGpxFileSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton deviceSelectionBack, TextView deviceSelectionLabel,
      ImageButton deviceSelectionNext, ImageButton dismissButton, Guideline leftBumper,
      TextView messageLabel, Guideline rightBumper, ImageView routeIcon, TextView routeName,
      Button shareButton, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSelectionBack = deviceSelectionBack;
    this.deviceSelectionLabel = deviceSelectionLabel;
    this.deviceSelectionNext = deviceSelectionNext;
    this.dismissButton = dismissButton;
    this.leftBumper = leftBumper;
    this.messageLabel = messageLabel;
    this.rightBumper = rightBumper;
    this.routeIcon = routeIcon;
    this.routeName = routeName;
    this.shareButton = shareButton;
    this.titleLabel = titleLabel;
  }

  public abstract void setVm(@Nullable GpxFileSharingVM vm);

  @Nullable
  public GpxFileSharingVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGpxFileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) directly.
   */
  @Deprecated
  @NonNull
  public static FragmentGpxFileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_gpx_file_sharing and casts the binding; attachToRoot only has
    // effect with a non-null root, and when true the inflated tree is added to that root.
    return ViewDataBinding.<FragmentGpxFileSharingBinding>inflateInternal(inflater, R.layout.fragment_gpx_file_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGpxFileSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) directly.
   */
  @Deprecated
  @NonNull
  public static FragmentGpxFileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentGpxFileSharingBinding>inflateInternal(inflater, R.layout.fragment_gpx_file_sharing, null, false, component);
  }

  public static FragmentGpxFileSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   *     directly.
   */
  @Deprecated
  public static FragmentGpxFileSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_gpx_file_sharing; the cast relies on that layout id
    // resolving to this binding type.
    return (FragmentGpxFileSharingBinding)bind(component, view, R.layout.fragment_gpx_file_sharing);
  }
}
