/*
 * Holds typed references to the twelve views of the Bluetooth pairing setup layout and the view
 * model bound to it. The view references are assigned once in the constructor and never change.
 * The static inflate and bind methods all resolve the layout fragment_btc_pairing_setup through
 * ViewDataBinding and return a binding cast to this type. A subclass must implement setViewModel.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BtcPairingViewModel;

public abstract class FragmentBtcPairingSetupBinding extends ViewDataBinding {
  @NonNull
  public final Barrier btcPairingBarrier;

  @NonNull
  public final Button btcPairingCancelButton;

  @NonNull
  public final TextView btcPairingDescTextView;

  @NonNull
  public final Guideline btcPairingEndGuideline;

  @NonNull
  public final Button btcPairingHelpButton;

  @NonNull
  public final ImageView btcPairingImageView;

  @NonNull
  public final TextView btcPairingLookingTextView;

  @NonNull
  public final ProgressBar btcPairingProgressBar;

  @NonNull
  public final Guideline btcPairingStartGuideline;

  @NonNull
  public final View btcPairingToolbar;

  @NonNull
  public final TextView btcPairingToolbarTitleTextView;

  @NonNull
  public final Space dummyPlaceholder;

  /**
   * Readable through getViewModel. Only setViewModel, implemented by a subclass, assigns it, so it
   * is null until a view model is set.
   */
  @Bindable
  protected BtcPairingViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and it tells the base class how many
   * observable fields the concrete subclass tracks. Each view argument is stored as-is in its
   * final field.
   */
  protected FragmentBtcPairingSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier btcPairingBarrier, Button btcPairingCancelButton, TextView btcPairingDescTextView,
      Guideline btcPairingEndGuideline, Button btcPairingHelpButton, ImageView btcPairingImageView,
      TextView btcPairingLookingTextView, ProgressBar btcPairingProgressBar,
      Guideline btcPairingStartGuideline, View btcPairingToolbar,
      TextView btcPairingToolbarTitleTextView, Space dummyPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btcPairingBarrier = btcPairingBarrier;
    this.btcPairingCancelButton = btcPairingCancelButton;
    this.btcPairingDescTextView = btcPairingDescTextView;
    this.btcPairingEndGuideline = btcPairingEndGuideline;
    this.btcPairingHelpButton = btcPairingHelpButton;
    this.btcPairingImageView = btcPairingImageView;
    this.btcPairingLookingTextView = btcPairingLookingTextView;
    this.btcPairingProgressBar = btcPairingProgressBar;
    this.btcPairingStartGuideline = btcPairingStartGuideline;
    this.btcPairingToolbar = btcPairingToolbar;
    this.btcPairingToolbarTitleTextView = btcPairingToolbarTitleTextView;
    this.dummyPlaceholder = dummyPlaceholder;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BtcPairingViewModel viewModel);

  @Nullable
  public BtcPairingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBtcPairingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and otherwise matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtcPairingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentBtcPairingSetupBinding>inflateInternal(inflater, R.layout.fragment_btc_pairing_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBtcPairingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtcPairingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBtcPairingSetupBinding>inflateInternal(inflater, R.layout.fragment_btc_pairing_setup, null, false, component);
  }

  @NonNull
  public static FragmentBtcPairingSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtcPairingSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view was inflated from
    // fragment_btc_pairing_setup, which is the layout id passed in.
    return (FragmentBtcPairingSetupBinding)bind(component, view, R.layout.fragment_btc_pairing_setup);
  }
}
