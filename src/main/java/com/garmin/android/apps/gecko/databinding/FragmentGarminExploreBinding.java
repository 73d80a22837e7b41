/*
 * Declares the seven views and the view-model field of the fragment_garmin_explore layout,
 * together with static factories that create a binding for it. inflate builds the layout with a
 * LayoutInflater, and bind attaches to a view already inflated from it. Both paths go through
 * ViewDataBinding, which returns the concrete subclass that implements setViewModel.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.GarminExploreViewModel;
import com.garmin.android.lib.userinterface.widget.ScrollingTextView;

/**
 * The view fields are final and set once by the constructor, so a binding always refers to the
 * views it was created with.
 */
public abstract class FragmentGarminExploreBinding extends ViewDataBinding {
  @NonNull
  public final Button garminExploreButton;

  @NonNull
  public final LinearLayout garminExploreContentLayout;

  @NonNull
  public final ImageView garminExploreImageView;

  @NonNull
  public final Button garminExploreMaybeLaterButton;

  @NonNull
  public final View garminExploreNavBar;

  @NonNull
  public final TextView garminExploreNavBarTitle;

  @NonNull
  public final ScrollingTextView garminExploreScrollView;

  /**
   * getViewModel returns this field as is; it stays null until something assigns it.
   */
  @Bindable
  protected GarminExploreViewModel mViewModel;

  protected FragmentGarminExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button garminExploreButton, LinearLayout garminExploreContentLayout, ImageView garminExploreImageView,
      Button garminExploreMaybeLaterButton, View garminExploreNavBar, TextView garminExploreNavBarTitle,
      ScrollingTextView garminExploreScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garminExploreButton = garminExploreButton;
    this.garminExploreContentLayout = garminExploreContentLayout;
    this.garminExploreImageView = garminExploreImageView;
    this.garminExploreMaybeLaterButton = garminExploreMaybeLaterButton;
    this.garminExploreNavBar = garminExploreNavBar;
    this.garminExploreNavBarTitle = garminExploreNavBarTitle;
    this.garminExploreScrollView = garminExploreScrollView;
  }

  public abstract void setViewModel(@Nullable GarminExploreViewModel viewModel);

  @Nullable
  public GarminExploreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGarminExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload,
    // which does the inflation; with attachToRoot false, the new root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarminExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGarminExploreBinding>inflateInternal(inflater, R.layout.fragment_garmin_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarminExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarminExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGarminExploreBinding>inflateInternal(inflater, R.layout.fragment_garmin_explore, null, false, component);
  }

  @NonNull
  public static FragmentGarminExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarminExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id fragment_garmin_explore so the base class binds the view as this
    // layout, then casts the result to this type.
    return (FragmentGarminExploreBinding)bind(component, view, R.layout.fragment_garmin_explore);
  }
}
