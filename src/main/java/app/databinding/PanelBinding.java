/*
 * Holds a panel's title, icon and subtitle views and its root ConstraintLayout, with a bindable
 * DeviceItemBinder model stored in a protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import brironix.DeviceItemBinder;

/**
 * Panels
 */

abstract public class PanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    protected DeviceItemBinder mViewModel;

    /**
     * Parameters map to renamed fields: titleText to titleView, panelIcon to iconView,
     * subtitleText to subtitleView and panelLayout to rootLayout.
     */
    protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView titleText, ImageView panelIcon, TextView subtitleText,
                           ConstraintLayout panelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleText;
        this.iconView = panelIcon;
        this.subtitleView = subtitleText;
        this.rootLayout = panelLayout;
    }}
