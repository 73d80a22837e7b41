/*
 * Keeps a reference to one RelativeLayout root and passes the component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding2 extends ViewDataBinding {
  public final RelativeLayout root;

  protected RelativeLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
