/*
 * Keeps the views of a forgotten-device card in step with a ForgottenDeviceCardVM. Setting the
 * model through setVariable or setViewModel marks a dirty bit and requests a rebind.
 * executeBindings then reads eight LiveData holders from the model, registers an observer on each
 * under local field ids 0 to 7, and pushes their current values into the card's labels, buttons
 * and root layout through the shared binder helpers. A change in one observed LiveData goes
 * through onFieldChange and sets only its own bit, so only that part is read and bound again. The
 * mDirtyFlags bit set is the state these paths share, and it is guarded by synchronizing on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class ForgottenDeviceCardBinding2 extends ForgottenDeviceCardBinding {

    /**
     * This card uses no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two bumper guidelines have ids but no binding expressions. They take binding slots 6
        // and 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    public ForgottenDeviceCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-entry array from view tags and from the id
        // table above. The private constructor then casts each slot to its view type, so slot
        // numbers and casts must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForgottenDeviceCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[1]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the views carry no leftover
        // marker afterward.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.deviceNameText.setTag(null);
        // invalidateAll runs last, after every view field is assigned. It sets bit 9, which every
        // branch in executeBindings checks, so the first pass reads and binds all eight values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone is part of every mask in
                // executeBindings, which makes any earlier partial bits redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, since the card holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; for
        // example, slot 3 here is the dismiss-button LiveData registered at slot 3 there. These
        // cases must stay in the same order as those calls. Returning true tells the base class to
        // schedule a rebind, and unknown slots return false.
        switch(localFieldId) {
            case 0 :
                return onChangePrimaryCommand((androidx.lifecycle.LiveData<VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeDescription((androidx.lifecycle.LiveData<Label>) object, fieldId);
            case 2 :
                return onChangeTextButton((androidx.lifecycle.LiveData<TextButton>) object, fieldId);
            case 3 :
                return onChangeIconButton((androidx.lifecycle.LiveData<IconButton>) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.lifecycle.LiveData<Label>) object, fieldId);
            case 5 :
                return onChangeCommand((androidx.lifecycle.LiveData<VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeTitle((androidx.lifecycle.LiveData<Label>) object, fieldId);
            case 7 :
                return onChangeCardView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryCommand(androidx.lifecycle.LiveData<VMCommandIntf> PrimaryCommand, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true. Any other field id
        // leaves the flags alone and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1. Bit 0x2 later selects the titleText label binding.
     */
    private boolean onChangeDescription(androidx.lifecycle.LiveData<Label> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the finish button LiveData. Its bit 0x4 later selects the actionButton text-button
     * binding.
     */
    private boolean onChangeTextButton(androidx.lifecycle.LiveData<TextButton> TextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the dismiss button LiveData. Bit 0x8 drives only the icon binding on closeButton,
     * not its command.
     */
    private boolean onChangeIconButton(androidx.lifecycle.LiveData<IconButton> IconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData<Label> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the dismiss command. Bit 0x20 rebinds closeButton's click command without touching
     * its icon.
     */
    private boolean onChangeCommand(androidx.lifecycle.LiveData<VMCommandIntf> Command, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<Label> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the background view model. Bit 0x80 rebinds the root layout.
     */
    private boolean onChangeCardView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> CardView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the view model variable id. Any other id leaves the binding unchanged and
        // returns false, telling the caller this variable does not belong to the layout.
        boolean variableSet = true;
        // binding variable id of viewModel
        if (221 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM ViewModel) {
        // The model is stored before bit 8 is marked, so the rebind pass reads the new model. A
        // null model is accepted: every read below then yields null, which unregisters all eight
        // observers and binds null into each view.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that its view model property changed, then asks for a
        // rebind. Both calls happen outside the lock.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A LiveData change that arrives while
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<VMCommandIntf> readPrimaryCommandGetViewPrimaryCommand = null;
        VMCommandIntf readPrimaryCommandGetViewPrimaryCommandGetValue = null;
        androidx.lifecycle.LiveData<Label> readDescriptionGetViewDescription = null;
        Label readDescriptionGetViewDescriptionGetValue = null;
        androidx.lifecycle.LiveData<TextButton> readTextButtonGetViewTextButton = null;
        TextButton readTextButtonGetViewTextButtonGetValue = null;
        androidx.lifecycle.LiveData<IconButton> readIconButtonGetViewIconButton = null;
        IconButton readIconButtonGetViewIconButtonGetValue = null;
        androidx.lifecycle.LiveData<Label> readSubtitleGetViewSubtitle = null;
        Label readSubtitleGetViewSubtitleGetValue = null;
        androidx.lifecycle.LiveData<VMCommandIntf> readCommandGetViewCommand = null;
        VMCommandIntf readCommandGetViewCommandGetValue = null;
        androidx.lifecycle.LiveData<Label> readTitleGetViewTitle = null;
        Label readTitleGetViewTitleGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> readCardViewGetViewCardView = null;
        com.garmin.android.lib.userinterface.View readCardViewGetViewCardViewGetValue = null;
        // Reads the model once into a local, so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        ForgottenDeviceCardVM viewModel = mViewModel;

        // 0x3ff covers all ten flag bits. When none is set, nothing is read and every bind below
        // is skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 (new view model) and 0x200 (invalidate
            // all). For example, after only the finish command LiveData changes, dirtyFlags is
            // 0x1, 0x1 & 0x301 is nonzero, and this block runs while the other seven are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrimaryCommand()
                        readPrimaryCommandGetViewPrimaryCommand = viewModel.getFinishButtonCommand();
                    }
                    // Registration runs even when the LiveData is null. In that case slot 0 drops
                    // its old observer, and with a new model the new LiveData replaces the old one
                    // instead of both being observed.
                    updateLiveDataRegistration(0, readPrimaryCommandGetViewPrimaryCommand);


                    // A null LiveData or an unset value leaves the command null, and that null is
                    // passed to bindCommand as is.
                    if (readPrimaryCommandGetViewPrimaryCommand != null) {
                        // read viewModel.getPrimaryCommand().getValue()
                        readPrimaryCommandGetViewPrimaryCommandGetValue = readPrimaryCommandGetViewPrimaryCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        readDescriptionGetViewDescription = viewModel.getDescriptionLabel1();
                    }
                    updateLiveDataRegistration(1, readDescriptionGetViewDescription);


                    if (readDescriptionGetViewDescription != null) {
                        // read viewModel.getDescription().getValue()
                        readDescriptionGetViewDescriptionGetValue = readDescriptionGetViewDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextButton()
                        readTextButtonGetViewTextButton = viewModel.getFinishButton();
                    }
                    updateLiveDataRegistration(2, readTextButtonGetViewTextButton);


                    if (readTextButtonGetViewTextButton != null) {
                        // read viewModel.getTextButton().getValue()
                        readTextButtonGetViewTextButtonGetValue = readTextButtonGetViewTextButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconButton()
                        readIconButtonGetViewIconButton = viewModel.getDismissButton();
                    }
                    updateLiveDataRegistration(3, readIconButtonGetViewIconButton);


                    if (readIconButtonGetViewIconButton != null) {
                        // read viewModel.getIconButton().getValue()
                        readIconButtonGetViewIconButtonGetValue = readIconButtonGetViewIconButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        readSubtitleGetViewSubtitle = viewModel.getDescriptionLabel2();
                    }
                    updateLiveDataRegistration(4, readSubtitleGetViewSubtitle);


                    if (readSubtitleGetViewSubtitle != null) {
                        // read viewModel.getSubtitle().getValue()
                        readSubtitleGetViewSubtitleGetValue = readSubtitleGetViewSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommand()
                        readCommandGetViewCommand = viewModel.getDismissCommand();
                    }
                    updateLiveDataRegistration(5, readCommandGetViewCommand);


                    if (readCommandGetViewCommand != null) {
                        // read viewModel.getCommand().getValue()
                        readCommandGetViewCommandGetValue = readCommandGetViewCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        readTitleGetViewTitle = viewModel.getTitleLabel();
                    }
                    updateLiveDataRegistration(6, readTitleGetViewTitle);


                    if (readTitleGetViewTitle != null) {
                        // read viewModel.getTitle().getValue()
                        readTitleGetViewTitleGetValue = readTitleGetViewTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardView()
                        readCardViewGetViewCardView = viewModel.getBackground();
                    }
                    updateLiveDataRegistration(7, readCardViewGetViewCardView);


                    if (readCardViewGetViewCardView != null) {
                        // read viewModel.getCardView().getValue()
                        readCardViewGetViewCardViewGetValue = readCardViewGetViewCardView.getValue();
                    }
            }
        }
        // Views are updated only for bits set in this pass, using the same masks as the reads
        // above, so every value bound here was read in this same pass.
        if ((dirtyFlags & 0x302L) != 0) {

            app.binding.ViewBinder.bindLabel(this.titleText, readDescriptionGetViewDescriptionGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            app.binding.ViewBinder.bindLabel(this.subtitleText, readSubtitleGetViewSubtitleGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // closeButton gets two independent bindings: its icon button appearance from slot 3
            // and its click command from slot 5.
            app.binding.ViewBinder.bindIconButton(this.closeButton, readIconButtonGetViewIconButtonGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.closeButton, readCommandGetViewCommandGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.actionButton, readTextButtonGetViewTextButtonGetValue);
        }
        // actionButton likewise takes its text button from slot 2 and its command from slot 0.
        if ((dirtyFlags & 0x301L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.actionButton, readPrimaryCommandGetViewPrimaryCommandGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            app.binding.ViewBinder.bindView(this.rootLayout, readCardViewGetViewCardViewGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            app.binding.ViewBinder.bindLabel(this.deviceNameText, readTitleGetViewTitleGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryCommand
        flag 1 (0x2L): description
        flag 2 (0x4L): textButton
        flag 3 (0x8L): iconButton
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): command
        flag 6 (0x40L): title
        flag 7 (0x80L): cardView
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
