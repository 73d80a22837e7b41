/*
 * Holds the views of an audio output card as final fields and leaves binding to a subclass, which
 * must implement setViewModel for an AudioOutputCardVM; getViewModel returns whatever that
 * subclass stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM;

public abstract class AudioOutputCardBinding extends ViewDataBinding {
  public final ConstraintLayout cardLayout;

  public final TextView titleText;

  public final ImageButton muteButton;

  public final Guideline startGuideline;

  public final Button actionButton;

  public final Guideline endGuideline;

  public final TextView detailText;

  /**
   * Protected so a subclass's setViewModel can store the model; it is null until a subclass
   * assigns it, so getViewModel returns null before then.
   */
  protected AudioOutputCardVM mViewModel;

  /**
   * Each view argument is kept exactly as passed; _localFieldCount goes to ViewDataBinding and
   * bounds the observer slots a subclass can use.
   */
  protected AudioOutputCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, TextView titleText, ImageButton muteButton,
      Guideline startGuideline, Button actionButton, Guideline endGuideline, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.muteButton = muteButton;
    this.startGuideline = startGuideline;
    this.actionButton = actionButton;
    this.endGuideline = endGuideline;
    this.detailText = detailText;
  }

  public abstract void setViewModel(AudioOutputCardVM viewModel);

  public AudioOutputCardVM getViewModel() {
    return mViewModel;
  }
}
