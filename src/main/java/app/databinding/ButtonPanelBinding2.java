/*
 * Abstract holder for a panel layout's views. The constructor stores each view handed over by a
 * subclass in a final field, and the protected view model is left for that subclass to set and
 * bind. No binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.WifiNetworkViewState;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
  public final ButtonViewComponent primaryButton;

  public final ImageView icon;

  public final TextView title;

  public final ConstraintLayoutButtonCoordinator buttonCoordinator;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ButtonViewComponent secondaryButton;

  public final TextView subtitle;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass does.
   */
  protected WifiNetworkViewState mViewModel;

  protected ButtonPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonViewComponent primaryButton,
      ImageView icon, TextView title, ConstraintLayoutButtonCoordinator buttonCoordinator,
      Guideline startGuideline, Guideline endGuideline,
      ButtonViewComponent secondaryButton,
      TextView subtitle) {
    // ViewDataBinding sizes its table of observed slots from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.icon = icon;
    this.title = title;
    this.buttonCoordinator = buttonCoordinator;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }

}
