/*
 * Defines the typed handle for the camera selection button list layout: nine final view references
 * fixed at construction, a bindable CameraSelectionVM slot, and static factories that inflate or
 * attach the layout. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands the
 * layout resource to ViewDataBinding, which builds the concrete subclass and returns it cast to
 * this type. A subclass supplies setCameraSelectionVM and must pass the views to the protected
 * constructor in its exact parameter order.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.CameraSelectionVM;

public abstract class CameraSelectionButtonListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView buttonListHorizontalScrollview;

  /**
   * Shown only while the view model's scrollableVisible value is true; equalWeightButtonList takes
   * the opposite visibility.
   */
  @NonNull
  public final ScrollView buttonListScrollview;

  @NonNull
  public final FrameLayout buttonListsContainer;

  @NonNull
  public final ConstraintLayout cameraSelectionButtonsLayout;

  /**
   * Visible when scrollableVisible is false or unset; it gets the same button list and click
   * command as scrollableButtonList.
   */
  @NonNull
  public final LinearLayout equalWeightButtonList;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final LinearLayout scrollableButtonList;

  @NonNull
  public final TextView titleLabel;

  /**
   * View model read on each rebind; null until a setter call, and a null model leaves every bound
   * view fed with null or default values.
   */
  @Bindable
  protected CameraSelectionVM mCameraSelectionVM;

  /**
   * Views must arrive in this parameter order, because a subclass passes them positionally from
   * its slot array; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected CameraSelectionButtonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView buttonListHorizontalScrollview,
      ScrollView buttonListScrollview, FrameLayout buttonListsContainer,
      ConstraintLayout cameraSelectionButtonsLayout, LinearLayout equalWeightButtonList,
      Guideline leftBumper, Guideline rightBumper, LinearLayout scrollableButtonList,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonListHorizontalScrollview = buttonListHorizontalScrollview;
    this.buttonListScrollview = buttonListScrollview;
    this.buttonListsContainer = buttonListsContainer;
    this.cameraSelectionButtonsLayout = cameraSelectionButtonsLayout;
    this.equalWeightButtonList = equalWeightButtonList;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
    this.scrollableButtonList = scrollableButtonList;
    this.titleLabel = titleLabel;
  }

  /**
   * Subclasses store the model, mark it changed and schedule a rebind rather than updating views
   * at once.
   */
  public abstract void setCameraSelectionVM(@Nullable CameraSelectionVM cameraSelectionVM);

  @Nullable
  public CameraSelectionVM getCameraSelectionVM() {
    return mCameraSelectionVM;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CameraSelectionButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CameraSelectionButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates camera_selection_button_list and returns the binding it builds for
    // that tree; the explicit type argument fixes the return type.
    return ViewDataBinding.<CameraSelectionButtonListBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.camera_selection_button_list, root, attachToRoot, component);
  }

  @NonNull
  public static CameraSelectionButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CameraSelectionButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<CameraSelectionButtonListBinding>inflateInternal(inflater, com.garmin.android.apps.gecko.R.layout.camera_selection_button_list, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from camera_selection_button_list instead of
   * inflating a new one.
   */
  public static CameraSelectionButtonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CameraSelectionButtonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; the resource id tells ViewDataBinding
    // which binding class to build.
    return (CameraSelectionButtonListBinding)bind(component, view, com.garmin.android.apps.gecko.R.layout.camera_selection_button_list);
  }
}
