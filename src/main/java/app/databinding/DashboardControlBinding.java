/*
 * Binds a dashboard card's three texts, status text, close button, action button and root
 * background to nine LiveData values exposed by a DashboardViewModel. Setting the view model, a
 * full invalidation or a change in one observed LiveData each sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings later takes those bits, re-reads and re-registers only the
 * LiveData whose bit (or the view-model or full-rebind bit) is set, and pushes the values into the
 * views through ViewBinder and CommandBindingAdapters. Every read and write of dirtyFlags happens
 * under the instance lock, so a change that arrives during a binding pass leaves its bit for the
 * next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

public class DashboardControlBinding extends DashboardNoLteCardBinding  {

    /**
     * No included layouts, so mapBindings creates no child bindings for this layout.
     */
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps the two bumper guideline ids to slots 7 and 8 of the bindings array, so mapBindings can
     * place those views by id.
     */
    private static final SparseIntArray sparseIds;
    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.left_bumper, 7);
        sparseIds.put(R.id.right_bumper, 8);
    }

    /**
     * Root view from bindings slot 0; it receives the background value in executeBindings.
     */
    private final ConstraintLayout rootLayout;
    // One bit per observed field and variable; 0x400 requests a full rebind
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root view into a nine-slot array (0 to 8) before the private
     * constructor casts each slot.
     */
    public DashboardControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, includedLayouts, sparseIds));
    }

    /**
     * The count 9 passed to the base class sizes the observer slots, matching local field ids 0 to
     * 8 used by updateLiveDataRegistration in executeBindings. Slots 7 and 8 are the guidelines
     * found through sparseIds, and slot 0 is kept here as rootLayout. Calling invalidateAll last
     * schedules the first full binding once every view field is assigned.
     */
    private DashboardControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (Guideline) bindings[7]
                , (ImageButton) bindings[2]
                , (Guideline) bindings[8]
                , (TextView) bindings[1]
                , (Button) bindings[6]
        );

        // Clears the tag that marked this view in the layout for mapBindings, now that it has been
        // located.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.statusText.setTag(null);
        this.actionButton.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; after construction this is the 0x400 bit from
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()  {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 is part of every mask tested in
            // executeBindings, so the per-field bits it overwrites are no longer needed.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 221 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (221 == variableId) {
            setDashboardViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 title label, 1
        // description, 2 view-plans command, 3 dismiss command, 4 bullet 2, 5 bullet 1, 6
        // view-plans button, 7 background, 8 dismiss button. Each handler sets bit 1 <<
        // localFieldId; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFourthLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onChangeThirdLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 2 :
                return onChangeCommandTwoData((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeCommandData((LiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeSecondLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 5 :
                return onChangeFirstLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 6 :
                return onChangeTextButtonData((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 7 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onChangeIconButtonData((androidx.lifecycle.MutableLiveData<IconButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; returning true tells the base class to
     * schedule a rebind, and false ignores the change.
     */
    private boolean onChangeFourthLabelData(androidx.lifecycle.MutableLiveData<Label> FourthLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdLabelData(androidx.lifecycle.MutableLiveData<Label> ThirdLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandTwoData(LiveData<VMCommandIntf> CommandTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandData(LiveData<VMCommandIntf> Command, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLabelData(androidx.lifecycle.MutableLiveData<Label> SecondLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLabelData(androidx.lifecycle.MutableLiveData<Label> FirstLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButtonData(androidx.lifecycle.MutableLiveData<TextButton> TextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButtonData(androidx.lifecycle.MutableLiveData<IconButton> IconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDashboardViewModel(com.garmin.android.apps.gecko.dashboard.DashboardViewModel DashboardViewModel) {
        // The field is written before the bit is set, so a pass started by the bit always sees the
        // new model.
        this.dashboardViewModel = DashboardViewModel;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so a new model makes all nine
            // LiveData be fetched from it again and re-registered. A null model clears every
            // registration and binds null into each view.
            dirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 221 changed.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock; bits set by changes that arrive afterwards
        // remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Label titleLabel = null;
        Label descriptionLabel = null;
        VMCommandIntf viewPlansCommand = null;
        Label bulletLabel2 = null;
        Label bulletLabel1 = null;
        IconButton dismissButton = null;
        VMCommandIntf dismissCommand = null;
        com.garmin.android.lib.userinterface.View background = null;
        // Read once into a local so every block below uses the same model even if
        // setDashboardViewModel runs meanwhile.
        DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        TextButton viewPlansButton = null;
        // 0x7ff covers all eleven bits: nine field bits, 0x200 for the view model and 0x400 for a
        // full rebind.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is the field's own bit plus 0x200 and 0x400; here 0x601 means the title
            // LiveData (slot 0) changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {
                {
                    LiveData<Label> NoLteTitleLabel = null;
                    if (dashboardViewModel != null) {
                        NoLteTitleLabel = dashboardViewModel.getNoLteTitleLabel();
                    }
                    // Observes this LiveData in slot 0, replacing whatever was observed there
                    // before; passing null drops the observer.
                    updateLiveDataRegistration(0, NoLteTitleLabel);

                    if (NoLteTitleLabel != null) {
                        // getValue can still be null when the LiveData holds no value, and that
                        // null is bound as is.
                        titleLabel = NoLteTitleLabel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                {
                    LiveData<Label> NoLteDescriptionLabel = null;
                    if (dashboardViewModel != null) {
                        NoLteDescriptionLabel = dashboardViewModel.getNoLteDescriptionLabel();
                    }
                    updateLiveDataRegistration(1, NoLteDescriptionLabel);

                    if (NoLteDescriptionLabel != null) {
                        descriptionLabel = NoLteDescriptionLabel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                {
                    LiveData<VMCommandIntf> ViewPlansCommand = null;
                    if (dashboardViewModel != null) {
                        ViewPlansCommand = dashboardViewModel.getViewPlansCommand();
                    }
                    updateLiveDataRegistration(2, ViewPlansCommand);

                    if (ViewPlansCommand != null) {
                        viewPlansCommand = ViewPlansCommand.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                {
                    LiveData<VMCommandIntf> DismissNoLteCardCommand = null;
                    if (dashboardViewModel != null) {
                        DismissNoLteCardCommand = dashboardViewModel.getDismissNoLteCardCommand();
                    }
                    updateLiveDataRegistration(3, DismissNoLteCardCommand);

                    if (DismissNoLteCardCommand != null) {
                        dismissCommand = DismissNoLteCardCommand.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                {
                    LiveData<Label> NoLteBulletLabel2 = null;
                    if (dashboardViewModel != null) {
                        NoLteBulletLabel2 = dashboardViewModel.getNoLteBulletLabel2();
                    }
                    updateLiveDataRegistration(4, NoLteBulletLabel2);

                    if (NoLteBulletLabel2 != null) {
                        bulletLabel2 = NoLteBulletLabel2.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                {
                    LiveData<Label> NoLteBulletLabel1 = null;
                    if (dashboardViewModel != null) {
                        NoLteBulletLabel1 = dashboardViewModel.getNoLteBulletLabel1();
                    }
                    updateLiveDataRegistration(5, NoLteBulletLabel1);

                    if (NoLteBulletLabel1 != null) {
                        bulletLabel1 = NoLteBulletLabel1.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                {
                    LiveData<TextButton> NoLteViewPlansButton = null;
                    if (dashboardViewModel != null) {
                        NoLteViewPlansButton = dashboardViewModel.getNoLteViewPlansButton();
                    }
                    updateLiveDataRegistration(6, NoLteViewPlansButton);

                    if (NoLteViewPlansButton != null) {
                        viewPlansButton = NoLteViewPlansButton.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                {
                    LiveData<com.garmin.android.lib.userinterface.View> NoLteBackground = null;
                    if (dashboardViewModel != null) {
                        NoLteBackground = dashboardViewModel.getNoLteBackground();
                    }
                    updateLiveDataRegistration(7, NoLteBackground);

                    if (NoLteBackground != null) {
                        background = NoLteBackground.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                {
                    LiveData<IconButton> NoLteDismissButton = null;
                    if (dashboardViewModel != null) {
                        NoLteDismissButton = dashboardViewModel.getNoLteDismissButton();
                    }
                    updateLiveDataRegistration(8, NoLteDismissButton);

                    if (NoLteDismissButton != null) {
                        dismissButton = NoLteDismissButton.getValue();
                    }
                }
            }
        }
        // Worked case: if only bullet label 1 changes, onChangeFirstLabelData sets 0x20; of the
        // masks below only 0x620 matches, so only primaryText is rebound.
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBinder.bindLabel(this.primaryText, bulletLabel1);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBinder.bindLabel(this.secondaryText, bulletLabel2);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBinder.bindLabel(this.tertiaryText, descriptionLabel);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBinder.bindView(this.rootLayout, background);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The close button takes its look from slot 8 and its command from slot 3, each
            // rebound only when its own bit, 0x200 or 0x400 is set.
            ViewBinder.bindIconButton(this.closeButton, dismissButton);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CommandBindingAdapters.bindCommand(this.closeButton, dismissCommand);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBinder.bindLabel(this.statusText, titleLabel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The action button gets its command from slot 2 here and its text-button look from
            // slot 6 in the next step.
            CommandBindingAdapters.bindCommand(this.actionButton, viewPlansCommand);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBinder.bindTextButton(this.actionButton, viewPlansButton);
        }
    }
}
