/*
 * Holds the single display-name text view of an item layout and a protected ItemViewModel field
 * that only subclasses can set; no setter or inflate helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.items.ItemViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final TextView displayNameView;

  protected ItemViewModel mItemViewModel;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameView = displayNameView;
  }
}
