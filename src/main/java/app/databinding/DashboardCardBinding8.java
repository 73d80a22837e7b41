/*
 * Abstract holder for a dashboard card. It keeps the container layout and a nested
 * NotificationCardBinding2 for the action slot, and it exposes the view model that subclasses set
 * through setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardCardBinding8 extends ViewDataBinding {
  public final NotificationCardBinding2 actionButton;

  public final ConstraintLayout container;

  protected DashboardViewModel mViewModel;

  protected DashboardCardBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      NotificationCardBinding2 actionButton, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);

  /**
   * Returns what a subclass stored, or null before one is assigned.
   */
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }
}
