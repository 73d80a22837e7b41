/*
 * Abstract binding for the vault settings screen. It exposes a save button, title and description
 * texts, a RecyclerView list, a settings LinearLayout, a ConstraintLayout root and a nested scroll
 * view with a colored scrollbar, and it holds a VaultSettingsViewModel. Subclasses implement
 * setViewModel, and the static inflate methods build the binding from
 * R.layout.fragment_vault_settings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.VaultSettingsViewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

public abstract class VaultSettingsBinding extends ViewDataBinding {
  public final Button saveButton;

  public final TextView descriptionText;

  public final LinearLayout settingsContainer;

  public final RecyclerView list;

  public final ConstraintLayout rootLayout;

  public final ColoredScrollbarNestedScrollView scrollView;

  public final TextView titleText;

  protected VaultSettingsViewModel mViewModel;

  /**
   * Each view is assigned to its same-named field, so subclasses must pass the views in this
   * parameter order.
   */
  protected VaultSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingsContainer, TextView titleText,
      ColoredScrollbarNestedScrollView scrollView, Button saveButton, TextView descriptionText,
      RecyclerView list, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContainer = settingsContainer;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.descriptionText = descriptionText;
    this.list = list;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(VaultSettingsViewModel viewModel);

  public static VaultSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaultSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the fixed layout resource and returns its binding, typed as this class through the
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_settings, parent, attachToParent, component);
  }

  /**
   * Returns null until mViewModel has been assigned.
   */
  public VaultSettingsViewModel getViewModel() {
    return mViewModel;
  }
}
