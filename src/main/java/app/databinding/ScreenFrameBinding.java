/*
 * Declares the views of a screen frame layout as public final fields, filled once by the
 * constructor from arguments a subclass supplies. It has no inflate helpers, setters or binding
 * logic of its own; a subclass performs the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dashboard.cards.ThingsToTryItemBinding;

public abstract class ScreenFrameBinding extends ViewDataBinding {

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Protected field of type ThingsToTryItemBinding; nothing in this class reads or writes it.
     */
    protected ThingsToTryItemBinding mSetScreenModel;

    /**
     * Each argument is stored in the field of matching name, so a subclass must pass its views in
     * exactly this order, including the root ConstraintLayout in seventh place.
     */
    protected ScreenFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Guideline centerGuideline1, @NonNull Guideline leftGuideline1,
        @NonNull Guideline rightGuideline1, @NonNull View headerDivider1, @NonNull ImageView iconView1,
        @NonNull TextView titleText1, @NonNull ConstraintLayout rootLayout1,
        @NonNull Guideline topGuideline1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline1;
        this.leftGuideline = leftGuideline1;
        this.rightGuideline = rightGuideline1;
        this.headerDivider = headerDivider1;
        this.iconView = iconView1;
        this.titleText = titleText1;
        this.rootLayout = rootLayout1;
        this.topGuideline = topGuideline1;
    }
}
