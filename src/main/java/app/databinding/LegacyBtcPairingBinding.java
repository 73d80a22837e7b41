/*
 * Holds the views of a legacy pairing screen (title and status text, device image, progress bar,
 * pair and cancel buttons, a spacer and a nested navigation bar binding) laid out against two
 * guidelines and a barrier. A subclass implements setViewModel for a LegacyBtcPairingViewModel,
 * and getViewModel returns the stored model. There are no inflate helpers here, and the
 * constructor is protected, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.LegacyBtcPairingViewModel;

public abstract class LegacyBtcPairingBinding extends ViewDataBinding {
  public final Barrier contentBarrier;

  public final TextView titleText;

  public final Guideline topGuideline;

  public final Button pairButton;

  public final ImageView deviceImage;

  public final TextView statusText;

  public final ProgressBar progressBar;

  public final Guideline bottomGuideline;

  public final NavigationBarBinding navBar;

  public final Space spacer;

  public final Button cancelButton;

  protected LegacyBtcPairingViewModel mViewModel;

  /**
   * The argument order must match what the subclass passes; both guidelines share a type, so
   * swapping topGuideline and bottomGuideline would still compile but hand each field the other
   * view.
   */
  protected LegacyBtcPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier contentBarrier, TextView titleText, Guideline topGuideline, Button pairButton,
      ImageView deviceImage, TextView statusText, ProgressBar progressBar,
      Guideline bottomGuideline, NavigationBarBinding navBar, Space spacer, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.pairButton = pairButton;
    this.deviceImage = deviceImage;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.bottomGuideline = bottomGuideline;
    this.navBar = navBar;
    this.spacer = spacer;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(LegacyBtcPairingViewModel viewModel);

  /**
   * Returns null until a subclass stores a model; reading it does not trigger any rebind.
   */
  public LegacyBtcPairingViewModel getViewModel() {
    return mViewModel;
  }
}
