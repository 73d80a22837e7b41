/*
 * Declares the abstract binding for the locate-vehicle fragment layout. Final fields expose the
 * labels, divider, background, container, guidelines and button, plus two included layout
 * bindings, navBar and includedBar. A LocateVehicleModel slot is filled by a subclass through
 * setViewModel, and static helpers inflate fragment_locate_vehicle through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class LocateVehicleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View divider;
    /**
     * Included layouts are held as their own binding objects rather than as views, so their
     * content is reached through those bindings' fields.
     */
    @NonNull
    public final NavigationBarBinding2 navBar;
    @NonNull
    public final View background;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ScrollableContentBinding includedBar;
    @NonNull
    public final Button button;
    protected app.dashboard.cards.LocateVehicleModel mViewModel;
    /**
     * Every view and included binding is assigned once here, after the base constructor, and never
     * reassigned.
     */
    protected LocateVehicleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , TextView subtitle
        , View divider
        , NavigationBarBinding2 navBar
        , View background
        , ConstraintLayout container
        , Guideline startGuideline
        , Guideline endGuideline
        , ScrollableContentBinding includedBar
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.navBar = navBar;
        this.background = background;
        this.container = container;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.includedBar = includedBar;
        this.button = button;
    }
    public abstract void setViewModel(@Nullable app.dashboard.cards.LocateVehicleModel viewModel);
    @NonNull
    public static LocateVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static LocateVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added under root.
        // Otherwise root only supplies layout parameters, or nothing if null, and the caller
        // attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locate_vehicle, root, attachToRoot, component);
    }
}
