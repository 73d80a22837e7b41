/*
 * Declares the binding for the Wi-Fi connections settings fragment layout. It holds the save
 * button, container, scroll view, recycler view, root layout and the binding of an included
 * navigation bar. A subclass stores the WifiConnectionsViewModel given to setViewModel in
 * mViewModel, which getViewModel returns, and inflate builds the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.WifiConnectionsViewModel;
import com.garmin.android.apps.gecko.R;

public abstract class WifiConnectionsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Binding of the included navigation bar layout rather than a View; that layout's views are
   * reached through it.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected WifiConnectionsViewModel mViewModel;

  protected WifiConnectionsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, FrameLayout container,
      NavigationBarBinding navigationBar, ScrollView scrollView, RecyclerView recyclerView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.container = container;
    this.navigationBar = navigationBar;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable WifiConnectionsViewModel viewModel);

  @NonNull
  public static WifiConnectionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiConnectionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal as it is; the three-argument overload
    // passes DataBindingUtil's default one.
    return (WifiConnectionsSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_connections_settings, root, attachToRoot, component);
  }

  public WifiConnectionsViewModel getViewModel() {
    return mViewModel;
  }
}
