/*
 * Abstract binding for the category list item layout. It holds final references to two button
 * components, their coordinator, a checkbox and a root view, and offers inflate methods that build
 * a concrete instance from the layout resource. The three-argument inflate passes the default
 * binding component to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

public abstract class CategoryListItemBinding extends ViewDataBinding {
  public final ButtonViewComponent viewButton;

  public final ButtonTextComponent textButton;

  public final ConstraintLayoutButtonCoordinator buttonCoordinator;

  public final AppCompatCheckBox checkBox;

  public final View rootView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * reference once; none is checked for null here.
   */
  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonViewComponent viewButton, ButtonTextComponent textButton,
      ConstraintLayoutButtonCoordinator buttonCoordinator, AppCompatCheckBox checkBox,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewButton = viewButton;
    this.textButton = textButton;
    this.buttonCoordinator = buttonCoordinator;
    this.checkBox = checkBox;
    this.rootView = rootView;
  }

  public static CategoryListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates category_list_item with root as the parent; with attachToRoot false
    // the new view gets root's layout params but is not added to it.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }
}
