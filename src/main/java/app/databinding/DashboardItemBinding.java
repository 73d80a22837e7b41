/*
 * Abstract data-binding base for a dashboard item. It keeps final references to an icon view, a
 * title text and a divider. It also holds a protected DashboardViewModel, which concrete
 * subclasses store in their setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  protected DashboardViewModel viewModel;

  protected DashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Implemented by each concrete binding; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
