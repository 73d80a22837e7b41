/*
 * Declares the binding for the troubleshooter device item layout, which exposes that layout's
 * single Button. inflate inflates the layout through ViewDataBinding.inflateInternal and returns
 * the resulting binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class TroubleshooterDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  protected TroubleshooterDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static TroubleshooterDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TroubleshooterDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TroubleshooterDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.troubleshooter_device_item, root, attachToRoot, component);
  }
}
