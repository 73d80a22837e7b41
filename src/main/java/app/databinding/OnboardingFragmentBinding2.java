/*
 * Binds a PermissionsViewModel2 to a layout whose view fields come from
 * IncidentMessagingContactEditBinding, tracking which inputs changed in one bit mask so each
 * rebind touches only the affected views. Each of the model's 18 LiveData sources has its own slot
 * n and bit 1<<n, slot 6 watches the included navigation-bar binding, bit 19 marks a new view
 * model and bit 20 marks a full invalidation. Change callbacks and setters only set bits under the
 * object lock and request a rebind. executeBindings later takes and clears the mask, re-reads and
 * re-registers the affected sources and pushes their values into the views. The included header
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.PermissionsViewModel2;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

/**
 * Concrete binding: it fills the superclass's view fields from the mapped views and implements the
 * change tracking itself.
 */
public class OnboardingFragmentBinding2 extends IncidentMessagingContactEditBinding {
    /**
     * Describes the included layout that mapBindings inflates into slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding tag to slots 14 and 15, so mapBindings can still place
     * them in the array.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * After construction, every read and write of this mask happens inside synchronized(this).
     */
    private long pendingDirtyFlags;

    static {
        // 16 is the size of the mapped array: slots 0 through 15.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includes = includedLayouts;
        // Index 0 names the root view as the parent of the include; the include's binding lands in
        // slot 13.
        includedLayouts.setIncludes(0, new String[]{"default_nav_bar_no_rhs"}, new int[]{13}, new int[]{R.layout.default_nav_bar_no_rhs});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 14);
        sparseIntArray.put(R.id.scroll_layout, 15);
    }

    /**
     * Maps the inflated view tree into a 16-slot array first, then hands it to the private
     * constructor so the superclass fields can be filled from it.
     */
    public OnboardingFragmentBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, includes, viewsWithIds));
    }

    private OnboardingFragmentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // 19 is the number of observable slots, matching cases 0 to 18 in onFieldChange. The casts
        // follow the superclass constructor's parameter order, so a change on either side must
        // keep the slot indexes aligned; slot 13, for example, must stay the navigation-bar
        // binding.
        super(component, root, 19,
                (TextView) bindings[1], (View) bindings[4], (TextView) bindings[8],
                (RecyclerView) bindings[10], (Button) bindings[12],
                (FrameLayout) bindings[11], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3],
                (NavigationBarBinding2) bindings[13], (TextView) bindings[5],
                (RecyclerView) bindings[7], (LinearLayout) bindings[15],
                (ColoredScrollbarNestedScrollView) bindings[14], (TextView) bindings[9],
                (TextView) bindings[6]);

        // Starts with all bits set; invalidateAll at the end overwrites the mask.
        this.pendingDirtyFlags = -1L;
        // Clears each mapped view's tag now that mapBindings has placed it in the array.
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.contactList.setTag(null);
        this.saveButton.setTag(null);
        this.progressContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneLabel.setTag(null);
        // Registers the included header binding as contained in this one.
        setContainedBinding(this.includeHeader);
        this.emailLabel.setTag(null);
        this.messageList.setTag(null);
        this.helpText.setTag(null);
        this.errorText.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets bit 20 and schedules the first pass, so every source is read once before any change
        // arrives.
        invalidateAll();
    }

    /**
     * Slot 6 is the included binding itself, not a LiveData. Its bit 0x40 is left out of the outer
     * gate in executeBindings, so a pass carrying only this bit skips every model read and just
     * runs the include's bindings.
     */
    private boolean onChangeDefaultNavBar(NavigationBarBinding2 binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x40L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 13, bit 0x2000, the action button. Only field id 0, a change of the LiveData's value,
     * marks the slot dirty and returns true to ask for a rebind; any other id returns false and
     * changes nothing. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeTextButton(MutableLiveData<TextButton> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x2000L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 8, bit 0x100: the action-button click command, bound to saveButton.
     */
    private boolean onChangeCommandA(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x100L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 16, bit 0x10000: the back-button command passed to the included header.
     */
    private boolean onChangeCommandB(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x10000L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 17, bit 0x20000: the description label shown in titleText.
     */
    private boolean onChangeLabelC(MutableLiveData<Label> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x20000L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 7, bit 0x80: the divider's view settings.
     */
    private boolean onChangeViewA(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x80L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 18, bit 0x40000: the email header background applied to subtitleText.
     */
    private boolean onChangeViewB(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x40000L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 12, bit 0x1000: the email header label.
     */
    private boolean onChangeLabelB(MutableLiveData<Label> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x1000L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 2, bit 0x4: the contact list's visibility value.
     */
    private boolean onChangeIntegerA(MutableLiveData<Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 4L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 10, bit 0x400: the name header background.
     */
    private boolean onChangeViewC(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x400L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 5, bit 0x20: the name header label.
     */
    private boolean onChangeLabelD(MutableLiveData<Label> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x20L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 9, bit 0x200: the name label shown in phoneLabel.
     */
    private boolean onChangeLabelE(MutableLiveData<Label> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x200L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 4, bit 0x10: the NavigationBar value handed to the include.
     */
    private boolean onChangeNavigationBar(MutableLiveData<NavigationBar> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x10L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 3, bit 0x8: the number header background.
     */
    private boolean onChangeViewD(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 8L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 14, bit 0x4000: the number header label.
     */
    private boolean onChangeLabelF(MutableLiveData<Label> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x4000L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 15, bit 0x8000: the page background, used on two views.
     */
    private boolean onChangeViewE(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x8000L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 11, bit 0x800: the message list's visibility value.
     */
    private boolean onChangeIntegerB(MutableLiveData<Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 0x800L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 0, bit 0x1: the select-email label shown in helpText.
     */
    private boolean onChangeLabelG(MutableLiveData<Label> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }

    /**
     * Slot 1, bit 0x2: the select-phone label shown in errorText.
     */
    private boolean onChangeLabelH(MutableLiveData<Label> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingDirtyFlags |= 2L;
                }
                return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The local mask is read under the lock, and the include is asked about its own pending
        // work outside it.
        synchronized (this) {
            if (this.pendingDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 20 alone already passes every mask in executeBindings,
            // so finer bits add nothing.
            this.pendingDirtyFlags = 1048576L;
        }
        // Invalidates the include too, so its views are rebuilt in the same pass.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration, so these cases must
        // stay in step with the registrations in executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLabelG((MutableLiveData) object, fieldId);
            case 1:
                return onChangeLabelH((MutableLiveData) object, fieldId);
            case 2:
                return onChangeIntegerA((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewD((MutableLiveData) object, fieldId);
            case 4:
                return onChangeNavigationBar((MutableLiveData) object, fieldId);
            case 5:
                return onChangeLabelD((MutableLiveData) object, fieldId);
            case 6:
                return onChangeDefaultNavBar((NavigationBarBinding2) object, fieldId);
            case 7:
                return onChangeViewA((MutableLiveData) object, fieldId);
            case 8:
                return onChangeCommandA((MutableLiveData) object, fieldId);
            case 9:
                return onChangeLabelE((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewC((MutableLiveData) object, fieldId);
            case 11:
                return onChangeIntegerB((MutableLiveData) object, fieldId);
            case 12:
                return onChangeLabelB((MutableLiveData) object, fieldId);
            case 13:
                return onChangeTextButton((MutableLiveData) object, fieldId);
            case 14:
                return onChangeLabelF((MutableLiveData) object, fieldId);
            case 15:
                return onChangeViewE((MutableLiveData) object, fieldId);
            case 16:
                return onChangeCommandB((MutableLiveData) object, fieldId);
            case 17:
                return onChangeLabelC((MutableLiveData) object, fieldId);
            case 18:
                return onChangeViewB((MutableLiveData) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        this.includeHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // 221 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and sets nothing.
        if (221 == variableId) {
            handled = true;
            // The cast throws ClassCastException for a value of another type, while null passes
            // through and clears the model.
            setViewModel((PermissionsViewModel2) value);
        }
        return handled;
    }

    @Override
    public void setViewModel(PermissionsViewModel2 viewModel) {
        // Assigns the superclass field first, so the next executeBindings reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 19 is in every per-source mask, so the next pass re-reads all 18 LiveData
            // sources from the new model.
            this.pendingDirtyFlags |= 0x80000L;
        }
        // Tells property observers of this binding that variable 221 changed.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes a snapshot and clears the mask in one locked step, so a change that lands during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingDirtyFlags;
            this.pendingDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one model; with a null model every source
        // stays null and every value stays null.
        PermissionsViewModel2 viewModel = this.mViewModel;

        Label nameHeaderLabel = null;
        com.garmin.android.lib.userinterface.View dividerView = null;
        VMCommandIntf actionButtonClickedCommand = null;
        Label nameLabelValue = null;
        Label selectEmailLabel = null;
        Label selectPhoneLabel = null;
        com.garmin.android.lib.userinterface.View numberHeaderBackground = null;
        com.garmin.android.lib.userinterface.View nameHeaderBackground = null;
        TextButton actionButton = null;
        Label numberHeaderLabel = null;
        VMCommandIntf backButtonClickedCommand = null;
        Label descriptionLabel = null;
        com.garmin.android.lib.userinterface.View pageBackground = null;
        com.garmin.android.lib.userinterface.View emailHeaderBackground = null;
        NavigationBar navBar = null;
        Label emailHeaderLabel = null;
        // Default 0 matches what safeUnbox returns for a null Integer.
        int phoneNumbersVisibility = 0;
        int emailsVisibility = 0;

        // 0x1fffbf covers bits 0 to 20 except bit 6, so a change only in the included navigation
        // bar skips every model read.
        if ((dirtyFlags & 0x1fffbfL) != 0L) {
            // Each block's mask is its own slot bit ORed with 0x180000, the view-model and
            // invalidate bits. For example, after setViewModel the flags are 0x80000, every block
            // matches and all sources are re-read; if only the select-email label fires, the flags
            // are 0x1 and only this block and its bindLabel below run.
            if ((dirtyFlags & 0x180001L) != 0L) {
                LiveData<Label> selectEmailLabel2 = null;
                if (viewModel != null) {
                    selectEmailLabel2 = viewModel.getSelectEmailLabel();
                }
                // Points slot 0 at the current source, replacing whatever it observed before; its
                // later changes arrive in onChangeLabelG.
                updateLiveDataRegistration(0, selectEmailLabel2);
                if (selectEmailLabel2 != null) {
                    selectEmailLabel = selectEmailLabel2.getValue();
                }
            }

            if ((dirtyFlags & 0x180002L) != 0L) {
                LiveData<Label> selectPhoneLabel2 = null;
                if (viewModel != null) {
                    selectPhoneLabel2 = viewModel.getSelectPhoneLabel();
                }
                updateLiveDataRegistration(1, selectPhoneLabel2);
                if (selectPhoneLabel2 != null) {
                    selectPhoneLabel = selectPhoneLabel2.getValue();
                }
            }

            if ((dirtyFlags & 0x180004L) != 0L) {
                LiveData<Integer> emailsVisibility2 = null;
                if (viewModel != null) {
                    emailsVisibility2 = viewModel.getEmailsVisibility();
                }
                updateLiveDataRegistration(2, emailsVisibility2);
                Integer emailsVisibilityValue = null;
                if (emailsVisibility2 != null) {
                    emailsVisibilityValue = emailsVisibility2.getValue();
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
                // shows the contact list.
                emailsVisibility = ViewDataBinding.safeUnbox(emailsVisibilityValue);
            }

            if ((dirtyFlags & 0x180008L) != 0L) {
                LiveData<com.garmin.android.lib.userinterface.View> numberHeaderBackground2 = null;
                if (viewModel != null) {
                    numberHeaderBackground2 = viewModel.getNumberHeaderBackground();
                }
                updateLiveDataRegistration(3, numberHeaderBackground2);
                if (numberHeaderBackground2 != null) {
                    numberHeaderBackground = numberHeaderBackground2.getValue();
                }
            }

            if ((dirtyFlags & 0x180010L) != 0L) {
                LiveData<NavigationBar> navBar2 = null;
                if (viewModel != null) {
                    navBar2 = viewModel.getNavBar();
                }
                updateLiveDataRegistration(4, navBar2);
                if (navBar2 != null) {
                    navBar = navBar2.getValue();
                }
            }

            if ((dirtyFlags & 0x180020L) != 0L) {
                LiveData<Label> nameHeaderLabel2 = null;
                if (viewModel != null) {
                    nameHeaderLabel2 = viewModel.getNameHeaderLabel();
                }
                updateLiveDataRegistration(5, nameHeaderLabel2);
                if (nameHeaderLabel2 != null) {
                    nameHeaderLabel = nameHeaderLabel2.getValue();
                }
            }

            if ((dirtyFlags & 0x180080L) != 0L) {
                LiveData<com.garmin.android.lib.userinterface.View> divider2 = null;
                if (viewModel != null) {
                    divider2 = viewModel.getDivider();
                }
                updateLiveDataRegistration(7, divider2);
                if (divider2 != null) {
                    dividerView = divider2.getValue();
                }
            }

            if ((dirtyFlags & 0x180100L) != 0L) {
                LiveData<VMCommandIntf> actionButtonClickedCommand2 = null;
                if (viewModel != null) {
                    actionButtonClickedCommand2 = viewModel.getActionButtonClickedCommand();
                }
                updateLiveDataRegistration(8, actionButtonClickedCommand2);
                if (actionButtonClickedCommand2 != null) {
                    actionButtonClickedCommand = actionButtonClickedCommand2.getValue();
                }
            }

            if ((dirtyFlags & 0x180200L) != 0L) {
                LiveData<Label> nameLabel2 = null;
                if (viewModel != null) {
                    nameLabel2 = viewModel.getNameLabel();
                }
                updateLiveDataRegistration(9, nameLabel2);
                if (nameLabel2 != null) {
                    nameLabelValue = nameLabel2.getValue();
                }
            }

            if ((dirtyFlags & 0x180400L) != 0L) {
                LiveData<com.garmin.android.lib.userinterface.View> nameHeaderBackground2 = null;
                if (viewModel != null) {
                    nameHeaderBackground2 = viewModel.getNameHeaderBackground();
                }
                updateLiveDataRegistration(10, nameHeaderBackground2);
                if (nameHeaderBackground2 != null) {
                    nameHeaderBackground = nameHeaderBackground2.getValue();
                }
            }

            if ((dirtyFlags & 0x180800L) != 0L) {
                LiveData<Integer> phoneNumbersVisibility2 = null;
                if (viewModel != null) {
                    phoneNumbersVisibility2 = viewModel.getPhoneNumbersVisibility();
                }
                updateLiveDataRegistration(11, phoneNumbersVisibility2);
                Integer phoneNumbersVisibilityValue = null;
                if (phoneNumbersVisibility2 != null) {
                    phoneNumbersVisibilityValue = phoneNumbersVisibility2.getValue();
                }
                // Same unboxing as emailsVisibility: null becomes 0 and the message list stays
                // visible.
                phoneNumbersVisibility = ViewDataBinding.safeUnbox(phoneNumbersVisibilityValue);
            }

            if ((dirtyFlags & 0x181000L) != 0L) {
                LiveData<Label> emailHeaderLabel2 = null;
                if (viewModel != null) {
                    emailHeaderLabel2 = viewModel.getEmailHeaderLabel();
                }
                updateLiveDataRegistration(12, emailHeaderLabel2);
                if (emailHeaderLabel2 != null) {
                    emailHeaderLabel = emailHeaderLabel2.getValue();
                }
            }

            if ((dirtyFlags & 0x182000L) != 0L) {
                LiveData<TextButton> actionButton2 = null;
                if (viewModel != null) {
                    actionButton2 = viewModel.getActionButton();
                }
                updateLiveDataRegistration(13, actionButton2);
                if (actionButton2 != null) {
                    actionButton = actionButton2.getValue();
                }
            }

            if ((dirtyFlags & 0x184000L) != 0L) {
                LiveData<Label> numberHeaderLabel2 = null;
                if (viewModel != null) {
                    numberHeaderLabel2 = viewModel.getNumberHeaderLabel();
                }
                updateLiveDataRegistration(14, numberHeaderLabel2);
                if (numberHeaderLabel2 != null) {
                    numberHeaderLabel = numberHeaderLabel2.getValue();
                }
            }

            if ((dirtyFlags & 0x188000L) != 0L) {
                LiveData<com.garmin.android.lib.userinterface.View> pageBackground2 = null;
                if (viewModel != null) {
                    pageBackground2 = viewModel.getPageBackground();
                }
                updateLiveDataRegistration(15, pageBackground2);
                if (pageBackground2 != null) {
                    pageBackground = pageBackground2.getValue();
                }
            }

            if ((dirtyFlags & 0x190000L) != 0L) {
                LiveData<VMCommandIntf> backButtonClickedCommand2 = null;
                if (viewModel != null) {
                    backButtonClickedCommand2 = viewModel.getBackButtonClickedCommand();
                }
                updateLiveDataRegistration(16, backButtonClickedCommand2);
                if (backButtonClickedCommand2 != null) {
                    backButtonClickedCommand = backButtonClickedCommand2.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0000L) != 0L) {
                LiveData<Label> descriptionLabel2 = null;
                if (viewModel != null) {
                    descriptionLabel2 = viewModel.getDescriptionLabel();
                }
                updateLiveDataRegistration(17, descriptionLabel2);
                if (descriptionLabel2 != null) {
                    descriptionLabel = descriptionLabel2.getValue();
                }
            }

            if ((dirtyFlags & 0x1c0000L) != 0L) {
                LiveData<com.garmin.android.lib.userinterface.View> emailHeaderBackground2 = null;
                if (viewModel != null) {
                    emailHeaderBackground2 = viewModel.getEmailHeaderBackground();
                }
                updateLiveDataRegistration(18, emailHeaderBackground2);
                if (emailHeaderBackground2 != null) {
                    emailHeaderBackground = emailHeaderBackground2.getValue();
                }
            }
        }

        // View updates run after all reads, each under the same mask as the read that produced its
        // value, so a local left null by a skipped read is never written into a view.
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            ViewBinder.bindLabel(this.titleText, descriptionLabel);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            ViewBinder.bindView(this.divider, dividerView);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            ViewBinder.bindLabel(this.subtitleText, emailHeaderLabel);
        }
        // The subtitle's label and its view settings sit behind separate bits, so a label change
        // does not reapply the settings and the reverse.
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            ViewBinder.bindView(this.subtitleText, emailHeaderBackground);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            this.contactList.setVisibility(emailsVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            // The click command and the button's content are bound under separate bits, 0x100 and
            // 0x2000.
            CommandBindingAdapters.bindCommand(this.saveButton, actionButtonClickedCommand);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            ViewBinder.bindTextButton(this.saveButton, actionButton);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            // One page-background value is applied to both the progress container and the root
            // layout.
            ViewBinder.bindView(this.progressContainer, pageBackground);
            ViewBinder.bindView(this.rootLayout, pageBackground);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            ViewBinder.bindLabel(this.nameLabel, nameHeaderLabel);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            ViewBinder.bindView(this.nameLabel, nameHeaderBackground);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            ViewBinder.bindLabel(this.phoneLabel, nameLabelValue);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            // Hands the back command and the navigation bar to the include as variables; the
            // include applies them when it executes.
            this.includeHeader.setCommand(backButtonClickedCommand);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            this.includeHeader.setNavigationBar(navBar);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            ViewBinder.bindLabel(this.emailLabel, numberHeaderLabel);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            ViewBinder.bindView(this.emailLabel, numberHeaderBackground);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            this.messageList.setVisibility(phoneNumbersVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            ViewBinder.bindLabel(this.helpText, selectEmailLabel);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            ViewBinder.bindLabel(this.errorText, selectPhoneLabel);
        }
        // Runs the include's bindings last, after its variables were set above, so they land in
        // this same pass; it runs even when no local bit was set.
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }
}
