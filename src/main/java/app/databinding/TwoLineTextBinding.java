package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

/**
 * Abstract binding for a two-line text row that stores a title and a subtitle TextView and holds a
 * DashboardViewModel item, whose setter subclasses implement.
 */
public abstract class TwoLineTextBinding extends ViewDataBinding {

    /**
     * Not assigned in this class, and unlike DashboardItemBinding3 there is no getter for it.
     */
    protected DashboardViewModel item;

    public final TextView titleText;
    public final TextView subtitleText;

    protected TwoLineTextBinding(
            Object binding,
            View root,
            int localFieldCount,
            TextView titleText,
            TextView subtitleText
    ) {
        super(binding, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(DashboardViewModel item);
}
