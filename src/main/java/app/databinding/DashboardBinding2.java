/*
 * Abstract binding base for a dashboard layout. It holds final references to eight views: four
 * text views, two guidelines, a close image button and an action button, each handed in once by a
 * subclass constructor. It also holds a protected dashboardViewModel field that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding2 extends ViewDataBinding
{
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final Guideline startGuideline;
    public final ImageButton closeButton;
    public final Guideline endGuideline;
    public final TextView statusText;
    public final Button actionButton;
    protected com.garmin.android.apps.gecko.dashboard.DashboardViewModel dashboardViewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observed fields a
     * subclass can register.
     */
    protected DashboardBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
        , Guideline startGuideline
        , ImageButton closeButton
        , Guideline endGuideline
        , TextView statusText
        , Button actionButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.startGuideline = startGuideline;
        this.closeButton = closeButton;
        this.endGuideline = endGuideline;
        this.statusText = statusText;
        this.actionButton = actionButton;
    }

    public abstract void setDashboardViewModel(com.garmin.android.apps.gecko.dashboard.DashboardViewModel dashboardViewModel);
}
