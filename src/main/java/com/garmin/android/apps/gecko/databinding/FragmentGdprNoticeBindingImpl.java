/*
 * Keeps the GDPR notice views in step with a GdprNoticeVM. Its state lives in mDirtyFlags, a bit
 * set guarded by this object's lock: bits 0–10 mark individual LiveData fields, bit 11 marks a new
 * view model and bit 12 a full invalidation. Setters and LiveData callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits, re-reads and re-observes each
 * LiveData whose own bit, bit 11 or bit 12 is set, and pushes the values into the views through
 * the UiElementDataBindingAdapters and CommandBindingAdapters helpers.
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
import com.garmin.android.apps.gecko.onboarding.GdprNoticeVM;

public class FragmentGdprNoticeBindingImpl extends FragmentGdprNoticeBinding {

  /**
   * There are no included layouts, so mapBindings has nothing to resolve from other layout files.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the resource ids of the five guidelines to slots 8–12 of the bindings array; these
    // views take no bound values, so they are found by id, while slots 0–7 are found by their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_guideline, 8);
    sViewsWithIds.put(R.id.left_content_guideline, 9);
    sViewsWithIds.put(R.id.right_content_guideline, 10);
    sViewsWithIds.put(R.id.left_guideline, 11);
    sViewsWithIds.put(R.id.right_guideline, 12);
  }

  /**
   * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
   * replaces the value with the single full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentGdprNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's hierarchy into a 13-slot array: slots 0–7 hold the tagged views
    // and slots 8–12 the guidelines listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentGdprNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 is the number of LiveData observation slots, matching localFieldIds 0–10 in onFieldChange
    // and updateLiveDataRegistration. The array index decides which view lands in which field; for
    // example, slot 0 is the root ConstraintLayout passed as fragmentDeviceSelection, and slot 6
    // is cancelButton.
    super(bindingComponent, root, 11
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.view.View) bindings[5]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
    // Clears the tags the views were located by, so they do not stay on the views after binding.
    this.cancelButton.setTag(null);
    this.continueButton.setTag(null);
    this.deviceTitle.setTag(null);
    this.fragmentDeviceSelection.setTag(null);
    this.gdprInfoBody.setTag(null);
    this.gdprInfoTitle.setTag(null);
    this.navBar.setTag(null);
    this.privacyPolicyButton.setTag(null);
    // Tags the root with this binding so that a later lookup on the same view can find it.
    setRootTag(root);
    // Queues the first full bind; the views show nothing from the view model until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them: bit 12 alone is enough, because every mask
      // tested in executeBindings includes 0x1000, so all eleven values are re-read and all bound
      // views rewritten.
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work, including one set by a LiveData callback since the
      // last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 84 is accepted, the same id this class passes to notifyPropertyChanged. Any
    // other id returns false so the caller knows nothing was set. The cast throws
    // ClassCastException if an object that is not a GdprNoticeVM arrives under that id.
    if (84 == variableId) {
      setGdprNoticeVM((GdprNoticeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGdprNoticeVM(@Nullable GdprNoticeVM GdprNoticeVM) {
    // The field is written before the flag is raised, so executeBindings, which reads
    // mGdprNoticeVM after taking the flags, sees the new model.
    this.mGdprNoticeVM = GdprNoticeVM;
    synchronized(this) {
      // Bit 11 (0x800) is part of every field mask, so a new model, or null, makes the next pass
      // re-read all eleven LiveData and move each observer off the old model's LiveData.
      mDirtyFlags |= 0x800L;
    }
    // Notifies property listeners registered for this variable id; this is separate from the view
    // refresh requested next.
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches a change from one of the eleven observed LiveData slots. localFieldId is the slot
    // number that executeBindings gives to updateLiveDataRegistration, so these cases must stay
    // aligned with those calls. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeGdprNoticeVMGdprTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 1 :
        return onChangeGdprNoticeVMContinueButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 2 :
        return onChangeGdprNoticeVMNavBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 3 :
        return onChangeGdprNoticeVMGdprBody((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 4 :
        return onChangeGdprNoticeVMNavBarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 5 :
        return onChangeGdprNoticeVMCancelButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 6 :
        return onChangeGdprNoticeVMPrivacyPolicyButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 7 :
        return onChangeGdprNoticeVMContinueButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 8 :
        return onChangeGdprNoticeVMPrivacyPolicyButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 9 :
        return onChangeGdprNoticeVMCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 10 :
        return onChangeGdprNoticeVMPageBody((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0 only when fieldId is BR._all, meaning the whole value changed; returning true lets
   * the base class schedule a rebind. Each sibling handler below follows the same pattern, owning
   * the bit that matches its slot number.
   */
  private boolean onChangeGdprNoticeVMGdprTitle(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> GdprNoticeVMGdprTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMContinueButton(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> GdprNoticeVMContinueButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMNavBar(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> GdprNoticeVMNavBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMGdprBody(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> GdprNoticeVMGdprBody, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMNavBarTitle(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> GdprNoticeVMNavBarTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Command LiveData get their own bits (5–7), separate from the button bits (1, 8, 9), so a
   * replaced command reattaches a click handler without rewriting the button content.
   */
  private boolean onChangeGdprNoticeVMCancelButtonClickedCommand(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> GdprNoticeVMCancelButtonClickedCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMPrivacyPolicyButtonClickedCommand(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> GdprNoticeVMPrivacyPolicyButtonClickedCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMContinueButtonClickedCommand(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> GdprNoticeVMContinueButtonClickedCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMPrivacyPolicyButton(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> GdprNoticeVMPrivacyPolicyButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMCancelButton(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> GdprNoticeVMCancelButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGdprNoticeVMPageBody(
      androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> GdprNoticeVMPageBody, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock in one step, so a LiveData change that lands while
    // the views are being updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts null; if the view model or one of its LiveData is null, the matching view
    // is handed null by its adapter call.
    com.garmin.android.lib.userinterface.Label gdprNoticeVMNavBarTitleValue = null;
    com.garmin.android.lib.userinterface.VMCommandIntf gdprNoticeVMPrivacyPolicyButtonClickedCommandValue = null;
    com.garmin.android.lib.userinterface.TextButton gdprNoticeVMCancelButtonValue = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> gdprNoticeVMNavBarTitleInt = null;
    com.garmin.android.lib.userinterface.TextButton gdprNoticeVMPrivacyPolicyButtonValue = null;
    com.garmin.android.lib.userinterface.View gdprNoticeVMPageBodyViewUiElementUserinterfaceView = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> gdprNoticeVMPrivacyPolicyButtonClickedCommandInt = null;
    com.garmin.android.lib.userinterface.VMCommandIntf gdprNoticeVMContinueButtonClickedCommandValue = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> gdprNoticeVMGdprBodyInt = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> gdprNoticeVMContinueButtonInt = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> gdprNoticeVMContinueButtonClickedCommandInt = null;
    com.garmin.android.lib.userinterface.Label gdprNoticeVMGdprBodyValue = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> gdprNoticeVMGdprTitleInt = null;
    com.garmin.android.lib.userinterface.Label gdprNoticeVMGdprTitleValue = null;
    com.garmin.android.lib.userinterface.TextButton gdprNoticeVMContinueButtonValue = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> gdprNoticeVMPrivacyPolicyButtonInt = null;
    com.garmin.android.lib.userinterface.VMCommandIntf gdprNoticeVMCancelButtonClickedCommandValue = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> gdprNoticeVMPageBodyInt = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> gdprNoticeVMNavBarInt = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> gdprNoticeVMCancelButtonClickedCommandInt = null;
    androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> gdprNoticeVMCancelButtonInt = null;
    com.garmin.android.lib.userinterface.View gdprNoticeVMNavBarViewUiElementUserinterfaceView = null;
    // Reads the field once, so the whole pass works from one view model even if the setter runs
    // meanwhile.
    com.garmin.android.apps.gecko.onboarding.GdprNoticeVM gdprNoticeVM = mGdprNoticeVM;

    // 0x1fff covers all 13 bits, so this outer test passes whenever any flag was set.
    if ((dirtyFlags & 0x1fffL) != 0) {



        // Each block fires on its own bit, on bit 11 (new model) or on bit 12 (full refresh):
        // 0x1801 is 0x1 | 0x800 | 0x1000. For example, if only gdprTitle posts a value, the flags
        // are 0x1, so this block and the gdprInfoTitle write run while the other ten blocks are
        // skipped.
        if ((dirtyFlags & 0x1801L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.gdprTitle()
          gdprNoticeVMGdprTitleInt = gdprNoticeVM.getGdprTitle();
        }
        // Called even with null: it moves slot 0's observer to the current LiveData, or drops it
        // when there is none, so a replaced view model stops driving these views.
        updateLiveDataRegistration(0, gdprNoticeVMGdprTitleInt);


        // getValue is null while the LiveData holds no value yet; the adapter then receives null.
        if (gdprNoticeVMGdprTitleInt != null) {
          // read GdprNoticeVM.gdprTitle().getValue()
          gdprNoticeVMGdprTitleValue = gdprNoticeVMGdprTitleInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1802L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.continueButton()
          gdprNoticeVMContinueButtonInt = gdprNoticeVM.getContinueButton();
        }
        updateLiveDataRegistration(1, gdprNoticeVMContinueButtonInt);


        if (gdprNoticeVMContinueButtonInt != null) {
          // read GdprNoticeVM.continueButton().getValue()
          gdprNoticeVMContinueButtonValue = gdprNoticeVMContinueButtonInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1804L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.navBar()
          gdprNoticeVMNavBarInt = gdprNoticeVM.getNavBar();
        }
        updateLiveDataRegistration(2, gdprNoticeVMNavBarInt);


        if (gdprNoticeVMNavBarInt != null) {
          // read GdprNoticeVM.navBar().getValue()
          gdprNoticeVMNavBarViewUiElementUserinterfaceView = gdprNoticeVMNavBarInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1808L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.gdprBody()
          gdprNoticeVMGdprBodyInt = gdprNoticeVM.getGdprBody();
        }
        updateLiveDataRegistration(3, gdprNoticeVMGdprBodyInt);


        if (gdprNoticeVMGdprBodyInt != null) {
          // read GdprNoticeVM.gdprBody().getValue()
          gdprNoticeVMGdprBodyValue = gdprNoticeVMGdprBodyInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1810L) != 0) {
        // This label feeds the deviceTitle text view below, not the navBar view.
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.navBarTitle()
          gdprNoticeVMNavBarTitleInt = gdprNoticeVM.navBarTitle();
        }
        updateLiveDataRegistration(4, gdprNoticeVMNavBarTitleInt);


        if (gdprNoticeVMNavBarTitleInt != null) {
          // read GdprNoticeVM.navBarTitle().getValue()
          gdprNoticeVMNavBarTitleValue = gdprNoticeVMNavBarTitleInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1820L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.cancelButtonClickedCommand()
          gdprNoticeVMCancelButtonClickedCommandInt = gdprNoticeVM.cancelButtonClickedCommand();
        }
        updateLiveDataRegistration(5, gdprNoticeVMCancelButtonClickedCommandInt);


        if (gdprNoticeVMCancelButtonClickedCommandInt != null) {
          // read GdprNoticeVM.cancelButtonClickedCommand().getValue()
          gdprNoticeVMCancelButtonClickedCommandValue = gdprNoticeVMCancelButtonClickedCommandInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1840L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.privacyPolicyButtonClickedCommand()
          gdprNoticeVMPrivacyPolicyButtonClickedCommandInt = gdprNoticeVM.privacyPolicyButtonClickedCommand();
        }
        updateLiveDataRegistration(6, gdprNoticeVMPrivacyPolicyButtonClickedCommandInt);


        if (gdprNoticeVMPrivacyPolicyButtonClickedCommandInt != null) {
          // read GdprNoticeVM.privacyPolicyButtonClickedCommand().getValue()
          gdprNoticeVMPrivacyPolicyButtonClickedCommandValue = gdprNoticeVMPrivacyPolicyButtonClickedCommandInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1880L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.continueButtonClickedCommand()
          gdprNoticeVMContinueButtonClickedCommandInt = gdprNoticeVM.continueButtonClickedCommand();
        }
        updateLiveDataRegistration(7, gdprNoticeVMContinueButtonClickedCommandInt);


        if (gdprNoticeVMContinueButtonClickedCommandInt != null) {
          // read GdprNoticeVM.continueButtonClickedCommand().getValue()
          gdprNoticeVMContinueButtonClickedCommandValue = gdprNoticeVMContinueButtonClickedCommandInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1900L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.privacyPolicyButton()
          gdprNoticeVMPrivacyPolicyButtonInt = gdprNoticeVM.getPrivacyPolicyButton();
        }
        updateLiveDataRegistration(8, gdprNoticeVMPrivacyPolicyButtonInt);


        if (gdprNoticeVMPrivacyPolicyButtonInt != null) {
          // read GdprNoticeVM.privacyPolicyButton().getValue()
          gdprNoticeVMPrivacyPolicyButtonValue = gdprNoticeVMPrivacyPolicyButtonInt.getValue();
        }
      }
        if ((dirtyFlags & 0x1a00L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.cancelButton()
          gdprNoticeVMCancelButtonInt = gdprNoticeVM.cancelButton();
        }
        updateLiveDataRegistration(9, gdprNoticeVMCancelButtonInt);


        if (gdprNoticeVMCancelButtonInt != null) {
          // read GdprNoticeVM.cancelButton().getValue()
          gdprNoticeVMCancelButtonValue = gdprNoticeVMCancelButtonInt.getValue();
        }
      }
        // The pageBody element is applied to the root ConstraintLayout rather than to a child
        // view.
        if ((dirtyFlags & 0x1c00L) != 0) {
        if (gdprNoticeVM != null) {
          // read GdprNoticeVM.pageBody()
          gdprNoticeVMPageBodyInt = gdprNoticeVM.getPageBody();
        }
        updateLiveDataRegistration(10, gdprNoticeVMPageBodyInt);


        if (gdprNoticeVMPageBodyInt != null) {
          // read GdprNoticeVM.pageBody().getValue()
          gdprNoticeVMPageBodyViewUiElementUserinterfaceView = gdprNoticeVMPageBodyInt.getValue();
        }
      }
    }
    // The write phase tests the same masks as the read phase, so a view is only touched when its
    // value was read this pass; a value left null because its block was skipped is never written.
    if ((dirtyFlags & 0x1a00L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.cancelButton, gdprNoticeVMCancelButtonValue);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

      // The click command is attached separately from the button content set just above, so each
      // can change on its own.
      com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.cancelButton, gdprNoticeVMCancelButtonClickedCommandValue);
    }
    if ((dirtyFlags & 0x1802L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.continueButton, gdprNoticeVMContinueButtonValue);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

      com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.continueButton, gdprNoticeVMContinueButtonClickedCommandValue);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.deviceTitle, gdprNoticeVMNavBarTitleValue);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.fragmentDeviceSelection, gdprNoticeVMPageBodyViewUiElementUserinterfaceView);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.gdprInfoBody, gdprNoticeVMGdprBodyValue);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.gdprInfoTitle, gdprNoticeVMGdprTitleValue);
    }
    if ((dirtyFlags & 0x1804L) != 0) {

      // navBar is a plain View, so it takes the View element through setView rather than a label
      // or button adapter.
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, gdprNoticeVMNavBarViewUiElementUserinterfaceView);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.privacyPolicyButton, gdprNoticeVMPrivacyPolicyButtonValue);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

      com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.privacyPolicyButton, gdprNoticeVMPrivacyPolicyButtonClickedCommandValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): gdprNoticeVM.gdprTitle
      flag 1 (0x2L): gdprNoticeVM.continueButton
      flag 2 (0x4L): gdprNoticeVM.navBar
      flag 3 (0x8L): gdprNoticeVM.gdprBody
      flag 4 (0x10L): gdprNoticeVM.navBarTitle
      flag 5 (0x20L): gdprNoticeVM.cancelButtonClickedCommand
      flag 6 (0x40L): gdprNoticeVM.privacyPolicyButtonClickedCommand
      flag 7 (0x80L): gdprNoticeVM.continueButtonClickedCommand
      flag 8 (0x100L): gdprNoticeVM.privacyPolicyButton
      flag 9 (0x200L): gdprNoticeVM.cancelButton
      flag 10 (0x400L): gdprNoticeVM.pageBody
      flag 11 (0x800L): gdprNoticeVM
      flag 12 (0x1000L): null
  flag mapping end*/
}
