/*
 * Holds direct references to every view of the pairing-screen layout, plus its nested navigation
 * bar binding and the view model that screen binds to. Instances come from inflate, which inflates
 * the fixed layout resource through ViewDataBinding.inflateInternal and casts the result to this
 * type, so that layout must produce a subclass of this class. Concrete subclasses implement
 * setViewModel, and getViewModel reads back the model kept in viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BtcPairingVM;

public abstract class FragmentBtcPairingBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  /**
   * Nothing in this class assigns it, so getViewModel returns null unless a subclass has stored a
   * model here.
   */
  protected BtcPairingVM viewModel;

  /**
   * The parameter order differs from the order the fields are declared in, so callers must pass
   * views by this signature and not by field order; every final field, including the three
   * declared below the constructor, must be assigned here exactly once.
   */
  protected FragmentBtcPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LottieAnimationView animationView, Button primaryButton,
      ConstraintLayout rootLayout, ImageView imageView, Guideline startGuideline,
      NavigationBarBinding navBar, ProgressBar progressBar, Guideline endGuideline, Button secondaryButton, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.startGuideline = startGuideline;
    this.navBar = navBar;
    this.progressBar = progressBar;
    this.endGuideline = endGuideline;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public final NavigationBarBinding navBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public static FragmentBtcPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the parent used for layout parameters, and attachToRoot decides whether the new
   * view is added to it; the cast holds only if the layout resource yields a binding of this type.
   */
  @NonNull
  @Deprecated
  public static FragmentBtcPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBtcPairingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_btc_pairing, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable BtcPairingVM viewModel);

  @Nullable
  public BtcPairingVM getViewModel() {
    return viewModel;
  }
}
