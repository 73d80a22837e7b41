/*
 * Declares the binding type for the fragment_eula layout: public final references to its layouts,
 * scroll view, accept check box, buttons, texts, logo image and the included navigation bar
 * binding, plus an EulaObservable view-model field. A subclass supplies setViewModel; the static
 * inflate methods inflate R.layout.fragment_eula through ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.EulaObservable;

public abstract class FragmentEulaBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout layoutTop;

  public final AppCompatCheckBox acceptCheckBox;

  public final ConstraintLayout layoutBottom;

  public final ScrollView scrollView;

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout layoutFooter;

  public final Button acceptButton;

  public final TextView titleText;

  public final TextView bodyText;

  public final Button declineButton;

  public final TextView footerText;

  public final ImageView logoImage;

  public final Button nextButton;

  public final Button skipButton;

  public final TextView versionText;

  public final NavigationBarBinding includedNavBar;

  /**
   * Set by the subclass's setViewModel; this type exposes no getter for it.
   */
  protected EulaObservable mViewModel;

  /**
   * Stores each view reference in the order given; _localFieldCount goes to the base class, which
   * sizes its observer slots from it.
   */
  protected FragmentEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, AppCompatCheckBox acceptCheckBox,
      ConstraintLayout layoutBottom, ScrollView scrollView, ConstraintLayout layoutContent,
      ConstraintLayout layoutFooter, Button acceptButton, TextView titleText, TextView bodyText,
      Button declineButton, TextView footerText, ImageView logoImage, Button nextButton,
      Button skipButton, TextView versionText, NavigationBarBinding includedNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.acceptCheckBox = acceptCheckBox;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.acceptButton = acceptButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.declineButton = declineButton;
    this.footerText = footerText;
    this.logoImage = logoImage;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.versionText = versionText;
    this.includedNavBar = includedNavBar;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(EulaObservable viewModel);

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  public static FragmentEulaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEulaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns the binding for fragment_eula, whose type extends
    // this class.
    return (FragmentEulaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eula, root, attachToRoot, component);
  }
}
