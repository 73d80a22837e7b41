/*
 * Binds a camera-setup screen's views to two view models: each of 29 LiveData properties of the
 * camera VM drives one view attribute, visibility or click command, and the second VM is handed to
 * the binding of an included disclaimer layout. Setters, LiveData change callbacks and
 * invalidateAll only set bits in the shared mDirtyFlags mask under the instance lock and then ask
 * for a rebind. executeBindings later takes and clears that mask, re-reads only the LiveData whose
 * own bit, whole-VM bit or invalidate-all bit is set, re-registers their observers, and pushes the
 * values to the views through adapter methods. Bits 0–28 double as the local field ids used by
 * onFieldChange and updateLiveDataRegistration, so those numbers must stay in step.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Holds no view fields of its own beyond the included disclaimer binding; the view references it
 * sets come from the superclass, filled through the long super call in the private constructor.
 */
public class FragmentCameraSetupBindingImpl extends FragmentCameraSetupBinding {

    /**
     * Describes which slots of the bindings array hold included layouts, so mapBindings knows to
     * inflate a child binding instead of storing a plain view there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry an id but no binding expression,
     * so mapBindings can still place them in the array and the superclass can hold a reference to
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 34 must equal the count passed to mapBindings in the public constructor
        // and must exceed the highest slot used below, 33; a smaller value would leave the
        // guideline slots out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 18, the FrameLayout later cast as the disclaimer container, includes
        // disclaimer_layout, and that child's binding is stored in slot 25, which the constructor
        // then casts to DisclaimerLayoutBinding.
        sIncludes.setIncludes(18, 
            new String[] {"disclaimer_layout"},
            new int[] {25},
            new int[] {R.layout.disclaimer_layout});
        // Slots 26 to 33 follow the 26 bound slots (0 to 25), so every slot from 0 to 33 is used
        // exactly once between the tagged views, the include and these id-only views.
        sViewsWithIds = new SparseIntArray();
        // Spacers and guidelines found here go only into the superclass fields; no code in this
        // class binds data to them, so their slot numbers only need to match the casts in the
        // super call.
        sViewsWithIds.put(R.id.start_spacer, 26);
        sViewsWithIds.put(R.id.end_spacer, 27);
        sViewsWithIds.put(R.id.page_body_layout, 28);
        sViewsWithIds.put(R.id.body_start_spacer, 29);
        sViewsWithIds.put(R.id.body_end_spacer, 30);
        // asr_options_list lands in slot 31 and reaches the superclass as a RecyclerView; this
        // class never sets an adapter or data on it, so whatever fills that list lives outside
        // this binding.
        sViewsWithIds.put(R.id.asr_options_list, 31);
        sViewsWithIds.put(R.id.left_guideline, 32);
        sViewsWithIds.put(R.id.right_guideline, 33);
    }
    /**
     * Binding of the included disclaimer layout, taken from slot 25 of the bindings array; this
     * class forwards invalidation, lifecycle owner, pending-binding checks, its VM and its
     * execution to it.
     */
    @NonNull
    private final com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding mboundView25;

    /**
     * Entry point used when inflating or binding an existing root view: it builds the bindings
     * array from the view tree, then delegates to the private constructor that casts each slot.
     */
    public FragmentCameraSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root, using the tags and the two static tables to
        // fill a 34-slot array; the include in slot 18 yields a child binding object in slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to its view type, clears the binding tags, attaches the included binding
     * and finally marks everything dirty so the first executeBindings binds all views.
     */
    private FragmentCameraSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 29 is the number of observable local fields, matching ids 0 to 28 in onFieldChange
        // and in the updateLiveDataRegistration calls; the casts follow the parameter order of the
        // superclass constructor, not slot order, so each index says which array slot feeds that
        // parameter.
        super(bindingComponent, root, 29
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageButton) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.garmin.android.lib.video.livepreview.StreamView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so the
        // tag is free for other uses; views bound only through an id (slots 26 to 33) are not
        // touched here.
        this.activeLensLabel.setTag(null);
        this.activeLensLabelBackground.setTag(null);
        this.asrBackground.setTag(null);
        this.asrOptionsLabel.setTag(null);
        this.backButton.setTag(null);
        this.cameraSetupParent.setTag(null);
        this.connectingIcon.setTag(null);
        this.disclaimerLayoutContainer.setTag(null);
        this.friendlyNameButton.setTag(null);
        this.friendlyNameLabel.setTag(null);
        this.friendlyNameLayout.setTag(null);
        this.infoFlatButton.setTag(null);
        this.infoLabel1.setTag(null);
        this.infoLabel2.setTag(null);
        this.infoProgress.setTag(null);
        this.infoRaisedButton.setTag(null);
        this.livePreviewOverlayImage.setTag(null);
        this.livePreviewOverlayLabel.setTag(null);
        this.livePreviewStreamview.setTag(null);
        this.loadingProgress.setTag(null);
        // Must happen before setContainedBinding and before invalidateAll, since invalidateAll
        // calls mboundView25.invalidateAll and would fail on an unassigned field.
        this.mboundView25 = (com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding) bindings[25];
        // Registering the child as contained ties it to this binding, so it takes part in this
        // binding's lifecycle instead of being treated as independent.
        setContainedBinding(this.mboundView25);
        this.navBar.setTag(null);
        this.nextButton.setTag(null);
        this.pageTitle.setTag(null);
        this.pageTopBackground.setTag(null);
        this.promptlyDeleteMessage.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate-all bit
        // and schedules the first bind, which re-reads every VM property and passes the disclaimer
        // VM down.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 31 alone is enough because every mask tested in executeBindings
     * includes 0x80000000, so all 29 property blocks and the disclaimer block run on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any bits already pending are dropped, which loses
                // nothing because bit 31 selects a superset of them; the extra indentation is
                // cosmetic.
                mDirtyFlags = 0x80000000L;
        }
        // The child is invalidated as well, so after the parent's executeBindings calls
        // executeBindingsOn(mboundView25) the disclaimer layout also rebinds fully.
        mboundView25.invalidateAll();
        // Called outside the synchronized block, so the lock is held only for the flag write and
        // not while scheduling.
        requestRebind();
    }

    /**
     * Reports true when this binding or the included disclaimer binding still has dirty bits, so
     * callers waiting for a settled layout see work pending in either one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including a lone bit 30 from setDisclaimerVM, which
            // executeBindings handles only by passing the VM to the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing this lock, so the child's answer is read without holding the
        // parent's monitor.
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by numeric id: 101 routes to the camera VM and
     * 90 to the disclaimer VM; the cast throws ClassCastException if the object is of the wrong
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must equal the values passed to notifyPropertyChanged in the matching typed
        // setters, 101 in setCameraSetupVM and 90 in setDisclaimerVM.
        if (101 == variableId) {
            setCameraSetupVM((com.garmin.android.apps.gecko.onboarding.CameraSetupVM) variable);
        }
        else if (90 == variableId) {
            setDisclaimerVM((com.garmin.android.apps.gecko.media.DisclaimerVM) variable);
        }
        else {
            // An unknown id is ignored and reported as false so the caller can tell the variable
            // does not belong to this layout; no dirty bit is set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the camera VM, including to null, marks bit 29; because every property mask contains
     * 0x20000000, the next pass re-reads all 29 LiveData properties from the new VM and moves
     * every observer registration to them.
     */
    @Override
    public void setCameraSetupVM(@Nullable com.garmin.android.apps.gecko.onboarding.CameraSetupVM CameraSetupVM) {
        // The field is written before taking the lock; executeBindings reads mCameraSetupVM after
        // releasing its own lock, so it sees whichever VM was set last before it ran.
        this.mCameraSetupVM = CameraSetupVM;
        synchronized(this) {
            // Worked example: with only this bit set, dirtyFlags is 0x20000000, which passes the
            // 0xbfffffff test and every 0xa... or 0xb... mask, but fails 0xc0000000 & 0x20000000,
            // which is 0, so the disclaimer child is not touched.
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies listeners on this binding that property id 101 changed, in case something
        // observes the binding itself as an observable.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Stores the disclaimer VM and marks bit 30; executeBindings hands it to the included binding
     * rather than binding any view of this layout directly.
     */
    @Override
    public void setDisclaimerVM(@Nullable com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM) {
        this.mDisclaimerVM = DisclaimerVM;
        synchronized(this) {
            // Worked example: 0x40000000 & 0xbfffffff is 0, so no camera VM property is re-read,
            // while 0x40000000 & 0xc0000000 is nonzero, so mboundView25.setDisclaimerVM runs with
            // the new value.
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * LiveData observers registered through updateLiveDataRegistration follow the lifecycle owner,
     * so the owner is passed to the child too; otherwise the disclaimer binding's own LiveData
     * would be observed under a different owner or none.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id given to
     * updateLiveDataRegistration, so each case casts the object back to the type registered under
     * that id and marks that property's dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n maps to bit 1 << n, for example case 5 to 0x20 and case 28 to 0x10000000; adding
        // a property means a new case, a new handler bit, a larger local field count in the super
        // call and matching masks in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraSetupVMPageTopBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeCameraSetupVMInfoFlatButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeCameraSetupVMInfoRaisedButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onChangeCameraSetupVMFriendlyNameLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeCameraSetupVMAsrLocaleOptionsBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeCameraSetupVMFriendlyNameLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCameraSetupVMActiveLensBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 7 :
                return onChangeCameraSetupVMLivePreviewProgress((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 8 :
                return onChangeCameraSetupVMInfoLabel2((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 9 :
                return onChangeCameraSetupVMAsrLocaleOptionsLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 10 :
                return onChangeCameraSetupVMNavBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 11 :
                return onChangeCameraSetupVMInfoFlatButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangeCameraSetupVMInfoProgress((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 13 :
                return onChangeCameraSetupVMConnectingIcon((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 14 :
                return onChangeCameraSetupVMNextButtonCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 15 :
                return onChangeCameraSetupVMLivePreviewOverlayImage((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 16 :
                return onChangeCameraSetupVMBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 17 :
                return onChangeCameraSetupVMPageBody((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 18 :
                return onChangeCameraSetupVMFriendlyNameButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 19 :
                return onChangeCameraSetupVMTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 20 :
                return onChangeCameraSetupVMInfoLabel1((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 21 :
                return onChangeCameraSetupVMActiveLensLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 22 :
                return onChangeCameraSetupVMBackButtonCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 23 :
                return onChangeCameraSetupVMInfoRaisedButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 24 :
                return onChangeCameraSetupVMNextButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 25 :
                return onChangeCameraSetupVMPromptlyDeleteLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 26 :
                return onChangeCameraSetupVMLivePreviewOverlayLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 27 :
                return onChangeCameraSetupVMNameButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 28 :
                return onChangeCameraSetupVMLivePreviewVideoViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 28 were never registered by this class, so they set nothing and report
        // no change.
        return false;
    }
    /**
     * Every handler here follows one pattern: only a whole-object change (BR._all) marks the bit,
     * since LiveData reports its new value as a whole; a true return tells the base class the
     * binding needs a rebind.
     */
    private boolean onChangeCameraSetupVMPageTopBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CameraSetupVMPageTopBackground, int fieldId) {
        // Any other fieldId is ignored and returns false, so no bit is set and no rebind follows
        // from this callback.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // The return happens after the lock is released, so the synchronized block covers only
            // the read-modify-write of mDirtyFlags.
            return true;
        }
        return false;
    }
    /**
     * The info flat button's appearance (bit 1, 0x2) and its click command (bit 11, 0x800) are
     * separate LiveData properties with separate bits, so either can change without rebinding the
     * other.
     */
    private boolean onChangeCameraSetupVMInfoFlatButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> CameraSetupVMInfoFlatButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMInfoRaisedButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> CameraSetupVMInfoRaisedButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMFriendlyNameLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMFriendlyNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMAsrLocaleOptionsBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CameraSetupVMAsrLocaleOptionsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This LiveData carries a Boolean; marking bit 5 makes the next pass recompute the friend-name
     * layout's VISIBLE or GONE value and apply it.
     */
    private boolean onChangeCameraSetupVMFriendlyNameLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraSetupVMFriendlyNameLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMActiveLensBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CameraSetupVMActiveLensBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMLivePreviewProgress(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> CameraSetupVMLivePreviewProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMInfoLabel2(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMInfoLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMAsrLocaleOptionsLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMAsrLocaleOptionsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMNavBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CameraSetupVMNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMInfoFlatButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CameraSetupVMInfoFlatButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMInfoProgress(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> CameraSetupVMInfoProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMConnectingIcon(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> CameraSetupVMConnectingIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMNextButtonCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CameraSetupVMNextButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMLivePreviewOverlayImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> CameraSetupVMLivePreviewOverlayImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 re-applies the back button's icon data only; its click command lives under bit 22
     * (0x400000), handled further down.
     */
    private boolean onChangeCameraSetupVMBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> CameraSetupVMBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMPageBody(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CameraSetupVMPageBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 covers the friendly-name button's content, while its click command is tracked
     * separately under bit 27 (0x8000000) by the name-button-command handler.
     */
    private boolean onChangeCameraSetupVMFriendlyNameButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> CameraSetupVMFriendlyNameButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMInfoLabel1(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMInfoLabel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMActiveLensLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMActiveLensLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 re-applies only the back button's click command; the button's icon and text stay as
     * they were because bit 16 is not set.
     */
    private boolean onChangeCameraSetupVMBackButtonCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CameraSetupVMBackButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMInfoRaisedButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CameraSetupVMInfoRaisedButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMNextButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> CameraSetupVMNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMPromptlyDeleteLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMPromptlyDeleteLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSetupVMLivePreviewOverlayLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> CameraSetupVMLivePreviewOverlayLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 refreshes the click command of the friendly-name button view, pairing with bit 18 for
     * its content.
     */
    private boolean onChangeCameraSetupVMNameButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CameraSetupVMNameButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 is the highest property bit; with bits 29 and 31 it forms the 0xb0000000 mask that
     * recomputes and applies the stream view's visibility.
     */
    private boolean onChangeCameraSetupVMLivePreviewVideoViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraSetupVMLivePreviewVideoViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first, for each dirty property, fetch the LiveData from the VM,
     * re-register its observer and read its value; then push each read value to its view under the
     * same mask, ending with the disclaimer VM and the child's own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a LiveData change or setter call
        // that arrives while this method runs sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The VM fields are copied once so both phases use the same objects even if a setter
        // replaces a field mid-pass.
        com.garmin.android.apps.gecko.onboarding.CameraSetupVM cameraSetupVM = mCameraSetupVM;
        com.garmin.android.apps.gecko.media.DisclaimerVM disclaimerVM = mDisclaimerVM;
        // Defaults of 0 equal View.VISIBLE, but a visibility local is applied only under the same
        // mask that computed it, so the default never reaches a view.
        int cameraSetupVMFriendlyNameLayoutVisibilityViewVISIBLEViewGONE = 0;
        int cameraSetupVMLivePreviewVideoViewVisibilityViewVISIBLEViewGONE = 0;
        boolean cameraSetupVMFriendlyNameLayoutVisibilityJavaLangBooleanFalse = false;
        boolean cameraSetupVMLivePreviewVideoViewVisibilityJavaLangBooleanFalse = false;
        // LiveData and value locals start as null; when the VM is null or a LiveData holds no
        // value they stay null and that null is what the adapter receives.
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> cameraSetupVMPageTopBackground = null;
        com.garmin.android.lib.userinterface.View cameraSetupVMPageTopBackgroundValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> cameraSetupVMInfoFlatButton = null;
        com.garmin.android.lib.userinterface.TextButton cameraSetupVMInfoFlatButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> cameraSetupVMInfoRaisedButton = null;
        com.garmin.android.lib.userinterface.TextButton cameraSetupVMInfoRaisedButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMFriendlyNameLabel = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMFriendlyNameLabelValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> cameraSetupVMAsrLocaleOptionsBackground = null;
        com.garmin.android.lib.userinterface.View cameraSetupVMAsrLocaleOptionsBackgroundValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cameraSetupVMFriendlyNameLayoutVisibility = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> cameraSetupVMActiveLensBackground = null;
        com.garmin.android.lib.userinterface.View cameraSetupVMActiveLensBackgroundValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> cameraSetupVMLivePreviewProgress = null;
        com.garmin.android.lib.userinterface.ProgressBar cameraSetupVMLivePreviewProgressValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMInfoLabel2 = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMInfoLabel2Value = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMAsrLocaleOptionsLabel = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMAsrLocaleOptionsLabelValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> cameraSetupVMNavBar = null;
        com.garmin.android.lib.userinterface.View cameraSetupVMNavBarValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> cameraSetupVMInfoFlatButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf cameraSetupVMInfoFlatButtonClickedCommandValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> cameraSetupVMInfoProgress = null;
        com.garmin.android.lib.userinterface.ProgressBar cameraSetupVMInfoProgressValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> cameraSetupVMConnectingIcon = null;
        com.garmin.android.lib.userinterface.ImageView cameraSetupVMConnectingIconValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> cameraSetupVMNextButtonCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf cameraSetupVMNextButtonCommandValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> cameraSetupVMLivePreviewOverlayImage = null;
        com.garmin.android.lib.userinterface.ImageView cameraSetupVMLivePreviewOverlayImageValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> cameraSetupVMBackButton = null;
        com.garmin.android.lib.userinterface.IconButton cameraSetupVMBackButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> cameraSetupVMPageBody = null;
        com.garmin.android.lib.userinterface.View cameraSetupVMPageBodyValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> cameraSetupVMFriendlyNameButton = null;
        com.garmin.android.lib.userinterface.IconTextButton cameraSetupVMFriendlyNameButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMPageTitle = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMPageTitleValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMInfoLabel1 = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMInfoLabel1Value = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMActiveLensLabel = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMActiveLensLabelValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> cameraSetupVMBackButtonCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf cameraSetupVMBackButtonCommandValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> cameraSetupVMInfoRaisedButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf cameraSetupVMInfoRaisedButtonClickedCommandValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> cameraSetupVMNextButton = null;
        com.garmin.android.lib.userinterface.TextButton cameraSetupVMNextButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMPromptlyDeleteLabel = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMPromptlyDeleteLabelValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> cameraSetupVMLivePreviewOverlayLabel = null;
        com.garmin.android.lib.userinterface.Label cameraSetupVMLivePreviewOverlayLabelValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> cameraSetupVMNameButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf cameraSetupVMNameButtonClickedCommandValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cameraSetupVMLivePreviewVideoViewVisibility = null;

        // Skips all 29 property blocks when the only dirty bit is 30, the disclaimer VM;
        // 0xbfffffff is every low-32 bit except 0x40000000.
        if ((dirtyFlags & 0xbfffffffL) != 0) {


            // Each block's mask is 0xa0000000 plus that property's own bit, so it runs when the
            // property emitted, when the whole camera VM was replaced (bit 29) or on
            // invalidate-all (bit 31).
            if ((dirtyFlags & 0xa0000001L) != 0) {

                    // With a null VM the LiveData local stays null, so the registration below
                    // drops any observer left from an earlier VM and the value stays null.
                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.pageTopBackground()
                        cameraSetupVMPageTopBackground = cameraSetupVM.pageTopBackground();
                    }
                    // Registration must come before reading the value: it binds local field 0 to
                    // the current LiveData, replacing any earlier one, so later emissions reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, cameraSetupVMPageTopBackground);


                    // getValue can still return null if the LiveData has not been given a value
                    // yet; that null is passed on to the view adapter as is.
                    if (cameraSetupVMPageTopBackground != null) {
                        // read cameraSetupVM.pageTopBackground().getValue()
                        cameraSetupVMPageTopBackgroundValue = cameraSetupVMPageTopBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0000002L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.infoFlatButton()
                        cameraSetupVMInfoFlatButton = cameraSetupVM.infoFlatButton();
                    }
                    updateLiveDataRegistration(1, cameraSetupVMInfoFlatButton);


                    if (cameraSetupVMInfoFlatButton != null) {
                        // read cameraSetupVM.infoFlatButton().getValue()
                        cameraSetupVMInfoFlatButtonValue = cameraSetupVMInfoFlatButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0000004L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.infoRaisedButton()
                        cameraSetupVMInfoRaisedButton = cameraSetupVM.infoRaisedButton();
                    }
                    updateLiveDataRegistration(2, cameraSetupVMInfoRaisedButton);


                    if (cameraSetupVMInfoRaisedButton != null) {
                        // read cameraSetupVM.infoRaisedButton().getValue()
                        cameraSetupVMInfoRaisedButtonValue = cameraSetupVMInfoRaisedButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0000008L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.friendlyNameLabel()
                        cameraSetupVMFriendlyNameLabel = cameraSetupVM.friendlyNameLabel();
                    }
                    updateLiveDataRegistration(3, cameraSetupVMFriendlyNameLabel);


                    if (cameraSetupVMFriendlyNameLabel != null) {
                        // read cameraSetupVM.friendlyNameLabel().getValue()
                        cameraSetupVMFriendlyNameLabelValue = cameraSetupVMFriendlyNameLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0000010L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.asrLocaleOptionsBackground()
                        cameraSetupVMAsrLocaleOptionsBackground = cameraSetupVM.asrLocaleOptionsBackground();
                    }
                    updateLiveDataRegistration(4, cameraSetupVMAsrLocaleOptionsBackground);


                    if (cameraSetupVMAsrLocaleOptionsBackground != null) {
                        // read cameraSetupVM.asrLocaleOptionsBackground().getValue()
                        cameraSetupVMAsrLocaleOptionsBackgroundValue = cameraSetupVMAsrLocaleOptionsBackground.getValue();
                    }
            }
            // The visibility blocks differ from the others: the Boolean is unboxed and turned into
            // a View constant here, so the apply phase only calls setVisibility.
            if ((dirtyFlags & 0xa0000020L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.friendlyNameLayoutVisibility()
                        cameraSetupVMFriendlyNameLayoutVisibility = cameraSetupVM.friendlyNameLayoutVisibility();
                    }
                    updateLiveDataRegistration(5, cameraSetupVMFriendlyNameLayoutVisibility);


                    // safeUnbox turns a null Boolean into false, so a missing VM, a missing
                    // LiveData or an unset value all end up as GONE.
                    if (cameraSetupVMFriendlyNameLayoutVisibility != null) {
                        // read cameraSetupVM.friendlyNameLayoutVisibility().getValue()
                        cameraSetupVMFriendlyNameLayoutVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(cameraSetupVMFriendlyNameLayoutVisibility.getValue());
                    }
                // Records in the local snapshot which branch of the visibility expression applies:
                // bit 35 (0x800000000) for true and bit 34 (0x400000000) for false, as the flag
                // mapping at the end lists; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0xa0000020L) != 0) {
                    if(cameraSetupVMFriendlyNameLayoutVisibilityJavaLangBooleanFalse) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read cameraSetupVM.friendlyNameLayoutVisibility().getValue() ? View.VISIBLE : View.GONE
                    cameraSetupVMFriendlyNameLayoutVisibilityViewVISIBLEViewGONE = ((cameraSetupVMFriendlyNameLayoutVisibilityJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0000040L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.activeLensBackground()
                        cameraSetupVMActiveLensBackground = cameraSetupVM.activeLensBackground();
                    }
                    updateLiveDataRegistration(6, cameraSetupVMActiveLensBackground);


                    if (cameraSetupVMActiveLensBackground != null) {
                        // read cameraSetupVM.activeLensBackground().getValue()
                        cameraSetupVMActiveLensBackgroundValue = cameraSetupVMActiveLensBackground.getValue();
                    }
            }
            // The loading progress bar is fed from livePreviewProgress under bit 7, independent of
            // the info progress bar under bit 12.
            if ((dirtyFlags & 0xa0000080L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.livePreviewProgress()
                        cameraSetupVMLivePreviewProgress = cameraSetupVM.livePreviewProgress();
                    }
                    updateLiveDataRegistration(7, cameraSetupVMLivePreviewProgress);


                    if (cameraSetupVMLivePreviewProgress != null) {
                        // read cameraSetupVM.livePreviewProgress().getValue()
                        cameraSetupVMLivePreviewProgressValue = cameraSetupVMLivePreviewProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0000100L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.infoLabel2()
                        cameraSetupVMInfoLabel2 = cameraSetupVM.infoLabel2();
                    }
                    updateLiveDataRegistration(8, cameraSetupVMInfoLabel2);


                    if (cameraSetupVMInfoLabel2 != null) {
                        // read cameraSetupVM.infoLabel2().getValue()
                        cameraSetupVMInfoLabel2Value = cameraSetupVMInfoLabel2.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0000200L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.asrLocaleOptionsLabel()
                        cameraSetupVMAsrLocaleOptionsLabel = cameraSetupVM.asrLocaleOptionsLabel();
                    }
                    updateLiveDataRegistration(9, cameraSetupVMAsrLocaleOptionsLabel);


                    if (cameraSetupVMAsrLocaleOptionsLabel != null) {
                        // read cameraSetupVM.asrLocaleOptionsLabel().getValue()
                        cameraSetupVMAsrLocaleOptionsLabelValue = cameraSetupVMAsrLocaleOptionsLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0000400L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.navBar()
                        cameraSetupVMNavBar = cameraSetupVM.navBar();
                    }
                    updateLiveDataRegistration(10, cameraSetupVMNavBar);


                    if (cameraSetupVMNavBar != null) {
                        // read cameraSetupVM.navBar().getValue()
                        cameraSetupVMNavBarValue = cameraSetupVMNavBar.getValue();
                    }
            }
            // Command properties are read exactly like the display properties; the value is a
            // VMCommandIntf that the apply phase attaches as a click command.
            if ((dirtyFlags & 0xa0000800L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.infoFlatButtonClickedCommand()
                        cameraSetupVMInfoFlatButtonClickedCommand = cameraSetupVM.infoFlatButtonClickedCommand();
                    }
                    updateLiveDataRegistration(11, cameraSetupVMInfoFlatButtonClickedCommand);


                    if (cameraSetupVMInfoFlatButtonClickedCommand != null) {
                        // read cameraSetupVM.infoFlatButtonClickedCommand().getValue()
                        cameraSetupVMInfoFlatButtonClickedCommandValue = cameraSetupVMInfoFlatButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0001000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.infoProgress()
                        cameraSetupVMInfoProgress = cameraSetupVM.infoProgress();
                    }
                    updateLiveDataRegistration(12, cameraSetupVMInfoProgress);


                    if (cameraSetupVMInfoProgress != null) {
                        // read cameraSetupVM.infoProgress().getValue()
                        cameraSetupVMInfoProgressValue = cameraSetupVMInfoProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0002000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.connectingIcon()
                        cameraSetupVMConnectingIcon = cameraSetupVM.connectingIcon();
                    }
                    updateLiveDataRegistration(13, cameraSetupVMConnectingIcon);


                    if (cameraSetupVMConnectingIcon != null) {
                        // read cameraSetupVM.connectingIcon().getValue()
                        cameraSetupVMConnectingIconValue = cameraSetupVMConnectingIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0004000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.nextButtonCommand()
                        cameraSetupVMNextButtonCommand = cameraSetupVM.nextButtonCommand();
                    }
                    updateLiveDataRegistration(14, cameraSetupVMNextButtonCommand);


                    if (cameraSetupVMNextButtonCommand != null) {
                        // read cameraSetupVM.nextButtonCommand().getValue()
                        cameraSetupVMNextButtonCommandValue = cameraSetupVMNextButtonCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0008000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.livePreviewOverlayImage()
                        cameraSetupVMLivePreviewOverlayImage = cameraSetupVM.livePreviewOverlayImage();
                    }
                    updateLiveDataRegistration(15, cameraSetupVMLivePreviewOverlayImage);


                    if (cameraSetupVMLivePreviewOverlayImage != null) {
                        // read cameraSetupVM.livePreviewOverlayImage().getValue()
                        cameraSetupVMLivePreviewOverlayImageValue = cameraSetupVMLivePreviewOverlayImage.getValue();
                    }
            }
            // The back button's data is read under bit 16 here and its command under bit 22
            // further down, so a pass that changes only one reads only that one.
            if ((dirtyFlags & 0xa0010000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.backButton()
                        cameraSetupVMBackButton = cameraSetupVM.backButton();
                    }
                    updateLiveDataRegistration(16, cameraSetupVMBackButton);


                    if (cameraSetupVMBackButton != null) {
                        // read cameraSetupVM.backButton().getValue()
                        cameraSetupVMBackButtonValue = cameraSetupVMBackButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0020000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.pageBody()
                        cameraSetupVMPageBody = cameraSetupVM.pageBody();
                    }
                    updateLiveDataRegistration(17, cameraSetupVMPageBody);


                    if (cameraSetupVMPageBody != null) {
                        // read cameraSetupVM.pageBody().getValue()
                        cameraSetupVMPageBodyValue = cameraSetupVMPageBody.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0040000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.friendlyNameButton()
                        cameraSetupVMFriendlyNameButton = cameraSetupVM.friendlyNameButton();
                    }
                    updateLiveDataRegistration(18, cameraSetupVMFriendlyNameButton);


                    if (cameraSetupVMFriendlyNameButton != null) {
                        // read cameraSetupVM.friendlyNameButton().getValue()
                        cameraSetupVMFriendlyNameButtonValue = cameraSetupVMFriendlyNameButton.getValue();
                    }
            }
            // The title value is read from title() but applied to the pageTitle view; the bit
            // number (19) and not the name links handler, registration and apply.
            if ((dirtyFlags & 0xa0080000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.title()
                        cameraSetupVMPageTitle = cameraSetupVM.title();
                    }
                    updateLiveDataRegistration(19, cameraSetupVMPageTitle);


                    if (cameraSetupVMPageTitle != null) {
                        // read cameraSetupVM.title().getValue()
                        cameraSetupVMPageTitleValue = cameraSetupVMPageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0100000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.infoLabel1()
                        cameraSetupVMInfoLabel1 = cameraSetupVM.infoLabel1();
                    }
                    updateLiveDataRegistration(20, cameraSetupVMInfoLabel1);


                    if (cameraSetupVMInfoLabel1 != null) {
                        // read cameraSetupVM.infoLabel1().getValue()
                        cameraSetupVMInfoLabel1Value = cameraSetupVMInfoLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0200000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.activeLensLabel()
                        cameraSetupVMActiveLensLabel = cameraSetupVM.activeLensLabel();
                    }
                    updateLiveDataRegistration(21, cameraSetupVMActiveLensLabel);


                    if (cameraSetupVMActiveLensLabel != null) {
                        // read cameraSetupVM.activeLensLabel().getValue()
                        cameraSetupVMActiveLensLabelValue = cameraSetupVMActiveLensLabel.getValue();
                    }
            }
            // On a full pass both back-button blocks run and, in the apply phase, setIconButton is
            // called before setOnClickCommand for that view.
            if ((dirtyFlags & 0xa0400000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.backButtonCommand()
                        cameraSetupVMBackButtonCommand = cameraSetupVM.backButtonCommand();
                    }
                    updateLiveDataRegistration(22, cameraSetupVMBackButtonCommand);


                    if (cameraSetupVMBackButtonCommand != null) {
                        // read cameraSetupVM.backButtonCommand().getValue()
                        cameraSetupVMBackButtonCommandValue = cameraSetupVMBackButtonCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xa0800000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.infoRaisedButtonClickedCommand()
                        cameraSetupVMInfoRaisedButtonClickedCommand = cameraSetupVM.infoRaisedButtonClickedCommand();
                    }
                    updateLiveDataRegistration(23, cameraSetupVMInfoRaisedButtonClickedCommand);


                    if (cameraSetupVMInfoRaisedButtonClickedCommand != null) {
                        // read cameraSetupVM.infoRaisedButtonClickedCommand().getValue()
                        cameraSetupVMInfoRaisedButtonClickedCommandValue = cameraSetupVMInfoRaisedButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xa1000000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.nextButton()
                        cameraSetupVMNextButton = cameraSetupVM.nextButton();
                    }
                    updateLiveDataRegistration(24, cameraSetupVMNextButton);


                    if (cameraSetupVMNextButton != null) {
                        // read cameraSetupVM.nextButton().getValue()
                        cameraSetupVMNextButtonValue = cameraSetupVMNextButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2000000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.promptlyDeleteLabel()
                        cameraSetupVMPromptlyDeleteLabel = cameraSetupVM.promptlyDeleteLabel();
                    }
                    updateLiveDataRegistration(25, cameraSetupVMPromptlyDeleteLabel);


                    if (cameraSetupVMPromptlyDeleteLabel != null) {
                        // read cameraSetupVM.promptlyDeleteLabel().getValue()
                        cameraSetupVMPromptlyDeleteLabelValue = cameraSetupVMPromptlyDeleteLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4000000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.livePreviewOverlayLabel()
                        cameraSetupVMLivePreviewOverlayLabel = cameraSetupVM.livePreviewOverlayLabel();
                    }
                    updateLiveDataRegistration(26, cameraSetupVMLivePreviewOverlayLabel);


                    if (cameraSetupVMLivePreviewOverlayLabel != null) {
                        // read cameraSetupVM.livePreviewOverlayLabel().getValue()
                        cameraSetupVMLivePreviewOverlayLabelValue = cameraSetupVMLivePreviewOverlayLabel.getValue();
                    }
            }
            // The name-button command is applied to friendlyNameButton, so this bit, 27, must stay
            // paired with that view's apply block.
            if ((dirtyFlags & 0xa8000000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.nameButtonClickedCommand()
                        cameraSetupVMNameButtonClickedCommand = cameraSetupVM.nameButtonClickedCommand();
                    }
                    updateLiveDataRegistration(27, cameraSetupVMNameButtonClickedCommand);


                    if (cameraSetupVMNameButtonClickedCommand != null) {
                        // read cameraSetupVM.nameButtonClickedCommand().getValue()
                        cameraSetupVMNameButtonClickedCommandValue = cameraSetupVMNameButtonClickedCommand.getValue();
                    }
            }
            // 0xb0000000 is bit 28 plus bits 29 and 31, the same rule as the 0xa... masks written
            // out with the top four bits combined.
            if ((dirtyFlags & 0xb0000000L) != 0) {

                    if (cameraSetupVM != null) {
                        // read cameraSetupVM.livePreviewVideoViewVisibility()
                        cameraSetupVMLivePreviewVideoViewVisibility = cameraSetupVM.livePreviewVideoViewVisibility();
                    }
                    updateLiveDataRegistration(28, cameraSetupVMLivePreviewVideoViewVisibility);


                    // Worked example: if the LiveData holds Boolean.TRUE the local becomes true
                    // and the stream view is set VISIBLE; if it holds null or false it becomes
                    // false and the view is set GONE.
                    if (cameraSetupVMLivePreviewVideoViewVisibility != null) {
                        // read cameraSetupVM.livePreviewVideoViewVisibility().getValue()
                        cameraSetupVMLivePreviewVideoViewVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(cameraSetupVMLivePreviewVideoViewVisibility.getValue());
                    }
                if((dirtyFlags & 0xb0000000L) != 0) {
                    if(cameraSetupVMLivePreviewVideoViewVisibilityJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read cameraSetupVM.livePreviewVideoViewVisibility().getValue() ? View.VISIBLE : View.GONE
                    cameraSetupVMLivePreviewVideoViewVisibilityViewVISIBLEViewGONE = ((cameraSetupVMLivePreviewVideoViewVisibilityJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Apply phase: each mask repeats the one used to compute its value, so a view is only
        // touched when its value was freshly read; a mismatch would push a stale null default onto
        // a view whose data did not change.
        if ((dirtyFlags & 0xa0200000L) != 0) {

            // Worked example: if only the active-lens label emitted, dirtyFlags is 0x200000, so of
            // all the apply blocks only this one and its compute block run, and every other view
            // keeps what it already shows.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.activeLensLabel, cameraSetupVMActiveLensLabelValue);
        }
        if ((dirtyFlags & 0xa0000040L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.activeLensLabelBackground, cameraSetupVMActiveLensBackgroundValue);
        }
        if ((dirtyFlags & 0xa0000010L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.asrBackground, cameraSetupVMAsrLocaleOptionsBackgroundValue);
        }
        if ((dirtyFlags & 0xa0000200L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.asrOptionsLabel, cameraSetupVMAsrLocaleOptionsLabelValue);
        }
        // Views can take two bindings; the back button receives its icon-button data here and its
        // click command in the next block, each under its own bit.
        if ((dirtyFlags & 0xa0010000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.backButton, cameraSetupVMBackButtonValue);
        }
        if ((dirtyFlags & 0xa0400000L) != 0) {

            // The command value may be null when the VM or its LiveData is null; it is passed to
            // the adapter unchanged.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.backButton, cameraSetupVMBackButtonCommandValue);
        }
        if ((dirtyFlags & 0xa0020000L) != 0) {

            // The page body value is applied to cameraSetupParent, the root layout from slot 0.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.cameraSetupParent, cameraSetupVMPageBodyValue);
        }
        if ((dirtyFlags & 0xa0002000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.connectingIcon, cameraSetupVMConnectingIconValue);
        }
        if ((dirtyFlags & 0xa0040000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.friendlyNameButton, cameraSetupVMFriendlyNameButtonValue);
        }
        if ((dirtyFlags & 0xa8000000L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.friendlyNameButton, cameraSetupVMNameButtonClickedCommandValue);
        }
        if ((dirtyFlags & 0xa0000008L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.friendlyNameLabel, cameraSetupVMFriendlyNameLabelValue);
        }
        // Applies the VISIBLE or GONE constant computed under the same 0xa0000020 mask, never the
        // default 0.
        if ((dirtyFlags & 0xa0000020L) != 0) {

            this.friendlyNameLayout.setVisibility(cameraSetupVMFriendlyNameLayoutVisibilityViewVISIBLEViewGONE);
        }
        // The flag for the flat button's click command is checked before the flag for its
        // appearance; both can run in one pass, each writing a different aspect of the same
        // button.
        if ((dirtyFlags & 0xa0000800L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.infoFlatButton, cameraSetupVMInfoFlatButtonClickedCommandValue);
        }
        if ((dirtyFlags & 0xa0000002L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.infoFlatButton, cameraSetupVMInfoFlatButtonValue);
        }
        if ((dirtyFlags & 0xa0100000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.infoLabel1, cameraSetupVMInfoLabel1Value);
        }
        if ((dirtyFlags & 0xa0000100L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.infoLabel2, cameraSetupVMInfoLabel2Value);
        }
        if ((dirtyFlags & 0xa0001000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.infoProgress, cameraSetupVMInfoProgressValue);
        }
        if ((dirtyFlags & 0xa0800000L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.infoRaisedButton, cameraSetupVMInfoRaisedButtonClickedCommandValue);
        }
        if ((dirtyFlags & 0xa0000004L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.infoRaisedButton, cameraSetupVMInfoRaisedButtonValue);
        }
        if ((dirtyFlags & 0xa0008000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.livePreviewOverlayImage, cameraSetupVMLivePreviewOverlayImageValue);
        }
        if ((dirtyFlags & 0xa4000000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.livePreviewOverlayLabel, cameraSetupVMLivePreviewOverlayLabelValue);
        }
        // Shows or hides the live stream view from the Boolean read under bit 28; the stream view
        // is otherwise not configured by this binding.
        if ((dirtyFlags & 0xb0000000L) != 0) {

            this.livePreviewStreamview.setVisibility(cameraSetupVMLivePreviewVideoViewVisibilityViewVISIBLEViewGONE);
        }
        // The loading progress view takes the livePreviewProgress value, the one under bit 7.
        if ((dirtyFlags & 0xa0000080L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.loadingProgress, cameraSetupVMLivePreviewProgressValue);
        }
        // Runs on bit 30 (disclaimer VM set) or bit 31 (invalidate-all); passing null is allowed
        // by setDisclaimerVM's annotation and is forwarded as null.
        if ((dirtyFlags & 0xc0000000L) != 0) {

                this.mboundView25.setDisclaimerVM(disclaimerVM);
        }
        // The nav bar, like the other generic views, gets its value through setView from the
        // LiveData read under bit 10.
        if ((dirtyFlags & 0xa0000400L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, cameraSetupVMNavBarValue);
        }
        // The next button's command (bit 14) and its text-button data (bit 24) are applied by
        // separate blocks, so updating one does not redo the other.
        if ((dirtyFlags & 0xa0004000L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.nextButton, cameraSetupVMNextButtonCommandValue);
        }
        if ((dirtyFlags & 0xa1000000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.nextButton, cameraSetupVMNextButtonValue);
        }
        if ((dirtyFlags & 0xa0080000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.pageTitle, cameraSetupVMPageTitleValue);
        }
        if ((dirtyFlags & 0xa0000001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.pageTopBackground, cameraSetupVMPageTopBackgroundValue);
        }
        if ((dirtyFlags & 0xa2000000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.promptlyDeleteMessage, cameraSetupVMPromptlyDeleteLabelValue);
        }
        // Runs the included binding's pending work synchronously at the end of every pass, so a
        // disclaimer VM passed just above takes effect within this same pass.
        executeBindingsOn(mboundView25);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraSetupVM.pageTopBackground()
        flag 1 (0x2L): cameraSetupVM.infoFlatButton()
        flag 2 (0x4L): cameraSetupVM.infoRaisedButton()
        flag 3 (0x8L): cameraSetupVM.friendlyNameLabel()
        flag 4 (0x10L): cameraSetupVM.asrLocaleOptionsBackground()
        flag 5 (0x20L): cameraSetupVM.friendlyNameLayoutVisibility()
        flag 6 (0x40L): cameraSetupVM.activeLensBackground()
        flag 7 (0x80L): cameraSetupVM.livePreviewProgress()
        flag 8 (0x100L): cameraSetupVM.infoLabel2()
        flag 9 (0x200L): cameraSetupVM.asrLocaleOptionsLabel()
        flag 10 (0x400L): cameraSetupVM.navBar()
        flag 11 (0x800L): cameraSetupVM.infoFlatButtonClickedCommand()
        flag 12 (0x1000L): cameraSetupVM.infoProgress()
        flag 13 (0x2000L): cameraSetupVM.connectingIcon()
        flag 14 (0x4000L): cameraSetupVM.nextButtonCommand()
        flag 15 (0x8000L): cameraSetupVM.livePreviewOverlayImage()
        flag 16 (0x10000L): cameraSetupVM.backButton()
        flag 17 (0x20000L): cameraSetupVM.pageBody()
        flag 18 (0x40000L): cameraSetupVM.friendlyNameButton()
        flag 19 (0x80000L): cameraSetupVM.title()
        flag 20 (0x100000L): cameraSetupVM.infoLabel1()
        flag 21 (0x200000L): cameraSetupVM.activeLensLabel()
        flag 22 (0x400000L): cameraSetupVM.backButtonCommand()
        flag 23 (0x800000L): cameraSetupVM.infoRaisedButtonClickedCommand()
        flag 24 (0x1000000L): cameraSetupVM.nextButton()
        flag 25 (0x2000000L): cameraSetupVM.promptlyDeleteLabel()
        flag 26 (0x4000000L): cameraSetupVM.livePreviewOverlayLabel()
        flag 27 (0x8000000L): cameraSetupVM.nameButtonClickedCommand()
        flag 28 (0x10000000L): cameraSetupVM.livePreviewVideoViewVisibility()
        flag 29 (0x20000000L): cameraSetupVM
        flag 30 (0x40000000L): disclaimerVM
        flag 31 (0x80000000L): null
        flag 32 (0x100000000L): cameraSetupVM.livePreviewVideoViewVisibility().getValue() ? View.VISIBLE : View.GONE (false)
        flag 33 (0x200000000L): cameraSetupVM.livePreviewVideoViewVisibility().getValue() ? View.VISIBLE : View.GONE (true)
        flag 34 (0x400000000L): cameraSetupVM.friendlyNameLayoutVisibility().getValue() ? View.VISIBLE : View.GONE (false)
        flag 35 (0x800000000L): cameraSetupVM.friendlyNameLayoutVisibility().getValue() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
