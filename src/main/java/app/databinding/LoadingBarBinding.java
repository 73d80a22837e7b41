/*
 * Abstract holder for a loading bar layout: a container, a text label and a progress bar, plus a
 * bindable camera connection status model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.footage.CameraConnectionStatusViewModel;

public abstract class LoadingBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected CameraConnectionStatusViewModel mViewModel;

  protected LoadingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.progressBar = progressBar;
  }

  /**
   * Left to subclasses. The parameter accepts null, so an implementation has to cope with an
   * absent model.
   */
  public abstract void setViewModel(@Nullable CameraConnectionStatusViewModel viewModel);
}
