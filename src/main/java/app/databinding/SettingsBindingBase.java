/*
 * Holds typed references to a settings screen's views: a RecyclerView list between two guidelines,
 * a title, two dividers and a done button. It also holds a SettingsViewModel slot that subclasses
 * fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View footerDivider;

    /**
     * All eight views are marked non-null and are stored as given, after the root and observer
     * slot count go to ViewDataBinding.
     */
    protected SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, View divider, Button doneButton, ConstraintLayout container, Guideline startGuideline, RecyclerView recyclerView, Guideline endGuideline, TextView titleText, View footerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.doneButton = doneButton;
        this.container = container;
        this.startGuideline = startGuideline;
        this.recyclerView = recyclerView;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.footerDivider = footerDivider;
    }

    /**
     * Only subclasses read or write this field; this class never touches it.
     */
    protected SettingsViewModel viewModel;

    public abstract void setViewModel(@Nullable SettingsViewModel a);
}
