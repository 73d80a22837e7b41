package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the Amazon settings screen: two containers holding the included login step and
 * the included settings panel. It has no variables of its own.
 */
public abstract class LoginSettingsBindingBase extends ViewDataBinding {
    public final OnboardingStepBinding loginViewModel;
    public final LinearLayout leftContainer;
    public final AmazonSettingsBinding settingsViewModel;
    public final LinearLayout footerLayout;

    protected LoginSettingsBindingBase(Object bindingComponent, View root, int localFieldCount,
            OnboardingStepBinding loginViewModel, LinearLayout leftContainer,
            AmazonSettingsBinding settingsViewModel, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loginViewModel = loginViewModel;
        this.leftContainer = leftContainer;
        this.settingsViewModel = settingsViewModel;
        this.footerLayout = footerLayout;
    }
}
