/*
 * Declares the two views a progress bar binding fills and the ViewState it reads. The constructor
 * takes the background view before the progress view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.controls.ViewState;

/**
 * A binding base class to be extended by ProgressBarBinding.
 */
public abstract class ProgressBarBindingBase extends ViewDataBinding {
  // variable values
  protected ViewState viewModel;

  // views
  public final android.view.View progressView;
  public final android.view.View backgroundView;

  protected ProgressBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
 , android.view.View BackgroundView
, android.view.View ProgressView) {
      super(_bindingComponent, _root, _localFieldCount );
      this.backgroundView = BackgroundView;
      this.progressView = ProgressView;
  }
}
