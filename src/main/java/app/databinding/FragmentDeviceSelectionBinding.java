/*
 * Holds references to the views of the device-selection layout, including the recycler device list
 * and the nested navigation bar binding. inflate builds it from the fixed layout resource through
 * ViewDataBinding.inflateInternal and casts the result, and a concrete subclass implements
 * setViewModel. There is no getter, so viewModel can be read only from subclasses and from classes
 * in this package.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView;

public abstract class FragmentDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ColoredScrollbarRecyclerView deviceList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NavigationBarBinding navBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  protected DeviceSelectionViewModel viewModel;

  /**
   * The two guidelines are declared after the constructor but are still final fields, so they must
   * be assigned here; the argument order is the contract with callers, not the field order.
   */
  protected FragmentDeviceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ColoredScrollbarRecyclerView deviceList,
      TextView titleText, ConstraintLayout rootLayout, Guideline startGuideline,
      NavigationBarBinding navBar, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.deviceList = deviceList;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.navBar = navBar;
    this.endGuideline = endGuideline;
  }

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout resource yields this binding type; attachToRoot controls whether
   * the inflated view is added to root, and root supplies the parent for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeviceSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_selection, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);
}
