/*
 * Keeps a vehicle list screen in step with a BriroNixViewModel. Thirteen LiveData sources feed
 * four buttons, each with a text button state and a command, plus title, subtitle and footer
 * labels, a divider and the root background. setViewModel, invalidateAll and each LiveData change
 * mark bits and request a rebind. executeBindings then takes and clears the bits, re-reads and
 * re-registers the sources whose masks match, and passes the values to ViewBinder and
 * CommandBindingAdapters. Views in the static id table, such as the spacers, guidelines, scroll
 * parts and the RecyclerView, are only handed to BriroNixBinding and get no binding calls here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

/**
 * Binds the BriroNixViewModel's LiveData sources onto this layout's views. Each source has one
 * bit in mDirtyFlags (bits 0 to 12), bit 13 marks a new viewModel and bit 14 marks invalidateAll,
 * so the bits in use are 0x7fff.
 */
public class VehicleListBinding extends app.databinding.BriroNixBinding  {

    /**
     * There are no included layouts. sViewsWithIds, filled in the static block, maps each listed
     * layout id to the bindings slot it fills, 9 to 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 come after slots 0 to 8, which hold the root and the eight bound views;
        // together they make the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_screen_edge_spacer, 9);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_screen_edge_spacer, 10);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.page_bottom_spacer, 11);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.scroll_parent, 12);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.vehicles_scroll_view, 13);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.scroll_content_parent, 14);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.vehicle_recycler_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings returns a 16-entry array, indices 0 to 15, for the private constructor to
     * unpack.
     */
    public VehicleListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VehicleListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 13 is the number of LiveData slots, matching onFieldChange cases 0 to 12 and the
        // registration ids in executeBindings. Slots 1 to 15 go to BriroNixBinding in its
        // parameter order, which is not index order, so any change in the layout's slot numbering
        // has to be carried into these casts.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView) bindings[13]
            );
        // Tags are cleared on the eight views that receive bindings and on the root; the id-only
        // views in slots 9 to 15 are not touched.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Slot 0 is the root ConstraintLayout, assigned here because the value read from
        // getBackground is bound onto it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.footerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every view field set; it replaces the all-ones
        // initial value of mDirtyFlags with 0x4000.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4000 alone. Nothing is lost, because 0x4000 is in every
     * block mask: for example, 0x4000 & 0x6100 is 0x4000, so all thirteen sources are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings, and afterwards whenever any
     * bit has been set since the last pass.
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
     * Only id 165 is accepted and forwarded to setViewModel; any other id returns false with no
     * state change. A non-null value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (165 == variableId) {
            setViewModel((brironix.BriroNixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets bit 0x2000. Every block mask contains that
     * bit, so the next pass re-reads and re-registers all thirteen sources from the new model.
     * With a null model, each slot is registered with null and every view is bound with null.
     */
    @Override
    public void setViewModel(@Nullable brironix.BriroNixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Property listeners for id 165 are told before the rebind is requested.
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, so slot 12 sets 0x1000, and case n must match the id n given to
        // updateLiveDataRegistration in executeBindings. Ids outside 0 to 12 return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeViewModelDoneButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeViewModelSettingsButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 7 :
                return onChangeViewModelBackCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 9 :
                return onChangeViewModelCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 10 :
                return onChangeViewModelAddButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 11 :
                return onChangeViewModelConfirmCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangeViewModelSubmitCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelHeadView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelHeadView, int fieldId) {
        // As in every handler here, only fieldId equal to BR._all marks the slot dirty and returns
        // true, and other fieldIds return false. The passed LiveData is not read, because
        // executeBindings fetches the current value itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelRefreshCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by mask 0x6002, which reads and binds actionButton's
                    // command.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelDividerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested by mask 0x6004, the divider block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is tested by mask 0x6008, which feeds titleView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelDoneButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is tested by mask 0x6010, which feeds tertiaryButton's text button
                    // state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelSubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is tested by mask 0x6020, which feeds subtitleView.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelSettingsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is tested by mask 0x6040, which feeds primaryButton's text button
                    // state.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelBackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is tested by mask 0x6080, which feeds tertiaryButton's command.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelEmptyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is tested by mask 0x6100, which feeds footerView.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 is tested by mask 0x6200, which feeds secondaryButton's text
                    // button state.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelAddButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 is tested by mask 0x6400, which feeds actionButton's text button
                    // state.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelConfirmCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 is tested by mask 0x6800, which feeds secondaryButton's command.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelSubmitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 is tested by mask 0x7000, which feeds primaryButton's command.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it takes a snapshot of the bits, runs one read block per source, then
     * makes one adapter call per value. Each adapter call shares its block's mask, so a local that
     * was skipped and left null is never passed on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock means a bit set by setViewModel or
            // onFieldChange during this pass stays in mDirtyFlags and drives the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all thirteen blocks use the same model instance even if setViewModel
        // replaces the field mid-pass.
        brironix.BriroNixViewModel viewModel = this.viewModel;
        com.garmin.android.lib.userinterface.View viewModelHeadViewE = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelRefreshCommandE = null;
        com.garmin.android.lib.userinterface.View viewModelDividerViewE = null;
        com.garmin.android.lib.userinterface.Label viewModelTitleLabelE = null;
        com.garmin.android.lib.userinterface.TextButton viewModelDoneButtonE = null;
        com.garmin.android.lib.userinterface.Label viewModelSubtitleLabelE = null;
        com.garmin.android.lib.userinterface.TextButton viewModelSettingsButtonE = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelBackCommandE = null;
        com.garmin.android.lib.userinterface.Label viewModelEmptyLabelE = null;
        com.garmin.android.lib.userinterface.TextButton viewModelCancelButtonE = null;
        com.garmin.android.lib.userinterface.TextButton viewModelAddButtonE = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelConfirmCommandE = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelSubmitCommandE = null;
        // 0x7fff covers bits 0 to 14. When none is set, nothing is read or bound, and every view
        // update below is nested inside this test.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Mask 0x6001 is the source's own bit 0x1 plus 0x2000 (new model) and 0x4000
            // (invalidateAll). This local is filled from getBackground and later bound onto
            // rootLayout. If only slot 5 fired, dirtyFlags is 0x20, and 0x20 & 0x6001 is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModel.getHeadView()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelHeadView = null;
                    // viewModel != null
                    // viewModel.getHeadView() != null
                    // viewModel.getHeadView().getValue()
                    if (viewModel != null) {
                        // read viewModel.getHeadView()
                        viewModelHeadView = viewModel.getBackground();
                    }
                    // Registration runs before the null check, so slot 0 always follows the
                    // current model's LiveData, even a null one, and later changes on it reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelHeadView);


                    if (viewModelHeadView != null) {
                        // read viewModel.getHeadView().getValue()
                        viewModelHeadViewE = viewModelHeadView.getValue();
                    }
            }
            // Filled from getAddVehicleClickedCommand, mask 0x6002; the value becomes
            // actionButton's command.
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModel.getRefreshCommand()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelRefreshCommand = null;
                    // viewModel != null
                    // viewModel.getRefreshCommand() != null
                    // viewModel.getRefreshCommand().getValue()
                    if (viewModel != null) {
                        // read viewModel.getRefreshCommand()
                        viewModelRefreshCommand = viewModel.getAddVehicleClickedCommand();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshCommand);


                    if (viewModelRefreshCommand != null) {
                        // read viewModel.getRefreshCommand().getValue()
                        viewModelRefreshCommandE = viewModelRefreshCommand.getValue();
                    }
            }
            // Filled from getNavBarBackground and bound onto divider; mask 0x6004.
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModel.getDividerView()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelDividerView = null;
                    // viewModel != null
                    // viewModel.getDividerView() != null
                    // viewModel.getDividerView().getValue()
                    if (viewModel != null) {
                        // read viewModel.getDividerView()
                        viewModelDividerView = viewModel.getNavBarBackground();
                    }
                    updateLiveDataRegistration(2, viewModelDividerView);


                    if (viewModelDividerView != null) {
                        // read viewModel.getDividerView().getValue()
                        viewModelDividerViewE = viewModelDividerView.getValue();
                    }
            }
            // Filled from getNavBarTitle and bound onto titleView; mask 0x6008.
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModel.getTitleLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelTitleLabel = null;
                    // viewModel != null
                    // viewModel.getTitleLabel() != null
                    // viewModel.getTitleLabel().getValue()
                    if (viewModel != null) {
                        // read viewModel.getTitleLabel()
                        viewModelTitleLabel = viewModel.getNavBarTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitleLabel);


                    if (viewModelTitleLabel != null) {
                        // read viewModel.getTitleLabel().getValue()
                        viewModelTitleLabelE = viewModelTitleLabel.getValue();
                    }
            }
            // Filled from getNavBarCancelButton and bound as tertiaryButton's text button state;
            // mask 0x6010.
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModel.getDoneButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelDoneButton = null;
                    // viewModel != null
                    // viewModel.getDoneButton() != null
                    // viewModel.getDoneButton().getValue()
                    if (viewModel != null) {
                        // read viewModel.getDoneButton()
                        viewModelDoneButton = viewModel.getNavBarCancelButton();
                    }
                    updateLiveDataRegistration(4, viewModelDoneButton);


                    if (viewModelDoneButton != null) {
                        // read viewModel.getDoneButton().getValue()
                        viewModelDoneButtonE = viewModelDoneButton.getValue();
                    }
            }
            // Filled from getFeatureDescriptionLabel and bound onto subtitleView; mask 0x6020.
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModel.getSubtitleLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelSubtitleLabel = null;
                    // viewModel != null
                    // viewModel.getSubtitleLabel() != null
                    // viewModel.getSubtitleLabel().getValue()
                    if (viewModel != null) {
                        // read viewModel.getSubtitleLabel()
                        viewModelSubtitleLabel = viewModel.getFeatureDescriptionLabel();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitleLabel);


                    if (viewModelSubtitleLabel != null) {
                        // read viewModel.getSubtitleLabel().getValue()
                        viewModelSubtitleLabelE = viewModelSubtitleLabel.getValue();
                    }
            }
            // Filled from getSaveEditButton and bound as primaryButton's text button state; mask
            // 0x6040.
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModel.getSettingsButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelSettingsButton = null;
                    // viewModel != null
                    // viewModel.getSettingsButton() != null
                    // viewModel.getSettingsButton().getValue()
                    if (viewModel != null) {
                        // read viewModel.getSettingsButton()
                        viewModelSettingsButton = viewModel.getSaveEditButton();
                    }
                    updateLiveDataRegistration(6, viewModelSettingsButton);


                    if (viewModelSettingsButton != null) {
                        // read viewModel.getSettingsButton().getValue()
                        viewModelSettingsButtonE = viewModelSettingsButton.getValue();
                    }
            }
            // Filled from getCancelClickedCommand and bound as tertiaryButton's command; mask
            // 0x6080.
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModel.getBackCommand()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelBackCommand = null;
                    // viewModel != null
                    // viewModel.getBackCommand() != null
                    // viewModel.getBackCommand().getValue()
                    if (viewModel != null) {
                        // read viewModel.getBackCommand()
                        viewModelBackCommand = viewModel.getCancelClickedCommand();
                    }
                    updateLiveDataRegistration(7, viewModelBackCommand);


                    if (viewModelBackCommand != null) {
                        // read viewModel.getBackCommand().getValue()
                        viewModelBackCommandE = viewModelBackCommand.getValue();
                    }
            }
            // Filled from getFeatureInstructionsLabel and bound onto footerView; mask 0x6100.
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModel.getEmptyLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelEmptyLabel = null;
                    // viewModel != null
                    // viewModel.getEmptyLabel() != null
                    // viewModel.getEmptyLabel().getValue()
                    if (viewModel != null) {
                        // read viewModel.getEmptyLabel()
                        viewModelEmptyLabel = viewModel.getFeatureInstructionsLabel();
                    }
                    updateLiveDataRegistration(8, viewModelEmptyLabel);


                    if (viewModelEmptyLabel != null) {
                        // read viewModel.getEmptyLabel().getValue()
                        viewModelEmptyLabelE = viewModelEmptyLabel.getValue();
                    }
            }
            // Filled from getAddAnotherDeviceButton and bound as secondaryButton's text button
            // state; mask 0x6200.
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModel.getCancelButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelCancelButton = null;
                    // viewModel != null
                    // viewModel.getCancelButton() != null
                    // viewModel.getCancelButton().getValue()
                    if (viewModel != null) {
                        // read viewModel.getCancelButton()
                        viewModelCancelButton = viewModel.getAddAnotherDeviceButton();
                    }
                    updateLiveDataRegistration(9, viewModelCancelButton);


                    if (viewModelCancelButton != null) {
                        // read viewModel.getCancelButton().getValue()
                        viewModelCancelButtonE = viewModelCancelButton.getValue();
                    }
            }
            // Filled from getAddVehicleButton and bound as actionButton's text button state; mask
            // 0x6400.
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModel.getAddButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelAddButton = null;
                    // viewModel != null
                    // viewModel.getAddButton() != null
                    // viewModel.getAddButton().getValue()
                    if (viewModel != null) {
                        // read viewModel.getAddButton()
                        viewModelAddButton = viewModel.getAddVehicleButton();
                    }
                    updateLiveDataRegistration(10, viewModelAddButton);


                    if (viewModelAddButton != null) {
                        // read viewModel.getAddButton().getValue()
                        viewModelAddButtonE = viewModelAddButton.getValue();
                    }
            }
            // Filled from getAddAnotherDeviceClickedCommand and bound as secondaryButton's
            // command; mask 0x6800.
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModel.getConfirmCommand()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelConfirmCommand = null;
                    // viewModel != null
                    // viewModel.getConfirmCommand() != null
                    // viewModel.getConfirmCommand().getValue()
                    if (viewModel != null) {
                        // read viewModel.getConfirmCommand()
                        viewModelConfirmCommand = viewModel.getAddAnotherDeviceClickedCommand();
                    }
                    updateLiveDataRegistration(11, viewModelConfirmCommand);


                    if (viewModelConfirmCommand != null) {
                        // read viewModel.getConfirmCommand().getValue()
                        viewModelConfirmCommandE = viewModelConfirmCommand.getValue();
                    }
            }
            // Filled from getSaveClickedCommand and bound as primaryButton's command. Its mask
            // 0x7000 is the highest source bit, 0x1000, plus 0x6000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModel.getSubmitCommand()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelSubmitCommand = null;
                    // viewModel != null
                    // viewModel.getSubmitCommand() != null
                    // viewModel.getSubmitCommand().getValue()
                    if (viewModel != null) {
                        // read viewModel.getSubmitCommand()
                        viewModelSubmitCommand = viewModel.getSaveClickedCommand();
                    }
                    updateLiveDataRegistration(12, viewModelSubmitCommand);


                    if (viewModelSubmitCommand != null) {
                        // read viewModel.getSubmitCommand().getValue()
                        viewModelSubmitCommandE = viewModelSubmitCommand.getValue();
                    }
            }

        // Each button gets its command and its text button state in two calls with separate masks.
        // A change to only one of the pair, say 0x1000 alone for primaryButton's command, reruns
        // bindCommand only, since 0x1000 & 0x6040 is 0.
        if ((dirtyFlags & 0x7000L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.primaryButton, viewModelSubmitCommandE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.primaryButton, viewModelSettingsButtonE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // secondaryButton pairs the 0x6800 command with the 0x6200 text button state.
            app.binding.CommandBindingAdapters.bindCommand(this.secondaryButton, viewModelConfirmCommandE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.secondaryButton, viewModelCancelButtonE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // tertiaryButton pairs the 0x6080 command with the 0x6010 text button state.
            app.binding.CommandBindingAdapters.bindCommand(this.tertiaryButton, viewModelBackCommandE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.tertiaryButton, viewModelDoneButtonE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            app.binding.ViewBinder.bindLabel(this.titleView, viewModelTitleLabelE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            app.binding.ViewBinder.bindLabel(this.subtitleView, viewModelSubtitleLabelE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The root gets the value read from getBackground, or null when the model or its
            // LiveData is null.
            app.binding.ViewBinder.bindView(this.rootLayout, viewModelHeadViewE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            app.binding.ViewBinder.bindView(this.divider, viewModelDividerViewE);
        }
        // footerView is bound as a label from getFeatureInstructionsLabel's value.
        if ((dirtyFlags & 0x6100L) != 0) {

            app.binding.ViewBinder.bindLabel(this.footerView, viewModelEmptyLabelE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // actionButton takes its command from getAddVehicleClickedCommand here and its text
            // button state from getAddVehicleButton just below.
            app.binding.CommandBindingAdapters.bindCommand(this.actionButton, viewModelRefreshCommandE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.actionButton, viewModelAddButtonE);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getHeadView()
        flag 1 (0x2L): viewModel.getRefreshCommand()
        flag 2 (0x4L): viewModel.getDividerView()
        flag 3 (0x8L): viewModel.getTitleLabel()
        flag 4 (0x10L): viewModel.getDoneButton()
        flag 5 (0x20L): viewModel.getSubtitleLabel()
        flag 6 (0x40L): viewModel.getSettingsButton()
        flag 7 (0x80L): viewModel.getBackCommand()
        flag 8 (0x100L): viewModel.getEmptyLabel()
        flag 9 (0x200L): viewModel.getCancelButton()
        flag 10 (0x400L): viewModel.getAddButton()
        flag 11 (0x800L): viewModel.getConfirmCommand()
        flag 12 (0x1000L): viewModel.getSubmitCommand()
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
