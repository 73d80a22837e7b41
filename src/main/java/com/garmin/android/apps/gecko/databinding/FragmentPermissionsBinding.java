/*
 * Declares the typed view holder for the permissions onboarding layout. The constructor stores one
 * final reference per view of R.layout.fragment_permissions. The static factories either inflate
 * that layout or attach to a view that is already inflated, through the data binding library,
 * which returns the concrete subclass. The only bindable state is the PermissionsViewModel in
 * mViewModel: the subclass's setViewModel writes it and schedules a rebind, and getViewModel reads
 * it back.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.PermissionsViewModel;
import com.garmin.android.lib.userinterface.widget.ScrollingTextView;

public abstract class FragmentPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button permissionBackButton;

  @NonNull
  public final LinearLayout permissionButtonsLayout;

  @NonNull
  public final LinearLayout permissionContentLayout;

  @NonNull
  public final ScrollingTextView permissionDescTextView;

  @NonNull
  public final Guideline permissionEndGuideline;

  @NonNull
  public final ImageView permissionImageView;

  @NonNull
  public final Button permissionSetButton;

  @NonNull
  public final Guideline permissionStartGuideline;

  @NonNull
  public final TextView permissionTitleTextView;

  @NonNull
  public final View permissionToolbar;

  @NonNull
  public final TextView permissionToolbarTitle;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button skipForNowButton;

  /**
   * Protected so the concrete subclass can assign it in setViewModel and read it while binding
   * views; getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; each
   * view argument is stored exactly once here because the fields are final.
   */
  protected FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideline, Button permissionBackButton, LinearLayout permissionButtonsLayout,
      LinearLayout permissionContentLayout, ScrollingTextView permissionDescTextView,
      Guideline permissionEndGuideline, ImageView permissionImageView, Button permissionSetButton,
      Guideline permissionStartGuideline, TextView permissionTitleTextView, View permissionToolbar,
      TextView permissionToolbarTitle, Guideline rightGuideline, Button skipForNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.permissionBackButton = permissionBackButton;
    this.permissionButtonsLayout = permissionButtonsLayout;
    this.permissionContentLayout = permissionContentLayout;
    this.permissionDescTextView = permissionDescTextView;
    this.permissionEndGuideline = permissionEndGuideline;
    this.permissionImageView = permissionImageView;
    this.permissionSetButton = permissionSetButton;
    this.permissionStartGuideline = permissionStartGuideline;
    this.permissionTitleTextView = permissionTitleTextView;
    this.permissionToolbar = permissionToolbar;
    this.permissionToolbarTitle = permissionToolbarTitle;
    this.rightGuideline = rightGuideline;
    this.skipForNowButton = skipForNowButton;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules the views to be
   * refreshed from it.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates through the default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_permissions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and without parent-supplied
   * layout parameters.
   */
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, R.layout.fragment_permissions, null, false, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.fragment_permissions; the cast in the
   * two-argument form relies on the library returning a binding for that layout.
   */
  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPermissionsBinding)bind(component, view, R.layout.fragment_permissions);
  }
}
