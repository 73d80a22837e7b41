/*
 * Declares the abstract binding for a layout with a title, icon, action button, included
 * navigation bar and two guidelines, tied to a SmartphoneLinkViewModel. A subclass supplies the
 * views to the constructor and implements setViewModel; getViewModel reads back the protected
 * mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.SmartphoneLinkViewModel;

public abstract class OnboardingBinding6 extends ViewDataBinding {
  public final Button actionButton;

  public final Guideline endGuideline;

  public final ImageView iconImage;

  public final Guideline startGuideline;

  public final NavigationBarBinding toolbar;

  public final TextView titleText;

  protected SmartphoneLinkViewModel mViewModel;

  protected OnboardingBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, Guideline startGuideline, Guideline endGuideline,
      NavigationBarBinding toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(SmartphoneLinkViewModel viewModel);

  public SmartphoneLinkViewModel getViewModel() {
    // Returns null until something assigns mViewModel, since Java starts the field at null.
    return mViewModel;
  }
}
