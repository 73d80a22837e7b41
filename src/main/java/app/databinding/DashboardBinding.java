/*
 * Abstract binding for a layout with an action button, a close image button, and title and
 * subtitle text views; the constructor stores views the subclass has resolved, and
 * setDashboardViewModel is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Protected so the subclass's setDashboardViewModel can store into it; no getter is declared
     * here, and it is null until set.
     */
    protected DashboardViewModel dashboardViewModel;

    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ImageButton closeButton, TextView titleView, TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);
}
