/*
 * Binds a bug report form layout to a BugReporterVMBinder. Eighteen LiveData values read from the
 * binder are observed and pushed into labels, buttons, text inputs, a checkbox, a progress bar and
 * an overlay view, while clicks and text edits flow back into binder methods. Each observed
 * LiveData, the binder itself and a full rebind own one bit in a shared dirty mask. Change
 * callbacks set bits under the object lock and request a rebind; executeBindings later snapshots
 * and clears the mask, re-reads and re-registers only the LiveData whose bits are set, and updates
 * only their views. The constructor ends in invalidateAll, so the first pass binds every view and
 * attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.callback.BindingListener;
import app.callback.ViewClickListener;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Implements both callback interfaces itself, so the listener objects built in the constructor
 * only carry an int id and forward to onClick or onTextChanged here.
 */
public class BugReporterBindingImpl extends BugReporterBinding  implements BindingListener.ClickCallback,  ViewClickListener.ClickHandler {

    /**
     * No layouts are included through this binding, so mapBindings has no included layouts to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array: top_bar takes slot 16, passed on as the FrameLayout, and bullet_layout takes slot 17,
     * passed on as the TableLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.bullet_layout, 17);
    }
    // one bit per observed LiveData (0x1 .. 0x20000), 0x40000 for vmBinder, 0x80000 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Comes from slot 0 of the bindings array and is kept only in this class; the base class
     * receives the other views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Text and click listeners are built once in the constructor and kept final, so every full
     * rebind hands the same instances to the views; the int given to each is the id that comes
     * back to onTextChanged or onClick.
     */
    private final TextViewBindingAdapter.OnTextChanged descriptionInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged emailInputTextChanged;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * Dispatches on the id each ViewClickListener was created with: 4 comes from clickListener1,
     * which sits on closeButton, and 3 comes from clickListener2, which sits on
     * includeLogsCheckBox. Any other id falls through with no effect.
     */
    @Override
    public final void onClick(int viewId , View v) {
        switch(viewId) {
            case (4) : {
                // Reads the field once into a local so the null check and the call use the same
                // binder even if setVmBinder replaces it in between; with no binder the click is
                // dropped.
                BugReporterVMBinder vmBinder = this.vmBinder;
                if (vmBinder != null) { vmBinder.onClearEmailAddressClicked(); }
                break;
            }
            case (3) : {
                BugReporterVMBinder vmBinder = this.vmBinder;
                if (vmBinder != null) { vmBinder.onDeviceLogCheckboxClicked(); }
                break;
            }
        }
    }
    /**
     * Dispatch target of both BindingListener instances; only the new text is forwarded, start,
     * before and count are ignored, and ids other than 1 and 2 do nothing.
     */
    @Override
    public final void onTextChanged(int viewId, CharSequence text, int start, int before, int count) {
        switch(viewId) {
            case (1) : {
                BugReporterVMBinder vmBinder = this.vmBinder;
                if (vmBinder != null) { vmBinder.onReportDescriptionChanged(text); }
                break;
            }
            case (2) : {
                BugReporterVMBinder vmBinder = this.vmBinder;
                if (vmBinder != null) { vmBinder.onEmailAddressChanged(text); }
                break;
            }
        }
    }

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array: slot 0 is the root, tagged
     * views take their binding index, and views listed in sViewsWithIds take the slots given
     * there.
     */
    public BugReporterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class constructor expects, in the order that
     * constructor declares its parameters.
     */
    private BugReporterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (View) bindings[1]
            , (ImageButton) bindings[11]
            , (TableLayout) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (Button) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (AppCompatCheckBox) bindings[12]
            , (EditText) bindings[10]
            , (TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (EditText) bindings[8]
            , (Button) bindings[15]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[16]);

        // These tags exist only so mapBindings could find the views; once the views are held in
        // fields the tags are cleared.
        this.overlay.setTag(null);
        this.closeButton.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.submitButton.setTag(null);
        this.summaryText.setTag(null);
        this.versionText.setTag(null);
        this.deviceText.setTag(null);
        this.includeLogsCheckBox.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.progressBar.setTag(null);
        this.emailInput.setTag(null);
        this.sendButton.setTag(null);
        this.statusText.setTag(null);

        // Links the root view to this binding so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // The id given to each listener is the value onTextChanged and onClick switch on; changing
        // one here means changing the matching case.
        this.descriptionInputTextChanged = new BindingListener(this, 2);
        this.emailInputTextChanged = new BindingListener(this, 1);
        this.clickListener1 = new ViewClickListener(this, 4);
        this.clickListener2 = new ViewClickListener(this, 3);
        // Marks a full rebind so the first executeBindings pass reads every LiveData and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Assigns the full-rebind bit rather than ORing it in. Earlier bits can be dropped because
     * every mask tested in executeBindings includes 0x80000, e.g. 0x80000 & 0xc0001 is non-zero,
     * so this single bit reruns every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. mDirtyFlags starts at -1, which is every bit, so a
     * freshly built binding reports pending work until its first executeBindings clears the mask.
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
     * Generic entry for code that sets variables by id; any id other than 221 leaves the binding
     * untouched and is reported back as false, so callers can tell this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 221 is the variable id of vmBinder
        if (221 == variableId) {
            setVmBinder((BugReporterVMBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the binder before marking its bit, so the rebind that follows reads the new one. Bit
     * 0x40000 is part of every LiveData mask in executeBindings, so all eighteen LiveData are
     * fetched again from the new binder and re-registered, which drops the observers on the old
     * binder's data; passing null unregisters them all. Listeners are not reattached, because the
     * handlers read the field at callback time.
     */
    @Override
    public void setVmBinder(@Nullable BugReporterVMBinder vmBinder) {
        this.vmBinder = vmBinder;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells property-change callbacks registered on this binding that the variable with id 221
        // changed.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the index that
     * LiveData was registered under in executeBindings, from 0 to 17, and the returned flag
     * decides whether a rebind is requested. Unknown ids return false and leave the mask alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSubtitleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeProgressBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeIconButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLabelHint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeTextButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeSecondaryText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeInputField((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeView((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeTextButtonB((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeLabelB((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeCommandB((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeToggle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeLabelC((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeLabelD((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeTitleLabel(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.Label> LiveDataTitleLabel, int fieldId) {
        // Returning true is what makes the base class schedule executeBindings; any other field id
        // leaves the mask unchanged and triggers nothing.
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same lock; the OR keeps bits already set by other changes.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData <java.lang.String> LiveDataTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleLabel(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.Label> LiveDataSubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.TextInput> LiveDataInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBar(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.ProgressBar> LiveDataProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButton(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.IconButton> LiveDataIconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelHint(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.Label> LiveDataLabelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommand(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.VMCommandIntf> LiveDataCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButton(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.TextButton> LiveDataTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryText(androidx.lifecycle.MutableLiveData <java.lang.String> LiveDataSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputField(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.TextInput> LiveDataInputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.View> LiveDataView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButtonB(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.TextButton> LiveDataTextButtonB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelB(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.Label> LiveDataLabelB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandB(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.VMCommandIntf> LiveDataCommandB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggle(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.ToggleButton> LiveDataToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 joined with the binder and full-rebind bits gives 0xd0000, the mask used for
     * fetching this label and binding hintText.
     */
    private boolean onChangeLabelC(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.Label> LiveDataLabelC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is the highest LiveData bit; together with 0x40000 and 0x80000 it forms 0xe0000,
     * the mask for fetching this label and binding versionText.
     */
    private boolean onChangeLabelD(androidx.lifecycle.MutableLiveData <com.garmin.android.lib.userinterface.Label> LiveDataLabelD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits for the next pass instead of being wiped by a late clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same binder even if setVmBinder replaces
        // the field meanwhile.
        BugReporterVMBinder vmBinder = this.vmBinder;
        // Locals stay null unless their fetch step runs. Each view step below tests the same mask
        // as the fetch that fills its local, so a skipped fetch never pushes a null into a view.
        com.garmin.android.lib.userinterface.View vmBinderView = null;
        com.garmin.android.lib.userinterface.Label vmBinderTitleLabel = null;
        com.garmin.android.lib.userinterface.TextButton vmBinderTextButtonB = null;
        com.garmin.android.lib.userinterface.Label vmBinderLabelB = null;
        com.garmin.android.lib.userinterface.TextButton vmBinderTextButton = null;
        com.garmin.android.lib.userinterface.IconButton vmBinderIconButton = null;
        com.garmin.android.lib.userinterface.Label vmBinderSubtitleLabel = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmBinderCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmBinderCommandB = null;
        java.lang.String vmBinderTitleText = null;
        com.garmin.android.lib.userinterface.TextInput vmBinderInputField = null;
        com.garmin.android.lib.userinterface.Label vmBinderLabelHint = null;
        com.garmin.android.lib.userinterface.TextInput vmBinderInput = null;
        com.garmin.android.lib.userinterface.ProgressBar vmBinderProgressBar = null;
        com.garmin.android.lib.userinterface.Label vmBinderLabelC = null;
        java.lang.String vmBinderSecondaryText = null;
        com.garmin.android.lib.userinterface.Label vmBinderLabelD = null;
        com.garmin.android.lib.userinterface.ToggleButton vmBinderToggle = null;

        // 0xfffff covers all eighteen LiveData bits plus the binder and full-rebind bits, so an
        // empty mask skips every fetch.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Each fetch mask is the field's own bit plus 0x40000 and 0x80000, e.g. 0xc0001 = 0x1
            // | 0x40000 | 0x80000. This step therefore runs when getTitleLabel's LiveData changes,
            // when a new binder is set, or on a full rebind.
            if ((dirtyFlags & 0xc0001L) != 0) {
                LiveData vmBinderTitleLabelData = null;
                if (vmBinder != null) {
                    vmBinderTitleLabelData = vmBinder.getTitleLabel();
                }
                // Registers this binding as observer of the LiveData under local id 0, replacing
                // whatever was registered there; a null argument, as with no binder, removes the
                // registration. LiveData is only observed once a LifecycleOwner is set on the
                // binding.
                updateLiveDataRegistration(0, vmBinderTitleLabelData);
                if (vmBinderTitleLabelData != null) {
                    // getValue is null until the LiveData holds a value; that null is handed on to
                    // the view step as it is.
                    vmBinderTitleLabel = (Label) vmBinderTitleLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData vmBinderTitleTextData = null;
                if (vmBinder != null) {
                    vmBinderTitleTextData = vmBinder.getEmailAddress();
                }
                updateLiveDataRegistration(1, vmBinderTitleTextData);
                if (vmBinderTitleTextData != null) {
                    vmBinderTitleText = (String) vmBinderTitleTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData vmBinderSubtitleLabelData = null;
                if (vmBinder != null) {
                    vmBinderSubtitleLabelData = vmBinder.getBulletLabel();
                }
                updateLiveDataRegistration(2, vmBinderSubtitleLabelData);
                if (vmBinderSubtitleLabelData != null) {
                    vmBinderSubtitleLabel = (Label) vmBinderSubtitleLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                LiveData vmBinderInputData = null;
                if (vmBinder != null) {
                    vmBinderInputData = vmBinder.getReportInput();
                }
                updateLiveDataRegistration(3, vmBinderInputData);
                if (vmBinderInputData != null) {
                    vmBinderInput = (TextInput) vmBinderInputData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData vmBinderProgressBarData = null;
                if (vmBinder != null) {
                    vmBinderProgressBarData = vmBinder.getLogProgressIndicator();
                }
                updateLiveDataRegistration(4, vmBinderProgressBarData);
                if (vmBinderProgressBarData != null) {
                    vmBinderProgressBar = (ProgressBar) vmBinderProgressBarData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData vmBinderIconButtonData = null;
                if (vmBinder != null) {
                    vmBinderIconButtonData = vmBinder.getClearEmailAddressButton();
                }
                updateLiveDataRegistration(5, vmBinderIconButtonData);
                if (vmBinderIconButtonData != null) {
                    vmBinderIconButton = (IconButton) vmBinderIconButtonData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData vmBinderLabelHintData = null;
                if (vmBinder != null) {
                    vmBinderLabelHintData = vmBinder.getRecipientLabel();
                }
                updateLiveDataRegistration(6, vmBinderLabelHintData);
                if (vmBinderLabelHintData != null) {
                    vmBinderLabelHint = (Label) vmBinderLabelHintData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                LiveData vmBinderCommandData = null;
                if (vmBinder != null) {
                    vmBinderCommandData = vmBinder.getSubmitCommand();
                }
                updateLiveDataRegistration(7, vmBinderCommandData);
                if (vmBinderCommandData != null) {
                    vmBinderCommand = (VMCommandIntf) vmBinderCommandData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData vmBinderTextButtonData = null;
                if (vmBinder != null) {
                    vmBinderTextButtonData = vmBinder.getCancelButton();
                }
                updateLiveDataRegistration(8, vmBinderTextButtonData);
                if (vmBinderTextButtonData != null) {
                    vmBinderTextButton = (TextButton) vmBinderTextButtonData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData vmBinderSecondaryTextData = null;
                if (vmBinder != null) {
                    vmBinderSecondaryTextData = vmBinder.getReportDescription();
                }
                updateLiveDataRegistration(9, vmBinderSecondaryTextData);
                if (vmBinderSecondaryTextData != null) {
                    vmBinderSecondaryText = (String) vmBinderSecondaryTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData vmBinderInputFieldData = null;
                if (vmBinder != null) {
                    vmBinderInputFieldData = vmBinder.getEmailInput();
                }
                updateLiveDataRegistration(10, vmBinderInputFieldData);
                if (vmBinderInputFieldData != null) {
                    vmBinderInputField = (TextInput) vmBinderInputFieldData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData vmBinderViewData = null;
                if (vmBinder != null) {
                    vmBinderViewData = vmBinder.getWindowView();
                }
                updateLiveDataRegistration(11, vmBinderViewData);
                if (vmBinderViewData != null) {
                    vmBinderView = (com.garmin.android.lib.userinterface.View) vmBinderViewData.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData vmBinderTextButtonBData = null;
                if (vmBinder != null) {
                    vmBinderTextButtonBData = vmBinder.getSubmitButton();
                }
                updateLiveDataRegistration(12, vmBinderTextButtonBData);
                if (vmBinderTextButtonBData != null) {
                    vmBinderTextButtonB = (TextButton) vmBinderTextButtonBData.getValue();
                }
            }
            // Worked case: only getCollectingLogsLabel posts a value, so onChangeLabelB sets
            // 0x2000 and this pass sees dirtyFlags 0x2000. Of all the fetch steps only this one
            // matches (0x2000 & 0xc2000), and of the view steps only the summaryText one, so no
            // other view is touched.
            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData vmBinderLabelBData = null;
                if (vmBinder != null) {
                    vmBinderLabelBData = vmBinder.getCollectingLogsLabel();
                }
                updateLiveDataRegistration(13, vmBinderLabelBData);
                if (vmBinderLabelBData != null) {
                    vmBinderLabelB = (Label) vmBinderLabelBData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData vmBinderCommandBData = null;
                if (vmBinder != null) {
                    vmBinderCommandBData = vmBinder.getCancelCommand();
                }
                updateLiveDataRegistration(14, vmBinderCommandBData);
                if (vmBinderCommandBData != null) {
                    vmBinderCommandB = (VMCommandIntf) vmBinderCommandBData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData vmBinderToggleData = null;
                if (vmBinder != null) {
                    vmBinderToggleData = vmBinder.getDeviceLogCheckbox();
                }
                updateLiveDataRegistration(15, vmBinderToggleData);
                if (vmBinderToggleData != null) {
                    vmBinderToggle = (ToggleButton) vmBinderToggleData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData vmBinderLabelCData = null;
                if (vmBinder != null) {
                    vmBinderLabelCData = vmBinder.getDirectionsLabel2();
                }
                updateLiveDataRegistration(16, vmBinderLabelCData);
                if (vmBinderLabelCData != null) {
                    vmBinderLabelC = (Label) vmBinderLabelCData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData vmBinderLabelDData = null;
                if (vmBinder != null) {
                    vmBinderLabelDData = vmBinder.getDirectionsLabel1();
                }
                updateLiveDataRegistration(17, vmBinderLabelDData);
                if (vmBinderLabelDData != null) {
                    vmBinderLabelD = (Label) vmBinderLabelDData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            ViewBinder.bindView(this.overlay, vmBinderView);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            ViewBinder.bindIconButton(this.closeButton, vmBinderIconButton);
        }
        // Only a full rebind attaches listeners. A new binder leaves them in place, since each
        // handler looks up the current vmBinder when it fires.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.closeButton.setOnClickListener(clickListener1);
            this.includeLogsCheckBox.setOnClickListener(clickListener2);
            // Only the during-change callback is installed; the before-change, after-change and
            // inverse-binding slots are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, descriptionInputTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, emailInputTextChanged, null, null);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            ViewBinder.bindLabel(this.titleLabel, vmBinderSubtitleLabel);
            ViewBinder.bindLabel(this.subtitleLabel, vmBinderSubtitleLabel);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            CommandBindingAdapters.setCommand(this.submitButton, vmBinderCommandB);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            ViewBinder.bindTextButton(this.submitButton, vmBinderTextButton);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            ViewBinder.bindLabel(this.summaryText, vmBinderLabelB);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            ViewBinder.bindLabel(this.versionText, vmBinderLabelD);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            ViewBinder.bindLabel(this.deviceText, vmBinderLabelHint);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            ViewBinder.bindCheckBox(this.includeLogsCheckBox, vmBinderToggle);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, vmBinderTitleText);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            ViewBinder.bindTextInput(this.descriptionInput, vmBinderInputField);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            ViewBinder.bindLabel(this.hintText, vmBinderLabelC);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, vmBinderProgressBar);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, vmBinderSecondaryText);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            ViewBinder.bindTextInput(this.emailInput, vmBinderInput);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            CommandBindingAdapters.setCommand(this.sendButton, vmBinderCommand);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            ViewBinder.bindTextButton(this.sendButton, vmBinderTextButtonB);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            ViewBinder.bindLabel(this.statusText, vmBinderTitleLabel);
        }
    }

}
