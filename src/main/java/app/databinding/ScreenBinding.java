/*
 * Holds typed references to the views of one screen layout: header and footer panels, a search
 * field, a map, two lists each with its own progress bar, empty and error panels, and two
 * guidelines. It keeps no bound values and no dirty state of its own. A subclass locates every
 * view and hands it to the constructor, and ViewDataBinding receives the root view and the number
 * of observed slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton primaryButton;
    @NonNull
    public final ImageButton secondaryButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Button actionButton;
    /**
     * Guidelines draw nothing themselves; they are positions that other views in the constraint
     * layout align to.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView image;
    /**
     * A second list paired with its own progress bar, separate from itemList and loadingBar, so
     * each list can show loading on its own.
     */
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ProgressBar secondLoadingBar;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Every view argument is stored unchanged in a final field, so each one must already be found
     * in the inflated layout. localFieldCount goes to ViewDataBinding, which sizes the table of
     * observed slots a subclass registers with it.
     */
    protected ScreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull ImageButton primaryButton, @NonNull ImageButton secondaryButton, @NonNull EditText searchInput,
            @NonNull RelativeLayout contentLayout, @NonNull Button actionButton, @NonNull Guideline topGuideline,
            @NonNull FrameLayout frameContainer, @NonNull com.google.android.gms.maps.MapView mapView, @NonNull RelativeLayout listContainer,
            @NonNull RecyclerView itemList, @NonNull ProgressBar loadingBar, @NonNull RelativeLayout emptyLayout,
            @NonNull RelativeLayout errorLayout, @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerLayout,
            @NonNull ImageButton closeButton, @NonNull ImageView image, @NonNull RecyclerView secondList, @NonNull ProgressBar secondLoadingBar,
            @NonNull Guideline bottomGuideline, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @NonNull TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.topGuideline = topGuideline;
        this.frameContainer = frameContainer;
        this.mapView = mapView;
        this.listContainer = listContainer;
        this.itemList = itemList;
        this.loadingBar = loadingBar;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.image = image;
        this.secondList = secondList;
        this.secondLoadingBar = secondLoadingBar;
        this.bottomGuideline = bottomGuideline;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
