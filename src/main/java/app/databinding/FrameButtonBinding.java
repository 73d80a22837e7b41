/*
 * Base binding for a button wrapped in a FrameLayout. Subclasses store the dashboard view model
 * through setViewModel, and getViewModel returns the protected field, which is null until a
 * subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class FrameButtonBinding extends ViewDataBinding {

    public final Button button;
    public final FrameLayout frameLayout;

    protected DashboardViewModel viewModel;

    protected FrameButtonBinding(Object bindingComponent, View view, int localFieldCount, Button button, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);

        this.button = button;
        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    public DashboardViewModel getViewModel() {
        return viewModel;
    }

}
