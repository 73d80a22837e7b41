package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.InputViewModel;

/**
 * Binding base class for the input dialog layout.
 */
public abstract class InputDialogBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component for the data binding library.
     * @param root The root view of the layout.
     * @param localFieldCount Number of observed fields in the concrete binding.
     */
    protected InputDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button confirmButton, TextView titleText, NavigationBarBinding actionBar,
            EditText inputField) {
        // localFieldCount goes to the base class unchanged; the concrete subclass decides how many
        // fields it observes.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.actionBar = actionBar;
        this.inputField = inputField;
    }

    public final Button confirmButton;

    public final TextView titleText;

    /**
     * Binding of the included navigation bar layout.
     */
    public final NavigationBarBinding actionBar;

    public final EditText inputField;

    /**
     * Set by the concrete subclass; no setter is declared here.
     */
    protected InputViewModel viewModel;

}
