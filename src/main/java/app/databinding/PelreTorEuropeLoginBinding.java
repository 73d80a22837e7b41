/*
 * Declares the abstract binding for a sign-in form. It exposes fourteen final view references:
 * username and password fields with their labels, four buttons, four guidelines, a divider and a
 * status text. It also holds a PelreTorEuropeLoginVM field that concrete subclasses fill through
 * setViewModel. Binding logic lives entirely in those subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM;

/**
 * Binding base class for the Truck Parking Europe sign-in layout.
 */
public abstract class PelreTorEuropeLoginBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component for the data binding library.
     * @param root The root view of the layout.
     * @param localFieldCount Number of observed fields in the concrete binding.
     */
    protected PelreTorEuropeLoginBinding(Object bindingComponent, View root, int localFieldCount,
            Button loginButton, EditText usernameInput, TextView usernameLabel, Button forgotButton,
            Guideline startGuideline, Guideline endGuideline, EditText passwordInput,
            TextView passwordLabel, Button registerButton, Guideline topGuideline,
            Guideline bottomGuideline, Button cancelButton, View divider, TextView statusText) {
        // localFieldCount is forwarded unchanged, so the concrete subclass decides how many
        // observed fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        // Every reference is final and assigned once here, so the view fields are set before any
        // subclass code can use them.
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.usernameLabel = usernameLabel;
        this.forgotButton = forgotButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.registerButton = registerButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.statusText = statusText;
    }

    public final Button loginButton;

    public final EditText usernameInput;

    public final TextView usernameLabel;

    public final Button forgotButton;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final EditText passwordInput;

    public final TextView passwordLabel;

    public final Button registerButton;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final Button cancelButton;

    /**
     * divider is typed as a plain View, so only View members can be used on it without a cast.
     */
    public final View divider;

    public final TextView statusText;

    /**
     * Subclasses are expected to store the argument in viewModel below and schedule a rebind.
     */
    public abstract void setViewModel(PelreTorEuropeLoginVM viewModel);

    /**
     * This field stays null until setViewModel is called.
     */
    protected PelreTorEuropeLoginVM viewModel;

}
