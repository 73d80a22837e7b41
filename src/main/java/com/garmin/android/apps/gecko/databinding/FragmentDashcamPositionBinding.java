/*
 * Declares the typed view handles and the view-model slot for the dashcam position layout,
 * together with static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal and every bind overload ends in the base bind, each with the
 * fragment_dashcam_position layout id, and the result is cast to this type. Subclasses supply
 * setVm, which must store into mVm for getVm to return it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.DashcamPositionVM;

public abstract class FragmentDashcamPositionBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final View navBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView positionSettingsList;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected DashcamPositionVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the position
   * implementation passes 5, one per LiveData it watches.
   */
  protected FragmentDashcamPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button forwardButton, View navBar, TextView pageTitle,
      RecyclerView positionSettingsList, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.navBar = navBar;
    this.pageTitle = pageTitle;
    this.positionSettingsList = positionSettingsList;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable DashcamPositionVM vm);

  @Nullable
  public DashcamPositionVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDashcamPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, as the other non-deprecated factories
    // do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashcamPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashcamPositionBinding>inflateInternal(inflater, R.layout.fragment_dashcam_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashcamPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashcamPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view gets no parent layout params and is attached
    // nowhere.
    return ViewDataBinding.<FragmentDashcamPositionBinding>inflateInternal(inflater, R.layout.fragment_dashcam_position, null, false, component);
  }

  public static FragmentDashcamPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashcamPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_dashcam_position for the base bind to yield this type.
    return (FragmentDashcamPositionBinding)bind(component, view, R.layout.fragment_dashcam_position);
  }
}
