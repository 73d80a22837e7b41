/*
 * Connects a subscription-enable screen to a VaultEnableSubscriptionViewModel through six LiveData
 * values: page icon, background, main and secondary descriptions, button text and button command.
 * setViewModel or invalidateAll sets dirty bits and asks for a rebind, and a LiveData emission
 * reaches onFieldChange, which sets that value's own bit. executeBindings takes and clears the
 * bits under the lock, then rereads and re-registers only the LiveData whose bits are set. It
 * pushes their current values into the views through ViewBinder and CommandBindingAdapters. Every
 * method here relies on the same mDirtyFlags bit layout, so a change to one bit must be made in
 * all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import vault.VaultEnableSubscriptionViewModel;

public class BumperViewBinding extends FragmentVaultEnableSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at these
        // indexes of the bindings array. The three below fill slots 5 to 7, after the root at 0
        // and the bound views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 5);
        sViewsWithIds.put(R.id.right_bumper, 6);
        sViewsWithIds.put(R.id.image_container, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bit layout: 0x1 to 0x20 flag the six observed LiveData fields by local field id 0 to 5, 0x40
     * flags a new view model, and 0x80 flags a full invalidate. The field starts with every bit
     * set, but the constructor's invalidateAll overwrites it with 0x80 alone.
     */
    private long mDirtyFlags = -1L;

    public BumperViewBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root plus seven child views; the private constructor unpacks the
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))
          ;
    }
    private BumperViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData fields this binding observes, matching local field ids 0
        // to 5 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (Button) bindings[4]
            , (FrameLayout) bindings[7]
            , (Guideline) bindings[5]
            , (TextView) bindings[2]
            , (Guideline) bindings[6]
            , (TextView) bindings[3]
            );
        // Clearing the tags on the bound views drops the markers that mapBindings used to locate
        // them.
        this.iconImage.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so the next pass rereads and rebinds
            // all six values.
            mDirtyFlags = 128L;
        }
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80 left by the constructor before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {  
        boolean variableSet = true;
        // Only the view-model id is accepted. Any other id returns false and nothing is stored.
        if (221 == variableId) {
            setViewModel((VaultEnableSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VaultEnableSubscriptionViewModel viewModel) {
        // Only the reference is stored here. Reading its LiveData and registering observers waits
        // for executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in all six masks, so a new view model, or null, makes the next pass reread
            // every LiveData and replace the observers held on the old model's values.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on the same id that setVariable routes to this setter.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case n must match the
        // LiveData registered as n: 0 enable button, 1 background, 2 secondary description, 3
        // click command, 4 main description, 5 page icon.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleButton((MutableLiveData<TextButton>) object, fieldId);
            case 1 :
                return onChangeImageViewModel((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onChangeBottomLabel((MutableLiveData<Label>) object, fieldId);
            case 3 :
                return onChangeCommandModel((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeTopLabel((MutableLiveData<Label>) object, fieldId);
            case 5 :
                return onChangeImageView((MutableLiveData<ImageView>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId BR._all. Setting 0x1 and returning true makes the
     * base class schedule a pass that touches only the 0xc1 group. Other field ids are ignored.
     */
    private boolean onChangeTitleButton(MutableLiveData<TextButton> TitleButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the background LiveData, using bit 0x2 and mask 0xc2.
     */
    private boolean onChangeImageViewModel(MutableLiveData<com.garmin.android.lib.userinterface.View> ImageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the secondary description, using bit 0x4 and mask 0xc4.
     */
    private boolean onChangeBottomLabel(MutableLiveData<Label> BottomLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the click command, using bit 0x8 and mask 0xc8.
     */
    private boolean onChangeCommandModel(MutableLiveData<VMCommandIntf> CommandModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the main description, using bit 0x10 and mask 0xd0.
     */
    private boolean onChangeTopLabel(MutableLiveData<Label> TopLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the page icon, using bit 0x20 and mask 0xe0.
     */
    private boolean onChangeImageView(MutableLiveData<ImageView> ImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value's mask is its own bit plus 0x40 and 0x80. For example, if only the page icon
     * LiveData emits, dirtyFlags is 0x20. Then 0x20 & 0xe0 is nonzero while every other mask gives
     * zero, so only iconImage is reread and rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a bit set by a change
            // that arrives during the pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData BottomLabel = null;
        com.garmin.android.lib.userinterface.Label topLabelValue = null;
        LiveData TitleButton = null;
        com.garmin.android.lib.userinterface.View imageViewModelValue = null;
        com.garmin.android.lib.userinterface.TextButton titleButtonValue = null;
        LiveData TopLabel = null;
        com.garmin.android.lib.userinterface.ImageView imageViewValue = null;
        VMCommandIntf commandModelValue = null;
        com.garmin.android.lib.userinterface.Label bottomLabelValue = null;
        // Read once into a local so the whole pass works with one view model even if setViewModel
        // runs concurrently.
        VaultEnableSubscriptionViewModel viewModel = this.viewModel;
        LiveData ImageViewModel = null;
        LiveData ImageView = null;
        LiveData CommandModel = null;

        // 0xff covers all eight bits. When nothing is dirty, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableButtonLiveData
                            TitleButton = viewModel.getEnableButtonLiveData();
                        }
                        // This runs even when the view model is null. A null LiveData clears the
                        // observer held in slot 0, so the old model's button value stops
                        // triggering rebinds.
                        updateLiveDataRegistration(0, TitleButton);


                        // With no LiveData, titleButtonValue stays null, and that null is what
                        // gets bound to the button.
                        if (TitleButton != null) {
                            // read viewModel.enableButtonLiveData.value
                            titleButtonValue = (com.garmin.android.lib.userinterface.TextButton) TitleButton.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundLiveData
                            ImageViewModel = viewModel.getBackgroundLiveData();
                        }
                        updateLiveDataRegistration(1, ImageViewModel);


                        if (ImageViewModel != null) {
                            // read viewModel.backgroundLiveData.value
                            imageViewModelValue = (com.garmin.android.lib.userinterface.View) ImageViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryDescriptionLiveData
                            BottomLabel = viewModel.getSecondaryDescriptionLiveData();
                        }
                        updateLiveDataRegistration(2, BottomLabel);


                        if (BottomLabel != null) {
                            // read viewModel.secondaryDescriptionLiveData.value
                            bottomLabelValue = (com.garmin.android.lib.userinterface.Label) BottomLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableClickCommandLiveData
                            CommandModel = viewModel.getEnableClickCommandLiveData();
                        }
                        updateLiveDataRegistration(3, CommandModel);


                        if (CommandModel != null) {
                            // read viewModel.enableClickCommandLiveData.value
                            commandModelValue = (VMCommandIntf) CommandModel.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mainDescriptionLiveData
                            TopLabel = viewModel.getMainDescriptionLiveData();
                        }
                        updateLiveDataRegistration(4, TopLabel);


                        if (TopLabel != null) {
                            // read viewModel.mainDescriptionLiveData.value
                            topLabelValue = (com.garmin.android.lib.userinterface.Label) TopLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageIconLiveData
                            ImageView = viewModel.getPageIconLiveData();
                        }
                        updateLiveDataRegistration(5, ImageView);


                        if (ImageView != null) {
                            // read viewModel.pageIconLiveData.value
                            imageViewValue = (com.garmin.android.lib.userinterface.ImageView) ImageView.getValue();
                        }
                }
        }
        // Each write uses the same mask as its read. A value whose group did not match stays null
        // but is never written, so that view keeps its previous content.
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewBinder.bindImageView(this.iconImage, imageViewValue);
        }
        // actionButton receives both the command (0xc8 group) and its text (0xc1 group), and each
        // is rebound independently.
        if ((dirtyFlags & 0xc8L) != 0) {

            CommandBindingAdapters.bindCommand(this.actionButton, commandModelValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBinder.bindTextButton(this.actionButton, titleButtonValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBinder.bindLabel(this.titleText, topLabelValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The background value is applied to the root layout itself.
            ViewBinder.bindView(this.rootLayout, imageViewModelValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBinder.bindLabel(this.messageText, bottomLabelValue);
        }
    }
}
