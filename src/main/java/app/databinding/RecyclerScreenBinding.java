/*
 * Holds typed references to the views of a list screen with a header: a back button, title and
 * subtitle texts, a RecyclerView, a guideline and the layouts around them. The class has no
 * inflate methods. A concrete subclass passes the views to the protected constructor, which
 * assigns each public final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final Guideline guideline;
    public final RecyclerView itemList;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The parameter order differs from the field order, so a subclass must pass the views in this
     * constructor's order, not the order the fields are declared.
     */
    protected RecyclerScreenBinding(Object dataBindingComponent, View root, int localFieldCount, ImageButton button, RelativeLayout relativeLayout, Guideline guideline2, RecyclerView recyclerView, TextView textView, ConstraintLayout constraintLayout, TextView textView2) {
        super(dataBindingComponent, root, localFieldCount);
        backButton = button;
        headerLayout = relativeLayout;
        guideline = guideline2;
        itemList = recyclerView;
        titleText = textView;
        contentLayout = constraintLayout;
        subtitleText = textView2;
    }

}
