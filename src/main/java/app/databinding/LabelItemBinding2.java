/*
 * Binds one text view to the display name of an ItemViewModel. The view model is observed in slot
 * 0, and onStateChanged turns a whole-object change or property 199 into a dirty bit, while
 * setViewModel and invalidateAll set their own bits. executeBindings takes the bits, and since
 * mask 0x7 covers all three, any of them leads to a fresh getDisplayName call and a rebind of
 * displayNameView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.items.ItemViewModel;
import com.garmin.android.lib.userinterface.Label;

public class LabelItemBinding2 extends SingleTextBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no views mapped by id, mapBindings fills only the two tagged slots.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits are set until the constructor's invalidateAll sets 0x4.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final RelativeLayout rootLayout;


  /**
   * @param bindingComponent the binding component
   * @param root The root view of the inflated layout
   */
  public LabelItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   *
   * @param bindingComponent DataBindingComponent
   * @param root The root view of the inflated layout
   * @param bindings the views found by mapBindings:
   *                 bindings[0] as RelativeLayout
   *                 bindings[1] as TextView
   */
  private LabelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (TextView) bindings[1]);
    // The root layout is kept here; the base class holds only the text view.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.displayNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, holding the view model from setViewModel.
    switch (localFieldId) {
      case 0 :
        return onStateChanged((ItemViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onStateChanged(ItemViewModel viewModel, int fieldId) {
    // Id 0 is a whole-object change and 199 the one property that leads to a rebind; any other id
    // returns false.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      case 199: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 142 matches the id passed to notifyPropertyChanged in setViewModel.
    if (142 == variableId) {
      setViewModel((ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemViewModel viewModel) {
    // Registering in slot 0 routes later changes of this object to onStateChanged; null stops
    // observing the previous one.
    updateRegistration(0, viewModel);
    this.mItemViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    Label displayName = null;
    // take the pending flags and clear them
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ItemViewModel viewModel = mItemViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // With a null view model displayName stays null and is still passed to bindLabel.
          displayName = viewModel.getDisplayName();
        }
      }
    }


    if ((dirtyFlags & 0x7L) != 0) {
      ViewBinder.bindLabel(this.displayNameView, displayName);
    }
  }
}
