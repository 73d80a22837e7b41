/*
 * Connects a card layout's close button, title text, action button, icon image and two layouts to
 * a view model whose eight properties are each held in LiveData. Construction maps the view tree
 * into eight slots and calls invalidateAll. setViewModel and LiveData changes reported through
 * onFieldChange set bits in mDirtyFlags under this object's lock. executeBindings takes and clears
 * those bits, re-reads only the matching LiveData and hands each value to a static binder.
 * Observation slots 0 to 7, the onFieldChange cases and flag bits 0 to 7 line up one to one; bit 8
 * means a new model and bit 9 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.FlyingJLoyaltyInfoCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class FlyingJLoyaltyInfoCardBinding extends LoyaltyInfoCardBinding  {

    /**
     * No included layouts are described to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two guidelines by id into slots 6 and 7 so they reach the superclass fields; no
     * value is bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    /**
     * mapBindings fills eight slots, 0 to 7, with the tagged views and the two id-mapped
     * guidelines.
     */
    public FlyingJLoyaltyInfoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FlyingJLoyaltyInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the count of observable slots, matching cases 0 to 7 in onFieldChange. Slot
        // 0 is root itself, given to the superclass as contentLayout, so the background binding
        // styles the root view.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags the bound views carried for mapBindings, now that fields hold them; the
        // guidelines had none to clear.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the card reflects the model, or null values,
        // before any change arrives.
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200), which every mask in executeBindings includes, so every LiveData is
     * re-read and every view rebound. Other pending bits are overwritten because the full pass
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean updates not yet applied by executeBindings; read under the writers' lock.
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
     * localFieldId is the slot used in updateLiveDataRegistration, so each case casts to the type
     * registered there. Slots outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommand0Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 1 :
                return onView1Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onTextButton2Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onView3Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onLabel4Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onIconButton5Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 6 :
                return onImage6Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 7 :
                return onCommand7Changed((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << slot (slot 0 gives 0x1, slot 7 gives 0x80) and returns true
     * only when fieldId is BR._all; other field ids change nothing and return false.
     */
    private boolean onCommand0Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onView1Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextButton2Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onView3Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabel4Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, from closeButton, sets 0x20; the 0x320 guard then re-styles the close button without
     * touching its command.
     */
    private boolean onIconButton5Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onImage6Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, from signInCommand, sets 0x80, which reaches actionButton through the 0x380 guard.
     */
    private boolean onCommand7Changed(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 221 is accepted and forwarded to setViewModel; a wrong type under that id
     * fails the cast, null clears the model, and other ids return false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((FlyingJLoyaltyInfoCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100), present in every read mask, so the next pass moves all eight observation
     * slots to the new model's LiveData, or unregisters them and binds nulls when the model is
     * null.
     */
    @Override
    public void setViewModel(@Nullable FlyingJLoyaltyInfoCardVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Takes and zeroes the flags in one locked step, so changes arriving while views update set
     * new bits and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlyingJLoyaltyInfoCardVM viewModel = this.mViewModel;
        LiveData<VMCommandIntf> viewModelCloseCommand = null;
        VMCommandIntf viewModelCloseCommandGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelBackground = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundGetValue = null;
        LiveData<TextButton> viewModelSignInButton = null;
        TextButton viewModelSignInButtonGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelTitleImageBackground = null;
        com.garmin.android.lib.userinterface.View viewModelTitleImageBackgroundGetValue = null;
        LiveData<Label> viewModelDescriptionLabel = null;
        Label viewModelDescriptionLabelGetValue = null;
        LiveData<IconButton> viewModelCloseButton = null;
        IconButton viewModelCloseButtonGetValue = null;
        LiveData<ImageView> viewModelTitleImage = null;
        ImageView viewModelTitleImageGetValue = null;
        LiveData<VMCommandIntf> viewModelSignInCommand = null;
        VMCommandIntf viewModelSignInCommandGetValue = null;

        // 0x3ff spans bits 0 to 9, every defined flag; with none set, nothing is read or bound.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the property's bit plus 0x300 (new model or full refresh). For example,
            // dirty 0x80 passes only the 0x380 block and rebinds the action button's command,
            // while dirty 0x100 passes all eight.
            if (((dirtyFlags & 0x301L) != 0L)) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = (((viewModel) != null) ? viewModel.getCloseCommand() : null);

                    // Points slot 0 at the current closeCommand LiveData and drops the previous
                    // one; null just removes observation.
                    updateLiveDataRegistration(0, viewModelCloseCommand);


                    // read viewModel.closeCommand.getValue()
                    viewModelCloseCommandGetValue = (((viewModelCloseCommand) != null) ? viewModelCloseCommand.getValue() : null);
            }
            if (((dirtyFlags & 0x302L) != 0L)) {
                    // read viewModel.background
                    viewModelBackground = (((viewModel) != null) ? viewModel.getBackground() : null);

                    updateLiveDataRegistration(1, viewModelBackground);


                    // read viewModel.background.getValue()
                    viewModelBackgroundGetValue = (((viewModelBackground) != null) ? viewModelBackground.getValue() : null);
            }
            if (((dirtyFlags & 0x304L) != 0L)) {
                    // read viewModel.signInButton
                    viewModelSignInButton = (((viewModel) != null) ? viewModel.getSignInButton() : null);

                    updateLiveDataRegistration(2, viewModelSignInButton);


                    // read viewModel.signInButton.getValue()
                    viewModelSignInButtonGetValue = (((viewModelSignInButton) != null) ? viewModelSignInButton.getValue() : null);
            }
            if (((dirtyFlags & 0x308L) != 0L)) {
                    // read viewModel.titleImageBackground
                    viewModelTitleImageBackground = (((viewModel) != null) ? viewModel.getTitleImageBackground() : null);

                    updateLiveDataRegistration(3, viewModelTitleImageBackground);


                    // read viewModel.titleImageBackground.getValue()
                    viewModelTitleImageBackgroundGetValue = (((viewModelTitleImageBackground) != null) ? viewModelTitleImageBackground.getValue() : null);
            }
            if (((dirtyFlags & 0x310L) != 0L)) {
                    // read viewModel.descriptionLabel
                    viewModelDescriptionLabel = (((viewModel) != null) ? viewModel.getDescriptionLabel() : null);

                    updateLiveDataRegistration(4, viewModelDescriptionLabel);


                    // read viewModel.descriptionLabel.getValue()
                    viewModelDescriptionLabelGetValue = (((viewModelDescriptionLabel) != null) ? viewModelDescriptionLabel.getValue() : null);
            }
            if (((dirtyFlags & 0x320L) != 0L)) {
                    // read viewModel.closeButton
                    viewModelCloseButton = (((viewModel) != null) ? viewModel.getCloseButton() : null);

                    updateLiveDataRegistration(5, viewModelCloseButton);


                    // read viewModel.closeButton.getValue()
                    viewModelCloseButtonGetValue = (((viewModelCloseButton) != null) ? viewModelCloseButton.getValue() : null);
            }
            if (((dirtyFlags & 0x340L) != 0L)) {
                    // read viewModel.titleImage
                    viewModelTitleImage = (((viewModel) != null) ? viewModel.getTitleImage() : null);

                    updateLiveDataRegistration(6, viewModelTitleImage);


                    // read viewModel.titleImage.getValue()
                    viewModelTitleImageGetValue = (((viewModelTitleImage) != null) ? viewModelTitleImage.getValue() : null);
            }
            if (((dirtyFlags & 0x380L) != 0L)) {
                    // read viewModel.signInCommand
                    viewModelSignInCommand = (((viewModel) != null) ? viewModel.getSignInCommand() : null);

                    updateLiveDataRegistration(7, viewModelSignInCommand);


                    // read viewModel.signInCommand.getValue()
                    viewModelSignInCommandGetValue = (((viewModelSignInCommand) != null) ? viewModelSignInCommand.getValue() : null);
            }
        }
        // The close button's appearance (0x320) and its command (0x301) come from separate
        // properties and are rebound independently.
        if ((dirtyFlags & 0x320L) != 0) {
            app.binding.ViewBinder.bindIconButton(this.closeButton, viewModelCloseButtonGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            app.binding.CommandBindingAdapters.bindCommand(this.closeButton, viewModelCloseCommandGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // titleText shows descriptionLabel; the view and property are paired by this call, not
            // by their names.
            app.binding.ViewBinder.bindLabel(this.titleText, viewModelDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            app.binding.ViewBinder.bindView(this.contentLayout, viewModelBackgroundGetValue);
        }
        // actionButton likewise takes its look from signInButton and its command from
        // signInCommand under separate guards.
        if ((dirtyFlags & 0x304L) != 0) {
            app.binding.ViewBinder.bindTextButton(this.actionButton, viewModelSignInButtonGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            app.binding.CommandBindingAdapters.bindCommand(this.actionButton, viewModelSignInCommandGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            app.binding.ViewBinder.bindImageView(this.iconImage, viewModelTitleImageGetValue);
        }
        // footerLayout is styled from titleImageBackground, while the root's background arrives
        // under 0x302 above.
        if ((dirtyFlags & 0x308L) != 0) {
            app.binding.ViewBinder.bindView(this.footerLayout, viewModelTitleImageBackgroundGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeCommand.getValue()
        flag 1 (0x2L): viewModel.background.getValue()
        flag 2 (0x4L): viewModel.signInButton.getValue()
        flag 3 (0x8L): viewModel.titleImageBackground.getValue()
        flag 4 (0x10L): viewModel.descriptionLabel.getValue()
        flag 5 (0x20L): viewModel.closeButton.getValue()
        flag 6 (0x40L): viewModel.titleImage.getValue()
        flag 7 (0x80L): viewModel.signInCommand.getValue()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
