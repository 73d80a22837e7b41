/*
 * Binds a loyalty info card layout to a LovesLoyaltyInfoCardVM by observing eight of the view
 * model's LiveData values and pushing their contents into the card's views. Each LiveData has a
 * local field slot from 0 to 7 and a matching dirty bit. When one of them changes, onFieldChange
 * routes the callback to a handler that sets that bit, and the base class schedules
 * executeBindings. executeBindings snapshots and clears mDirtyFlags under the object lock,
 * re-reads only the LiveData whose bit (or the view-model or invalidate bit) is set, re-registers
 * its observer, and then applies the values through ViewBinder and CommandBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class LovesLoyaltyInfoCardBinding2 extends LovesLoyaltyInfoCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are located by id rather than by binding tag; mapBindings puts them at the given
     * array positions, here the two guidelines at 6 and 7, after the six tagged views at 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only walks this layout's own views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    public LovesLoyaltyInfoCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the views into an array of eight slots, indexed by binding tag or
        // by the positions in sViewsWithIds; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LovesLoyaltyInfoCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observed LiveData slots, matching the eight onChange
        // handlers and the cases 0 to 7 of onFieldChange.
        super(bindingComponent, root, 8
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[7]
            , (Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on; setRootTag
        // then marks the root so this binding can be found from it.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.cardLayout.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with a full pass; with no view model set yet, that first pass binds null values
        // to every view.
        invalidateAll();
    }
    /**
     * Slot 0, the background LiveData, sets bit 0x1. Only BR._all, the id that LiveData observers
     * report, counts; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewLiveData(LiveData<com.garmin.android.lib.userinterface.View> ViewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the close button LiveData, maps to bit 0x80; the handlers differ only in the bit
     * they set.
     */
    private boolean onChangeIconButtonData(LiveData<com.garmin.android.lib.userinterface.IconButton> IconButtonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the close command, sets 0x10.
     */
    private boolean onChangeIntfData(LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> IntfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelData(LiveData<com.garmin.android.lib.userinterface.Label> LabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButtonData(LiveData<com.garmin.android.lib.userinterface.TextButton> TextButtonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandData(LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CommandData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewData(LiveData<com.garmin.android.lib.userinterface.ImageView> ImageViewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryViewData(LiveData<com.garmin.android.lib.userinterface.View> SecondaryViewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit, including the invalidate bit 0x200 or the view-model bit 0x100, means
     * executeBindings still has work to do.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every field test in
                // executeBindings uses a mask that includes 0x200, so all eight values are
                // re-read.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // 3 is the sign-in button LiveData, case 6 the title image, and so on; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLiveData((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeCommandData((LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeLabelData((LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeTextButtonData((LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 4 :
                return onChangeIntfData((LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeSecondaryViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeImageViewData((LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 7 :
                return onChangeIconButtonData((LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {  
        boolean variableSet = true;
            // 221 is the only variable id this binding accepts, and the same id that setViewModel
            // announces through notifyPropertyChanged; any other id leaves the binding untouched
            // and returns false.
            if (221 == variableId) {
                setViewModel((com.garmin.android.apps.gecko.dashboard.LovesLoyaltyInfoCardVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(com.garmin.android.apps.gecko.dashboard.LovesLoyaltyInfoCardVM viewModel) {
        // The view model is stored before the dirty bit is raised, so the pass that follows reads
        // the new instance. Bit 0x100 is in every field mask, so all eight LiveData are fetched
        // from it and re-registered, which drops the observers on the old model's LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a change that arrives
        // during binding sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelViewData = null;
        com.garmin.android.lib.userinterface.IconButton viewModelIconButtonDataD = null;
        com.garmin.android.lib.userinterface.Label viewModelLabelD = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelCommandData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelIconButtonData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelSecondaryViewData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelIntfData = null;
        com.garmin.android.lib.userinterface.View viewModelViewDataD = null;
        com.garmin.android.lib.userinterface.TextButton viewModelTextButtonD = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelLabelData = null;
        com.garmin.android.lib.userinterface.ImageView viewModelImageViewD = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelTextButtonData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> viewModelImageViewData = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelCommandD = null;
        com.garmin.android.lib.userinterface.View viewModelSecondaryViewD = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelIntfD = null;
        // Read once into a local, so every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        com.garmin.android.apps.gecko.dashboard.LovesLoyaltyInfoCardVM viewModel = mViewModel;

        // 0x3ff covers all ten bits; with no bit set, nothing is fetched and nothing is applied.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block runs on its own bit or on 0x100/0x200. For example, a change to the
            // sign-in command LiveData sets 0x2; 0x2 & 0x302 is nonzero, so only that LiveData is
            // re-read and only actionButton's command is rebound.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        viewModelViewData = viewModel.getBackground();
                    }
                    // Called even when the view model is null, so slot 0 is detached rather than
                    // left on a stale LiveData.
                    updateLiveDataRegistration(0, viewModelViewData);

                    if (viewModelViewData != null) {
                        // A LiveData without a value yields null here, and the binder at the end
                        // receives that null.
                        viewModelViewDataD = viewModelViewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        viewModelCommandData = viewModel.getSignInCommand();
                    }
                    updateLiveDataRegistration(1, viewModelCommandData);

                    if (viewModelCommandData != null) {
                        viewModelCommandD = viewModelCommandData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        viewModelLabelData = viewModel.getDescriptionLabel();
                    }
                    updateLiveDataRegistration(2, viewModelLabelData);

                    if (viewModelLabelData != null) {
                        viewModelLabelD = viewModelLabelData.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        viewModelTextButtonData = viewModel.getSignInButton();
                    }
                    updateLiveDataRegistration(3, viewModelTextButtonData);

                    if (viewModelTextButtonData != null) {
                        viewModelTextButtonD = viewModelTextButtonData.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        viewModelIntfData = viewModel.getCloseCommand();
                    }
                    updateLiveDataRegistration(4, viewModelIntfData);

                    if (viewModelIntfData != null) {
                        viewModelIntfD = viewModelIntfData.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelSecondaryViewData = viewModel.getTitleImageBackground();
                    }
                    updateLiveDataRegistration(5, viewModelSecondaryViewData);

                    if (viewModelSecondaryViewData != null) {
                        viewModelSecondaryViewD = viewModelSecondaryViewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        viewModelImageViewData = viewModel.getTitleImage();
                    }
                    updateLiveDataRegistration(6, viewModelImageViewData);

                    if (viewModelImageViewData != null) {
                        viewModelImageViewD = viewModelImageViewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        viewModelIconButtonData = viewModel.getCloseButton();
                    }
                    updateLiveDataRegistration(7, viewModelIconButtonData);

                    if (viewModelIconButtonData != null) {
                        viewModelIconButtonDataD = viewModelIconButtonData.getValue();
                    }
            }
        }
        // Views are updated only after all values are read, using the same masks, so a view is
        // touched only when its source bit, the view-model bit or the invalidate bit was set.
        if ((dirtyFlags & 0x380L) != 0) {
            // closeButton gets two bindings, the icon button from slot 7 and the command from slot
            // 4, and each can be refreshed without the other.
            ViewBinder.bindIconButton(this.closeButton, viewModelIconButtonDataD);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            CommandBindingAdapters.bindCommand(this.closeButton, viewModelIntfD);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBinder.bindLabel(this.titleText, viewModelLabelD);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // cardLayout and contentLayout both go through bindView but read different LiveData:
            // the background (slot 0) and the title image background (slot 5).
            ViewBinder.bindView(this.cardLayout, viewModelViewDataD);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBinder.bindTextButton(this.actionButton, viewModelTextButtonD);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CommandBindingAdapters.bindCommand(this.actionButton, viewModelCommandD);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBinder.bindImageView(this.iconImage, viewModelImageViewD);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBinder.bindView(this.contentLayout, viewModelSecondaryViewD);
        }
    }
    // bits 0-7: the observed LiveData fields, bit 8: the view model, bit 9: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
