/*
 * Holds the views of a screen made of a header with back and menu buttons, a content frame, a
 * RecyclerView list and a footer, placed against four guidelines, plus a VehicleItemViewModel
 * field for subclasses to bind. The constructor only stores the views it receives, so a concrete
 * subclass must locate them and pass them in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brironix.VehicleItemViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView footerText;
    /**
     * Protected and never assigned in this class; subclasses set and bind it.
     */
    protected VehicleItemViewModel viewModel;

    protected RecyclerLayoutBinding(Object bindingComponent, View root, int fieldCount, Guideline topGuideline, ImageButton backButton, ImageView iconImage, FrameLayout contentFrame, TextView titleText, Guideline leftGuideline, ImageButton menuButton, Guideline rightGuideline, Guideline bottomGuideline, RecyclerView itemList, ConstraintLayout rootLayout, TextView footerText) {
        // fieldCount is forwarded unchanged and must match the number of observed fields the
        // subclass handles.
        super(bindingComponent, root, fieldCount);
        this.topGuideline = topGuideline;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.leftGuideline = leftGuideline;
        this.menuButton = menuButton;
        this.rightGuideline = rightGuideline;
        this.bottomGuideline = bottomGuideline;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }
}
