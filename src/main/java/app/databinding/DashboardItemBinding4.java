/*
 * Declares the views of a dashboard item (an icon button, a label and an action button) and leaves
 * binding of its DashboardViewModel to a subclass through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardItemBinding4 extends ViewDataBinding {
    protected DashboardViewModel item;
    public final ImageButton iconButton;
    public final TextView labelView;
    public final Button actionButton;

    protected DashboardItemBinding4( Object o, View view, int i, ImageButton imagebutton, TextView textview,
            Button button)
    {
        // i is the count of observed local fields handed to ViewDataBinding.
        super(o, view, i);
        iconButton = imagebutton;
        labelView = textview;
        actionButton = button;
    }

    public abstract void setItem(DashboardViewModel dashboardviewmodel);
}
