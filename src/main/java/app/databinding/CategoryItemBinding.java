/*
 * Binds a category list row whose layout has no bound expressions. It maps the row's views into
 * the parent's fields and keeps one dirty flag, so the framework sees a single pending rebind
 * after construction. The public constructor collects five view slots with mapBindings, and the
 * private one casts them into the parent's fields. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

public class CategoryItemBinding extends CategoryListItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots 1 to 4 of the bindings array. Slot 0 is not listed here, and the
   * constructor reads it as the button coordinator.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.categoryBackground, 1);
    sViewsWithIds.put(R.id.categoryItemDisplayNameTextView, 2);
    sViewsWithIds.put(R.id.categoryItemNotificationsEnabledCheckBox, 3);
    sViewsWithIds.put(R.id.separatorView, 4);
  }

  /**
   * Starts at -1 (all bits set) so hasPendingBindings is true even before invalidateAll runs.
   * After that, only bit 0x1 is ever written.
   */
  private long dirtyFlags = -1;

  public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable is registered, which is why onFieldChange has
    // nothing to route and returns false.
    super(bindingComponent, root, 0
        , (ButtonViewComponent) bindings[1]
        , (ButtonTextComponent) bindings[2]
        , (ConstraintLayoutButtonCoordinator) bindings[0]
        , (AppCompatCheckBox) bindings[3]
        , (View) bindings[4]
        );
    // Clears the coordinator's tag, which mapBindings used to find it, before the root is tagged
    // with this binding.
    this.buttonCoordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
