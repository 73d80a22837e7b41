/*
 * Implements the navigation confirmation binding as a holder of view references only. Its ten-slot
 * array fills nine slots by id and the root slot by tag. It observes no values and binds no
 * variables, so its binding pass only clears the dirty flag. Callers read the public view fields
 * and update them directly.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNavigationConfirmationBindingImpl extends DialogNavigationConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 9; slot 0, the root RelativeLayout, is found by its binding tag instead.
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_parent_layout, 1);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_close, 2);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_location_title, 3);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_location_label_name, 4);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_map_view_layout, 5);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_map_view, 6);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_hint_title, 7);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_hint_label, 8);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.navigation_confirmation_progress, 9);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogNavigationConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns ten slots, one for each view listed here plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogNavigationConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 0 means no LiveData or observable slots, so onFieldChange never receives a
    // slot to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.gms.maps.MapView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[9]
        );
    // The root is kept privately, since the base class exposes no field for it; its binding tag is
    // then cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only makes hasPendingBindings report true until the next pass clears
        // it.
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the whole pass, because no view here takes a bound value.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
