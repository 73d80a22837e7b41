/*
 * Abstract binding for the troubleshooter launcher item layout. It exposes a single Button and no
 * bindable variables. inflate loads R.layout.troubleshooter_launcher_item and returns the concrete
 * binding that the data binding library supplies for that layout.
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

public abstract class TroubleshooterLauncherItemBinding extends ViewDataBinding {
  @NonNull
  public final Button mLauncherButton;

  protected TroubleshooterLauncherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mLauncherButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLauncherButton = mLauncherButton;
  }

  @NonNull
  public static TroubleshooterLauncherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TroubleshooterLauncherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates. Its generic return type gives
    // the result as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.troubleshooter_launcher_item, root, attachToRoot, component);
  }
}
