/*
 * Holds three relative layouts, an icon and a title view of a dashboard tile, plus ActionHandler
 * and DetailModel slots; this class declares no setters and never reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.ActionHandler;
import model.DetailModel;

public abstract class DashboardTileBinding2 extends ViewDataBinding {
    protected ActionHandler itemViewModel;
    protected DetailModel viewModel;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final RelativeLayout footerLayout;

    /**
     * The first RelativeLayout argument becomes topLayout, the second bottomLayout and the last
     * footerLayout; i goes to ViewDataBinding as the count of observed local fields.
     */
    protected DashboardTileBinding2( Object o, View view, int i, RelativeLayout constraintlayout, RelativeLayout relativelayout,
            ImageView imageview, TextView textview, RelativeLayout relativelayout1)
    {
        super(o, view, i);
        topLayout = constraintlayout;
        bottomLayout = relativelayout;
        iconView = imageview;
        titleView = textview;
        footerLayout = relativelayout1;
    }
}
