/*
 * Holds the views of the card layout, each located by a concrete subclass and passed into the
 * constructor, together with the dashboard view model those views display. The fields are final,
 * so a binding keeps the same views for its whole life; only the model changes, through the
 * abstract setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

/**
 * Base binding of the no-LTE-subscription card: four text lines, a close button, an action button
 * and the two bumper guidelines, driven by the dashboard view model.
 */
public abstract class DashboardNoLteCardBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView statusText;
    /**
     * Guidelines draw nothing; they only mark positions that other views are constrained to.
     */
    public final Guideline leftBumper;
    public final ImageButton closeButton;
    public final Guideline rightBumper;
    public final TextView tertiaryText;
    public final Button actionButton;
    /**
     * Protected and written only through the subclass's setDashboardViewModel; this class offers
     * no getter, so outside code cannot read the model back.
     */
    @Bindable
    protected DashboardViewModel dashboardViewModel;

    protected DashboardNoLteCardBinding(Object bindingComponent, View root, int localFieldCount,
            TextView primaryText, TextView secondaryText, TextView statusText, Guideline leftBumper,
            ImageButton closeButton, Guideline rightBumper, TextView tertiaryText, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.statusText = statusText;
        this.leftBumper = leftBumper;
        this.closeButton = closeButton;
        this.rightBumper = rightBumper;
        this.tertiaryText = tertiaryText;
        this.actionButton = actionButton;
    }

    public abstract void setDashboardViewModel(DashboardViewModel dashboardViewModel);
}
