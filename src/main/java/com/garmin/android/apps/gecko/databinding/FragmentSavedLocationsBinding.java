/*
 * Holds the seven views of the saved locations layout as final fields and offers static ways to
 * obtain the binding. The inflate overloads inflate R.layout.fragment_saved_locations, and the
 * bind overloads wrap a view that has already been inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public abstract class FragmentSavedLocationsBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final RelativeLayout fragmentSetting;

  @NonNull
  public final RecyclerView savedLocationsList;

  @NonNull
  public final TextView sayGarmin;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topBarLine;

  @NonNull
  public final TextView topBarTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. Each view
   * reference is stored once and never changes afterwards.
   */
  protected FragmentSavedLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button back, RelativeLayout fragmentSetting, RecyclerView savedLocationsList,
      TextView sayGarmin, RelativeLayout topBar, RelativeLayout topBarLine,
      TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentSetting = fragmentSetting;
    this.savedLocationsList = savedLocationsList;
    this.sayGarmin = sayGarmin;
    this.topBar = topBar;
    this.topBarLine = topBarLine;
    this.topBarTitle = topBarTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentSavedLocationsBinding>inflateInternal(inflater, R.layout.fragment_saved_locations, root, attachToRoot, component);
  }

  /**
   * Calls the two-argument overload, which inflates with no parent and attachToRoot false, so the
   * result is not attached anywhere.
   */
  @NonNull
  public static FragmentSavedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedLocationsBinding>inflateInternal(inflater, R.layout.fragment_saved_locations, null, false, component);
  }

  /**
   * For a view that was inflated from fragment_saved_locations without this binding being created.
   */
  @NonNull
  public static FragmentSavedLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedLocationsBinding)bind(component, view, R.layout.fragment_saved_locations);
  }
}
