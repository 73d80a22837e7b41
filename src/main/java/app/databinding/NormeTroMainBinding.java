/*
 * Keeps typed references to a main screen's image, action button, two constraint containers, title
 * and subtitle text, a scrolling list and a nested navigation-bar binding, together with the bound
 * view model. A subclass provides the views at construction and implements setViewModel to push
 * the model's data into them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.normetro.NormeTroMainViewModel;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView;

public abstract class NormeTroMainBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    /**
     * Not a View but the binding of an included layout, so that layout's own views and variables
     * are reached through this object.
     */
    public final NavigationBarBinding navigationBar;
    public final TextView subtitleText;
    public final ColoredScrollbarRecyclerView recyclerView;
    /**
     * Protected with no getter here; only subclasses read or write it.
     */
    protected NormeTroMainViewModel viewModel;

    /**
     * Arguments map one-to-one onto the final fields; nothing is checked for null.
     */
    protected NormeTroMainBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     ImageView imageView,
                                     Button actionButton,
                                     ConstraintLayout contentLayout,
                                     ConstraintLayout footerLayout,
                                     TextView titleText,
                                     NavigationBarBinding navigationBar,
                                     TextView subtitleText,
                                     ColoredScrollbarRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.navigationBar = navigationBar;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract; the subclass decides how the new model reaches the views.
     */
    public abstract void setViewModel(NormeTroMainViewModel viewModel);
}
