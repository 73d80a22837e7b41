/*
 * Holds typed references to the views of a dashcam pairing screen, including a LottieAnimationView
 * and a nested NavigationBarBinding, and offers static helpers that inflate the layout and return
 * the binding. The view model type, DashcamPairingObservable, is bound by a subclass's
 * setViewModel, since this class declares it abstract. Callers normally use the three-argument
 * inflate, which forwards to the four-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.DashcamPairingObservable;

public abstract class DashcamBlePairingBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Space spacer;

  public final View divider;

  public final LottieAnimationView animationView;

  public final Button secondaryButton;

  public final ConstraintLayout rootLayout;

  public final ImageView deviceImage;

  public final View overlay;

  public final Guideline guideline;

  /**
   * navBar is a binding of its own rather than a View, so the views of the navigation bar are
   * reached through its fields.
   */
  public final NavigationBarBinding navBar;

  public final ProgressBar progressBar;

  public final Guideline bottomGuideline;

  public final Button tertiaryButton;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Protected with no getter in this class, so only subclasses read or write it.
   */
  protected DashcamPairingObservable mViewModel;

  protected DashcamBlePairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Space spacer, View divider, LottieAnimationView animationView,
      Button secondaryButton, ConstraintLayout rootLayout, ImageView deviceImage, View overlay,
      Guideline guideline, NavigationBarBinding navBar, ProgressBar progressBar,
      Guideline bottomGuideline, Button tertiaryButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.spacer = spacer;
    this.divider = divider;
    this.animationView = animationView;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.deviceImage = deviceImage;
    this.overlay = overlay;
    this.guideline = guideline;
    this.navBar = navBar;
    this.progressBar = progressBar;
    this.bottomGuideline = bottomGuideline;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(DashcamPairingObservable viewModel);

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component, so a caller only passes the
   * inflater, the parent and the attach flag; with attachToRoot false the parent may be null, as
   * with a plain LayoutInflater.
   */
  public static DashcamBlePairingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the cast succeeds only if inflateInternal builds a
   * DashcamBlePairingBinding for R.layout.fragment_dashcam_ble_pairing, and any other binding type
   * for that layout would throw ClassCastException here.
   */
  @Deprecated
  public static DashcamBlePairingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DashcamBlePairingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashcam_ble_pairing, root, attachToRoot, component);
  }
}
