/*
 * Binds a friendly-name row: it observes one FriendlyNameItemModel and applies its divider value
 * to the background view through ViewBinder. Property changes reach onFieldChange and set bits in
 * dirtyFlags. setViewModel sets bit 0x1 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags under the lock before rebinding. Every bit in use falls inside the single mask
 * 0x7, so any recognized change re-reads getDivider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.FriendlyNameItemModel;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

import app.binding.ViewBinder;

public class FriendlyNameBinding extends ButtonBarBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Two views are located by resource id into slots 2 and 3. Slots 0 and 1 are found by binding
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.friendly_name_background, 2);
    sViewsWithIds.put(R.id.friendly_name_text_component, 3);
  }

  private final View nameBackground;

  private long dirtyFlags = -1;

  public FriendlyNameBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the button coordinator root, 1 the background view, and 2 and 3 the
    // id-mapped components.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FriendlyNameBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 1
        , (ButtonViewComponent) bindings[2]
        , (ConstraintLayoutButtonCoordinator) bindings[0]
        , (ButtonTextComponent) bindings[3]
        );
    this.buttonCoordinator.setTag(null);
    // The background view is held only in this class and is the one view it binds.
    this.nameBackground = (View) bindings[1];
    this.nameBackground.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a full rebind without a view model change. It lies inside the 0x7 mask, so the
      // divider is re-read.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int mappedFieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FriendlyNameItemModel) object, mappedFieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(FriendlyNameItemModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    // Field id 57 sets bit 0x2. Like any recognized change, it reruns the divider binding, since
    // executeBindings tests only 0x7.
    if (fieldId == 57) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (69 == variableId) {
      setViewModel((FriendlyNameItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setViewModel(FriendlyNameItemModel ViewModel) {
    // Re-points the slot-0 listener at the new model so its later property changes reach
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.garmin.android.lib.userinterface.View dividerData = null;
    FriendlyNameItemModel viewModel = mViewModel;
    // When the view model is null, dividerData stays null and that null is still passed to
    // bindView.
    if ((dirtyFlags & 0x7L) != 0) {
          if (viewModel != null) {
            dividerData = viewModel.getDivider();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBinder.bindView(this.nameBackground, dividerData);
    }
  }
}
