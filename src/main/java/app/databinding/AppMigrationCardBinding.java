/*
 * Gives code typed access to a card layout's root container, two text views, two buttons and two
 * guidelines, plus the view model shown by that card. A subclass passes the views through the
 * constructor and implements setViewModel, and getViewModel hands back whatever that subclass
 * stored in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.AppMigrationCardVM;

public abstract class AppMigrationCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    /**
     * Null until a subclass assigns it; getViewModel returns it unchanged, null included.
     */
    protected AppMigrationCardVM viewModel;

    protected AppMigrationCardBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      ConstraintLayout rootLayout,
                                      TextView primaryText,
                                      TextView secondaryText,
                                      Button primaryButton,
                                      Button secondaryButton,
                                      Guideline startGuideline,
                                      Guideline endGuideline) {
        // The base class receives the root and the observable field count before the view fields
        // are filled in.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * Abstract; the subclass stores the model and decides how it reaches the views.
     */
    public abstract void setViewModel(AppMigrationCardVM viewModel);

    public AppMigrationCardVM getViewModel() {
        return viewModel;
    }
}
