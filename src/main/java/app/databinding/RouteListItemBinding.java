/*
 * Abstract binding for the route_list_item layout. It exposes the label, the check box and the
 * root ConstraintLayout, and declares no bound variables. The static inflate methods inflate that
 * layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class RouteListItemBinding extends ViewDataBinding {
  public final TextView label;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  protected RouteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label, AppCompatCheckBox checkBox, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * need not supply one.
   */
  public static RouteListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.route_list_item and attaches it to root only when
    // attachToRoot is true. The cast relies on that layout producing a RouteListItemBinding
    // subclass.
    return (RouteListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.route_list_item, root, attachToRoot, bindingComponent);
  }
}
