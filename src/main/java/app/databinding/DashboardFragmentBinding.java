/*
 * Declares the abstract binding for the dashboard screen layout, with final references to the
 * header, content and footer areas, the title, image and recycler list, and the guidelines that
 * position them. Five of its members are ButtonGroupBinding objects, each the binding of an
 * included button-group layout, so their inner views are reached through that nested binding. A
 * protected vehicle card presenter field is left for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    /**
     * The four numbered items and footerItem are bindings, not views, so their views are reached
     * as fields of these objects rather than directly.
     */
    public final ButtonGroupBinding firstItem;
    public final ButtonGroupBinding secondItem;
    public final ButtonGroupBinding thirdItem;
    public final ButtonGroupBinding fourthItem;
    public final ConstraintLayout rootLayout;
    public final Guideline startGuideline;
    public final Guideline centerGuideline;
    public final Guideline endGuideline;
    public final ConstraintLayout headerLayout;
    public final Guideline bottomGuideline;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ConstraintLayout footerLayout;
    public final ButtonGroupBinding footerItem;
    /**
     * Protected and never assigned in this class, so it stays null unless a subclass or
     * same-package class sets it.
     */
    protected com.garmin.android.apps.gecko.dashboard.VehicleCardPresenter mDashboardViewModel;
    protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, LinearLayout contentLayout, ButtonGroupBinding firstItem,
            ButtonGroupBinding secondItem, ButtonGroupBinding thirdItem,
            ButtonGroupBinding fourthItem, ConstraintLayout rootLayout, Guideline startGuideline,
            Guideline centerGuideline, Guideline endGuideline, ConstraintLayout headerLayout,
            Guideline bottomGuideline, RecyclerView recyclerView, TextView titleText,
            ConstraintLayout footerLayout, ButtonGroupBinding footerItem) {
        // Passes the observable-field count up; every reference below is final, so it is fixed for
        // the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.headerLayout = headerLayout;
        this.bottomGuideline = bottomGuideline;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.footerItem = footerItem;
    }
}
