/*
 * Holds a settings page made of an included navigation bar binding and a FrameLayout container,
 * with static inflate methods for the fragment_vault_settings_control layout. The short inflate
 * uses DataBindingUtil's default component and delegates to the long one, which calls
 * ViewDataBinding.inflateInternal. setSettingsViewModel is left to a subclass.
 * getSettingsViewModel returns the stored mSettingsViewModel, which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.VaultSettingsViewModelWrapper;

public abstract class VaultSettingsControlBinding extends ViewDataBinding {
  public final NavigationBarBinding control;

  public final FrameLayout container;

  protected VaultSettingsViewModelWrapper mSettingsViewModel;

  protected VaultSettingsControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarBinding control, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.container = container;
  }

  public abstract void setSettingsViewModel(
      VaultSettingsViewModelWrapper settingsViewModel);

  public static VaultSettingsControlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates so both overloads share the single inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaultSettingsControlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_settings_control, root, attachToRoot, component);
  }

  public VaultSettingsViewModelWrapper getSettingsViewModel() {
    return mSettingsViewModel;
  }
}
