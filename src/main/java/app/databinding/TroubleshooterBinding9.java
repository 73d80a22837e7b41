/*
 * Typed holder for a screen whose root is a LinearLayout, plus the TroubleshooterViewModel it
 * shows; a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class TroubleshooterBinding9 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * Never assigned in this class, so only subclass or same-package code sets it.
     */
    protected TroubleshooterViewModel viewModel;

    protected TroubleshooterBinding9(Object dataBindingComponent, View root, int localFieldCount, LinearLayout linearLayout) {
        super(dataBindingComponent, root, localFieldCount);
        rootLayout = linearLayout;
    }

    public abstract void setViewModel(TroubleshooterViewModel troubleshooterViewModel);
}
