package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.SystemAlertPermissionCardVM;

/**
 * Binding base class for the system alert permission card layout.
 */
public abstract class SystemAlertPermissionCardBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component for the data binding library.
     * @param root The root view of the layout.
     * @param localFieldCount Number of observed fields in the concrete binding.
     */
    protected SystemAlertPermissionCardBinding(Object bindingComponent, View root,
            int localFieldCount, ImageButton closeButton, TextView titleText, TextView messageText,
            Guideline startGuideline, Guideline endGuideline, Button settingsButton,
            ConstraintLayout rootLayout, TextView footerText) {
        // Every view is passed in by the concrete subclass and stored once in a final field.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.settingsButton = settingsButton;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    public final ImageButton closeButton;

    public final TextView titleText;

    public final TextView messageText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Button settingsButton;

    public final ConstraintLayout rootLayout;

    public final TextView footerText;

    /**
     * No setter is declared here, so assigning it is left to the concrete subclass.
     */
    protected SystemAlertPermissionCardVM viewModel;

}
