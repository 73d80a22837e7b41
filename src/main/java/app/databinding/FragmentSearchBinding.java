/*
 * Maps the search screen's layout views into the fields of ScreenBinding, with no variables or
 * binding expressions. mapBindings fills 22 slots: slot 0 is the root content layout, and slots 1
 * to 21 hold the views listed by id. Because nothing is observed, the dirty-bit cycle only starts
 * and clears: invalidateAll sets one bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class FragmentSearchBinding extends ScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the indexes the private constructor casts from; a mismatch
    // either throws ClassCastException or hands a field the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.left_screen_edge_spacer, 2);
    sViewsWithIds.put(R.id.title_end_guideline, 3);
    sViewsWithIds.put(R.id.top_bar_title, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.map_frame, 6);
    sViewsWithIds.put(R.id.map_view, 7);
    sViewsWithIds.put(R.id.results_layout, 8);
    sViewsWithIds.put(R.id.results_list, 9);
    sViewsWithIds.put(R.id.results_spinner, 10);
    sViewsWithIds.put(R.id.go_button, 11);
    sViewsWithIds.put(R.id.search_active_layout, 12);
    sViewsWithIds.put(R.id.search_spacer, 13);
    sViewsWithIds.put(R.id.search_active_results, 14);
    sViewsWithIds.put(R.id.suggest_location_list, 15);
    sViewsWithIds.put(R.id.suggest_spinner, 16);
    sViewsWithIds.put(R.id.search_bar_padding, 17);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.search_bar, 18);
    sViewsWithIds.put(R.id.search_icon, 19);
    sViewsWithIds.put(R.id.clear_address, 20);
    sViewsWithIds.put(R.id.enter_address, 21);
  }

  public FragmentSearchBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 22 is slot 0, the root, plus the 21 id entries above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so no LiveData or observable is ever registered. Arguments follow the
    // superclass signature rather than slot order: for example, the back button from slot 5 comes
    // first and the root from slot 0 comes fourth.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.EditText) bindings[21]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.gms.maps.MapView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.ProgressBar) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // The root is the only view found by its binding tag, so its tag is cleared once it has been
    // mapped.
    this.contentLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so no change notification can mark anything dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only clears the bits; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
