/*
 * Binds the camera-selection screen, whose root FrameLayout includes the
 * camera_selection_button_list layout. The only variable is a VideoEditCameraSelectionVM, and the
 * only value passed on is its cameraSelectionVM(), which goes to the included binding. No LiveData
 * is observed here, so the child is refreshed only when the view model is set or everything is
 * invalidated. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to the child.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.CameraSelectionVM;
import com.garmin.android.apps.gecko.media.VideoEditCameraSelectionVM;

public class FragmentVideoEditCameraSelectionBindingImpl extends FragmentVideoEditCameraSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root at index 0 includes one layout, placed at index 1 of the mapped bindings array; the
    // size 2 matches the mapBindings call below.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"camera_selection_button_list"},
        new int[] {1},
        new int[] {R.layout.camera_selection_button_list});
    sViewsWithIds = null;
  }

  @NonNull
  private final CameraSelectionButtonListBinding mboundView0;

  public FragmentVideoEditCameraSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentVideoEditCameraSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: this binding registers no LiveData of its own.
    super(bindingComponent, root, 0
    , (FrameLayout) bindings[0]
    );
    this.cameraSelectionButtonsLayoutContainer.setTag(null);
    this.mboundView0 = (CameraSelectionButtonListBinding) bindings[1];
    // Registers the child as contained, so its rebind requests are routed through this binding.
    setContainedBinding(this.mboundView0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child holds the buttons, so it is invalidated too, and hasPendingBindings reports its
    // pending work as well.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 86 is the binding id of the "videoEditCameraSelectionVM" variable
    if (86 == variableId) {
      setVideoEditCameraSelectionVM((VideoEditCameraSelectionVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoEditCameraSelectionVM(
      @Nullable VideoEditCameraSelectionVM VideoEditCameraSelectionVM) {
    this.mVideoEditCameraSelectionVM = VideoEditCameraSelectionVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData bound inside the included layout follows the same lifecycle as
    // this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // read vm
    VideoEditCameraSelectionVM vm = mVideoEditCameraSelectionVM;
    // read vm.cameraSelectionVM
    CameraSelectionVM vmCameraSelectionVM = null;
    // 0x3 is the view-model bit 0x1 plus the full-invalidate bit 0x2; with no view model, the
    // child receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        vmCameraSelectionVM = vm.cameraSelectionVM();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setCameraSelectionVM(vmCameraSelectionVM);
    }
    // Runs the child's pending bindings at once, so the new cameraSelectionVM shows in this same
    // pass.
    ViewDataBinding.executeBindingsOn(mboundView0);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): videoEditCameraSelectionVM
      flag 1 (0x2L): null
  flag mapping end*/
}
