/*
 * Binds a layout with no variables and no observed fields. It only maps the root ConstraintLayout,
 * four bumper guidelines and a LinearLayout of vertical items into the
 * ServiceAlertItemDialogBinding fields, so each binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class VerticalBumpersBinding extends ServiceAlertItemDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 is the root, and the five id-only views take indices 1-5, which gives the array size
    // of 6 used with mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bumper, 1);
    sViewsWithIds.put(R.id.bottom_bumper, 2);
    sViewsWithIds.put(R.id.left_bumper, 3);
    sViewsWithIds.put(R.id.right_bumper, 4);
    sViewsWithIds.put(R.id.vertical_items_layout, 5);
  }

  private long mDirtyFlags = -1L;

  public VerticalBumpersBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VerticalBumpersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed slots, so onFieldChange has no slot to handle. The guidelines are
    // passed from indices 2, 3, 4 and 1 (the bottom, left, right and top bumper ids), and that
    // order must match the base constructor's parameters.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[1]
        , (LinearLayout) bindings[5]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    // A single bit is enough because nothing is re-read; it only makes hasPendingBindings report
    // work until the next executeBindings clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
