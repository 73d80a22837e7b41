/*
 * Binding for a layout whose root ConstraintLayout holds a single button, which is passed up to
 * TroubleshooterLauncherItemBinding. It observes no LiveData and stores no variables, so
 * executeBindings only clears the dirty flag. Invalidation and the pending-binding check follow
 * the same pattern as the other bindings, using a single bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class ItemButtonBinding extends TroubleshooterLauncherItemBinding {
  private static final IncludedLayouts includedViews;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedViews = null;
    viewsWithIds = new SparseIntArray();
    // The button sits in slot 1 of the two-slot bindings array; slot 0 is the root layout.
    viewsWithIds.put(R.id.itemButton, 1);
  }

  public ItemButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedViews, viewsWithIds));
  }

  private ItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no LiveData is ever registered, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set, and the value is not stored anywhere.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind; clearing the flag makes hasPendingBindings return false after the
    // first pass.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
