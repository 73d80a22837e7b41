/*
 * Keeps a consent settings screen's views in step with a ConsentSettingsVM. Each LiveData getter
 * of the view model is observed in its own slot, and a change in a slot sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the flagged LiveData,
 * and pushes the values into the title, body and footer text views, the three buttons, the root
 * layout and the included navigation bar binding. A new view model or a call to invalidateAll sets
 * bits that are part of every mask, so every value is read again. Clicks on the accept and submit
 * buttons come back through onClick and go to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.callback.ViewClickListener;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.ConsentSettingsVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Also acts as the ClickHandler for its ViewClickListener instances, so a button click comes back
 * here tagged with the source id given at construction.
 */
public class ConsentSettingsBinding2 extends ConsentSettingsBinding implements ViewClickListener.ClickHandler {

    /**
     * Describes the one included layout: the view at binding index 0 holds default_nav_bar, and
     * its binding lands at index 7. It is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class touches is located by its tag rather than by a view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from binding index 0; executeBindings applies the safe-to-visit
     * View description to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener with source id 1, attached to buttonAccept on a full rebind; onClick maps id 1 to
     * onCancelClicked.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Listener with source id 2, attached to buttonSubmit on a full rebind; onClick maps id 2 to
     * onPrivacyPolicyClicked.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Pending-work bits, read and written only under synchronized(this). Bits 1 through 1024 are 1
     * << slot for observed slots 0 to 10, bit 2048 marks a new view model and bit 4096 marks a
     * full rebind.
     */
    private long mDirtyFlags;

    public ConsentSettingsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 8 entries (indices 0 to 7), including the
        // included navigation bar binding, before the private constructor stores them in fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConsentSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can register, matching cases 0 to 10
        // in onFieldChange.
        super(bindingComponent, root, 11, (Button) bindings[5], (TextView) bindings[2], (TextView) bindings[3],
                (Button) bindings[4], (TextView) bindings[1], (NavigationBarBinding) bindings[7], (Button) bindings[6]);
        // -1 marks every bit dirty until invalidateAll at the end narrows it to 4096.
        this.mDirtyFlags = -1;
        // The binding tags served only to let mapBindings find these views; they are cleared now
        // that each view is held in a field.
        this.buttonAccept.setTag(null);
        this.textTitle.setTag(null);
        this.textBody.setTag(null);
        this.buttonDecline.setTag(null);
        this.textFooter.setTag(null);
        // Makes this binding the parent of includeFooter, so a rebind the footer requests is
        // handled through this binding.
        setContainedBinding(this.includeFooter);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonSubmit.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ViewClickListener(this, 1);
        this.mCallback2 = new ViewClickListener(this, 2);
        // Sets the flags to 4096 and schedules the first pass, which reads every value and
        // attaches both click listeners.
        invalidateAll();
    }

    static {
        // Size 8 matches the view count passed to mapBindings.
        IncludedLayouts _sincludes = new IncludedLayouts(8);
        sIncludes = _sincludes;
        _sincludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{7}, new int[]{R.layout.default_nav_bar});
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are checked under the lock; the footer keeps its own pending
        // state, so it is asked separately.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is in every mask in executeBindings, so the next pass re-reads all slots and
            // reattaches the click listeners. Any bits already set are overwritten, not kept.
            this.mDirtyFlags = 4096;
        }
        // The footer's flags are separate, so it must be invalidated on its own.
        this.includeFooter.invalidateAll();
        requestRebind();
    }

    /**
     * All onChange handlers share one pattern: only fieldId 0 counts as a change, and any other id
     * returns false so that no rebind is requested. Slot 0, the header label, sets bit 1.
     */
    private boolean onChangeLabelA(androidx.lifecycle.MutableLiveData<Label> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the privacy policy button, sets bit 2.
     */
    private boolean onChangeButtonC(androidx.lifecycle.MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the safe-to-visit View, sets bit 4.
     */
    private boolean onChangeViewState(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the permission button command, sets bit 8.
     */
    private boolean onChangeCommandB(androidx.lifecycle.MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, the close command, sets bit 16.
     */
    private boolean onChangeVmCommandA(androidx.lifecycle.MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, the included bar binding, sets bit 32. That bit is left out of the 8159 mask in
     * executeBindings, so by itself it re-reads no view model value.
     */
    private boolean onChangeIncludedBar(NavigationBarBinding modelIncludedBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, the cancel button, sets bit 64.
     */
    private boolean onChangeButtonB(androidx.lifecycle.MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, the navigation bar, sets bit 128.
     */
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, the info2 label, sets bit 256.
     */
    private boolean onChangeLabelC(androidx.lifecycle.MutableLiveData<Label> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9, the permissions button, sets bit 512.
     */
    private boolean onChangeButtonA(androidx.lifecycle.MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10, the info label, sets bit 1024.
     */
    private boolean onChangeLabelD(androidx.lifecycle.MutableLiveData<Label> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateLiveDataRegistration. The casts are
        // unchecked, so each slot may only ever hold the type its handler expects. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLabelA((MutableLiveData) object, fieldId);
            case 1:
                return onChangeButtonC((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewState((MutableLiveData) object, fieldId);
            case 3:
                return onChangeCommandB((MutableLiveData) object, fieldId);
            case 4:
                return onChangeVmCommandA((MutableLiveData) object, fieldId);
            case 5:
                return onChangeIncludedBar((NavigationBarBinding) object, fieldId);
            case 6:
                return onChangeButtonB((MutableLiveData) object, fieldId);
            case 7:
                return onChangeNavigationBar((MutableLiveData) object, fieldId);
            case 8:
                return onChangeLabelC((MutableLiveData) object, fieldId);
            case 9:
                return onChangeButtonA((MutableLiveData) object, fieldId);
            case 10:
                return onChangeLabelD((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the footer's LiveData observers follow the same lifecycle as this
        // binding's.
        this.includeFooter.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 218, the id setViewModel notifies, is accepted; any other id returns
        // false and nothing is set.
        if (218 != variableId) {
            return false;
        }
        setViewModel((ConsentSettingsVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ConsentSettingsVM viewModel2) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows sees the new model.
        this.mViewModel = viewModel2;
        synchronized (this) {
            // Bit 2048 is in every per-slot mask, so every getter is called on the new model and
            // each slot is re-registered to its new LiveData, which drops the observer on the old
            // one.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Label textTitleLabel;
        TextButton buttonSubmitButton;
        com.garmin.android.lib.userinterface.View rootView;
        VMCommandIntf declineCommand;
        VMCommandIntf backCommand;
        TextButton buttonAcceptButton;
        NavigationBar navigationBar;
        Label textFooterLabel;
        TextButton buttonDeclineButton;
        // Only this local starts as null, because its block below has no else branch; the
        // initializer covers the case where bits 1024, 2048 and 4096 are all clear.
        Label textBodyLabel = null;
        synchronized (this) {
            // Flags are taken and cleared in one locked step. A change that arrives while this
            // pass runs sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConsentSettingsVM vm = this.mViewModel;
        // 8159 is every bit from 1 to 4096 except 32. Each block inside is gated by its slot bit
        // plus 2048 and 4096, e.g. 6145 = 1 + 2048 + 4096 for the header label. With a null view
        // model a null LiveData is registered, which drops the old observer and gives a null
        // value.
        if ((8159 & dirtyFlags) != 0) {
            if ((dirtyFlags & 6145) != 0) {
                LiveData<Label> titleData;
                if (vm != null) {
                    titleData = vm.getHeaderLabel();
                } else {
                    titleData = null;
                }
                // Registering in slot 0 routes later changes of this LiveData to onChangeLabelA.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    textTitleLabel = titleData.getValue();
                } else {
                    textTitleLabel = null;
                }
            } else {
                textTitleLabel = null;
            }
            if ((dirtyFlags & 6146) != 0) {
                LiveData<TextButton> submitButtonData;
                if (vm != null) {
                    submitButtonData = vm.getPrivacyPolicyButton();
                } else {
                    submitButtonData = null;
                }
                updateLiveDataRegistration(1, submitButtonData);
                if (submitButtonData != null) {
                    buttonSubmitButton = submitButtonData.getValue();
                } else {
                    buttonSubmitButton = null;
                }
            } else {
                buttonSubmitButton = null;
            }
            if ((dirtyFlags & 6148) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> rootViewData;
                if (vm != null) {
                    rootViewData = vm.getSafeToVisitView();
                } else {
                    rootViewData = null;
                }
                updateLiveDataRegistration(2, rootViewData);
                if (rootViewData != null) {
                    rootView = rootViewData.getValue();
                } else {
                    rootView = null;
                }
            } else {
                rootView = null;
            }
            if ((dirtyFlags & 6152) != 0) {
                LiveData<VMCommandIntf> declineCommandData;
                if (vm != null) {
                    declineCommandData = vm.getPermissionButtonCommand();
                } else {
                    declineCommandData = null;
                }
                updateLiveDataRegistration(3, declineCommandData);
                if (declineCommandData != null) {
                    declineCommand = declineCommandData.getValue();
                } else {
                    declineCommand = null;
                }
            } else {
                declineCommand = null;
            }
            if ((6160 & dirtyFlags) != 0) {
                LiveData<VMCommandIntf> backCommandData;
                if (vm != null) {
                    backCommandData = vm.getCloseCommand();
                } else {
                    backCommandData = null;
                }
                updateLiveDataRegistration(4, backCommandData);
                if (backCommandData != null) {
                    backCommand = backCommandData.getValue();
                } else {
                    backCommand = null;
                }
            } else {
                backCommand = null;
            }
            if ((dirtyFlags & 6208) != 0) {
                LiveData<TextButton> acceptButtonData;
                if (vm != null) {
                    // The cancel button's value is read here and later bound to buttonAccept.
                    acceptButtonData = vm.getCancelButton();
                } else {
                    acceptButtonData = null;
                }
                updateLiveDataRegistration(6, acceptButtonData);
                if (acceptButtonData != null) {
                    buttonAcceptButton = acceptButtonData.getValue();
                } else {
                    buttonAcceptButton = null;
                }
            } else {
                buttonAcceptButton = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                LiveData<NavigationBar> navigationBarData;
                if (vm != null) {
                    navigationBarData = vm.getAndroidNavBar();
                } else {
                    navigationBarData = null;
                }
                updateLiveDataRegistration(7, navigationBarData);
                if (navigationBarData != null) {
                    navigationBar = navigationBarData.getValue();
                } else {
                    navigationBar = null;
                }
            } else {
                navigationBar = null;
            }
            if ((dirtyFlags & 6400) != 0) {
                LiveData<Label> footerData;
                if (vm != null) {
                    footerData = vm.getInfo2Label();
                } else {
                    footerData = null;
                }
                updateLiveDataRegistration(8, footerData);
                if (footerData != null) {
                    textFooterLabel = footerData.getValue();
                } else {
                    textFooterLabel = null;
                }
            } else {
                textFooterLabel = null;
            }
            if ((dirtyFlags & 6656) != 0) {
                LiveData<TextButton> declineButtonData;
                if (vm != null) {
                    // The permissions button's value is read here and later bound to
                    // buttonDecline.
                    declineButtonData = vm.getPermissionsButton();
                } else {
                    declineButtonData = null;
                }
                updateLiveDataRegistration(9, declineButtonData);
                if (declineButtonData != null) {
                    buttonDeclineButton = declineButtonData.getValue();
                } else {
                    buttonDeclineButton = null;
                }
            } else {
                buttonDeclineButton = null;
            }
            if ((dirtyFlags & 7168) != 0) {
                LiveData<Label> bodyData;
                if (vm != null) {
                    bodyData = vm.getInfoLabel();
                } else {
                    bodyData = null;
                }
                updateLiveDataRegistration(10, bodyData);
                if (bodyData != null) {
                    textBodyLabel = bodyData.getValue();
                }
            }
        } else {
            // No bit that feeds a view model value is set. These nulls are never applied, because
            // each bind call below is gated by the same mask as its read.
            textBodyLabel = null;
            textTitleLabel = null;
            navigationBar = null;
            textFooterLabel = null;
            rootView = null;
            declineCommand = null;
            buttonSubmitButton = null;
            backCommand = null;
            buttonAcceptButton = null;
            buttonDeclineButton = null;
        }
        // Listeners are attached only on a full rebind (bit 4096). They can stay on the buttons
        // afterward because onClick reads mViewModel at click time.
        if ((4096 & dirtyFlags) != 0) {
            this.buttonAccept.setOnClickListener(this.mCallback1);
            this.buttonSubmit.setOnClickListener(this.mCallback2);
        }
        // Each view is updated only when its own slot, the view model or a full rebind is dirty,
        // so a value left null by a skipped block never reaches a view. Example: when only the
        // info label changes, the flags are 1024, and only the 7168 block and the textBody bind
        // run.
        if ((dirtyFlags & 6208) != 0) {
            ViewBinder.bindTextButton(this.buttonAccept, buttonAcceptButton);
        }
        if ((dirtyFlags & 6145) != 0) {
            ViewBinder.bindLabel(this.textTitle, textTitleLabel);
        }
        if ((dirtyFlags & 7168) != 0) {
            ViewBinder.bindLabel(this.textBody, textBodyLabel);
        }
        if ((6152 & dirtyFlags) != 0) {
            // buttonDecline takes its command from slot 3 and its text button from slot 9, so
            // either can change without the other being rebound.
            CommandBindingAdapters.bindCommand(this.buttonDecline, declineCommand);
        }
        if ((dirtyFlags & 6656) != 0) {
            ViewBinder.bindTextButton(this.buttonDecline, buttonDeclineButton);
        }
        if ((dirtyFlags & 6400) != 0) {
            ViewBinder.bindLabel(this.textFooter, textFooterLabel);
        }
        if ((dirtyFlags & 6272) != 0) {
            // Only the footer's variables are set here; its views change when executeBindingsOn
            // runs below.
            this.includeFooter.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 6160) != 0) {
            this.includeFooter.setBackCommand(backCommand);
        }
        if ((dirtyFlags & 6148) != 0) {
            ViewBinder.bindView(this.mboundView0, rootView);
        }
        if ((dirtyFlags & 6146) != 0) {
            ViewBinder.bindTextButton(this.buttonSubmit, buttonSubmitButton);
        }
        // Runs the footer's pending bindings within this same pass, after both of its variables
        // have been set.
        ViewDataBinding.executeBindingsOn(this.includeFooter);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ViewClickListener in the constructor. If the view model
        // is null at click time, the click is ignored.
        boolean z = true;
        switch (sourceId) {
            case 1:
                ConsentSettingsVM vm = this.mViewModel;
                if (vm == null) {
                    z = false;
                }
                if (z) {
                    vm.onCancelClicked();
                    return;
                }
                return;
            case 2:
                ConsentSettingsVM vm2 = this.mViewModel;
                if (vm2 == null) {
                    z = false;
                }
                if (z) {
                    vm2.onPrivacyPolicyClicked();
                    return;
                }
                return;
            default:
        }
    }
}
