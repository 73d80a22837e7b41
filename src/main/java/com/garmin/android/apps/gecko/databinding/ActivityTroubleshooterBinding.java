/*
 * Exposes the views of the troubleshooter layout, a close button, a guideline, a LinearLayout and
 * six FrameLayouts numbered 0 to 5, and holds the TroubleshooterViewModel that a subclass binds to
 * them. An instance comes from inflating R.layout.activity_troubleshooter through an inflate
 * overload or from wrapping an existing root with bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated component versions. getViewModel
 * returns whatever the subclass's setViewModel last stored, or null before any call.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

/**
 * Each view field is final and non-null, set once in the constructor; the six frames are separate
 * fields rather than an array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTroubleshooterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline troubleVerticalGuide;

  @NonNull
  public final ImageButton troubleshooterActivityCloseButton;

  @NonNull
  public final FrameLayout troubleshooterAttachmentFrame0;

  @NonNull
  public final FrameLayout troubleshooterAttachmentFrame1;

  @NonNull
  public final FrameLayout troubleshooterAttachmentFrame2;

  @NonNull
  public final FrameLayout troubleshooterAttachmentFrame3;

  @NonNull
  public final FrameLayout troubleshooterAttachmentFrame4;

  @NonNull
  public final FrameLayout troubleshooterAttachmentFrame5;

  @NonNull
  public final LinearLayout troubleshooterAttachmentView;

  @Bindable
  protected TroubleshooterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * and the view arguments are stored as given.
   */
  protected ActivityTroubleshooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline troubleVerticalGuide,
      ImageButton troubleshooterActivityCloseButton, FrameLayout troubleshooterAttachmentFrame0,
      FrameLayout troubleshooterAttachmentFrame1, FrameLayout troubleshooterAttachmentFrame2,
      FrameLayout troubleshooterAttachmentFrame3, FrameLayout troubleshooterAttachmentFrame4,
      FrameLayout troubleshooterAttachmentFrame5, LinearLayout troubleshooterAttachmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.troubleVerticalGuide = troubleVerticalGuide;
    this.troubleshooterActivityCloseButton = troubleshooterActivityCloseButton;
    this.troubleshooterAttachmentFrame0 = troubleshooterAttachmentFrame0;
    this.troubleshooterAttachmentFrame1 = troubleshooterAttachmentFrame1;
    this.troubleshooterAttachmentFrame2 = troubleshooterAttachmentFrame2;
    this.troubleshooterAttachmentFrame3 = troubleshooterAttachmentFrame3;
    this.troubleshooterAttachmentFrame4 = troubleshooterAttachmentFrame4;
    this.troubleshooterAttachmentFrame5 = troubleshooterAttachmentFrame5;
    this.troubleshooterAttachmentView = troubleshooterAttachmentView;
  }

  /**
   * Left abstract so the subclass, which knows which views depend on the model, stores it and
   * schedules their refresh.
   */
  public abstract void setViewModel(@Nullable TroubleshooterViewModel viewModel);

  @Nullable
  public TroubleshooterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the new root view is not added to it.
   */
  @NonNull
  public static ActivityTroubleshooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTroubleshooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTroubleshooterBinding>inflateInternal(inflater, R.layout.activity_troubleshooter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned root
   * view.
   */
  @NonNull
  public static ActivityTroubleshooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTroubleshooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTroubleshooterBinding>inflateInternal(inflater, R.layout.activity_troubleshooter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the component overload casts the base class
   * bind result to this type, keyed by activity_troubleshooter.
   */
  public static ActivityTroubleshooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTroubleshooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTroubleshooterBinding)bind(component, view, R.layout.activity_troubleshooter);
  }
}
