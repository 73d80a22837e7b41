/*
 * Abstract binding for the video trim screen layout. It keeps non-null references to the layout's
 * views, including two guidelines, a barrier and a NativeView, plus a bindable view model field
 * that a subclass fills through setViewModel. Callers obtain an instance from inflate, which loads
 * R.layout.fragment_video_edit_trim and returns the concrete binding type chosen by the data
 * binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.footage.VideoEditTrimViewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.graphics.NativeView;

public abstract class FragmentVideoEditTrimBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final Barrier trimBarrier;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatCheckBox audioToggleCheckBox;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView trimStartLabel;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected VideoEditTrimViewModel mViewModel;

  protected FragmentVideoEditTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundLayout, TextView hintLabel, TextView durationLabel,
      Barrier trimBarrier, Guideline startGuideline, AppCompatCheckBox audioToggleCheckBox,
      Button resetButton, FrameLayout playerContainer, Guideline endGuideline,
      TextView trimStartLabel, NativeView nativeView, ConstraintLayout rootLayout) {
    // _localFieldCount is the number of observable slots the concrete subclass registers; the base
    // class only passes it on.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.hintLabel = hintLabel;
    this.durationLabel = durationLabel;
    this.trimBarrier = trimBarrier;
    this.startGuideline = startGuideline;
    this.audioToggleCheckBox = audioToggleCheckBox;
    this.resetButton = resetButton;
    this.playerContainer = playerContainer;
    this.endGuideline = endGuideline;
    this.trimStartLabel = trimStartLabel;
    this.nativeView = nativeView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable VideoEditTrimViewModel viewModel);

  @NonNull
  public static FragmentVideoEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null. With a null
    // root the inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit_trim, root, attachToRoot, component);
  }
}
