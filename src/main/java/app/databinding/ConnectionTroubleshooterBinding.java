/*
 * Declares the abstract binding for the connection troubleshooter screen. It holds typed
 * references to the title label, device list and toolbar, and keeps a launch view model slot that
 * subclasses fill through setViewModel. Static helpers inflate activity_connection_troubleshooter
 * through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public abstract class ConnectionTroubleshooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final Toolbar toolbar;
    protected app.onboarding.TroubleshooterConnectionLaunchViewModel mViewModel;
    /**
     * The base constructor records the binding component, the root view and the count of observed
     * fields. The three views are then stored once and never reassigned.
     */
    protected ConnectionTroubleshooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
        , RecyclerView deviceList
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.deviceList = deviceList;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable app.onboarding.TroubleshooterConnectionLaunchViewModel viewModel);
    @NonNull
    public static ConnectionTroubleshooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the process-wide default component, which
        // may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static ConnectionTroubleshooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root view comes back detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_connection_troubleshooter, null, false, component);
    }
}
