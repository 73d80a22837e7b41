/*
 * Abstract binding base that holds a layout's action button and a protected
 * LocateVehicleButtonBarItem view model; the constructor forwards the base arguments and stores
 * the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.dashboard.cards.LocateVehicleButtonBarItem;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    public final Button actionButton;
    protected LocateVehicleButtonBarItem viewModel;

    protected ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
