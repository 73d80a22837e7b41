/*
 * Abstract data binding base for a dashboard layout. It keeps a nested card binding and the root
 * ConstraintLayout as final fields, and leaves the presenter setter to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardLayoutBinding extends ViewDataBinding {
    public final NotificationCardBinding2 navBar;
    public final ConstraintLayout rootLayout;

    /**
     * Protected so that a subclass's setPresenter can store the presenter it binds.
     */
    protected DashboardViewModel presenter;

    public abstract void setPresenter(DashboardViewModel dashboardViewModel);

    protected DashboardLayoutBinding(Object bindingComponent, View view, int localFieldCount, NotificationCardBinding2 notificationCardBinding2, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, localFieldCount);
        this.navBar = notificationCardBinding2;
        this.rootLayout = constraintLayout;
    }
}
