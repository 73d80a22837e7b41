/*
 * Drives the device-selection screen from a DeviceSelectionViewModel: the nav bar, title, cancel
 * button, background and background image each come from a MutableLiveData on the model and are
 * pushed to the views through the shared UI adapters. Observed fields 0 to 4 set bits 0x1 to 0x10,
 * a new vm sets 0x20 and a full invalidation sets 0x40. executeBindings takes and clears these
 * bits and refreshes only the views whose mask matches. A press of the cancel button goes through
 * one fixed click callback that forwards to the current vm's onCancelPressed.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentDeviceSelectionBindingImpl extends FragmentDeviceSelectionBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three views are found by resource id and placed in slots 5 to 7. The views in slots 0
    // to 4, which receive values in executeBindings, are placed by mapBindings without this map,
    // and only those have their tags cleared below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.deviceList, 5);
    sViewsWithIds.put(R.id.left_guideline, 6);
    sViewsWithIds.put(R.id.right_guideline, 7);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public FragmentDeviceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 matches the observed field ids 0 to 4 handled in onFieldChange; the eight-slot array from
    // mapBindings is cast slot by slot into the base constructor's order.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
    this.backgroundImage.setTag(null);
    this.cancelButton.setTag(null);
    this.deviceTitle.setTag(null);
    this.fragmentDeviceSelection.setTag(null);
    this.navBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes 0x40, so this refreshes all views and also attaches
      // the click listener, which is gated on 0x40 alone.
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
    boolean variableSet = true;
    // Id 99 is the one setVm reports. Other ids return false, and a value of another type under 99
    // throws ClassCastException in the cast.
    if (99 == variableId) {
      setVm((com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 is in every field mask, so a new vm, or null, causes all five LiveData to be fetched
      // again. The click listener is not rebound, since it reads mVm at click time.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case must match the index given to updateLiveDataRegistration: 0 navBar, 1 title, 2
    // cancelButton, 3 background, 4 backgroundImage.
    switch (localFieldId) {
      case 0 :
        return onChangeVmNavBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 1 :
        return onChangeVmTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 2 :
        return onChangeVmCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 3 :
        return onChangeVmBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 4 :
        return onChangeVmBackgroundImage((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNavBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmNavBar, int fieldId) {
    // Only a whole-value change (BR._all) counts: it sets the field's bit and returns true so the
    // base class schedules a rebind. The four handlers below repeat this with bits 0x2 to 0x10.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCancelButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VmCancelButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBackgroundImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> VmBackgroundImage, int fieldId) {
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
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass starts
      // another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garmin.android.lib.userinterface.ImageView vmBackgroundImageGetValue = null;
    com.garmin.android.lib.userinterface.TextButton vmCancelButtonGetValue = null;
    com.garmin.android.lib.userinterface.View vmNavBarGetValue = null;
    com.garmin.android.lib.userinterface.View vmBackgroundGetValue = null;
    com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> vmNavBar = null;
    com.garmin.android.lib.userinterface.Label vmTitleGetValue = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> vmCancelButton = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmTitle = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> vmBackgroundImage = null;

    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

          if (vm != null) {
            // read vm.navBar
            vmNavBar = vm.getNavBar();
          }
          // Moves the observer to the LiveData of the current vm, or removes it when there is
          // none, so later changes keep arriving under field 0.
          updateLiveDataRegistration(0, vmNavBar);


          if (vmNavBar != null) {
            // read vm.navBar.getValue()
            vmNavBarGetValue = vmNavBar.getValue();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (vm != null) {
            // read vm.title
            vmTitle = vm.getTitle();
          }
          updateLiveDataRegistration(1, vmTitle);


          if (vmTitle != null) {
            // read vm.title.getValue()
            vmTitleGetValue = vmTitle.getValue();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (vm != null) {
            // read vm.cancelButton
            vmCancelButton = vm.getCancelButton();
          }
          updateLiveDataRegistration(2, vmCancelButton);


          if (vmCancelButton != null) {
            // read vm.cancelButton.getValue()
            vmCancelButtonGetValue = vmCancelButton.getValue();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (vm != null) {
            // read vm.background
            vmBackground = vm.getBackground();
          }
          updateLiveDataRegistration(3, vmBackground);


          if (vmBackground != null) {
            // read vm.background.getValue()
            vmBackgroundGetValue = vmBackground.getValue();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (vm != null) {
            // read vm.backgroundImage
            vmBackgroundImage = vm.getBackgroundImage();
          }
          updateLiveDataRegistration(4, vmBackgroundImage);


          if (vmBackgroundImage != null) {
            // read vm.backgroundImage.getValue()
            vmBackgroundImageGetValue = vmBackgroundImage.getValue();
          }
      }
    }
    // For example, after setVm only 0x20 is set: all five adapters run, but the click listener
    // gated on 0x40 is not set again. After invalidateAll, every block runs.
    if ((dirtyFlags & 0x70L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.backgroundImage, vmBackgroundImageGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.cancelButton, vmCancelButtonGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      this.cancelButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.deviceTitle, vmTitleGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.fragmentDeviceSelection, vmBackgroundGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, vmNavBarGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // mVm is read once into a local, so a concurrent setVm cannot make it null between the check
    // and the call. With no vm set, the click does nothing, and sourceId is never consulted
    // because there is only one callback.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {





      vm.onCancelPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
