/*
 * Abstract binding base for a phone-calls screen. It keeps final references to an icon, a
 * container layout, a label, two guidelines and the included navigation bar binding, each passed
 * in once by a subclass constructor. It also has a protected viewModel field that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.normetro.NormeTroPhoneCallsViewModel;

public abstract class NormeTroPhoneCallsBinding extends ViewDataBinding
{
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView label;
    public final Guideline topGuideline;
    /**
     * This is the binding object of an included layout, not a view.
     */
    public final NavigationBarBinding navBar;
    public final Guideline bottomGuideline;
    protected NormeTroPhoneCallsViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and fixes how many observed fields a
     * subclass can register.
     */
    protected NormeTroPhoneCallsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , TextView label
        , Guideline topGuideline
        , NavigationBarBinding navBar
        , Guideline bottomGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.topGuideline = topGuideline;
        this.navBar = navBar;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setViewModel(NormeTroPhoneCallsViewModel viewModel);
}
