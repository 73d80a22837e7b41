/*
 * Exposes the views of the device-tracking configuration screen as final fields, keeps the
 * DeviceTrackingOnboardingViewModel step it binds, and inflates that layout. Callers use the
 * three-argument inflate, which looks up the default binding component and hands it to the
 * four-argument overload. That overload asks ViewDataBinding.inflateInternal to inflate
 * fragment_device_tracking_configuration and build the concrete binding. After inflating, the
 * caller supplies the step through setStep, which a subclass implements, and getStep reads the
 * stored value back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.DeviceTrackingOnboardingViewModel;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;

public abstract class DeviceTrackingConfigurationBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final Button firstButton;

  public final ImageView iconView;

  public final Guideline startGuideline;

  public final ProgressBar progressBar;

  public final Button secondButton;

  /**
   * Unlike the other fields, this is itself a binding (NavigationBarBinding2) for a nested layout,
   * so that layout's own views are reached through it rather than directly from this class.
   */
  public final NavigationBarBinding2 trackingToggle;

  public final Button thirdButton;

  public final Guideline middleGuideline;

  public final FrameLayout contentFrame;

  public final ConstraintLayout bodyLayout;

  public final Guideline endGuideline;

  public final Guideline bottomGuideline;

  public final ColoredScrollbarScrollView scrollView;

  public final TextView descriptionText;

  public final ProgressBar overlayProgressBar;

  public final FrameLayout overlayFrame;

  /**
   * Null until a subclass stores a step here; getStep returns it unchanged.
   */
  protected DeviceTrackingOnboardingViewModel mStep;

  protected DeviceTrackingConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout rootLayout, Button firstButton,
      ImageView iconView, Guideline startGuideline, ProgressBar progressBar, Button secondButton,
      NavigationBarBinding2 trackingToggle, Button thirdButton, Guideline middleGuideline,
      FrameLayout contentFrame, ConstraintLayout bodyLayout, Guideline endGuideline,
      Guideline bottomGuideline, ColoredScrollbarScrollView scrollView, TextView descriptionText,
      ProgressBar overlayProgressBar, FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.iconView = iconView;
    this.startGuideline = startGuideline;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.trackingToggle = trackingToggle;
    this.thirdButton = thirdButton;
    this.middleGuideline = middleGuideline;
    this.contentFrame = contentFrame;
    this.bodyLayout = bodyLayout;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.overlayProgressBar = overlayProgressBar;
    this.overlayFrame = overlayFrame;
  }

  public abstract void setStep(DeviceTrackingOnboardingViewModel step);

  public DeviceTrackingOnboardingViewModel getStep() {
    return mStep;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
   * uses root, if any, to create the layout params.
   */
  public static DeviceTrackingConfigurationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component passed here supplies the binding adapters for this layout in place of the default
   * component used by the three-argument overload.
   */
  @Deprecated
  public static DeviceTrackingConfigurationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DeviceTrackingConfigurationBinding>inflateInternal(inflater,
        com.garmin.android.apps.gecko.R.layout.fragment_device_tracking_configuration, root,
        attachToRoot, component);
  }
}
