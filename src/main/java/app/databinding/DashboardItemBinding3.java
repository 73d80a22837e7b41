/*
 * Abstract binding for a dashboard item that wraps a nested NotificationCardBinding2 for the card
 * content inside a root ConstraintLayout. Its DashboardViewModel variable is set through the
 * abstract setItem and read back by getItem.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardItemBinding3 extends ViewDataBinding {

    protected DashboardViewModel dashboardItem;

    public final NotificationCardBinding2 contentBinding;

    public final ConstraintLayout rootLayout;

    protected DashboardItemBinding3(
            Object binding,
            View root,
            int localFieldCount,
            NotificationCardBinding2 NotificationCardBinding,
            ConstraintLayout rootLayout
    ) {
        super(binding, root, localFieldCount);
        this.contentBinding = NotificationCardBinding;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(DashboardViewModel dashboardItem);

    public DashboardViewModel getItem() {
        // Returns null while dashboardItem is unassigned.
        return dashboardItem;
    }
}
