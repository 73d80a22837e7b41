/*
 * Holds the help button, message text and scrollbar recycler view of the onboarding troubleshooter
 * screen, plus its TroubleshooterOnboardingLaunchViewModel, and builds instances from
 * activity_onboarding_troubleshooter. setViewModel is abstract and no getter is declared, so only
 * subclasses and same-package code can read the model field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboarding.TroubleshooterOnboardingLaunchViewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView;

public abstract class OnboardingTroubleshooterBinding extends ViewDataBinding {
  public final ImageButton helpButton;

  public final TextView messageText;

  public final ColoredScrollbarRecyclerView recyclerView;

  protected TroubleshooterOnboardingLaunchViewModel mViewModel;

  protected OnboardingTroubleshooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton helpButton, TextView messageText, ColoredScrollbarRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.messageText = messageText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(TroubleshooterOnboardingLaunchViewModel viewModel);

  /**
   * Uses the default binding component. The overload it calls passes a null parent with
   * attachToRoot false, so the view comes back detached and the layout's root layout attributes
   * are not applied.
   */
  public static OnboardingTroubleshooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingTroubleshooterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<OnboardingTroubleshooterBinding>inflateInternal(inflater, R.layout.activity_onboarding_troubleshooter, null, false, bindingComponent);
  }
}
