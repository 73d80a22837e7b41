/*
 * Base binding for the Bluetooth permission card layout. Subclasses implement setViewModel to push
 * a dashboard view model into the card, and the static inflate methods build an instance from
 * fragment_bluetooth_permission_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class BluetoothPermissionCardBinding extends ViewDataBinding {

    protected DashboardViewModel viewModel;
    public final NotificationCardBinding2 permissionButton;
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass in the included notification card binding and the root ConstraintLayout,
     * both already located in the inflated view. localFieldCount goes to the base class unchanged.
     */
    protected BluetoothPermissionCardBinding(Object bindingComponent, View view, int localFieldCount, NotificationCardBinding2 notificationCardBinding, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, localFieldCount);

        this.permissionButton = notificationCardBinding;
        this.rootLayout = constraintLayout;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    public static BluetoothPermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BluetoothPermissionCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return (BluetoothPermissionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bluetooth_permission_card, null, false, component);
    }
}
