/*
 * Abstract binding for the fragment_wifi_connections_finished layout. It exposes the icon, the
 * title, subtitle and message texts, the done button, two guidelines and the root layout, plus a
 * nested NavigationBarBinding for the toolbar. It carries two variables, a
 * WifiConnectionsStateHolder finish handler and an OnboardingViewModel connection handler. Their
 * setters are left to a subclass, while the getters read the protected fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.OnboardingViewModel;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;

public abstract class WifiConnectionsFinishedBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView messageText;

  public final Guideline topGuideline;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  public final NavigationBarBinding toolbar;

  public final Button doneButton;

  public final Guideline bottomGuideline;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  /**
   * This class never assigns the field, so it stays null unless a subclass stores a value.
   */
  protected WifiConnectionsStateHolder mFinishHandler;

  /**
   * Read by getConnectionHandler. As with mFinishHandler, only a subclass writes it.
   */
  protected OnboardingViewModel mConnectionHandler;

  protected WifiConnectionsFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView messageText, Guideline topGuideline, NavigationBarBinding toolbar,
        Button doneButton, Guideline bottomGuideline, TextView titleText, TextView subtitleText,
        ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.messageText = messageText;
    this.topGuideline = topGuideline;
    this.toolbar = toolbar;
    this.doneButton = doneButton;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setFinishHandler(WifiConnectionsStateHolder finishHandler);

  /**
   * Returns whatever value is currently in mFinishHandler, or null if nothing has been stored.
   */
  public WifiConnectionsStateHolder getFinishHandler() {
    return mFinishHandler;
  }

  public abstract void setConnectionHandler(OnboardingViewModel connectionHandler);

  /**
   * Returns the field as is, with no null check.
   */
  public OnboardingViewModel getConnectionHandler() {
    return mConnectionHandler;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static WifiConnectionsFinishedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiConnectionsFinishedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates fragment_wifi_connections_finished and attaches it to root only
    // when attachToRoot is true, then the result is cast to this type.
    return (WifiConnectionsFinishedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_connections_finished, root, attachToRoot, bindingComponent);
  }
}
