package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for vehicle. The layout binds no variables and observes nothing, so a binding pass has
 * nothing to update; the binding only links the inflated root to itself.
 */
public class VehicleBinding extends ViewDataBinding {
  private long mDirtyFlags = -1;

  public VehicleBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
