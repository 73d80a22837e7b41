/*
 * Wraps the four views of the my-locations card layout and a slot for a DashboardVM, so callers
 * reach the background, frame and two labels through typed fields. The card is bound to the
 * dashboard's view model rather than to a model of its own. Every factory resolves to the
 * library's inflateInternal or bind with the fixed fragment_my_locations_card layout id. setVm is
 * left to a subclass, which decides how a new model is applied, while getVm only reads the stored
 * field.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardVM;

public abstract class FragmentMyLocationsCardBinding extends ViewDataBinding {
  @NonNull
  public final View myLocationsBackground;

  @NonNull
  public final ConstraintLayout myLocationsCardFrameLayout;

  @NonNull
  public final TextView myLocationsContentLabel;

  @NonNull
  public final TextView myLocationsTitleLabel;

  /**
   * May be null; written only through the subclass's setVm.
   */
  @Bindable
  protected DashboardVM mVm;

  /**
   * The views must be passed in field order. The two labels are both TextView, so swapping them
   * compiles without error and puts each label in the other's field.
   */
  protected FragmentMyLocationsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View myLocationsBackground,
      ConstraintLayout myLocationsCardFrameLayout, TextView myLocationsContentLabel,
      TextView myLocationsTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myLocationsBackground = myLocationsBackground;
    this.myLocationsCardFrameLayout = myLocationsCardFrameLayout;
    this.myLocationsContentLabel = myLocationsContentLabel;
    this.myLocationsTitleLabel = myLocationsTitleLabel;
  }

  public abstract void setVm(@Nullable DashboardVM vm);

  @Nullable
  public DashboardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyLocationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLocationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentMyLocationsCardBinding>inflateInternal(inflater, R.layout.fragment_my_locations_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLocationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout attributes on the root element that need a parent are not
    // resolved.
    return ViewDataBinding.<FragmentMyLocationsCardBinding>inflateInternal(inflater, R.layout.fragment_my_locations_card, null, false, component);
  }

  @NonNull
  public static FragmentMyLocationsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLocationsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_my_locations_card, because the binding is
    // looked up by that layout id and then cast.
    return (FragmentMyLocationsCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_locations_card);
  }
}
