/*
 * Binds a drive selection screen layout that has no variables and observes no data: the
 * constructor maps six views from the tree, and the binding pass only clears its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public class DriveSelectionBinding extends ItemListBinding  {

	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	private static final SparseIntArray sViewsWithIds;
	static
	{
		// Maps view ids to slots 1 to 5 of the array that mapBindings fills; slot 0 is the root
		// layout, and the constructor passes each slot to ItemListBinding with its cast.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.background_image, 1);
		sViewsWithIds.put(R.id.driveSeriesDeviceSelectionRecycler, 2);
		sViewsWithIds.put(R.id.nav_bar, 3);
		sViewsWithIds.put(R.id.cancel_button, 4);
		sViewsWithIds.put(R.id.driveSelectionTitle, 5);
	}
	// dirty flag
	private  long dirtyFlags = -1L;

	public DriveSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
	}
	private DriveSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observer slots, which matches onFieldChange returning false for any input.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (Button) bindings[4]
			, (TextView) bindings[5]
			, (RecyclerView) bindings[2]
			, (ConstraintLayout) bindings[0]
			, (View) bindings[3]
			);
		this.rootLayout.setTag(null);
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
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// There are no variables to store; true is returned for any id.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No expressions are bound, so clearing the flags is all the pass does;
			// hasPendingBindings then returns false until invalidateAll sets 0x1 again.
			dirtyFlags = 0;
		}
	}
}
