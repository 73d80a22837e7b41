/*
 * Declares the binding type for the voice download card layout. It exposes the card's frame,
 * title, description, progress bar, two buttons, two guidelines and a spacer as final fields, and
 * stores the bound VoiceDownloadCardVM in a bindable field. Its static factories inflate the card
 * layout or bind a view that is already inflated. How a new view model is stored and applied to
 * the views is left to the concrete binding through the abstract setter.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.VoiceDownloadCardVM;

public abstract class FragmentVoiceDownloadCardBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected VoiceDownloadCardVM mVm;

  public final ConstraintLayout cardFrameLayout;

  public final TextView description;

  public final Guideline leftBumper;

  public final Button leftButton;

  public final ProgressBar progressBar;

  public final Guideline rightBumper;

  public final Button rightButton;

  public final Space space;

  public final TextView title;

  /**
   * Views arrive already resolved from the layout and are only stored here. The local field count
   * goes to the base so it can size its observer slots.
   */
  protected FragmentVoiceDownloadCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardFrameLayout, TextView description,
      Guideline leftBumper, Button leftButton, ProgressBar progressBar, Guideline rightBumper,
      Button rightButton, Space space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrameLayout = cardFrameLayout;
    this.description = description;
    this.leftBumper = leftBumper;
    this.leftButton = leftButton;
    this.progressBar = progressBar;
    this.rightBumper = rightBumper;
    this.rightButton = rightButton;
    this.space = space;
    this.title = title;
  }

  /**
   * Left abstract, so each concrete binding decides how a new view model is stored and pushed into
   * the views.
   */
  public abstract void setVm(@Nullable VoiceDownloadCardVM vm);

  @Nullable
  public VoiceDownloadCardVM getVm() {
    // Returns the stored field as is, which is null until a view model is assigned.
    return mVm;
  }

  @NonNull
  public static FragmentVoiceDownloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceDownloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_voice_download_card. attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<FragmentVoiceDownloadCardBinding>inflateInternal(inflater, R.layout.fragment_voice_download_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceDownloadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceDownloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing the card is left to the caller.
    return ViewDataBinding.<FragmentVoiceDownloadCardBinding>inflateInternal(inflater, R.layout.fragment_voice_download_card, null, false, component);
  }

  public static FragmentVoiceDownloadCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceDownloadCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a
    // fragment_voice_download_card layout.
    return (FragmentVoiceDownloadCardBinding)bind(component, view, R.layout.fragment_voice_download_card);
  }
}
