/*
 * Holds typed references to the views of a settings screen layout, plus the
 * PelreTorEuropeSettingsVM bound to it. A concrete subclass passes every view in through the
 * constructor and implements setViewModel to connect the model to those views. The view fields are
 * final, so they are fixed once the binding is built, while mViewModel can change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM;

public abstract class PelreTorEuropeSettingsBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final Button saveButton;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Button resetButton;

  public final TextView statusText;

  public final Button helpButton;

  public final TextView summaryText;

  public final View divider;

  public final TextView footerText;

  /**
   * Java sets this to null; this class never assigns it, so it stays null until a subclass or
   * same-package code sets it.
   */
  protected PelreTorEuropeSettingsVM mViewModel;

  protected PelreTorEuropeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ImageView iconImage, TextView titleText,
      Guideline topGuideline, Guideline bottomGuideline, Button saveButton,
      Guideline startGuideline, Guideline endGuideline, Button resetButton, TextView statusText,
      Button helpButton, TextView summaryText, View divider, TextView footerText) {
    // The superclass keeps the root view and the binding component, and uses _localFieldCount to
    // size its tracking of observable fields; the view fields are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.saveButton = saveButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.resetButton = resetButton;
    this.statusText = statusText;
    this.helpButton = helpButton;
    this.summaryText = summaryText;
    this.divider = divider;
    this.footerText = footerText;
  }

  public abstract void setViewModel(PelreTorEuropeSettingsVM viewModel);
}
