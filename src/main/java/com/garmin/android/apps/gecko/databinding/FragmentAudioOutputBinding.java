/*
 * Declares the typed binding for the audio output screen layout. It holds final references to its
 * eight views and the AudioOutputVM variable, and offers static inflate and bind helpers. Each
 * helper either defers to the default component or passes the given one on to the data binding
 * library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.AudioOutputVM;

/**
 * The concrete subclass provides setVm and the rebinding logic; callers use these fields and
 * helpers.
 */
public abstract class FragmentAudioOutputBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final RecyclerView outputRecyclerView;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  @Bindable
  protected AudioOutputVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, passed through
   * unchanged.
   */
  protected FragmentAudioOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, Button doneButton, ConstraintLayout frameLayout, Guideline leftBumper,
      RecyclerView outputRecyclerView, Guideline rightBumper, TextView title, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.doneButton = doneButton;
    this.frameLayout = frameLayout;
    this.leftBumper = leftBumper;
    this.outputRecyclerView = outputRecyclerView;
    this.rightBumper = rightBumper;
    this.title = title;
    this.topLine = topLine;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable AudioOutputVM vm);

  @Nullable
  public AudioOutputVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_audio_output and returns its binding; with attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<FragmentAudioOutputBinding>inflateInternal(inflater, R.layout.fragment_audio_output, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is never attached here.
    return ViewDataBinding.<FragmentAudioOutputBinding>inflateInternal(inflater, R.layout.fragment_audio_output, null, false, component);
  }

  public static FragmentAudioOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast fails if the view's binding is of
    // another type.
    return (FragmentAudioOutputBinding)bind(component, view, R.layout.fragment_audio_output);
  }
}
