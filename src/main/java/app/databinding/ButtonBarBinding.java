/*
 * Abstract view binding that keeps a button coordinator, a text component and a view component
 * from its layout as public final fields, and holds a view-model field for a concrete subclass to
 * set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.FriendlyNameItemModel;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final ConstraintLayoutButtonCoordinator buttonCoordinator;
    public final ButtonTextComponent buttonText;
    public final ButtonViewComponent buttonView;

    /**
     * Protected so a concrete subclass can assign and read it; no code here ever sets it.
     */
    protected FriendlyNameItemModel mViewModel;

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonViewComponent buttonView
        , ConstraintLayoutButtonCoordinator buttonCoordinator
        , ButtonTextComponent buttonText
        ) {
        // The count tells ViewDataBinding how many observed-value slots to reserve for the
        // subclass's onFieldChange ids.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.buttonCoordinator = buttonCoordinator;
        this.buttonText = buttonText;
    }

}
