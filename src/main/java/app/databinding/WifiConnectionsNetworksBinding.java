/*
 * Declares the views of a Wi-Fi networks onboarding screen and two handler variables for a
 * concrete binding class to fill in. The static inflate methods inflate
 * fragment_wifi_connections_networks through ViewDataBinding.inflateInternal, which creates the
 * binding for that layout; the shorter overload supplies the default component from
 * DataBindingUtil. The getters only read the protected handler fields, and assigning them is left
 * to the subclass's setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsViewModel2;

public abstract class WifiConnectionsNetworksBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * An included layout, exposed as its own binding object rather than as a plain view.
   */
  @NonNull
  public final NavigationBarBinding toolbar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView networkList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Button addNetworkButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected WifiConnectionsStateHolder networkHandler;

  protected WifiConnectionsViewModel2 connectionHandler;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observation slots; the views arrive
   * already resolved by the subclass.
   */
  protected WifiConnectionsNetworksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      Guideline topGuideline, NavigationBarBinding toolbar, TextView statusText, View divider,
      RecyclerView networkList, LinearLayout footerLayout, Button addNetworkButton,
      Guideline bottomGuideline, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topGuideline = topGuideline;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.divider = divider;
    this.networkList = networkList;
    this.footerLayout = footerLayout;
    this.addNetworkButton = addNetworkButton;
    this.bottomGuideline = bottomGuideline;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations decide how a new handler is stored and whether it triggers a rebind; null is
   * accepted.
   */
  public abstract void setNetworkHandler(@Nullable WifiConnectionsStateHolder networkHandler);

  public abstract void setConnectionHandler(@Nullable WifiConnectionsViewModel2 connectionHandler);

  @Nullable
  public WifiConnectionsStateHolder getNetworkHandler() {
    return networkHandler;
  }

  @Nullable
  public WifiConnectionsViewModel2 getConnectionHandler() {
    return connectionHandler;
  }

  @NonNull
  public static WifiConnectionsNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiConnectionsNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<WifiConnectionsNetworksBinding>inflateInternal(inflater, R.layout.fragment_wifi_connections_networks, root, attachToRoot, component);
  }
}
