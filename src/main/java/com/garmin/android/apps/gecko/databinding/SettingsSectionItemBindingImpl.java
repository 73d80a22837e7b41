/*
 * Turns a settings row item into view state: the item's title goes into the inner TextView, and
 * its section visibility sets that TextView's visibility. Setting the item registers it as
 * observed, so later property changes reach onFieldChange, which records them as bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. The callback is stored but never
 * read while binding.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

public class SettingsSectionItemBindingImpl extends SettingsSectionItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView mboundView1;

  public SettingsSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views: index 0 is the root FrameLayout and index 1 is the TextView.
    // No ids need mapping, so both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SettingsSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, and the row item uses it at index 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Clearing the tags removes the layout markers used to find the views, and setRootTag links
    // the root view to this binding; invalidateAll then schedules the first full bind.
    this.mboundView1.setTag(null);
    this.sectionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask executeBindings tests, so the next pass reads and applies both
      // title and visibility even when no item is set.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown variable ids leave the binding untouched and return false, telling the caller the
    // variable does not belong to this layout.
    boolean variableSet = true;
    // 109: rowItem, 136: callback
    if (109 == variableId) {
      setRowItem((com.garmin.android.lib.userinterface.settings.SettingsBindableItem) variable);
    }
    else if (136 == variableId) {
      setCallback((com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowItem(@Nullable com.garmin.android.lib.userinterface.settings.SettingsBindableItem RowItem) {
    // Moves observation in slot 0 to the new item, which may be null.
    updateRegistration(0, RowItem);
    this.mRowItem = RowItem;
    synchronized(this) {
      // Bit 0x1 alone refreshes both views, because every mask in executeBindings includes it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf Callback) {
    // Only stored: no dirty bit, notification or rebind follows, because executeBindings never
    // reads the callback.
    this.mCallback = Callback;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRowItem((com.garmin.android.lib.userinterface.settings.SettingsBindableItem) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class to schedule a rebind. A property id not listed leaves the
   * flags alone and returns false.
   */
  private boolean onChangeRowItem(com.garmin.android.lib.userinterface.settings.SettingsBindableItem RowItem, int fieldId) {
    // 0: whole item, 4: title, 9: sectionVisibility
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together inside the lock means a change arriving while views
      // are updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowItemTitle = null;
    com.garmin.android.lib.userinterface.settings.SettingsBindableItem rowItem = mRowItem;
    // With a null item the title stays null, so the text is cleared, and visibility stays 0, which
    // is View.VISIBLE.
    int rowItemSectionVisibility = 0;

    // Worked example: a title change alone leaves flags at 0x4. 0x4 & 0x15 is nonzero, so the
    // title is read and set; 0x4 & 0x19 is zero, so visibility is neither read nor applied.
    if ((dirtyFlags & 0x1dL) != 0) {

        if ((dirtyFlags & 0x15L) != 0) {
            if (rowItem != null) {
              // read rowItem.title
              rowItemTitle = rowItem.getTitle();
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            if (rowItem != null) {
              // read rowItem.sectionVisibility
              rowItemSectionVisibility = rowItem.getSectionVisibility();
            }
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowItemTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.mboundView1.setVisibility(rowItemSectionVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rowItem
      flag 2 (0x4L): rowItem.title
      flag 3 (0x8L): rowItem.sectionVisibility
      flag 4 (0x10L): null
    flag mapping end*/
}
