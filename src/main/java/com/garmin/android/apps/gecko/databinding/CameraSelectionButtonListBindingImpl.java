/*
 * Keeps the camera selection button list in step with a CameraSelectionVM by watching five of its
 * LiveData values and rewriting views only for the values that changed. Each change sets one bit
 * in mDirtyFlags. The setter and invalidateAll set whole-model bits, while onFieldChange sets the
 * bit for the LiveData slot that fired. executeBindings takes and clears the bits under a lock,
 * re-reads and re-registers each LiveData whose mask is hit, and then passes the values to
 * UiElementDataBindingAdapters or sets visibility. The model, both button lists, the background
 * and the title label are all driven from that single pass.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.main.CameraSelectionVM;

public class CameraSelectionButtonListBindingImpl extends CameraSelectionButtonListBinding {

  /**
   * The layout includes no other binding layouts, so mapBindings has nothing to nest.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slot indices for views that are found by id rather than by a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 8 are filled by id; slots 0 to 4 are the bound views, which mapBindings finds
    // through their layout tags.
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 5);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 6);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.button_lists_container, 7);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.button_list_horizontal_scrollview, 8);
  }

  public CameraSelectionButtonListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a nine-slot array, indexed as laid out
    // in sViewsWithIds and the tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CameraSelectionButtonListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 reserves observer slots 0 to 4, one for each LiveData that onFieldChange dispatches
    // on; the casts follow the base constructor's parameter order.
    super(bindingComponent, root, 5
        , (android.widget.HorizontalScrollView) bindings[8]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags on the five tag-located views once they are mapped, leaving their
    // view tags free for other use.
    this.buttonListScrollview.setTag(null);
    this.cameraSelectionButtonsLayout.setTag(null);
    this.equalWeightButtonList.setTag(null);
    this.scrollableButtonList.setTag(null);
    this.titleLabel.setTag(null);
    // Records this binding on the root view, so a later bind call on the same view can find it.
    setRootTag(root);
    // Forces a first full binding pass so the views reflect whatever model is present, even if
    // none has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 belongs to no single value, but every mask in executeBindings includes it, so
        // it makes all four groups rebind.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one that arrives while a pass is running, means views are out of
      // date.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 83 is the variable id of cameraSelectionVM
    if (83 == variableId) {
      setCameraSelectionVM((CameraSelectionVM) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCameraSelectionVM(@Nullable CameraSelectionVM CameraSelectionVM) {
    // Stores the model before raising the flag, so the scheduled pass reads the new instance.
    this.mCameraSelectionVM = CameraSelectionVM;
    synchronized(this) {
      // Bit 0x20 is in every mask in executeBindings, so replacing the model re-reads and
      // re-registers all five LiveData values.
      mDirtyFlags |= 0x20L;
    }
    // Tells property listeners on this binding that its cameraSelectionVM variable changed, using
    // the same id as setVariable.
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration, so slot 0 is
    // cameraButtons, 1 the click command, 2 backgroundView, 3 scrollableVisible and 4 titleLabel.
    switch (localFieldId) {
      case 0 :
        return onChangeCameraSelectionVMCameraButtons((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton>>) object, fieldId);
      case 1 :
        return onChangeCameraSelectionVMCameraButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMInt32CommandIntf>) object, fieldId);
      case 2 :
        return onChangeCameraSelectionVMBackgroundView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 3 :
        return onChangeCameraSelectionVMScrollableVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeCameraSelectionVMTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeCameraSelectionVMCameraButtons(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton>> CameraSelectionVMCameraButtons, int fieldId) {
    // LiveData changes arrive as BR._all; any other field id is ignored and the method returns
    // false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCameraSelectionVMCameraButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMInt32CommandIntf> CameraSelectionVMCameraButtonClickedCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCameraSelectionVMBackgroundView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CameraSelectionVMBackgroundView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCameraSelectionVMScrollableVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraSelectionVMScrollableVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCameraSelectionVMTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSelectionVMTitleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that lands during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton>> cameraSelectionVMCameraButtons = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> cameraSelectionVMBackgroundView = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSelectionVMTitleLabel = null;
    java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton> cameraSelectionVMCameraButtonsGetValue = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMInt32CommandIntf> cameraSelectionVMCameraButtonClickedCommand = null;
    com.garmin.android.lib.userinterface.VMInt32CommandIntf cameraSelectionVMCameraButtonClickedCommandGetValue = null;
    com.garmin.android.lib.userinterface.View cameraSelectionVMBackgroundViewGetValue = null;
    int cameraSelectionVMScrollableVisibleViewGONE = 0;
    int cameraSelectionVMScrollableVisibleViewVISIBLE = 0;
    com.garmin.android.lib.userinterface.Label cameraSelectionVMTitleLabelGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> cameraSelectionVMScrollableVisible = null;
    java.lang.Boolean cameraSelectionVMScrollableVisibleGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxCameraSelectionVMScrollableVisibleGetValue = false;

    // Reading the field once keeps every access in this pass on the same model, even if the setter
    // runs meanwhile.
    CameraSelectionVM cameraSelectionVM = mCameraSelectionVM;

    // 0x7f covers bits 0 to 6; with none of them set there is nothing to read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x63 is cameraButtons (0x1), the click command (0x2), the model (0x20) and invalidate-all
      // (0x40); both values feed the same adapters, so they are read together.
      if ((dirtyFlags & 0x63L) != 0) {

            if (cameraSelectionVM != null) {
              // read CameraSelectionVM.cameraButtons
              cameraSelectionVMCameraButtons = cameraSelectionVM.cameraButtons();
              // read CameraSelectionVM.cameraButtonClickedCommand
              cameraSelectionVMCameraButtonClickedCommand = cameraSelectionVM.cameraButtonClickedCommand();
            }
            // Moves the observer for each slot to the current LiveData; a null model passes null,
            // so the slot watches nothing.
            updateLiveDataRegistration(0, cameraSelectionVMCameraButtons);
            updateLiveDataRegistration(1, cameraSelectionVMCameraButtonClickedCommand);


            // A missing LiveData leaves the value null, and the adapters then receive null buttons
            // or a null command.
            if (cameraSelectionVMCameraButtons != null) {
              // read CameraSelectionVM.cameraButtons.getValue()
              cameraSelectionVMCameraButtonsGetValue = cameraSelectionVMCameraButtons.getValue();
            }
            if (cameraSelectionVMCameraButtonClickedCommand != null) {
              // read CameraSelectionVM.cameraButtonClickedCommand.getValue()
              cameraSelectionVMCameraButtonClickedCommandGetValue = cameraSelectionVMCameraButtonClickedCommand.getValue();
            }
      }
      // 0x64 is backgroundView plus the model and invalidate-all bits.
      if ((dirtyFlags & 0x64L) != 0) {

            if (cameraSelectionVM != null) {
              // read CameraSelectionVM.backgroundView
              cameraSelectionVMBackgroundView = cameraSelectionVM.backgroundView();
            }
            updateLiveDataRegistration(2, cameraSelectionVMBackgroundView);


            if (cameraSelectionVMBackgroundView != null) {
              // read CameraSelectionVM.backgroundView.getValue()
              cameraSelectionVMBackgroundViewGetValue = cameraSelectionVMBackgroundView.getValue();
            }
      }
      // 0x68 is scrollableVisible plus the model and invalidate-all bits.
      if ((dirtyFlags & 0x68L) != 0) {

            if (cameraSelectionVM != null) {
              // read CameraSelectionVM.scrollableVisible
              cameraSelectionVMScrollableVisible = cameraSelectionVM.scrollableVisible();
            }
            updateLiveDataRegistration(3, cameraSelectionVMScrollableVisible);


            if (cameraSelectionVMScrollableVisible != null) {
              // read CameraSelectionVM.scrollableVisible.getValue()
              cameraSelectionVMScrollableVisibleGetValue = cameraSelectionVMScrollableVisible.getValue();
            }


            // read safeUnbox(CameraSelectionVM.scrollableVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxCameraSelectionVMScrollableVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cameraSelectionVMScrollableVisibleGetValue);
        if((dirtyFlags & 0x68L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxCameraSelectionVMScrollableVisibleGetValue) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(CameraSelectionVM.scrollableVisible.getValue()) ? View.GONE : View.VISIBLE
            cameraSelectionVMScrollableVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCameraSelectionVMScrollableVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(CameraSelectionVM.scrollableVisible.getValue()) ? View.VISIBLE : View.GONE
            cameraSelectionVMScrollableVisibleViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCameraSelectionVMScrollableVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x70 is titleLabel plus the model and invalidate-all bits; a lone titleLabel change sets
      // 0x10, so only this group and the label update run.
      if ((dirtyFlags & 0x70L) != 0) {

            if (cameraSelectionVM != null) {
              // read CameraSelectionVM.titleLabel
              cameraSelectionVMTitleLabel = cameraSelectionVM.titleLabel();
            }
            updateLiveDataRegistration(4, cameraSelectionVMTitleLabel);


            if (cameraSelectionVMTitleLabel != null) {
              // read CameraSelectionVM.titleLabel.getValue()
              cameraSelectionVMTitleLabelGetValue = cameraSelectionVMTitleLabel.getValue();
            }
      }
    }

    // The two visibilities are always computed together, so one list is shown and the other
    // hidden.
    if ((dirtyFlags & 0x68L) != 0) {

      this.buttonListScrollview.setVisibility(cameraSelectionVMScrollableVisibleViewVISIBLE);
      this.equalWeightButtonList.setVisibility(cameraSelectionVMScrollableVisibleViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // Hands the model's background view to the adapter for the root ConstraintLayout.
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.cameraSelectionButtonsLayout, cameraSelectionVMBackgroundViewGetValue);
    }
    if ((dirtyFlags & 0x63L) != 0) {

      // Both lists are filled from the same buttons and command; visibility decides which one the
      // user sees.
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setEqualWeightIconButtonList(this.equalWeightButtonList, cameraSelectionVMCameraButtonsGetValue, cameraSelectionVMCameraButtonClickedCommandGetValue);
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setScrollableIconButtonList(this.scrollableButtonList, cameraSelectionVMCameraButtonsGetValue, cameraSelectionVMCameraButtonClickedCommandGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The label adapter receives null when no model or title LiveData is present.
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.titleLabel, cameraSelectionVMTitleLabelGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cameraSelectionVM.cameraButtons
      flag 1 (0x2L): cameraSelectionVM.cameraButtonClickedCommand
      flag 2 (0x4L): cameraSelectionVM.backgroundView
      flag 3 (0x8L): cameraSelectionVM.scrollableVisible
      flag 4 (0x10L): cameraSelectionVM.titleLabel
      flag 5 (0x20L): cameraSelectionVM
      flag 6 (0x40L): null
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(cameraSelectionVM.scrollableVisible.getValue()) ? View.GONE : View.VISIBLE
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(cameraSelectionVM.scrollableVisible.getValue()) ? View.GONE : View.VISIBLE
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(cameraSelectionVM.scrollableVisible.getValue()) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(cameraSelectionVM.scrollableVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
