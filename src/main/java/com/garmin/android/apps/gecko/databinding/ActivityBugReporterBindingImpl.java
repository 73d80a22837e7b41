/*
 * Binds a view model's LiveData values to the views of one inflated screen, and routes text edits
 * and clicks from those views back to the view model. A single dirty-flag word records what
 * changed: bits 0–17 stand for the 18 LiveData sources, bit 18 for a new view model and bit 19 for
 * a full refresh. onFieldChange and setVm set bits under the object lock, and executeBindings
 * later takes and clears the whole word. It then re-reads and re-observes each changed LiveData
 * and pushes its value into the matching views. Four listener objects carry numeric source ids,
 * and the two _internalCallback methods switch on those ids to call the view model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Serves both as the binding for the layout and as the listener target for the four callback
 * objects it creates, so every view event comes back through this class's _internalCallback
 * methods.
 */
public class ActivityBugReporterBindingImpl extends ActivityBugReporterBinding  implements com.garmin.android.apps.gecko.generated.callback.OnTextChanged.Listener, com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings is given null here and only plain views are
     * collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array, so
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 and 17 come after the tagged views 0–15, which keeps all 18 slots of the
        // bindings array distinct.
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.bullet_layout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit before any binding pass can read it.
     */
    private long mDirtyFlags = -1L;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged reportInputTextChangedCallback;
    /**
     * This listener and the three around it are each built once in the constructor with a source
     * id, and each forwards its event here with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener deviceLogCheckboxClickCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailInputTextChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener clearEmailAddressClickCallback;

    /**
     * Collects the layout's 18 views into an array indexed by slot and passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityBugReporterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must agree with the layout's tags and with sViewsWithIds: slot 0 is the root,
     * slots 1–15 are tagged views, and 16 and 17 come from the id map.
     */
    private ActivityBugReporterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TableLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            );
        // The views were found through their layout tags; clearing them after lookup frees the tag
        // slot on each view.
        this.background.setTag(null);
        this.blankButton.setTag(null);
        this.bulletText.setTag(null);
        this.bulletText2.setTag(null);
        this.cancelButton.setTag(null);
        this.collectingLogsLabel.setTag(null);
        this.detailText.setTag(null);
        this.detailText2.setTag(null);
        this.deviceLogCheckbox.setTag(null);
        this.emailInput.setTag(null);
        // The root layout is held only here because the superclass takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientText.setTag(null);
        this.reportIndeterminantProgress.setTag(null);
        this.reportInput.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding so that the library can find the binding again
        // from the view.
        setRootTag(root);
        // listeners
        reportInputTextChangedCallback = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 1);
        // Ids 1 and 2 go to the text-changed handler and 3 and 4 to the click handler; changing an
        // id here without changing the matching switch case stops that event from reaching the
        // view model.
        deviceLogCheckboxClickCallback = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 4);
        emailInputTextChangedCallback = new com.garmin.android.apps.gecko.generated.callback.OnTextChanged(this, 2);
        clearEmailAddressClickCallback = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which reads every LiveData and also installs the listeners,
        // because that pass sees the full-refresh bit.
        invalidateAll();
    }

    /**
     * A full refresh: every block in executeBindings tests a mask that includes bit 19, so all
     * views are rebound and the listener block runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since bit 19 alone already selects
                // every block that any other pending bit would select.
                mDirtyFlags = 0x80000L;
        }
        // Asks the base class to schedule executeBindings rather than running it at once, so
        // several changes in a row merge into one pass.
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit, means a pass is still owed; the read is under
     * the lock because the flag writers use it too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; only the view model id is known, and for
     * any other id it returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setVm passes to notifyPropertyChanged.
        if (99 == variableId) {
            setVm((com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 18, which is part of every per-field mask, so the next
     * pass re-reads all 18 LiveData from the new object; the listener block is not rerun, because
     * it needs bit 19.
     */
    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding itself that the view model property changed, then
        // schedules a rebind.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the index that executeBindings
     * passed to updateLiveDataRegistration for that LiveData. A true result reports that a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case forwards to a handler that sets bit N for local id N, so case 0 sets 0x1 and
        // case 17 sets 0x20000.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBulletLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeVmReportInput((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 4 :
                return onChangeVmProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 5 :
                return onChangeVmClearEmailAddressButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 6 :
                return onChangeVmDirectionsLabel2((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeVmSubmitCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 8 :
                return onChangeVmCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 9 :
                return onChangeVmReportDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEmailInput((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 11 :
                return onChangeVmGetWindow((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 12 :
                return onChangeVmSubmitButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 13 :
                return onChangeVmGetCollectingLogsLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 14 :
                return onChangeVmCancelCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 15 :
                return onChangeVmDeviceLogCheckbox((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton>) object, fieldId);
            case 16 :
                return onChangeVmRecipientLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 17 :
                return onChangeVmDirectionsLabel1((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        // An id outside 0–17 matches no registration and so asks for no rebind.
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the field dirty; any other field id returns false
     * and no rebind is asked for. The other 17 handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeVmTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2): the plain email text, which is pushed into the email field with setText.
     */
    private boolean onChangeVmEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBulletLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmBulletLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportInput(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput> VmReportInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> VmProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClearEmailAddressButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> VmClearEmailAddressButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDirectionsLabel2(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmDirectionsLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmSubmitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VmCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200): the report text string, bound to the report field with setText, apart from
     * the TextInput object on bit 3.
     */
    private boolean onChangeVmReportDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmReportDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailInput(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput> VmEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetWindow(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmGetWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VmSubmitButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetCollectingLogsLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmGetCollectingLogsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceLogCheckbox(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton> VmDeviceLogCheckbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecipientLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmRecipientLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000), the highest LiveData bit; its mask 0xe0000 is this bit plus bits 18 and
     * 19.
     */
    private boolean onChangeVmDirectionsLabel1(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmDirectionsLabel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: takes the pending bits, re-reads only the LiveData whose bit or the
     * view-model or full-refresh bit is set, and then updates only the views tied to those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setVm call during the pass cannot switch view models
        // halfway through.
        com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder vm = mVm;
        // All locals default to null, so a section that does not run, or a null view model, leaves
        // its value null.
        java.lang.String emailAddressVmEmailAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput> vmReportInput = null;
        com.garmin.android.lib.userinterface.View vmGetWindowGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> vmProgressBar = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmRecipientLabel = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        com.garmin.android.lib.userinterface.Label bulletLabelVmBulletLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmBulletLabel = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> vmCancelButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReportDescription = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmDirectionsLabel2 = null;
        com.garmin.android.lib.userinterface.Label titleLabelVmTitleLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSubmitCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf cancelCommandVmCancelCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmDirectionsLabel1 = null;
        com.garmin.android.lib.userinterface.VMCommandIntf submitCommandVmSubmitCommandGetValue = null;
        com.garmin.android.lib.userinterface.IconButton clearEmailAddressButtonVmClearEmailAddressButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> vmSubmitButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> vmGetWindow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailAddress = null;
        com.garmin.android.lib.userinterface.ToggleButton deviceLogCheckboxVmDeviceLogCheckboxGetValue = null;
        java.lang.String reportDescriptionValue = null;
        com.garmin.android.lib.userinterface.TextInput reportInputVmReportInputGetValue = null;
        com.garmin.android.lib.userinterface.ProgressBar progressBarVmProgressBarGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmGetCollectingLogsLabel = null;
        com.garmin.android.lib.userinterface.Label collectingLogsLabelVmGetCollectingLogsLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput> vmEmailInput = null;
        com.garmin.android.lib.userinterface.Label recipientLabelVmRecipientLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label directionsLabel1VmDirectionsLabel1GetValue = null;
        com.garmin.android.lib.userinterface.TextInput emailInputVmEmailInputGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> vmClearEmailAddressButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmCancelCommand = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton> vmDeviceLogCheckbox = null;
        com.garmin.android.lib.userinterface.Label directionsLabel2VmDirectionsLabel2GetValue = null;
        com.garmin.android.lib.userinterface.TextButton cancelButtonVmCancelButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton submitButtonVmSubmitButtonGetValue = null;

        // 0xfffff covers all 20 bits; with no bit set, all the reads are skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Mask 0xc0001 is bit 0 plus bits 18 and 19. Example: dirtyFlags 0x1 gives 0x1 &
            // 0xc0001 = 0x1, so only the title is re-read; dirtyFlags 0x40000 from setVm matches
            // every such mask, so all fields are re-read.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    // With a null view model the LiveData stays null.
                    if (vm != null) {
                        // read vm.titleLabel
                        vmTitleLabel = vm.getTitleLabel();
                    }
                // Re-points observation slot 0 at the current LiveData, so a later change to it
                // reaches onFieldChange with id 0; passing null when there is no view model leaves
                // slot 0 watching nothing.
                updateLiveDataRegistration(0, vmTitleLabel);


                // The LiveData's current value is taken as it is; the value itself may be null and
                // is passed on to the adapter unchanged.
                if (vmTitleLabel != null) {
                    // read vm.titleLabel.getValue()
                    titleLabelVmTitleLabelGetValue = vmTitleLabel.getValue();
                }
            }
            // Slot 1 for the email text; each section below repeats the read, register and
            // getValue steps with its own bit and slot number.
            if ((dirtyFlags & 0xc0002L) != 0) {
                    if (vm != null) {
                        // read vm.emailAddress
                        vmEmailAddress = vm.getEmailAddress();
                    }
                updateLiveDataRegistration(1, vmEmailAddress);


                if (vmEmailAddress != null) {
                    // read vm.emailAddress.getValue()
                    emailAddressVmEmailAddressGetValue = vmEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    if (vm != null) {
                        // read vm.bulletLabel
                        vmBulletLabel = vm.getBulletLabel();
                    }
                updateLiveDataRegistration(2, vmBulletLabel);


                if (vmBulletLabel != null) {
                    // read vm.bulletLabel.getValue()
                    bulletLabelVmBulletLabelGetValue = vmBulletLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    if (vm != null) {
                        // read vm.reportInput
                        vmReportInput = vm.getReportInput();
                    }
                updateLiveDataRegistration(3, vmReportInput);


                if (vmReportInput != null) {
                    // read vm.reportInput.getValue()
                    reportInputVmReportInputGetValue = vmReportInput.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    if (vm != null) {
                        // read vm.progressBar
                        vmProgressBar = vm.getProgressBar();
                    }
                updateLiveDataRegistration(4, vmProgressBar);


                if (vmProgressBar != null) {
                    // read vm.progressBar.getValue()
                    progressBarVmProgressBarGetValue = vmProgressBar.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    if (vm != null) {
                        // read vm.clearEmailAddressButton
                        vmClearEmailAddressButton = vm.getClearEmailAddressButton();
                    }
                updateLiveDataRegistration(5, vmClearEmailAddressButton);


                if (vmClearEmailAddressButton != null) {
                    // read vm.clearEmailAddressButton.getValue()
                    clearEmailAddressButtonVmClearEmailAddressButtonGetValue = vmClearEmailAddressButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    if (vm != null) {
                        // read vm.directionsLabel2
                        vmDirectionsLabel2 = vm.getDirectionsLabel2();
                    }
                updateLiveDataRegistration(6, vmDirectionsLabel2);


                if (vmDirectionsLabel2 != null) {
                    // read vm.directionsLabel2.getValue()
                    directionsLabel2VmDirectionsLabel2GetValue = vmDirectionsLabel2.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    if (vm != null) {
                        // read vm.submitCommand
                        vmSubmitCommand = vm.getSubmitCommand();
                    }
                updateLiveDataRegistration(7, vmSubmitCommand);


                if (vmSubmitCommand != null) {
                    // read vm.submitCommand.getValue()
                    submitCommandVmSubmitCommandGetValue = vmSubmitCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    if (vm != null) {
                        // read vm.cancelButton
                        vmCancelButton = vm.getCancelButton();
                    }
                updateLiveDataRegistration(8, vmCancelButton);


                if (vmCancelButton != null) {
                    // read vm.cancelButton.getValue()
                    cancelButtonVmCancelButtonGetValue = vmCancelButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    // Slot 9, read only for the setText call on the report field.
                    if (vm != null) {
                        // read vm.reportDescription
                        vmReportDescription = vm.getReportDescription();
                    }
                updateLiveDataRegistration(9, vmReportDescription);


                if (vmReportDescription != null) {
                    // read vm.reportDescription.getValue()
                    reportDescriptionValue = vmReportDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    if (vm != null) {
                        // read vm.emailInput
                        vmEmailInput = vm.getEmailInput();
                    }
                updateLiveDataRegistration(10, vmEmailInput);


                if (vmEmailInput != null) {
                    // read vm.emailInput.getValue()
                    emailInputVmEmailInputGetValue = vmEmailInput.getValue();
                }
            }
            // The getter here is named getWindow, and its value feeds the background view.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    if (vm != null) {
                        // read vm.getWindow
                        vmGetWindow = vm.getWindow();
                    }
                updateLiveDataRegistration(11, vmGetWindow);


                if (vmGetWindow != null) {
                    // read vm.getWindow.getValue()
                    vmGetWindowGetValue = vmGetWindow.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    if (vm != null) {
                        // read vm.submitButton
                        vmSubmitButton = vm.getSubmitButton();
                    }
                updateLiveDataRegistration(12, vmSubmitButton);


                if (vmSubmitButton != null) {
                    // read vm.submitButton.getValue()
                    submitButtonVmSubmitButtonGetValue = vmSubmitButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vm != null) {
                        // read vm.getCollectingLogsLabel
                        vmGetCollectingLogsLabel = vm.getCollectingLogsLabel();
                    }
                updateLiveDataRegistration(13, vmGetCollectingLogsLabel);


                if (vmGetCollectingLogsLabel != null) {
                    // read vm.getCollectingLogsLabel.getValue()
                    collectingLogsLabelVmGetCollectingLogsLabelGetValue = vmGetCollectingLogsLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    if (vm != null) {
                        // read vm.cancelCommand
                        vmCancelCommand = vm.getCancelCommand();
                    }
                updateLiveDataRegistration(14, vmCancelCommand);


                if (vmCancelCommand != null) {
                    // read vm.cancelCommand.getValue()
                    cancelCommandVmCancelCommandGetValue = vmCancelCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    if (vm != null) {
                        // read vm.deviceLogCheckbox
                        vmDeviceLogCheckbox = vm.getDeviceLogCheckbox();
                    }
                updateLiveDataRegistration(15, vmDeviceLogCheckbox);


                if (vmDeviceLogCheckbox != null) {
                    // read vm.deviceLogCheckbox.getValue()
                    deviceLogCheckboxVmDeviceLogCheckboxGetValue = vmDeviceLogCheckbox.getValue();
                }
            }
            // Mask 0xd0000 is bit 16 (0x10000) plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    if (vm != null) {
                        // read vm.recipientLabel
                        vmRecipientLabel = vm.getRecipientLabel();
                    }
                updateLiveDataRegistration(16, vmRecipientLabel);


                if (vmRecipientLabel != null) {
                    // read vm.recipientLabel.getValue()
                    recipientLabelVmRecipientLabelGetValue = vmRecipientLabel.getValue();
                }
            }
            // Mask 0xe0000 is bit 17 (0x20000) plus bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    if (vm != null) {
                        // read vm.directionsLabel1
                        vmDirectionsLabel1 = vm.getDirectionsLabel1();
                    }
                updateLiveDataRegistration(17, vmDirectionsLabel1);


                if (vmDirectionsLabel1 != null) {
                    // read vm.directionsLabel1.getValue()
                    directionsLabel1VmDirectionsLabel1GetValue = vmDirectionsLabel1.getValue();
                }
            }
        }
        // The update section reuses each read section's mask, so a view changes only when the
        // value it was read from may have changed.
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.background, vmGetWindowGetValue);
        }
        // The icon-button state is applied to blankButton, which also receives the clear-email
        // click listener below.
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.blankButton, clearEmailAddressButtonVmClearEmailAddressButtonGetValue);
        }
        // Only the full-refresh bit (0x80000) wires the listeners, so this happens on the first
        // pass and on later invalidateAll calls, but not on setVm or on a LiveData change.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The listener objects call the view model held at click time, so they need not be
            // rewired when the view model changes.
            this.blankButton.setOnClickListener(clearEmailAddressClickCallback);
            this.deviceLogCheckbox.setOnClickListener(deviceLogCheckboxClickCallback);
            // Only the on-text-changed hook is installed; the before, after and inverse-binding
            // slots are passed as null, so edits are not written back through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, emailInputTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reportInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, reportInputTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // One bullet label value is applied to both bulletText and bulletText2.
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.bulletText, bulletLabelVmBulletLabelGetValue);
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.bulletText2, bulletLabelVmBulletLabelGetValue);
        }
        // The cancel button receives its click command and its text-button state from two separate
        // LiveData, bits 14 and 8, so each can change without rebinding the other.
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.cancelButton, cancelCommandVmCancelCommandGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.cancelButton, cancelButtonVmCancelButtonGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.collectingLogsLabel, collectingLogsLabelVmGetCollectingLogsLabelGetValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.detailText, directionsLabel1VmDirectionsLabel1GetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.detailText2, directionsLabel2VmDirectionsLabel2GetValue);
        }
        // The checkbox state comes from bit 15, while its clicks go through the listener set once
        // in the full-refresh block.
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton(this.deviceLogCheckbox, deviceLogCheckboxVmDeviceLogCheckboxGetValue);
        }
        // When bits 1 and 10 are both dirty, the email field's text is set first and its TextInput
        // state is applied after it.
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailAddressVmEmailAddressGetValue);
        }
        // Bit 10 applies the TextInput object to the same email field that bit 1 fills with text.
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.emailInput, emailInputVmEmailInputGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.recipientText, recipientLabelVmRecipientLabelGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.reportIndeterminantProgress, progressBarVmProgressBarGetValue);
        }
        // The same order holds for the report field: the plain text from bit 9 is set first, then
        // the TextInput from bit 3.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportInput, reportDescriptionValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextInput(this.reportInput, reportInputVmReportInputGetValue);
        }
        // The submit button also takes its command and its button state from separate LiveData,
        // bits 7 and 12.
        if ((dirtyFlags & 0xc0080L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.submitButton, submitCommandVmSubmitCommandGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.submitButton, submitButtonVmSubmitButtonGetValue);
        }
        // Bit 0 updates the title last, though the order among independent views has no effect.
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.titleText, titleLabelVmTitleLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // The view model is read once so that the null check and the call below use the same
        // object even if setVm runs meanwhile.
        com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder vm = mVm;



        // sourceId is the id given to the OnTextChanged object in the constructor: 1 for the
        // report field and 2 for the email field; any other id does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Only the new text is forwarded; the start, before and count arguments are
                    // dropped.
                    vm.onReportInputTextChanged(callbackArg_0);
                }
                break;
            }
            // With no view model set, the edit is simply not forwarded.
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEmailInputTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // Local copy for the same reason as in the text handler: the check and the call see one
        // object.
        com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder vm = mVm;


        // Click ids from the constructor: 3 for the clear-email button and 4 for the device-log
        // checkbox.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClearEmailAddressButtonPressed();
                }
                break;
            }
            // The handler gets no checked state; the view model's method takes no arguments, so
            // any new state has to come from the view model itself.
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDeviceLogCheckboxClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleLabel
        flag 1 (0x2L): emailAddress
        flag 2 (0x4L): bulletLabel
        flag 3 (0x8L): reportInput
        flag 4 (0x10L): progressBar
        flag 5 (0x20L): clearEmailAddressButton
        flag 6 (0x40L): directionsLabel2
        flag 7 (0x80L): submitCommand
        flag 8 (0x100L): cancelButton
        flag 9 (0x200L): reportDescription
        flag 10 (0x400L): emailInput
        flag 11 (0x800L): getWindow
        flag 12 (0x1000L): submitButton
        flag 13 (0x2000L): getCollectingLogsLabel
        flag 14 (0x4000L): cancelCommand
        flag 15 (0x8000L): deviceLogCheckbox
        flag 16 (0x10000L): recipientLabel
        flag 17 (0x20000L): directionsLabel1
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): null
    flag mapping end*/
}
