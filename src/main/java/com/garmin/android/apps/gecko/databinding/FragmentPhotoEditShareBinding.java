/*
 * Abstract binding for the fragment_photo_edit_share layout: it holds nine view references (three
 * buttons, a label, four guidelines and the root ConstraintLayout) and one bindable
 * PhotoEditShareVM. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal or bind with the fixed
 * layout id and cast the result to this type. A concrete subclass supplies setPhotoEditShareVM.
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

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditShareVM;

public abstract class FragmentPhotoEditShareBinding extends ViewDataBinding {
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

  @Bindable
  protected PhotoEditShareVM mPhotoEditShareVM;

  protected FragmentPhotoEditShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, TextView exportWarningLabel, Guideline leftBumper,
      Guideline openExternallyBumper, Button openExternallyButton, Guideline rightBumper,
      Button saveButton, ConstraintLayout shareLayout, Guideline topBumper) {
    // The view references are assigned once here and are final, so they cannot be swapped after
    // construction.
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
   * Abstract because only the concrete binding knows which views the model feeds.
   */
  public abstract void setPhotoEditShareVM(@Nullable PhotoEditShareVM photoEditShareVM);

  @Nullable
  public PhotoEditShareVM getPhotoEditShareVM() {
    return mPhotoEditShareVM;
  }

  @NonNull
  public static FragmentPhotoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot only decide the parent: with attachToRoot false the inflated view is
    // not added to root.
    return (FragmentPhotoEditShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_edit_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoEditShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return (FragmentPhotoEditShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_edit_share, null, false, component);
  }

  @NonNull
  public static FragmentPhotoEditShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must come from fragment_photo_edit_share.
    return (FragmentPhotoEditShareBinding)bind(component, view, R.layout.fragment_photo_edit_share);
  }
}
