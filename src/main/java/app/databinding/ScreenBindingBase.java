/*
 * Holds typed references to a screen's container, header, footer, six icons, two labels, an action
 * button and texts, plus two protected action fields for subclasses. Subclasses construct it with
 * the views already found and decide how the action fields are set and used; this class only
 * stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.actions.ActionHandler;
import app.actions.ActionHandlers;

public abstract class ScreenBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView subtitleText;
    /**
     * bottomLayout is the only view marked nullable, so callers must check it before use.
     */
    @Nullable
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;

    /**
     * Stores every view exactly as passed, after ViewDataBinding has taken the root and the
     * observer slot count.
     */
    protected ScreenBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, View divider, ConstraintLayout footer, TextView titleText, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, Button actionButton, TextView subtitleText, ConstraintLayout bottomLayout, TextView label1, TextView label2) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.footer = footer;
        this.titleText = titleText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.label1 = label1;
        this.label2 = label2;
    }

    /**
     * Nothing in this class assigns these two fields, so they stay null unless other code sets
     * them.
     */
    protected ActionHandler actionHandler;

    protected ActionHandlers actionHandlers;
}
