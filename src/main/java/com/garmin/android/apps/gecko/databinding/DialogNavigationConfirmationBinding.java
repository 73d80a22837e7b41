/*
 * Defines the typed handle for the navigation confirmation dialog layout, exposing nine final view
 * references: a close button, title and hint text, a MapView inside a frame, a parent constraint
 * layout and a progress bar. No model variable is declared, so callers set content on these views
 * directly. Static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads ask
 * ViewDataBinding to inflate or attach dialog_navigation_confirmation and return the concrete
 * subclass.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class DialogNavigationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navigationConfirmationClose;

  @NonNull
  public final TextView navigationConfirmationHintLabel;

  @NonNull
  public final TextView navigationConfirmationHintTitle;

  @NonNull
  public final TextView navigationConfirmationLocationLabelName;

  @NonNull
  public final TextView navigationConfirmationLocationTitle;

  /**
   * The map is exposed as a plain view, so starting and stopping it is left to whoever holds this
   * binding.
   */
  @NonNull
  public final MapView navigationConfirmationMapView;

  /**
   * Frame that holds navigationConfirmationMapView inside the parent layout.
   */
  @NonNull
  public final FrameLayout navigationConfirmationMapViewLayout;

  @NonNull
  public final ConstraintLayout navigationConfirmationParentLayout;

  @NonNull
  public final ProgressBar navigationConfirmationProgress;

  /**
   * Parameters are assigned positionally from the subclass's slot array, so their order must match
   * what it passes.
   */
  protected DialogNavigationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton navigationConfirmationClose,
      TextView navigationConfirmationHintLabel, TextView navigationConfirmationHintTitle,
      TextView navigationConfirmationLocationLabelName, TextView navigationConfirmationLocationTitle,
      MapView navigationConfirmationMapView, FrameLayout navigationConfirmationMapViewLayout,
      ConstraintLayout navigationConfirmationParentLayout,
      ProgressBar navigationConfirmationProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationConfirmationClose = navigationConfirmationClose;
    this.navigationConfirmationHintLabel = navigationConfirmationHintLabel;
    this.navigationConfirmationHintTitle = navigationConfirmationHintTitle;
    this.navigationConfirmationLocationLabelName = navigationConfirmationLocationLabelName;
    this.navigationConfirmationLocationTitle = navigationConfirmationLocationTitle;
    this.navigationConfirmationMapView = navigationConfirmationMapView;
    this.navigationConfirmationMapViewLayout = navigationConfirmationMapViewLayout;
    this.navigationConfirmationParentLayout = navigationConfirmationParentLayout;
    this.navigationConfirmationProgress = navigationConfirmationProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static DialogNavigationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNavigationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates dialog_navigation_confirmation and builds the binding for the new
    // tree; the type argument fixes the return type.
    return ViewDataBinding.<DialogNavigationConfirmationBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.dialog_navigation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNavigationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNavigationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the returned root is detached until the caller adds
    // it, which suits a dialog that sets its own content view.
    return ViewDataBinding.<DialogNavigationConfirmationBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.dialog_navigation_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static DialogNavigationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogNavigationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from dialog_navigation_confirmation, since the layout
    // id selects which binding is built.
    return (DialogNavigationConfirmationBinding)bind(component, view, com.garmin.android.apps.gecko.R.layout.dialog_navigation_confirmation);
  }
}
