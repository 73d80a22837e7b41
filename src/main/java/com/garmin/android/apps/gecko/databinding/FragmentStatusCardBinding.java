/*
 * Declares typed handles to the views of the status card layout and two bound variables: a card
 * model and an action callback. Each public field is assigned once in the constructor to a view
 * the subclass has already located. The setters for both variables are abstract, so a subclass can
 * mark them dirty and schedule a rebind. The getters return the protected fields. Every inflate
 * and bind overload ends in a ViewDataBinding helper for the layout resource fragment_status_card.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.StatusCardActionCallbackIntf;
import com.garmin.android.apps.gecko.dashboard.StatusCardBinder;

/**
 * Abstract so that a concrete subclass, FragmentStatusCardBindingImpl here, supplies setVariable,
 * the two setters and executeBindings.
 */
public abstract class FragmentStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final Button detailButton;

  @NonNull
  public final RecyclerView deviceListRecyclerView;

  @NonNull
  public final ImageView imageOverlayBadge;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final Barrier statusCardBarrier;

  @NonNull
  public final Guideline statusCardBottomBumper;

  @NonNull
  public final TextView statusCardDescription;

  @NonNull
  public final ConstraintLayout statusCardDescriptionItems;

  @NonNull
  public final ImageView statusCardDeviceImage;

  @NonNull
  public final ImageView statusCardIcon;

  @NonNull
  public final Guideline statusCardLeftBumper;

  @NonNull
  public final ConstraintLayout statusCardParentLayout;

  @NonNull
  public final ProgressBar statusCardProgressBar;

  @NonNull
  public final Guideline statusCardRightBumper;

  @NonNull
  public final View statusCardSideAccent;

  @NonNull
  public final TextView statusCardSubtitle;

  @NonNull
  public final TextView statusCardTitle;

  @NonNull
  public final Guideline statusCardTopBumper;

  /**
   * Card model whose properties are copied into the views. It is written by the subclass's
   * setStatusCard, which also registers it for change events.
   */
  protected StatusCardBinder mStatusCard;

  /**
   * Receives the button clicks. The subclass reads it at click time, not during binding.
   */
  protected StatusCardActionCallbackIntf mCallback;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass watches. The
   * subclass passes 1, for the card model.
   */
  protected FragmentStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button detailButton, RecyclerView deviceListRecyclerView,
      ImageView imageOverlayBadge, Button leftButton, Button rightButton, Barrier statusCardBarrier,
      Guideline statusCardBottomBumper, TextView statusCardDescription,
      ConstraintLayout statusCardDescriptionItems, ImageView statusCardDeviceImage,
      ImageView statusCardIcon, Guideline statusCardLeftBumper,
      ConstraintLayout statusCardParentLayout, ProgressBar statusCardProgressBar,
      Guideline statusCardRightBumper, View statusCardSideAccent, TextView statusCardSubtitle,
      TextView statusCardTitle, Guideline statusCardTopBumper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailButton = detailButton;
    this.deviceListRecyclerView = deviceListRecyclerView;
    this.imageOverlayBadge = imageOverlayBadge;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.statusCardBarrier = statusCardBarrier;
    this.statusCardBottomBumper = statusCardBottomBumper;
    this.statusCardDescription = statusCardDescription;
    this.statusCardDescriptionItems = statusCardDescriptionItems;
    this.statusCardDeviceImage = statusCardDeviceImage;
    this.statusCardIcon = statusCardIcon;
    this.statusCardLeftBumper = statusCardLeftBumper;
    this.statusCardParentLayout = statusCardParentLayout;
    this.statusCardProgressBar = statusCardProgressBar;
    this.statusCardRightBumper = statusCardRightBumper;
    this.statusCardSideAccent = statusCardSideAccent;
    this.statusCardSubtitle = statusCardSubtitle;
    this.statusCardTitle = statusCardTitle;
    this.statusCardTopBumper = statusCardTopBumper;
  }

  public abstract void setStatusCard(@Nullable StatusCardBinder statusCard);

  @Nullable
  public StatusCardBinder getStatusCard() {
    return mStatusCard;
  }

  public abstract void setCallback(@Nullable StatusCardActionCallbackIntf callback);

  @Nullable
  public StatusCardActionCallbackIntf getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, so no component has
    // to be passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentStatusCardBinding>inflateInternal(inflater, R.layout.fragment_status_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // is needed.
    return ViewDataBinding.<FragmentStatusCardBinding>inflateInternal(inflater, R.layout.fragment_status_card, null, false, component);
  }

  /**
   * For a view already inflated from fragment_status_card; the view must come from that layout.
   */
  public static FragmentStatusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id. The result is cast
    // to this type.
    return (FragmentStatusCardBinding)bind(component, view, R.layout.fragment_status_card);
  }
}
