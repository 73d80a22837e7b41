/*
 * Declares the typed binding for the audio output card layout. It holds final references to its
 * seven views and an AudioOutputCardVM variable, and its static inflate and bind helpers either
 * use the default component or pass the given one to the data binding library. Setting the view
 * model is left to a concrete subclass.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM;

public abstract class FragmentAudioOutputCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardFrameLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Button outputButton;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final TextView title;

  @Bindable
  protected AudioOutputCardVM mVm;

  /**
   * Stores the seven views in the order the subclass extracts them; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FragmentAudioOutputCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardFrameLayout, TextView description,
      ImageButton dismissButton, Guideline leftBumper, Button outputButton, Guideline rightBumper,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrameLayout = cardFrameLayout;
    this.description = description;
    this.dismissButton = dismissButton;
    this.leftBumper = leftBumper;
    this.outputButton = outputButton;
    this.rightBumper = rightBumper;
    this.title = title;
  }

  /**
   * Implementations store the card view model and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AudioOutputCardVM vm);

  @Nullable
  public AudioOutputCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioOutputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioOutputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_audio_output_card and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentAudioOutputCardBinding>inflateInternal(inflater, R.layout.fragment_audio_output_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioOutputCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioOutputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentAudioOutputCardBinding>inflateInternal(inflater, R.layout.fragment_audio_output_card, null, false, component);
  }

  public static FragmentAudioOutputCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioOutputCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast fails if the view holds a binding of another
    // type.
    return (FragmentAudioOutputCardBinding)bind(component, view, R.layout.fragment_audio_output_card);
  }
}
