/*
 * Abstract binding for a list section: a header with icon, title and action button, a RecyclerView
 * for the items, a divider and the root ConstraintLayout. It declares no variables or setters. The
 * constructor forwards the binding, root and local field count to ViewDataBinding and stores each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final ConstraintLayout rootLayout;
    public final View divider;

    public final TextView titleText;

    /**
     * Views arrive positionally in this parameter order, which differs from the field declaration
     * order.
     */
    protected ItemListBinding(Object binding, View root, int localFieldCount,
                              ImageView iconImage,
                              Button actionButton,
                              TextView titleText,
                              RecyclerView itemList,
                              ConstraintLayout rootLayout,
                              View divider
    ) {
        super(binding, root, localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }
}
