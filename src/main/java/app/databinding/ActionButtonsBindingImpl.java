/*
 * Binds a card layout (an icon, two text views, a divider, a root layout and three buttons) to
 * eleven LiveData properties of a UserRatingViewModel. Setting the view model or calling
 * invalidateAll raises dirty bits and asks for a rebind. executeBindings then reads each dirty
 * LiveData, re-registers it in its numbered observer slot, and passes its value to the ViewBinder
 * and CommandBindingAdapters helpers. When an observed LiveData changes, onFieldChange marks only
 * that slot's bit, so the next pass refreshes just the views fed by that slot. Every read and
 * write of the dirty bits happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class ActionButtonsBindingImpl extends ViewModelButtonsBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that are found by id rather than by binding tag to their index in the
     * bindings array that mapBindings fills.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The action_buttons container goes to index 8, which the private constructor casts to
        // LinearLayout and passes first to the superclass.
        VIEWS_WITH_IDS.put(R.id.action_buttons, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The divider is kept here because it is bound but not exposed by the superclass;
     * executeBindings feeds it from LiveData slot 6.
     */
    private final android.view.View divider;

    /**
     * mapBindings walks the root view and collects 9 views (indices 0 to 8) into the array that
     * the private constructor then distributes.
     */
    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of LiveData observer slots (0 to 10) used by onFieldChange and
        // updateLiveDataRegistration. The cast views are assigned to the superclass's public
        // fields in its parameter order, so the indices here must match that order.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Each captured view has its tag cleared once mapBindings has located it.
        this.primaryButton.setTag(null);
        this.messageText.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.tertiaryButton.setTag(null);
        this.captionText.setTag(null);
        this.iconImage.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first full bind. It has to come after every view field is assigned,
        // because executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 221 is the binding id of the viewModel variable
        if (221 == variableId) {
            setViewModel((app.dashboard.cards.UserRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.dashboard.cards.UserRatingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners registered on this binding that the property with id 221 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelTop((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeButtonPrimary((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeCommandPrimary((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeButtonSecondary((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 4 :
                return onChangeImage((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 5 :
                return onChangeCommandSecondary((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeDivider((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 7 :
                return onChangeButtonTertiary((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 8 :
                return onChangeCommandTertiary((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 9 :
                return onChangeRootView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 10 :
                return onChangeLabelBottom((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot dirty only when fieldId is BR._all, and returns true to report
     * that a rebind is needed. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeLabelTop(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonPrimary(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandPrimary(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonSecondary(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandSecondary(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonTertiary(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandTertiary(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelBottom(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.garmin.android.lib.userinterface.Label labelBottomLabel = null;
        com.garmin.android.lib.userinterface.TextButton buttonTertiaryButton = null;
        com.garmin.android.lib.userinterface.TextButton buttonPrimaryButton = null;
        com.garmin.android.lib.userinterface.View dividerView = null;
        com.garmin.android.lib.userinterface.VMCommandIntf commandTertiaryVMCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> labelBottom = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> commandPrimary = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> image = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> commandSecondary = null;
        com.garmin.android.lib.userinterface.View rootViewView = null;
        com.garmin.android.lib.userinterface.TextButton buttonSecondaryButton = null;
        com.garmin.android.lib.userinterface.VMCommandIntf commandPrimaryVMCommand = null;
        app.dashboard.cards.UserRatingViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> buttonTertiary = null;
        com.garmin.android.lib.userinterface.ImageView imageImageView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> buttonPrimary = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> divider = null;
        com.garmin.android.lib.userinterface.VMCommandIntf commandSecondaryVMCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> commandTertiary = null;
        com.garmin.android.lib.userinterface.Label labelTopLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> buttonSecondary = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> rootView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> labelTop = null;

        // 0x1fff covers all 13 bits: slots 0 to 10, the view-model bit 0x800 and the
        // invalidate-all bit 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read block's mask is its own slot bit plus 0x1800. A block therefore runs when
            // its LiveData changed, when the view model was replaced, or after invalidateAll.
            // Example: a change on slot 0 alone gives flags 0x1, which matches 0x1801 here and
            // none of the other ten read masks.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLabelTop3()
                        labelTop = viewModel.getTitleLabel();
                    }
                    // Points slot 0 at the current LiveData, so its later changes arrive as
                    // onFieldChange(0). The call is made even when labelTop is null because the
                    // view model is null.
                    updateLiveDataRegistration(0, labelTop);


                    // With no LiveData the value stays null, and it is passed on to the binder
                    // unchanged.
                    if (labelTop != null) {
                        // read viewModel.getLabelTop3().getValue()
                        labelTopLabel = labelTop.getValue();
                    }
            }
            // The TextButton read into slot 1 goes to secondaryButton's text, not to
            // primaryButton.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonPrimary8()
                        buttonPrimary = viewModel.getSecondButton();
                    }
                    updateLiveDataRegistration(1, buttonPrimary);


                    if (buttonPrimary != null) {
                        // read viewModel.getButtonPrimary8().getValue()
                        buttonPrimaryButton = buttonPrimary.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommandPrimary()
                        commandPrimary = viewModel.getPrimaryCommand();
                    }
                    updateLiveDataRegistration(2, commandPrimary);


                    if (commandPrimary != null) {
                        // read viewModel.getCommandPrimary().getValue()
                        commandPrimaryVMCommand = commandPrimary.getValue();
                    }
            }
            // Slot 3's TextButton is applied to tertiaryButton.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonSecondary9()
                        buttonSecondary = viewModel.getAskMeLaterButton();
                    }
                    updateLiveDataRegistration(3, buttonSecondary);


                    if (buttonSecondary != null) {
                        // read viewModel.getButtonSecondary9().getValue()
                        buttonSecondaryButton = buttonSecondary.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImage6()
                        image = viewModel.getTopImage();
                    }
                    updateLiveDataRegistration(4, image);


                    if (image != null) {
                        // read viewModel.getImage6().getValue()
                        imageImageView = image.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommandSecondary()
                        commandSecondary = viewModel.getAskMeLaterCommand();
                    }
                    updateLiveDataRegistration(5, commandSecondary);


                    if (commandSecondary != null) {
                        // read viewModel.getCommandSecondary().getValue()
                        commandSecondaryVMCommand = commandSecondary.getValue();
                    }
            }
            // Slot 6 feeds the separate divider view that this class holds.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDivider2()
                        divider = viewModel.getButtonsDividerLiveData();
                    }
                    updateLiveDataRegistration(6, divider);


                    if (divider != null) {
                        // read viewModel.getDivider2().getValue()
                        dividerView = divider.getValue();
                    }
            }
            // Slot 7's TextButton is applied to primaryButton.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonTertiary5()
                        buttonTertiary = viewModel.getFirstButton();
                    }
                    updateLiveDataRegistration(7, buttonTertiary);


                    if (buttonTertiary != null) {
                        // read viewModel.getButtonTertiary5().getValue()
                        buttonTertiaryButton = buttonTertiary.getValue();
                    }
            }
            // Slot 8's command is attached to secondaryButton.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommandTertiary()
                        commandTertiary = viewModel.getNoCommand();
                    }
                    updateLiveDataRegistration(8, commandTertiary);


                    if (commandTertiary != null) {
                        // read viewModel.getCommandTertiary().getValue()
                        commandTertiaryVMCommand = commandTertiary.getValue();
                    }
            }
            // Slot 9's value drives the root ConstraintLayout through bindView.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRootView()
                        rootView = viewModel.getBackgroundLiveData();
                    }
                    updateLiveDataRegistration(9, rootView);


                    if (rootView != null) {
                        // read viewModel.getRootView().getValue()
                        rootViewView = rootView.getValue();
                    }
            }
            // Slot 10's label is shown in messageText.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLabelBottom11()
                        labelBottom = viewModel.getDescriptionLabel();
                    }
                    updateLiveDataRegistration(10, labelBottom);


                    if (labelBottom != null) {
                        // read viewModel.getLabelBottom11().getValue()
                        labelBottomLabel = labelBottom.getValue();
                    }
            }
        }
        // Each apply step uses the same mask as the read block that fills its local variable, so a
        // local left null by a skipped block is never applied. primaryButton takes its text from
        // slot 7 and its command from slot 2, and each is refreshed independently of the other.
        if ((dirtyFlags & 0x1880L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.primaryButton, buttonTertiaryButton);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.primaryButton, commandPrimaryVMCommand);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            app.binding.ViewBinder.bindLabel(this.messageText, labelBottomLabel);
        }
        // secondaryButton takes its text from slot 1 and its command from slot 8.
        if ((dirtyFlags & 0x1802L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.secondaryButton, buttonPrimaryButton);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.secondaryButton, commandTertiaryVMCommand);
        }
        // rootLayout and divider both go through bindView, with the View values from slots 9 and 6
        // respectively.
        if ((dirtyFlags & 0x1a00L) != 0) {

            app.binding.ViewBinder.bindView(this.rootLayout, rootViewView);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            app.binding.ViewBinder.bindView(this.divider, dividerView);
        }
        // tertiaryButton takes its text from slot 3 and its command from slot 5.
        if ((dirtyFlags & 0x1808L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.tertiaryButton, buttonSecondaryButton);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.tertiaryButton, commandSecondaryVMCommand);
        }
        // captionText shows the slot 0 label, while messageText above shows the slot 10 label.
        if ((dirtyFlags & 0x1801L) != 0) {

            app.binding.ViewBinder.bindLabel(this.captionText, labelTopLabel);
        }
        // iconImage is updated only when slot 4 or one of the two shared bits is dirty.
        if ((dirtyFlags & 0x1810L) != 0) {

            app.binding.ViewBinder.bindImageView(this.iconImage, imageImageView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
