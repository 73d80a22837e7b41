/*
 * Binds a vault setup screen, with a title, subtitle, footer, header icon, three buttons, a root
 * background and an included navigation bar, to a single view model. Thirteen LiveData properties
 * of the view model each own an observable slot and a dirty bit equal to 1L << slot, while the
 * included toolbar binding owns slot 11. setViewModel, LiveData callbacks and invalidateAll only
 * raise bits and request a rebind. executeBindings later snapshots the bits and re-reads and
 * re-observes each property whose bit, the view-model bit or the invalidate-all bit is set. It
 * then pushes the values through ViewBinder, CommandBindingAdapters and the toolbar binding, and
 * finally runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.vault.VaultSetupVM;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class VaultSetupBinding extends FragmentVaultSetupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 15 binding slots; index 8, the fragment container,
        // holds the default_nav_bar layout, whose binding is returned at index 9 and becomes the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(8, new String[]{"default_nav_bar"},
            new int[]{9},
            new int[]{com.garmin.android.apps.gecko.R.layout.default_nav_bar});
        // Views found by resource id rather than a binding tag are mapped to indices 10 to 14: the
        // four guidelines and the button container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 10);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 11);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.button_container, 12);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_button_bumper, 13);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_button_bumper, 14);
    }

    public VaultSetupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-element array whose indices match the include table and id map
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VaultSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observable slots, 0 to 13, are reserved; the indices that follow pick each view out
        // of the mapped array in the order the base class constructor expects.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (NavigationBarBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are reset only on the bound views; the five id-mapped views are left as they are.
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.secondaryButton.setTag(null);
        // Adopts the included nav bar binding as a child, whose bindings this binding later runs
        // through executeBindingsOn.
        setContainedBinding(toolbar);
        this.fragmentContainer.setTag(null);
        this.skipButton.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first pass binds every view and the
        // toolbar.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The binding still counts as pending while the toolbar has work left, even when this
        // binding's own flags are zero.
        if (this.toolbar.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8000 is the invalidate-all bit, part of every mask in executeBindings(); the included toolbar is
            // invalidated too, so both rebind fully.
            mDirtyFlags = 0x8000L;
        }
        // The toolbar is invalidated before the rebind is requested, so the single scheduled pass
        // also refreshes it through executeBindingsOn.
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n always raises bit 1L << n. For example, slot 12 raises 0x1000 and slot 13 raises
        // 0x2000. This switch, the onChange methods and the registration ids in executeBindings() must stay in
        // step.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeFirstCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeSecondLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeSubtitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeHeaderView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeRightCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar>) object, fieldId);
            case 8 :
                return onChangeLeftButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 9 :
                return onChangeIconImage((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 10 :
                return onChangeOverlayView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 11 :
                // Slot 11 receives the included toolbar binding itself, not a LiveData, hence the
                // different cast.
                return onChangeNavBar((NavigationBarBinding) object, fieldId);
            case 12 :
                return onChangeCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 13 :
                return onChangeBackCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> FirstButton, int fieldId) {
        // Only BR._all notifications mark the slot dirty; any other field id returns false and
        // schedules nothing. The other onChange methods follow the same shape with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 feeds mask 0xc002, the skip button's command.
     */
    private boolean onChangeFirstCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> FirstCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 feeds mask 0xc004, the footer text.
     */
    private boolean onChangeSecondLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> SecondLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 feeds mask 0xc008, the subtitle text.
     */
    private boolean onChangeSubtitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> SubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds mask 0xc010, the title text.
     */
    private boolean onChangeTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> TitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 feeds mask 0xc020, the root layout's view data.
     */
    private boolean onChangeHeaderView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 feeds mask 0xc040, the secondary button's command.
     */
    private boolean onChangeRightCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> RightCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 feeds mask 0xc080, which pushes the new navigation bar data into the toolbar binding.
     */
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar> NavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 feeds mask 0xc100, the secondary button's text-button data.
     */
    private boolean onChangeLeftButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> LeftButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 feeds mask 0xc200, the icon image data.
     */
    private boolean onChangeIconImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> IconImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 feeds mask 0xc400, which applies the overlay view's data to the same icon ImageView
     * that bit 0x200 fills.
     */
    private boolean onChangeOverlayView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> OverlayView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is outside executeBindings()'s outer mask 0xf7ff, so a toolbar-only change re-reads no view
     * model data and reaches the toolbar only through the closing executeBindingsOn.
     */
    private boolean onChangeNavBar(NavigationBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 feeds mask 0xd000 and only the primary button's text-button data.
     */
    private boolean onChangeCancelButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> CancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 feeds mask 0xe000 and only the primary button's command, so a new command does not
     * rebind its text.
     */
    private boolean onChangeBackCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> BackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so LiveData it observes follows the same
        // lifecycle as this binding's.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 221 is the only variable id accepted; any other returns false.
            if (221 == variableId) {
                setViewModel((VaultSetupVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(VaultSetupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is part of every inner mask in executeBindings, so a new view model re-reads
            // and re-observes all thirteen LiveData properties.
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged(221) tells listeners on this binding that the view model variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised while binding runs survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a property not re-read in this pass stays null and must
        // not reach its view.
        LiveData<TextButton> viewModelSkipBtnData = null;
        TextButton viewModelSkipBtnDataValue = null;
        // The view model field is read once into a local and used for every read below.
        com.garmin.android.apps.gecko.vault.VaultSetupVM viewModel = this.mViewModel;
        LiveData<Label> viewModelFooterLabelData = null;
        LiveData<VMCommandIntf> viewModelSkipCommandData = null;
        Label viewModelFooterLabelDataValue = null;
        VMCommandIntf viewModelSkipCommandDataValue = null;
        LiveData<Label> viewModelSubtitleData = null;
        Label viewModelSubtitleDataValue = null;
        LiveData<VMCommandIntf> viewModelSecondBtnCommand = null;
        LiveData<Label> viewModelTitleData = null;
        VMCommandIntf viewModelSecondBtnCommandValue = null;
        Label viewModelTitleDataValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelContentView = null;
        com.garmin.android.lib.userinterface.View viewModelContentViewValue = null;
        NavigationBar viewModelToolbarDataValue = null;
        LiveData<VMCommandIntf> viewModelBackCommand = null;
        VMCommandIntf viewModelBackCommandValue = null;
        LiveData<TextButton> viewModelSecondBtnData = null;
        LiveData<NavigationBar> viewModelToolbarData = null;
        TextButton viewModelSecondBtnDataValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelIconOverlayView = null;
        ImageView viewModelIconDataValue = null;
        LiveData<ImageView> viewModelIconData = null;
        LiveData<TextButton> viewModelCancelBtnData = null;
        com.garmin.android.lib.userinterface.View viewModelIconOverlayViewValue = null;
        TextButton viewModelCancelBtnDataValue = null;

            // All reads sit under 0xf7ff, every bit but the toolbar's 0x800. Example: the subtitle
            // LiveData fires and sets 0x8; 0x8 & 0xf7ff is nonzero, 0x8 & 0xc008 is nonzero, every
            // other inner mask gives zero, so only the subtitle is re-read.
            if ((dirtyFlags & 0xf7ffL) != 0) {


                    // Each inner mask is 0xc000, the invalidate-all and view-model bits, plus the
                    // slot's own bit; 0xc001 covers slot 0.
                    if ((dirtyFlags & 0xc001L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getSkipBtnData()
                                viewModelSkipBtnData = viewModel.getPrivacyPolicyButton();
                            }
                        // Registering in slot 0 routes later changes to onChangeFirstButton; with
                        // a null LiveData the old observer is removed instead.
                        updateLiveDataRegistration(0, viewModelSkipBtnData);


                            if (viewModelSkipBtnData != null) {
                                // The value is null if the view model, its LiveData or the
                                // LiveData's current value is null, and that null is passed on to
                                // the binder.
                                viewModelSkipBtnDataValue = viewModelSkipBtnData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc002L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getSkipCommandData()
                                viewModelSkipCommandData = viewModel.getPrivacyPolicyCommand();
                            }
                        // Slot 1 carries the privacy policy command LiveData; its changes return
                        // through onChangeFirstCommand with bit 0x2.
                        updateLiveDataRegistration(1, viewModelSkipCommandData);


                            if (viewModelSkipCommandData != null) {
                                viewModelSkipCommandDataValue = viewModelSkipCommandData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc004L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getFooterLabelData()
                                viewModelFooterLabelData = viewModel.getBodyLabel2();
                            }
                        // Slot numbers here must equal the case labels in onFieldChange: slot 2
                        // comes back through onChangeSecondLabel and bit 0x4.
                        updateLiveDataRegistration(2, viewModelFooterLabelData);


                            if (viewModelFooterLabelData != null) {
                                viewModelFooterLabelDataValue = viewModelFooterLabelData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc008L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getSubtitleData()
                                viewModelSubtitleData = viewModel.getBodyLabel1();
                            }
                        updateLiveDataRegistration(3, viewModelSubtitleData);


                            if (viewModelSubtitleData != null) {
                                viewModelSubtitleDataValue = viewModelSubtitleData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc010L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getTitleData()
                                viewModelTitleData = viewModel.getTitleLabel();
                            }
                        updateLiveDataRegistration(4, viewModelTitleData);


                            if (viewModelTitleData != null) {
                                viewModelTitleDataValue = viewModelTitleData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc020L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getContentView()
                                viewModelContentView = viewModel.getPageBackground();
                            }
                        // Slot 5 carries the page background, whose value goes to the root layout.
                        updateLiveDataRegistration(5, viewModelContentView);


                            if (viewModelContentView != null) {
                                viewModelContentViewValue = viewModelContentView.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc040L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getSecondBtnCommand()
                                viewModelSecondBtnCommand = viewModel.getMaybeLaterCommand();
                            }
                        updateLiveDataRegistration(6, viewModelSecondBtnCommand);


                            if (viewModelSecondBtnCommand != null) {
                                viewModelSecondBtnCommandValue = viewModelSecondBtnCommand.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc080L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getToolbarData()
                                viewModelToolbarData = viewModel.getNavBar();
                            }
                        // Slot 7 holds the navigation bar LiveData; its value is handed to the
                        // toolbar binding below.
                        updateLiveDataRegistration(7, viewModelToolbarData);


                            if (viewModelToolbarData != null) {
                                viewModelToolbarDataValue = viewModelToolbarData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc100L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getSecondBtnData()
                                viewModelSecondBtnData = viewModel.getMaybeLaterButton();
                            }
                        updateLiveDataRegistration(8, viewModelSecondBtnData);


                            if (viewModelSecondBtnData != null) {
                                viewModelSecondBtnDataValue = viewModelSecondBtnData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc200L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getIconData()
                                viewModelIconData = viewModel.getHeaderImage();
                            }
                        updateLiveDataRegistration(9, viewModelIconData);


                            if (viewModelIconData != null) {
                                viewModelIconDataValue = viewModelIconData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc400L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getIconOverlayView()
                                viewModelIconOverlayView = viewModel.getHeaderImageBackground();
                            }
                        // Slot 10 carries the header image background, applied to the icon view as
                        // generic view data.
                        updateLiveDataRegistration(10, viewModelIconOverlayView);


                            if (viewModelIconOverlayView != null) {
                                viewModelIconOverlayViewValue = viewModelIconOverlayView.getValue();
                            }
                    }
                    // Slot 11 belongs to the toolbar, so the sequence jumps to slot 12 with mask
                    // 0xd000, that is 0x8000 | 0x4000 | 0x1000.
                    if ((dirtyFlags & 0xd000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getCancelBtnData()
                                viewModelCancelBtnData = viewModel.getActivateVaultButton();
                            }
                        updateLiveDataRegistration(12, viewModelCancelBtnData);


                            if (viewModelCancelBtnData != null) {
                                viewModelCancelBtnDataValue = viewModelCancelBtnData.getValue();
                            }
                    }
                    // 0xe000 is 0x8000 | 0x4000 | 0x2000, for slot 13.
                    if ((dirtyFlags & 0xe000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getBackCommand()
                                viewModelBackCommand = viewModel.getActivateVaultCommand();
                            }
                        // Changes to the activate-vault command return through onChangeBackCommand
                        // with bit 0x2000.
                        updateLiveDataRegistration(13, viewModelBackCommand);


                            if (viewModelBackCommand != null) {
                                viewModelBackCommandValue = viewModelBackCommand.getValue();
                            }
                    }
            }
        // Each bind step uses the same mask as the read that produced its value; a differing mask
        // would pass a never-read null and clear the view.
        if ((dirtyFlags & 0xd000L) != 0) {

            // The primary button's text-button data comes from the activate-vault LiveData in slot
            // 12.
            ViewBinder.bindTextButton(this.primaryButton, viewModelCancelBtnDataValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The primary button also takes a command, bound apart from its text-button data.
            CommandBindingAdapters.bindCommand(this.primaryButton, viewModelBackCommandValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The title text is bound only when slot 4, the view model or invalidate all is dirty.
            ViewBinder.bindLabel(this.titleText, viewModelTitleDataValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            ViewBinder.bindLabel(this.subtitleText, viewModelSubtitleDataValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The icon ImageView is bound twice: image data here, then generic view data from the
            // overlay LiveData; when both are dirty the image is applied first.
            ViewBinder.bindImageView(this.iconImage, viewModelIconDataValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            ViewBinder.bindView(this.iconImage, viewModelIconOverlayViewValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            ViewBinder.bindTextButton(this.secondaryButton, viewModelSecondBtnDataValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            CommandBindingAdapters.bindCommand(this.secondaryButton, viewModelSecondBtnCommandValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The navigation bar value goes to the toolbar binding, whose own bindings are run by
            // executeBindingsOn below.
            this.toolbar.setNavigationBar(viewModelToolbarDataValue);
        }
        // The skip button is fed from slots 0 and 1, the privacy policy button and command
        // LiveData.
        if ((dirtyFlags & 0xc001L) != 0) {

            ViewBinder.bindTextButton(this.skipButton, viewModelSkipBtnDataValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            CommandBindingAdapters.bindCommand(this.skipButton, viewModelSkipCommandDataValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The footer text is fed from the second body label LiveData in slot 2.
            ViewBinder.bindLabel(this.footerText, viewModelFooterLabelDataValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The root layout takes the content view data, read from the view model's page
            // background LiveData.
            ViewBinder.bindView(this.rootLayout, viewModelContentViewValue);
        }
        // Runs unconditionally, so changes the toolbar collected, including the navigation bar set
        // just above, are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipBtnData
        flag 1 (0x2L): viewModel.skipCommandData
        flag 2 (0x4L): viewModel.footerLabelData
        flag 3 (0x8L): viewModel.subtitleData
        flag 4 (0x10L): viewModel.titleData
        flag 5 (0x20L): viewModel.contentView
        flag 6 (0x40L): viewModel.secondBtnCommand
        flag 7 (0x80L): viewModel.toolbarData
        flag 8 (0x100L): viewModel.secondBtnData
        flag 9 (0x200L): viewModel.iconData
        flag 10 (0x400L): viewModel.iconOverlayView
        flag 11 (0x800L): toolbar
        flag 12 (0x1000L): viewModel.cancelBtnData
        flag 13 (0x2000L): viewModel.backCommand
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
