/*
 * Abstract binding for the permission card layout. It holds no view references, only a bindable
 * DashboardViewModel field that a subclass fills through setCardViewModel. inflate loads
 * R.layout.fragment_wifi_permission_card and returns the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class WifiPermissionCardBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete subclass can read it when binding. Its name differs from the
   * setter's, setCardViewModel.
   */
  @Bindable
  protected DashboardViewModel mPermissionCard;

  protected WifiPermissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardViewModel(@Nullable DashboardViewModel permissionCard);

  @NonNull
  public static WifiPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_permission_card, root, attachToRoot, component);
  }
}
