/*
 * Abstract binding for a dashboard card that holds the root ConstraintLayout and the binding of an
 * included bottom bar, and leaves setViewModel to a subclass that stores the DashboardViewModel in
 * viewModel and refreshes the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardCardBinding5 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected DashboardViewModel viewModel;

  public final NotificationCardBinding2 bottomBar;

  protected DashboardCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, NotificationCardBinding2 bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
