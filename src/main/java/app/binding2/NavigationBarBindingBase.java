/*
 * Holds the navigation bar's views as public final fields, each set once by the constructor, plus
 * a navigation bar state that only subclasses can read. Code using the binding reaches the views
 * directly through these fields and hands in the state through setViewModel, whose storing and
 * rebinding the subclasses provide.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.controls.NavigationBarState;

/**
 * Base binding of the navigation bar: background, primary button and icon button rows, the options
 * list with its drop-down option, and two guidelines, bound to a navigation bar state.
 */
public abstract class NavigationBarBindingBase extends ViewDataBinding {
    public final View backgroundView;
    public final LinearLayout iconButtonsLayout;
    public final ConstraintLayout container;
    public final Guideline startGuideline;
    public final RecyclerView optionsList;
    public final Guideline endGuideline;
    /**
     * A binding rather than a view, so the drop-down option's own variables are set through it.
     */
    public final DropDownNavBarOptionBinding dropDownOption;
    public final LinearLayout primaryButtonLayout;
    /**
     * Null until setViewModel runs, since the constructor leaves it unset.
     */
    @Bindable
    protected NavigationBarState viewModel;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which uses it for the count of
     * observed fields.
     */
    protected NavigationBarBindingBase(Object bindingComponent, View root, int localFieldCount,
            View backgroundView, LinearLayout iconButtonsLayout, ConstraintLayout container,
            Guideline startGuideline, RecyclerView optionsList, Guideline endGuideline,
            DropDownNavBarOptionBinding dropDownOption, LinearLayout primaryButtonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.iconButtonsLayout = iconButtonsLayout;
        this.container = container;
        this.startGuideline = startGuideline;
        this.optionsList = optionsList;
        this.endGuideline = endGuideline;
        this.dropDownOption = dropDownOption;
        this.primaryButtonLayout = primaryButtonLayout;
    }

    public abstract void setViewModel(NavigationBarState viewModel);
}
