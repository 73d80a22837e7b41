/*
 * Holds the views of one device row, found by a concrete subclass and passed in, and the device
 * item they show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import brironix.DeviceItemBinder;

/**
 * Base binding of a device row: title, icon and subtitle on a root layout, bound to a device item.
 */
public abstract class LabelItemBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    @Bindable
    protected DeviceItemBinder viewModel;

    protected LabelItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleView, ImageView iconView, TextView subtitleView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }

    /**
     * The setter is named setModel but the field it serves is viewModel; subclasses implement it,
     * and this class has no getter for the value.
     */
    public abstract void setModel(DeviceItemBinder model);
}
