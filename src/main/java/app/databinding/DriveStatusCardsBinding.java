/*
 * Exposes the two RecyclerViews of the fragment_drive_status_cards layout and builds this binding
 * by inflating that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public abstract class DriveStatusCardsBinding extends ViewDataBinding {
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    protected DriveStatusCardsBinding( Object o, View view, int i, RecyclerView recyclerview, RecyclerView recyclerview1)
    {
        super(o, view, i);
        primaryList = recyclerview;
        secondaryList = recyclerview1;
    }

    public static DriveStatusCardsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean flag)
    {
        // The three-argument form uses DataBindingUtil's default binding component; flag is passed
        // on as attachToRoot.
        return inflate(inflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriveStatusCardsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component)
    {
        // inflateInternal inflates the layout, adds the root to viewGroup only when attachToRoot
        // is true, and returns the binding, which is cast to this type.
        return (DriveStatusCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drive_status_cards, viewGroup, attachToRoot, component);
    }
}
