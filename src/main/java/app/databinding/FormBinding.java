/*
 * Abstract binding base for a form layout with an input field, hint and error text, a unit
 * spinner, a title, confirm and cancel buttons in a row, a divider and guidelines, along with a
 * WifiConnectionsAddNetworkViewModel variable. The constructor only stores the view references it
 * receives from a subclass. The subclass supplies setFormModel and the actual binding work, while
 * getFormModel returns whatever model is stored in mFormModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.WifiConnectionsAddNetworkViewModel;

public abstract class FormBinding extends ViewDataBinding {

    public final Guideline fb01TopGuideline;

    public final View fb02Divider;

    public final Button fb03ConfirmButton;

    public final Button fb04CancelButton;

    public final TextView fb05Title;

    public final Guideline fb06VerticalGuide1;

    public final EditText fb07InputField;

    public final TextView fb08HintText;

    public final Guideline fb09BottomGuideline;

    public final TextView fb11ErrorText;

    public final Spinner fn01UnitSpinner;

    public final LinearLayout fn05ButtonRow;

    public final Guideline fn06VerticalGuide2;

    /**
     * Stays null until a subclass assigns it, and getFormModel returns it as is.
     */
    protected WifiConnectionsAddNetworkViewModel mFormModel;


    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The
     * views arrive already resolved from the inflated layout.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline fb01TopGuideline, View fb02Divider, Button fb03ConfirmButton, Button fb04CancelButton, TextView fb05Title, Guideline fb06VerticalGuide1, EditText fb07InputField, TextView fb08HintText, Guideline fb09BottomGuideline, TextView fb11ErrorText, Spinner fn01UnitSpinner, LinearLayout fn05ButtonRow, Guideline fn06VerticalGuide2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fb01TopGuideline = fb01TopGuideline;
        this.fb02Divider = fb02Divider;
        this.fb03ConfirmButton = fb03ConfirmButton;
        this.fb04CancelButton = fb04CancelButton;
        this.fb05Title = fb05Title;
        this.fb06VerticalGuide1 = fb06VerticalGuide1;
        this.fb07InputField = fb07InputField;
        this.fb08HintText = fb08HintText;
        this.fb09BottomGuideline = fb09BottomGuideline;
        this.fb11ErrorText = fb11ErrorText;
        this.fn01UnitSpinner = fn01UnitSpinner;
        this.fn05ButtonRow = fn05ButtonRow;
        this.fn06VerticalGuide2 = fn06VerticalGuide2;
    }

    /**
     * getFormModel reflects this call only if the implementation assigns mFormModel.
     */
    public abstract void setFormModel(WifiConnectionsAddNetworkViewModel formModel);

    public WifiConnectionsAddNetworkViewModel getFormModel() {
        return mFormModel;
    }
}
