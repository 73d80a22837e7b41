/*
 * Declares the abstract binding for the calling setup card, with final references to its root
 * layout, dismiss and setup buttons, title and detail texts and two guidelines. It also holds the
 * card's view model, which a concrete subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.CallingSetupCardVM;

public abstract class CallingSetupCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton dismissButton;
    public final TextView titleText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Button setupButton;
    public final TextView detailText;
    /**
     * Protected with no accessor in this class, so the model is reachable only from subclasses and
     * classes in this package.
     */
    protected CallingSetupCardVM mViewModel;
    protected CallingSetupCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageButton dismissButton, TextView titleText,
            Guideline startGuideline, Guideline endGuideline, Button setupButton,
            TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dismissButton = dismissButton;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.setupButton = setupButton;
        this.detailText = detailText;
    }

    /**
     * Abstract, so the concrete subclass decides how the model's values reach the views listed
     * above.
     */
    public abstract void setViewModel(CallingSetupCardVM viewModel);
}
