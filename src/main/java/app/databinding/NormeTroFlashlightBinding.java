/*
 * Declares the view references of a flashlight screen layout, including the binding of an included
 * navigation bar, and the abstract setViewModel through which a subclass receives a
 * NormeTroFlashlightViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.normetro.NormeTroFlashlightViewModel;

public abstract class NormeTroFlashlightBinding extends ViewDataBinding {
  public final ImageView flashlightImage;

  public final TextView titleText;

  public final TextView descriptionText;

  public final ConstraintLayout rootLayout;

  public final Guideline startGuideline;

  /**
   * Holds a binding object, not a view, so the navigation bar's own views and variables are
   * reached through it.
   */
  public final NavigationBarBinding navBar;

  public final Guideline endGuideline;

  protected NormeTroFlashlightViewModel viewModel;

  /**
   * The included binding arrives as navBarBinding and is stored as navBar; every other parameter
   * is assigned to the field of the same name, in the order a subclass's super call must follow.
   */
  protected NormeTroFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashlightImage, TextView titleText, TextView descriptionText,
      ConstraintLayout rootLayout, Guideline startGuideline, NavigationBarBinding navBarBinding,
      Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlightImage = flashlightImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.navBar = navBarBinding;
    this.endGuideline = endGuideline;
  }

  public abstract void setViewModel(NormeTroFlashlightViewModel viewModel);
}
