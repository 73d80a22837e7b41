/*
 * Holds the views of a finish-device-setup screen (a RecyclerView, two text views, the root
 * ConstraintLayout and an included navigation bar binding) and inflates them through two static
 * helpers. Binding to a FinishDeviceSetupVM is left to a subclass's setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.devicesetup.FinishDeviceSetupVM;

public abstract class FinishDeviceSetupBinding extends ViewDataBinding {
  /**
   * The list is only held here; nothing in this class sets its adapter or layout manager.
   */
  public final RecyclerView deviceList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final NavigationBarBinding navBar;

  protected FinishDeviceSetupVM mViewModel;

  protected FinishDeviceSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceList, TextView titleText, TextView subtitleText,
      ConstraintLayout rootLayout, NavigationBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.navBar = navBar;
  }

  public abstract void setViewModel(FinishDeviceSetupVM viewModel);

  /**
   * Shorthand that supplies DataBindingUtil.getDefaultComponent() and delegates to the
   * four-argument overload.
   */
  public static FinishDeviceSetupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; it casts the result of inflateInternal for
   * R.layout.fragment_finish_device_setup, so a different binding type for that layout throws
   * ClassCastException.
   */
  @Deprecated
  public static FinishDeviceSetupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FinishDeviceSetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_device_setup, root, attachToRoot, component);
  }
}
