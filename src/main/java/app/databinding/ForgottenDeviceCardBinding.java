/*
 * Holds references to the views of a forgotten-device card and to the card's view model. A
 * subclass decides how the model is stored and observed through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM;

public abstract class ForgottenDeviceCardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageButton closeButton;

  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView deviceNameText;

  /**
   * Returned as is by getViewModel, so it reads null until something assigns it.
   */
  protected ForgottenDeviceCardVM mViewModel;

  protected ForgottenDeviceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageButton closeButton, Button actionButton,
      ConstraintLayout rootLayout, Guideline startGuideline, Guideline endGuideline,
      TextView deviceNameText) {
    // _localFieldCount sizes the base class's table of observed objects, which a subclass
    // registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.deviceNameText = deviceNameText;
  }

  public abstract void setViewModel(ForgottenDeviceCardVM viewModel);

  public ForgottenDeviceCardVM getViewModel() {
    return mViewModel;
  }
}
