/*
 * Abstract binding for the incident-messaging country-code layout, exposing its views, a nested
 * NavigationBarBinding2 for the toolbar, and a CountryCodeViewModel variable. The static inflate
 * methods create it from R.layout.fragment_incident_messaging_country_code through
 * ViewDataBinding.inflateInternal. Subclasses implement setViewModel, and getViewModel returns
 * whatever mViewModel holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.CountryCodeViewModel;

public abstract class CountryCodeFragmentBinding extends ViewDataBinding {

    public final Guideline bottomGuideline;
    public final TextView countryCodeText;
    public final Button continueButton;

    public final TextView nameText;

    public final TextView dialCodeText;

    public final Button cancelButton;

    public final EditText searchField;

    public final View spacer;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The toolbar is a nested binding object rather than a View, so the navigation bar keeps its
     * own variables and rebinds separately from this binding.
     */
    public final NavigationBarBinding2 toolbar;

    public final Guideline topGuideline;

    protected CountryCodeViewModel mViewModel;

    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field order; callers pass views positionally, so the
     * order here is what they must follow.
     */
    protected CountryCodeFragmentBinding(
            Object binding,
            View root,
            int localFieldCount,
            TextView titleText,
            EditText searchField,
            ConstraintLayout rootLayout,
            TextView subtitleText,
            Button continueButton,
            Guideline topGuideline,
            NavigationBarBinding2 toolbar,
            TextView countryCodeText,
            TextView nameText,
            TextView dialCodeText,
            Guideline bottomGuideline,
            Button cancelButton,
            View spacer
    ) {
        super(binding, root, localFieldCount);
        this.titleText = titleText;
        this.searchField = searchField;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.continueButton = continueButton;
        this.topGuideline = topGuideline;
        this.toolbar = toolbar;
        this.countryCodeText = countryCodeText;
        this.nameText = nameText;
        this.dialCodeText = dialCodeText;
        this.bottomGuideline = bottomGuideline;
        this.cancelButton = cancelButton;
        this.spacer = spacer;
    }
    public abstract void setViewModel(CountryCodeViewModel viewModel);

    public CountryCodeViewModel getViewModel() {
        // Returns null while mViewModel is unassigned.
        return mViewModel;
    }

    public static CountryCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, so adapters
        // supplied through it apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is forwarded as is; inflateInternal's generic return is inferred as
        // CountryCodeFragmentBinding, so the layout must map to a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incident_messaging_country_code, root, attachToRoot, component);
    }
}
