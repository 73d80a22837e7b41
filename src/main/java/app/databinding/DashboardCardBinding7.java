/*
 * Holds the views of a dashboard card layout, namely a ConstraintLayout container, one action
 * button and one title text, plus a DashboardViewModel slot. A concrete subclass supplies the
 * views and implements setDashboardVm.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardCardBinding7 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    protected DashboardViewModel mDashboardVm;

    protected DashboardCardBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , Button actionButton
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
    /**
     * Abstract, so updating the views from the model lives in the subclass. Null is permitted.
     */
    public abstract void setDashboardVm(@Nullable DashboardViewModel dashboardVm);
}
