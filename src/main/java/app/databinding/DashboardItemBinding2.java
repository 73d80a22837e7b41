/*
 * Keeps a dashboard card layout in step with a DashboardViewModel. Six LiveData sources on the
 * model feed the card background, a title label, a subtitle label, a text action button with its
 * command, and an icon dismiss button. Setting the model, a LiveData change or invalidateAll each
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the sources whose masks match, and pushes the values into the
 * views through ViewBinder and CommandBindingAdapters. After the field initializer, every read and
 * write of mDirtyFlags happens under the binding's own lock.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

/**
 * The view fields actionButton, closeButton, titleView and subtitleView and the dashboardViewModel
 * field come from DashboardBinding; this class adds the root layout reference and the dirty-bit
 * bookkeeping.
 */
public class DashboardItemBinding2 extends DashboardBinding {

    /**
     * Both tables are null: the layout has no included layouts and lists no id-only views, so each
     * of the 5 binding slots holds a view that the constructor stores and tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated root and returns an array of 5 slots, indices 0 to 4, which
     * the private constructor unpacks.
     */
    public DashboardItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding watches, matching onFieldChange cases
        // 0 to 5 and the registration ids 0 to 5 in executeBindings; the four views cast from
        // bindings[1] to bindings[4] are handed to DashboardBinding.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, kept here because executeBindings binds the card
        // background onto it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags on the root and the four bound views are cleared first, then setRootTag marks the
        // root for this binding.
        setRootTag(root);
        // Called last, after every view field is set, so the first executeBindings pass finds all
        // views ready; it replaces the all-ones initial value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any pending bits are replaced by 0x80 alone. This loses
     * nothing, because 0x80 is inside every block mask. For example, 0x80 & 0xc4 is 0x80, so the
     * subtitle block still runs, and the same holds for 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the 0x80 left by the constructor until
     * the first executeBindings clears it.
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
     * Accepts only variable id 221 and routes it to setDashboardViewModel; any other id returns
     * false and changes nothing. A non-null value for 221 that is not a DashboardViewModel makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setDashboardViewModel((com.garmin.android.apps.gecko.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 0x40. That bit is in every block mask,
     * so the next pass fetches all six LiveData sources from the new model and re-registers them.
     * With a null model, every source and value stays null and each view is bound with null.
     */
    @Override
    public void setDashboardViewModel(@Nullable com.garmin.android.apps.gecko.dashboard.DashboardViewModel DashboardViewModel) {
        this.dashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property listeners for id 221 hear of the change before the rebind is requested through
        // super.requestRebind.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case n here must stay paired with registration id n there; an id outside 0 to 5
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardViewModelWifiConfigActionButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeDashboardViewModelWifiConfigTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeDashboardViewModelWifiConfigSubtitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeDashboardViewModelWifiConfigCardBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangeDashboardViewModelWifiConfigDismissButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 5 :
                return onChangeDashboardViewModelWifiConfigurationNeededActionButtonCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeDashboardViewModelWifiConfigActionButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> DashboardViewModelWifiConfigActionButton, int fieldId) {
        // Only a whole-object change, with fieldId equal to BR._all, sets a bit and returns true;
        // any other fieldId returns false and leaves the flags alone. The LiveData argument itself
        // is never read, because executeBindings fetches the current value later; every handler
        // below follows this pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0xc1, which re-reads the action button's text
                    // button state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelWifiConfigTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> DashboardViewModelWifiConfigTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested by mask 0xc2, the title label block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelWifiConfigSubtitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> DashboardViewModelWifiConfigSubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested by mask 0xc4, the subtitle block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelWifiConfigCardBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> DashboardViewModelWifiConfigCardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is tested by mask 0xc8, the card background block.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelWifiConfigDismissButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> DashboardViewModelWifiConfigDismissButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is tested by mask 0xd0, the dismiss button block.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelWifiConfigurationNeededActionButtonCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> DashboardViewModelWifiConfigurationNeededActionButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is tested by mask 0xe0, the action button command block.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it takes a snapshot of the dirty bits, re-reads each LiveData whose
     * mask matches, then pushes the read values into the views. Each view update uses the same
     * mask as the block that read its value, so an adapter never receives a local that was skipped
     * and left at its null default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a bit set by setDashboardViewModel or
        // onFieldChange while this pass runs stays in mDirtyFlags and drives the next pass,
        // instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if setDashboardViewModel swaps the field meanwhile.
        com.garmin.android.apps.gecko.dashboard.DashboardViewModel viewModel = this.dashboardViewModel;
        com.garmin.android.lib.userinterface.TextButton viewModelWifiConfigActionButtonE = null;
        com.garmin.android.lib.userinterface.Label viewModelWifiConfigTitleLabelE = null;
        com.garmin.android.lib.userinterface.Label viewModelWifiConfigSubtitleLabelE = null;
        com.garmin.android.lib.userinterface.View viewModelWifiConfigCardBackgroundE = null;
        com.garmin.android.lib.userinterface.IconButton viewModelWifiConfigDismissButtonE = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelWifiConfigurationNeededActionButtonCommandE = null;
        // 0xff covers bits 0 to 7. When none of them is set, the pass reads nothing, and the view
        // updates below are nested inside this same test.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is this source's bit 0x1 plus 0x40 (new model) and 0x80 (invalidateAll).
            // If only the title LiveData fired, dirtyFlags is 0x2, and 0x2 & 0xc1 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModel.getWifiConfigActionButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelWifiConfigActionButton = null;
                    // viewModel != null
                    // viewModel.getWifiConfigActionButton() != null
                    // viewModel.getWifiConfigActionButton().getValue()
                    if (viewModel != null) {
                        // read viewModel.getWifiConfigActionButton()
                        viewModelWifiConfigActionButton = viewModel.getWifiConfigActionButton();
                    }
                    // Registration runs before the null check, so slot 0 follows whatever the
                    // current model returns, even null, and a later change on that LiveData
                    // reaches onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelWifiConfigActionButton);


                    if (viewModelWifiConfigActionButton != null) {
                        // read viewModel.getWifiConfigActionButton().getValue()
                        viewModelWifiConfigActionButtonE = viewModelWifiConfigActionButton.getValue();
                    }
            }
            // Mask 0xc2 is the title bit 0x2 plus the model and invalidateAll bits; the value goes
            // to titleView.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModel.getWifiConfigTitleLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelWifiConfigTitleLabel = null;
                    // viewModel != null
                    // viewModel.getWifiConfigTitleLabel() != null
                    // viewModel.getWifiConfigTitleLabel().getValue()
                    if (viewModel != null) {
                        // read viewModel.getWifiConfigTitleLabel()
                        viewModelWifiConfigTitleLabel = viewModel.getWifiConfigTitleLabel();
                    }
                    updateLiveDataRegistration(1, viewModelWifiConfigTitleLabel);


                    if (viewModelWifiConfigTitleLabel != null) {
                        // read viewModel.getWifiConfigTitleLabel().getValue()
                        viewModelWifiConfigTitleLabelE = viewModelWifiConfigTitleLabel.getValue();
                    }
            }
            // This slot is filled from getWifiConfigDescriptionLabel, and its value goes to
            // subtitleView; mask 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModel.getWifiConfigSubtitleLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelWifiConfigSubtitleLabel = null;
                    // viewModel != null
                    // viewModel.getWifiConfigSubtitleLabel() != null
                    // viewModel.getWifiConfigSubtitleLabel().getValue()
                    if (viewModel != null) {
                        // read viewModel.getWifiConfigSubtitleLabel()
                        viewModelWifiConfigSubtitleLabel = viewModel.getWifiConfigDescriptionLabel();
                    }
                    updateLiveDataRegistration(2, viewModelWifiConfigSubtitleLabel);


                    if (viewModelWifiConfigSubtitleLabel != null) {
                        // read viewModel.getWifiConfigSubtitleLabel().getValue()
                        viewModelWifiConfigSubtitleLabelE = viewModelWifiConfigSubtitleLabel.getValue();
                    }
            }
            // Card background source, mask 0xc8; its value is bound onto rootLayout.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModel.getWifiConfigCardBackground()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelWifiConfigCardBackground = null;
                    // viewModel != null
                    // viewModel.getWifiConfigCardBackground() != null
                    // viewModel.getWifiConfigCardBackground().getValue()
                    if (viewModel != null) {
                        // read viewModel.getWifiConfigCardBackground()
                        viewModelWifiConfigCardBackground = viewModel.getWifiConfigCardBackground();
                    }
                    updateLiveDataRegistration(3, viewModelWifiConfigCardBackground);


                    if (viewModelWifiConfigCardBackground != null) {
                        // read viewModel.getWifiConfigCardBackground().getValue()
                        viewModelWifiConfigCardBackgroundE = viewModelWifiConfigCardBackground.getValue();
                    }
            }
            // Dismiss button source, mask 0xd0; its value is bound onto closeButton as an icon
            // button.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModel.getWifiConfigDismissButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelWifiConfigDismissButton = null;
                    // viewModel != null
                    // viewModel.getWifiConfigDismissButton() != null
                    // viewModel.getWifiConfigDismissButton().getValue()
                    if (viewModel != null) {
                        // read viewModel.getWifiConfigDismissButton()
                        viewModelWifiConfigDismissButton = viewModel.getWifiConfigDismissButton();
                    }
                    updateLiveDataRegistration(4, viewModelWifiConfigDismissButton);


                    if (viewModelWifiConfigDismissButton != null) {
                        // read viewModel.getWifiConfigDismissButton().getValue()
                        viewModelWifiConfigDismissButtonE = viewModelWifiConfigDismissButton.getValue();
                    }
            }
            // Command source for the action button, mask 0xe0, which is bit 0x20 plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModel.getWifiConfigurationNeededActionButtonCommand()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelWifiConfigurationNeededActionButtonCommand = null;
                    // viewModel != null
                    // viewModel.getWifiConfigurationNeededActionButtonCommand() != null
                    // viewModel.getWifiConfigurationNeededActionButtonCommand().getValue()
                    if (viewModel != null) {
                        // read viewModel.getWifiConfigurationNeededActionButtonCommand()
                        viewModelWifiConfigurationNeededActionButtonCommand = viewModel.getWifiConfigurationNeededActionButtonCommand();
                    }
                    updateLiveDataRegistration(5, viewModelWifiConfigurationNeededActionButtonCommand);


                    if (viewModelWifiConfigurationNeededActionButtonCommand != null) {
                        // read viewModel.getWifiConfigurationNeededActionButtonCommand().getValue()
                        viewModelWifiConfigurationNeededActionButtonCommandE = viewModelWifiConfigurationNeededActionButtonCommand.getValue();
                    }
            }

        if ((dirtyFlags & 0xc8L) != 0) {

            // The background is applied to the root whenever the 0xc8 block ran; null is passed on
            // when the model or its LiveData is null.
            app.binding.ViewBinder.bindView(this.rootLayout, viewModelWifiConfigCardBackgroundE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // actionButton gets its command here and its text button state just after. The two
            // calls use separate masks, 0xe0 and 0xc1, so either one can update without the other.
            app.binding.CommandBindingAdapters.bindCommand(this.actionButton, viewModelWifiConfigurationNeededActionButtonCommandE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.actionButton, viewModelWifiConfigActionButtonE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // closeButton takes the dismiss button value through bindIconButton whenever the 0xd0
            // block ran.
            app.binding.ViewBinder.bindIconButton(this.closeButton, viewModelWifiConfigDismissButtonE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // titleView and subtitleView both go through bindLabel, each with its own value and
            // mask.
            app.binding.ViewBinder.bindLabel(this.titleView, viewModelWifiConfigTitleLabelE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            app.binding.ViewBinder.bindLabel(this.subtitleView, viewModelWifiConfigSubtitleLabelE);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getWifiConfigActionButton()
        flag 1 (0x2L): viewModel.getWifiConfigTitleLabel()
        flag 2 (0x4L): viewModel.getWifiConfigSubtitleLabel()
        flag 3 (0x8L): viewModel.getWifiConfigCardBackground()
        flag 4 (0x10L): viewModel.getWifiConfigDismissButton()
        flag 5 (0x20L): viewModel.getWifiConfigurationNeededActionButtonCommand()
        flag 6 (0x40L): dashboardViewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
