/*
 * Abstract binding with close and run buttons and two view models, a TroubleshooterViewModel and a
 * TroubleshooterInputViewModel for the current step. Subclasses store them through the abstract
 * setters, and callers read them back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.onboarding.TroubleshooterInputViewModel;

import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class TroubleshooterBinding3 extends ViewDataBinding {

  public final Button closeButton;

  public final Button runButton;

  protected TroubleshooterViewModel troubleshooterViewModel;

  protected TroubleshooterInputViewModel stepViewModel;

  protected TroubleshooterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, Button runButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.runButton = runButton;
  }

  public abstract void setTroubleshooterViewModel(
      TroubleshooterViewModel troubleshooterViewModel);

  public abstract void setStepViewModel(TroubleshooterInputViewModel stepViewModel);

  /**
   * Returns null until troubleshooterViewModel has been assigned.
   */
  public TroubleshooterViewModel getTroubleshooterViewModel() {
    return troubleshooterViewModel;
  }

  /**
   * Returns null until stepViewModel has been assigned.
   */
  public TroubleshooterInputViewModel getStepViewModel() {
    return stepViewModel;
  }
}
