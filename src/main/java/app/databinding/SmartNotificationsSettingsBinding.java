/*
 * Abstract binding for the smart notifications settings screen. It holds a navigation bar binding,
 * a RecyclerView list and an empty-state text, plus a SmartNotificationsViewModel that subclasses
 * receive through setViewModel and callers read back through getViewModel. Instances come from the
 * inflate methods using R.layout.fragment_smart_notifications_settings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SmartNotificationsViewModel;

import com.garmin.android.apps.gecko.R;

public abstract class SmartNotificationsSettingsBinding extends ViewDataBinding {
  public final NavigationBarBinding headerLayout;

  public final RecyclerView list;

  public final TextView emptyText;

  protected SmartNotificationsViewModel mViewModel;

  protected SmartNotificationsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, RecyclerView list,
      NavigationBarBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.list = list;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(SmartNotificationsViewModel viewModel);

  /**
   * Returns null until mViewModel has been assigned.
   */
  public SmartNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  public static SmartNotificationsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartNotificationsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the fixed settings layout and returns its binding, typed as this class through the
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_notifications_settings, parent, attachToParent, component);
  }
}
