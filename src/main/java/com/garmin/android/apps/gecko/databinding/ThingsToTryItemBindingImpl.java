/*
 * Keeps the things-to-try row in step with a ThingsToTryItemBinder. The binder's background view,
 * icon, label, divider view and divider visibility are pushed into the layout through the
 * UI-element binding adapters. The binder is observed through slot 0, so each property change sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings swaps those bits out under the
 * lock, reads only the properties whose bits are set and applies each one to its view. A new
 * binder, or invalidateAll, sets a bit that every mask contains, which forces all five reads and
 * updates.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class ThingsToTryItemBindingImpl extends ThingsToTryItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The four guidelines have ids but no bound data, so they are found by id and placed at
    // indices 4 to 7 of the bindings array; the bound views fill indices 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bumper, 4);
    sViewsWithIds.put(R.id.bottom_bumper, 5);
    sViewsWithIds.put(R.id.left_bumper, 6);
    sViewsWithIds.put(R.id.right_bumper, 7);
  }

  public ThingsToTryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the four bound views plus the four guidelines listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ThingsToTryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the array order: the bottom, left and
    // right guidelines come from slots 5, 6 and 7, and the top guideline from slot 4.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
    // Only the four bound views carry layout tags to clear; the guidelines were located by id.
    this.thingToTryDivider.setTag(null);
    this.thingToTryIcon.setTag(null);
    this.thingToTryText.setTag(null);
    this.thingsToTryItemParentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is in every mask tested in executeBindings, so the first pass after this call
      // refreshes all five properties.
      mDirtyFlags = 0x40L;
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
    // Returns false for any id other than the binder's and leaves state unchanged.
    boolean variableSet = true;
    // 131: thingsToTryItem
    if (131 == variableId) {
      setThingsToTryItem((com.garmin.android.apps.gecko.dashboard.ThingsToTryItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThingsToTryItem(@Nullable com.garmin.android.apps.gecko.dashboard.ThingsToTryItemBinder ThingsToTryItem) {
    // Slot 0 is the only observed slot the constructor reserves, and the new binder, possibly
    // null, takes it over.
    updateRegistration(0, ThingsToTryItem);
    this.mThingsToTryItem = ThingsToTryItem;
    synchronized(this) {
      // Bit 0x1 is in every property mask, so a new binder refreshes every bound view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeThingsToTryItem((com.garmin.android.apps.gecko.dashboard.ThingsToTryItemBinder) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognised property id sets only its own bit, so the next pass touches one view.
   * Unrecognised ids return false and schedule nothing.
   */
  private boolean onChangeThingsToTryItem(com.garmin.android.apps.gecko.dashboard.ThingsToTryItemBinder ThingsToTryItem, int fieldId) {
    // 0: whole item, 122: backgroundView, 1: icon, 126: label,
    // 61: dividerViewVisibility, 55: dividerView
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 122) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 126) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 61) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 55) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the clear happen together under the lock, so a change landing during the
      // pass is kept for the next one.
      mDirtyFlags = 0;
    }
    // A null binder leaves every value null or 0: the adapters then receive nulls, and the divider
    // visibility becomes 0, which is View.VISIBLE.
    com.garmin.android.apps.gecko.dashboard.ThingsToTryItemBinder thingsToTryItem = mThingsToTryItem;
    com.garmin.android.lib.userinterface.Label thingToTryTextLabel = null;
    com.garmin.android.lib.userinterface.View thingToTryDividerDividerView = null;
    int thingToTryDividerVisibility = 0;
    com.garmin.android.lib.userinterface.View thingsToTryItemParentLayoutBackgroundView = null;
    com.garmin.android.lib.userinterface.ImageView thingToTryIconIcon = null;

    // 0x7f is the union of all seven bits, so this guard skips the reads only when nothing is
    // dirty.
    if ((dirtyFlags & 0x7fL) != 0) {

        // Each mask is the property's own bit plus 0x1 and 0x40; dividerView owns 0x20, which
        // gives 0x61.
        if ((dirtyFlags & 0x61L) != 0) {
            if (thingsToTryItem != null) {
              // read thingsToTryItem.dividerView
              thingToTryDividerDividerView = thingsToTryItem.getDividerView();
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            if (thingsToTryItem != null) {
              // read thingsToTryItem.label
              thingToTryTextLabel = thingsToTryItem.getLabel();
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {
            if (thingsToTryItem != null) {
              // read thingsToTryItem.backgroundView
              thingsToTryItemParentLayoutBackgroundView = thingsToTryItem.getBackgroundView();
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            if (thingsToTryItem != null) {
              // read thingsToTryItem.dividerViewVisibility
              thingToTryDividerVisibility = thingsToTryItem.getDividerViewVisibility();
            }
        }

        // Worked example: an icon change alone sets 0x4. 0x4 & 0x45 is nonzero, so only getIcon is
        // called and setImageView runs, while every other mask yields zero.
        if ((dirtyFlags & 0x45L) != 0) {
            if (thingsToTryItem != null) {
              // read thingsToTryItem.icon
              thingToTryIconIcon = thingsToTryItem.getIcon();
            }
        }
    }
    // The divider is updated twice, once for visibility and once for its view, and each update has
    // its own mask so one can change without the other.
    if ((dirtyFlags & 0x51L) != 0) {
      this.thingToTryDivider.setVisibility(thingToTryDividerVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.thingToTryDivider, thingToTryDividerDividerView);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.thingToTryIcon, thingToTryIconIcon);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingToTryText, thingToTryTextLabel);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.thingsToTryItemParentLayout, thingsToTryItemParentLayoutBackgroundView);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): thingsToTryItem
      flag 1 (0x2L): thingsToTryItem.backgroundView
      flag 2 (0x4L): thingsToTryItem.icon
      flag 3 (0x8L): thingsToTryItem.label
      flag 4 (0x10L): thingsToTryItem.dividerViewVisibility
      flag 5 (0x20L): thingsToTryItem.dividerView
      flag 6 (0x40L): null
    flag mapping end*/
}
