/*
 * Binds an IncidentMessagingViewModel to its layout. It maps the inflated views into inherited
 * fields, watches nineteen local fields (eighteen LiveData values plus the included navigation bar
 * binding), and copies values into views through ViewBinder and CommandBindingAdapters. Each
 * watched field owns one bit in mDirtyFlags. A change callback sets that bit, and executeBindings
 * later snapshots and clears the bits, re-reads only the getters whose masks match, and re-applies
 * only the matching views. setViewModel and invalidateAll set the two high bits that every mask
 * contains, forcing a full re-read. Invalidation, lifecycle owner and pending-binding checks are
 * forwarded to the included navigation bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.onboarding.IncidentMessagingViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;

/**
 * The view fields used here (cancelButton, sendButton, navigationBar and the rest) and mViewModel
 * are declared in IncidentMessagingBinding; this class only fills and drives them.
 */
public class OnboardingBinding8 extends IncidentMessagingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots that mapBindings fills. Slot 0 is the root, and
        // setIncludes says the root holds one included layout, default_nav_bar_no_rhs, whose
        // binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[] {"default_nav_bar_no_rhs"}, new int[] {13}, new int[] {com.garmin.android.apps.gecko.R.layout.default_nav_bar_no_rhs});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression; scroll_view is put in slot 14 so the
        // constructor can hand it to the super class.
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.scroll_view, 14);
    }


    public OnboardingBinding8(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns a 15-entry array indexed by
        // slot, and the private constructor then picks views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the local field count, one for each id 0 to 18 handled in onFieldChange. Each cast
        // must match the view type at that slot. A layout change that moves a view to another slot
        // or changes the include list means re-checking these indexes, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 19
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (NavigationBarBinding2) bindings[13]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ColoredScrollbarScrollView) bindings[14]
            , (Button) bindings[4]
            );
        // Clears the tags the layout gave bound views so mapBindings could find them, leaving the
        // views' tags free afterwards.
        this.cancelButton.setTag(null);
        this.sendButton.setTag(null);
        this.listContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageList.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout.setTag(null);
        this.counterText.setTag(null);
        this.messageInput.setTag(null);
        // Makes this binding the container of the included navigation bar binding instead of
        // tagging a view.
        setContainedBinding(this.navigationBar);
        this.errorText.setTag(null);
        this.actionsLayout.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, so the first pass binds everything after every field is in place.
        invalidateAll();
    }

    // One bit per observed field; 0x80000 marks the view model, 0x100000 a full rebind.
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit
            // 0x100000. No work is lost, because every mask in executeBindings includes that bit.
            // The included navigation bar is invalidated too, and requestRebind schedules the
            // pass.
            mDirtyFlags = 0x100000L;
        }
        this.navigationBar.invalidateAll();
        requestRebind();
    }


    /**
     * The runtime reports LiveData changes with fieldId 0. Only then is bit 0x01 set and true
     * returned, which lets a rebind be scheduled. Local field 0 is registered in executeBindings
     * for getEmergencyContactsTitleBackground, whose value goes to emptyText through bindView.
     */
    private boolean onChangeViewVisibility(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1, bit 0x02, tracks getSetUpLteButton, which styles submitButton through
     * bindTextButton. As in every handler here, any other fieldId returns false and changes
     * nothing.
     */
    private boolean onChangeToggleButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x02L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2, bit 0x04, tracks getAddEmergencyContactButtonClickedCommand, the command
     * bound to cancelButton.
     */
    private boolean onChangeCommandOne(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x04L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3, bit 0x08, tracks getNavBar, whose value goes to the included binding's
     * setNavigationBar.
     */
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x08L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4, bit 0x10, belongs to the included navigation bar binding rather than to a
     * LiveData. The outer mask 0x1fffef in executeBindings leaves out 0x10, so this bit alone
     * skips every view model read. The pass then only runs executeBindingsOn for the included
     * binding at the end.
     */
    private boolean onChangeIncludedNavBar(NavigationBarBinding2 object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5, bit 0x20, tracks getContinueButton, which styles sendButton.
     */
    private boolean onChangePrimaryButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6, bit 0x40, tracks getNotEnabledTitle, shown in errorText.
     */
    private boolean onChangeButtonLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7, bit 0x80, tracks getMyInformationTitle, shown in counterText.
     */
    private boolean onChangeBodyLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 8, bit 0x100, tracks getSetUpLteButtonClickedCommand, bound to submitButton.
     */
    private boolean onChangeSkipCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 9, bit 0x200, tracks getEmergencyContactsVisibility, which sets messageList's
     * visibility.
     */
    private boolean onChangeProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 10, bit 0x400, tracks getAddEmergencyContactButton, which styles cancelButton.
     */
    private boolean onChangeSecondaryButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 11, bit 0x800, tracks getEmergencyContactsTitle, shown in emptyText.
     */
    private boolean onChangeHeaderLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 12, bit 0x1000, tracks getDescriptionText, shown in titleText.
     */
    private boolean onChangeTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 13, bit 0x2000, tracks getPageBackground, which is applied to both listContainer
     * and rootLayout.
     */
    private boolean onChangeContainerView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 14, bit 0x4000, tracks getNameChangedCommand, the string command on
     * messageInput.
     */
    private boolean onChangeStringCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 15, bit 0x8000, tracks getEmergencyContactsDescription, shown in subtitleText.
     */
    private boolean onChangeSubtitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 16, bit 0x10000, tracks getNameTextInput, which fills messageInput.
     */
    private boolean onChangeInputField(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 17, bit 0x20000, tracks getContinueButtonClickedCommand, bound to sendButton.
     */
    private boolean onChangeCommandTwo(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 18, bit 0x40000, is the highest per-field bit and tracks
     * getMyInformationTitleBackground, applied to counterText. The next bit up, 0x80000, belongs
     * to the view model.
     */
    private boolean onChangeFooterView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> object, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change by local field id to its handler. The cast in each case assumes the object
     * type registered under that id. Unknown ids return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewVisibility((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeToggleButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeCommandOne((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar>) object, fieldId);
            case 4 :
                return onChangeIncludedNavBar((NavigationBarBinding2) object, fieldId);
            case 5 :
                return onChangePrimaryButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 6 :
                return onChangeButtonLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeBodyLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 8 :
                return onChangeSkipCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 9 :
                return onChangeProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSecondaryButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 11 :
                return onChangeHeaderLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 12 :
                return onChangeTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 13 :
                return onChangeContainerView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 14 :
                return onChangeStringCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf>) object, fieldId);
            case 15 :
                return onChangeSubtitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 16 :
                return onChangeInputField((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 17 :
                return onChangeCommandTwo((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 18 :
                return onChangeFooterView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }

    /**
     * Reports pending work if any dirty bit is set here or the included navigation bar still has
     * its own. The lock matches the one held around every write to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the included binding's LiveData is observed under the same owner. LiveData
     * registered by either binding delivers changes only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 221 is recognised, and its value must be an IncidentMessagingViewModel
        // or the cast throws. Any other id returns false, so the caller knows it was not handled.
        if (221 == variableId) {
            setViewModel((IncidentMessagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x80000 (which every per-field mask contains), notifies property
     * 221 and schedules a pass. Null is accepted: the next pass finds no LiveData, clears each
     * registration and binds null or 0 into the views.
     */
    @Override
    public void setViewModel(@Nullable IncidentMessagingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set lands in the fresh mDirtyFlags and causes another pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below uses the same model.
        IncidentMessagingViewModel viewModel = mViewModel;
        // These locals start as null or 0 and keep that value when their read block is skipped. A
        // view is touched only under the same mask that filled its local, so a default never
        // overwrites a view whose value did not change.
        com.garmin.android.lib.userinterface.View viewModelEmergencyContactsTitleBackgroundGetValue = null;
        TextButton viewModelSetUpLteButtonGetValue = null;
        VMCommandIntf viewModelAddEmergencyContactButtonClickedCommandGetValue = null;
        NavigationBar viewModelNavBar8GetValue = null;
        TextButton viewModelContinueButton3GetValue = null;
        Label viewModelNotEnabledTitleGetValue = null;
        Label viewModelMyInformationTitleGetValue = null;
        VMCommandIntf viewModelSetUpLteButtonClickedCommandGetValue = null;
        int viewModelEmergencyContactsVisibilityGetValue = 0;
        TextButton viewModelAddEmergencyContactButtonGetValue = null;
        Label viewModelEmergencyContactsTitleGetValue = null;
        Label viewModelDescriptionTextGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelPageBackgroundGetValue = null;
        VMStringCommandIntf viewModelNameChangedCommandGetValue = null;
        Label viewModelEmergencyContactsDescriptionGetValue = null;
        VMCommandIntf viewModelBackButtonClickedCommand = null;
        TextInput viewModelNameTextInputGetValue = null;
        VMCommandIntf viewModelContinueButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelMyInformationTitleBackgroundGetValue = null;

        // Example: with only bit 0x200 set by a visibility change, this test passes, only the
        // 0x180200 read below runs, and only messageList's visibility is reset. With only 0x10 set
        // the test fails and every read is skipped.
        if ((dirtyFlags & 0x1fffefL) != 0) {
            // Each read is gated by its field bit plus 0x80000 and 0x100000. A new view model or a
            // full rebind re-reads every getter, while a single LiveData change re-reads only its
            // own.
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> viewModelEmergencyContactsTitleBackground = viewModel != null ? viewModel.getEmergencyContactsTitleBackground() : null;
                // Registers local field 0 on whatever LiveData is returned now, so a swapped or
                // null model stops reporting through the old one. getValue is read only when the
                // LiveData exists.
                updateLiveDataRegistration(0, viewModelEmergencyContactsTitleBackground);
                if (viewModelEmergencyContactsTitleBackground != null) {
                    viewModelEmergencyContactsTitleBackgroundGetValue = viewModelEmergencyContactsTitleBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData<TextButton> viewModelSetUpLteButton = viewModel != null ? viewModel.getSetUpLteButton() : null;
                updateLiveDataRegistration(1, viewModelSetUpLteButton);
                if (viewModelSetUpLteButton != null) {
                    viewModelSetUpLteButtonGetValue = viewModelSetUpLteButton.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                LiveData<VMCommandIntf> viewModelAddEmergencyContactButtonClickedCommand = viewModel != null ? viewModel.getAddEmergencyContactButtonClickedCommand() : null;
                updateLiveDataRegistration(2, viewModelAddEmergencyContactButtonClickedCommand);
                if (viewModelAddEmergencyContactButtonClickedCommand != null) {
                    viewModelAddEmergencyContactButtonClickedCommandGetValue = viewModelAddEmergencyContactButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData<NavigationBar> viewModelNavBar8 = viewModel != null ? viewModel.getNavBar() : null;
                updateLiveDataRegistration(3, viewModelNavBar8);
                if (viewModelNavBar8 != null) {
                    viewModelNavBar8GetValue = viewModelNavBar8.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData<TextButton> viewModelContinueButton3 = viewModel != null ? viewModel.getContinueButton() : null;
                updateLiveDataRegistration(5, viewModelContinueButton3);
                if (viewModelContinueButton3 != null) {
                    viewModelContinueButton3GetValue = viewModelContinueButton3.getValue();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                LiveData<Label> viewModelNotEnabledTitle = viewModel != null ? viewModel.getNotEnabledTitle() : null;
                updateLiveDataRegistration(6, viewModelNotEnabledTitle);
                if (viewModelNotEnabledTitle != null) {
                    viewModelNotEnabledTitleGetValue = viewModelNotEnabledTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                LiveData<Label> viewModelMyInformationTitle = viewModel != null ? viewModel.getMyInformationTitle() : null;
                updateLiveDataRegistration(7, viewModelMyInformationTitle);
                if (viewModelMyInformationTitle != null) {
                    viewModelMyInformationTitleGetValue = viewModelMyInformationTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData<VMCommandIntf> viewModelSetUpLteButtonClickedCommand = viewModel != null ? viewModel.getSetUpLteButtonClickedCommand() : null;
                updateLiveDataRegistration(8, viewModelSetUpLteButtonClickedCommand);
                if (viewModelSetUpLteButtonClickedCommand != null) {
                    viewModelSetUpLteButtonClickedCommandGetValue = viewModelSetUpLteButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData<Integer> viewModelEmergencyContactsVisibility = viewModel != null ? viewModel.getEmergencyContactsVisibility() : null;
                updateLiveDataRegistration(9, viewModelEmergencyContactsVisibility);
                // safeUnbox turns a missing model, a null LiveData or an unset value into 0, which
                // View.setVisibility treats as VISIBLE.
                viewModelEmergencyContactsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmergencyContactsVisibility != null ? viewModelEmergencyContactsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData<TextButton> viewModelAddEmergencyContactButton = viewModel != null ? viewModel.getAddEmergencyContactButton() : null;
                updateLiveDataRegistration(10, viewModelAddEmergencyContactButton);
                if (viewModelAddEmergencyContactButton != null) {
                    viewModelAddEmergencyContactButtonGetValue = viewModelAddEmergencyContactButton.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData<Label> viewModelEmergencyContactsTitle = viewModel != null ? viewModel.getEmergencyContactsTitle() : null;
                updateLiveDataRegistration(11, viewModelEmergencyContactsTitle);
                if (viewModelEmergencyContactsTitle != null) {
                    viewModelEmergencyContactsTitleGetValue = viewModelEmergencyContactsTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData<Label> viewModelDescriptionText = viewModel != null ? viewModel.getDescriptionText() : null;
                updateLiveDataRegistration(12, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> viewModelPageBackground = viewModel != null ? viewModel.getPageBackground() : null;
                updateLiveDataRegistration(13, viewModelPageBackground);
                if (viewModelPageBackground != null) {
                    viewModelPageBackgroundGetValue = viewModelPageBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData<VMStringCommandIntf> viewModelNameChangedCommand = viewModel != null ? viewModel.getNameChangedCommand() : null;
                updateLiveDataRegistration(14, viewModelNameChangedCommand);
                if (viewModelNameChangedCommand != null) {
                    viewModelNameChangedCommandGetValue = viewModelNameChangedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<Label> viewModelEmergencyContactsDescription = viewModel != null ? viewModel.getEmergencyContactsDescription() : null;
                updateLiveDataRegistration(15, viewModelEmergencyContactsDescription);
                if (viewModelEmergencyContactsDescription != null) {
                    viewModelEmergencyContactsDescriptionGetValue = viewModelEmergencyContactsDescription.getValue();
                }
            }
            // The back command is a plain value, not observed.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // Read on any view-model or full-rebind pass. With a null model the local stays
                // null, and the navigation bar receives a null command below.
                viewModelBackButtonClickedCommand = viewModel.getBackButtonClickedCommand();
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData<TextInput> viewModelNameTextInput = viewModel != null ? viewModel.getNameTextInput() : null;
                updateLiveDataRegistration(16, viewModelNameTextInput);
                if (viewModelNameTextInput != null) {
                    viewModelNameTextInputGetValue = viewModelNameTextInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                LiveData<VMCommandIntf> viewModelContinueButtonClickedCommand = viewModel != null ? viewModel.getContinueButtonClickedCommand() : null;
                updateLiveDataRegistration(17, viewModelContinueButtonClickedCommand);
                if (viewModelContinueButtonClickedCommand != null) {
                    viewModelContinueButtonClickedCommandGetValue = viewModelContinueButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> viewModelMyInformationTitleBackground = viewModel != null ? viewModel.getMyInformationTitleBackground() : null;
                updateLiveDataRegistration(18, viewModelMyInformationTitleBackground);
                if (viewModelMyInformationTitleBackground != null) {
                    viewModelMyInformationTitleBackgroundGetValue = viewModelMyInformationTitleBackground.getValue();
                }
            }
        }
        // Each view call is gated by exactly the mask that filled its local above, so a view is
        // touched only when its value was just re-read. A button's command and its look are gated
        // separately: cancelButton takes its command from field 2 and its look from field 10.
        if ((dirtyFlags & 0x180004L) != 0) {
            CommandBindingAdapters.bindCommand(this.cancelButton, viewModelAddEmergencyContactButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            ViewBinder.bindTextButton(this.cancelButton, viewModelAddEmergencyContactButtonGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            CommandBindingAdapters.bindCommand(this.sendButton, viewModelContinueButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            ViewBinder.bindTextButton(this.sendButton, viewModelContinueButton3GetValue);
        }
        // One page background value goes to two views, listContainer and rootLayout.
        if ((dirtyFlags & 0x182000L) != 0) {
            ViewBinder.bindView(this.listContainer, viewModelPageBackgroundGetValue);
            ViewBinder.bindView(this.rootLayout, viewModelPageBackgroundGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            ViewBinder.bindLabel(this.titleText, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, viewModelEmergencyContactsDescriptionGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.messageList.setVisibility(viewModelEmergencyContactsVisibilityGetValue);
        }
        // emptyText gets both a label from field 11 and a background from field 0; counterText
        // likewise takes its label from field 7 and its background from field 18.
        if ((dirtyFlags & 0x180800L) != 0) {
            ViewBinder.bindLabel(this.emptyText, viewModelEmergencyContactsTitleGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            ViewBinder.bindView(this.emptyText, viewModelEmergencyContactsTitleBackgroundGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            ViewBinder.bindLabel(this.counterText, viewModelMyInformationTitleGetValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            ViewBinder.bindView(this.counterText, viewModelMyInformationTitleBackgroundGetValue);
        }
        // messageInput's string command (field 14) and its text input content (field 16) are
        // applied by separate blocks, so one can change without re-applying the other.
        if ((dirtyFlags & 0x184000L) != 0) {
            CommandBindingAdapters.bindStringCommand(this.messageInput, viewModelNameChangedCommandGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            ViewBinder.bindTextInput(this.messageInput, viewModelNameTextInputGetValue);
        }
        // The back command is handed to the included binding as its command variable. The model's
        // navigation bar value follows under field 3.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.navigationBar.setCommand(viewModelBackButtonClickedCommand);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.navigationBar.setNavigationBar(viewModelNavBar8GetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            ViewBinder.bindLabel(this.errorText, viewModelNotEnabledTitleGetValue);
        }
        // Click feedback is a constant, so it is set only on a full rebind (0x100000).
        // setViewModel's bit 0x80000 alone does not re-apply it.
        if ((dirtyFlags & 0x100000L) != 0) {
            ViewBinder.setClickFeedback(this.actionsLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            CommandBindingAdapters.bindCommand(this.submitButton, viewModelSetUpLteButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            ViewBinder.bindTextButton(this.submitButton, viewModelSetUpLteButtonGetValue);
        }
        // Runs the included navigation bar's pending bindings on every pass, after the values
        // above were handed to it, so a field-4 change still reaches its views.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }
}
