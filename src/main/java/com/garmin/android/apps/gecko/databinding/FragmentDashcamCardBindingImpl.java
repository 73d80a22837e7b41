/*
 * Binds a dash-cam card layout to a DashCamCardVM. Each of 26 LiveData properties on the model
 * feeds one or two views as a label, HTML label, image, toggle checkbox, icon-text button, click
 * command or group visibility. setVm, invalidateAll and LiveData change callbacks (through
 * onFieldChange) only set bits in mDirtyFlags under synchronized(this) and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-observes the LiveData whose
 * bits are set, and then pushes the values into the matching views. Bit n (0–25) stands for
 * observer slot n, bit 26 for a new model and bit 27 for a full refresh.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashCamCardVM;
import com.garmin.android.lib.userinterface.HtmlLabel;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Concrete binding for the card layout. It owns only the root ConstraintLayout; every other view
 * reference is handed to the superclass constructor and read back through its fields.
 */
public class FragmentDashcamCardBindingImpl extends FragmentDashcamCardBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by resource id, with their slot in the
     * bindings array; mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 21–24 follow the highest tagged slot (20), so the array passed to the private
        // constructor holds 25 entries, indexes 0–24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 21);
        sViewsWithIds.put(R.id.right_bumper, 22);
        sViewsWithIds.put(R.id.button_container, 23);
        sViewsWithIds.put(R.id.button_horizontal_spacer, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 25-slot array. Slot 0
     * is the root, slots 1–20 are views found by their binding tags, and slots 21–24 are the
     * id-only views listed in sViewsWithIds.
     */
    public FragmentDashcamCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings. Its index order must match what the superclass
     * constructor expects, because each slot is cast to a fixed widget type.
     */
    private FragmentDashcamCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of LiveData observer slots, matching localFieldId 0–25 in onFieldChange
        // and the slot numbers passed to updateLiveDataRegistration. The casts below follow the
        // superclass parameter order; a wrong index would throw ClassCastException or wire a
        // property to the wrong view.
        super(bindingComponent, root, 26
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        // The root is held here and not in the superclass, so this class sets it up itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, so that tag is free
        // again once the view is stored in a field.
        this.rootLayout.setTag(null);
        this.recordAudioButtonBody.setTag(null);
        this.recordAudioButtonGroup.setTag(null);
        this.recordAudioCheckbox.setTag(null);
        this.recordAudioIcon.setTag(null);
        this.recordAudioText.setTag(null);
        this.recordOptionsDivider.setTag(null);
        this.recordVideoButtonBody.setTag(null);
        this.recordVideoButtonGroup.setTag(null);
        this.recordVideoCheckbox.setTag(null);
        this.recordVideoIcon.setTag(null);
        this.recordVideoText.setTag(null);
        this.recordingOptionsGroup.setTag(null);
        this.reviewFootageBackground.setTag(null);
        this.reviewFootageBackgroundImage.setTag(null);
        this.reviewFootageDetail.setTag(null);
        this.reviewFootageIcon.setTag(null);
        this.reviewFootageTitle.setTag(null);
        this.saveClipButton.setTag(null);
        this.takePictureButton.setTag(null);
        this.viewLiveFeedButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every LiveData and fills
        // every view.
        invalidateAll();
    }

    /**
     * Assigns bit 27 (0x8000000) alone instead of OR-ing it in, because every mask in
     * executeBindings includes that bit. For example, 0x8000000 & 0xc000001 is non-zero, so this
     * one bit makes every read block and every view update run.
     */
    @Override
    public void invalidateAll() {
        // Same lock that guards every other read and write of mDirtyFlags, so a bit set elsewhere
        // cannot be lost between the write here and the snapshot in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Only schedules a pass; the views are not touched until executeBindings runs.
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work. The layout has no child bindings, so the
     * flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so this sees bits set on other threads by onFieldChange helpers or
        // setVm.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows the variable id. Only id 99 is accepted and goes
     * to setVm. Any other id returns false, so the caller can tell this layout has no such
     * variable. A value that is not a DashCamCardVM makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the same id that setVm passes to notifyPropertyChanged.
        if (99 == variableId) {
            setVm((DashCamCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model. Bit 26 (0x4000000) is part of every read mask, so the next pass re-reads
     * all 26 LiveData from the new model and moves each observer slot onto it. A null model leaves
     * every value null: views get null content and both record groups go GONE.
     */
    @Override
    public void setVm(@Nullable DashCamCardVM Vm) {
        // Stored before the dirty bit is set, so a pass started by that bit reads the new model
        // from mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells property-change listeners on this binding that variable 99 changed.
        notifyPropertyChanged(99);
        // Schedules the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * Called when a LiveData observed under slot localFieldId changes. Slot n is the number given
     * to updateLiveDataRegistration for that property in executeBindings, and each helper sets bit
     * 1<<n. Returning true asks for a rebind; returning false means nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case relies on the slot-to-property pairing in executeBindings. If a
        // property's registration moves to another slot, the case here must move with it.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordAudioIconImage((LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 1 :
                return onChangeVmTitleLabel((LiveData<Label>) object, fieldId);
            case 2 :
                return onChangeVmRecordAudioButtonClickedCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVmSaveClipButtonClickedCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeVmViewLiveFeedButtonClickedCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeVmRecordVideoButtonVisible((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmRecordAudioButtonVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmTakePictureButtonClickedCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 8 :
                return onChangeVmReviewFootageBackgroundImage((LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 9 :
                return onChangeVmRecordAudioTitle((LiveData<HtmlLabel>) object, fieldId);
            case 10 :
                return onChangeVmTakePictureButton((LiveData<IconTextButton>) object, fieldId);
            case 11 :
                return onChangeVmRecordAudioBackgroundView((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 12 :
                return onChangeVmRecordVideoTitle((LiveData<HtmlLabel>) object, fieldId);
            case 13 :
                return onChangeVmRecordVideoToggleButton((LiveData<ToggleButton>) object, fieldId);
            case 14 :
                return onChangeVmSaveClipButton((LiveData<IconTextButton>) object, fieldId);
            case 15 :
                return onChangeVmIconImage((LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 16 :
                return onChangeVmRecordAudioToggleButton((LiveData<ToggleButton>) object, fieldId);
            case 17 :
                return onChangeVmRecordOptionsGroup((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 18 :
                return onChangeVmDetailLabel((LiveData<Label>) object, fieldId);
            case 19 :
                return onChangeVmViewLiveFeedButton((LiveData<IconTextButton>) object, fieldId);
            case 20 :
                return onChangeVmRecordOptionsDivider((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 21 :
                return onChangeVmRecordVideoBackgroundView((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 22 :
                return onChangeVmReviewFootageBackground((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 23 :
                return onChangeVmReviewFootageButtonClickedCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 24 :
                return onChangeVmRecordVideoButtonClickedCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 25 :
                return onChangeVmRecordVideoIconImage((LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    /**
     * Pattern shared by every onChange helper: only a whole-object change (BR._all) sets the
     * slot's bit and returns true; any other fieldId is ignored. Here bit 0x1 later re-reads the
     * record-audio icon image and reapplies it to recordAudioIcon.
     */
    private boolean onChangeVmRecordAudioIconImage(LiveData<com.garmin.android.lib.userinterface.ImageView> VmRecordAudioIconImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the reviewFootageTitle label, through mask 0xc000002.
     */
    private boolean onChangeVmTitleLabel(LiveData<Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordAudioButtonClickedCommand(LiveData<VMCommandIntf> VmRecordAudioButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveClipButtonClickedCommand(LiveData<VMCommandIntf> VmSaveClipButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewLiveFeedButtonClickedCommand(LiveData<VMCommandIntf> VmViewLiveFeedButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is later turned into VISIBLE or GONE for recordVideoButtonGroup, not passed through
     * as a raw value.
     */
    private boolean onChangeVmRecordVideoButtonVisible(LiveData<Boolean> VmRecordVideoButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls recordAudioButtonGroup visibility the same way bit 0x20 controls the video
     * group.
     */
    private boolean onChangeVmRecordAudioButtonVisible(LiveData<Boolean> VmRecordAudioButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTakePictureButtonClickedCommand(LiveData<VMCommandIntf> VmTakePictureButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewFootageBackgroundImage(LiveData<com.garmin.android.lib.userinterface.ImageView> VmReviewFootageBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordAudioTitle(LiveData<HtmlLabel> VmRecordAudioTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTakePictureButton(LiveData<IconTextButton> VmTakePictureButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordAudioBackgroundView(LiveData<com.garmin.android.lib.userinterface.View> VmRecordAudioBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordVideoTitle(LiveData<HtmlLabel> VmRecordVideoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordVideoToggleButton(LiveData<ToggleButton> VmRecordVideoToggleButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveClipButton(LiveData<IconTextButton> VmSaveClipButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconImage(LiveData<com.garmin.android.lib.userinterface.ImageView> VmIconImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordAudioToggleButton(LiveData<ToggleButton> VmRecordAudioToggleButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordOptionsGroup(LiveData<com.garmin.android.lib.userinterface.View> VmRecordOptionsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailLabel(LiveData<Label> VmDetailLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewLiveFeedButton(LiveData<IconTextButton> VmViewLiveFeedButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordOptionsDivider(LiveData<com.garmin.android.lib.userinterface.View> VmRecordOptionsDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordVideoBackgroundView(LiveData<com.garmin.android.lib.userinterface.View> VmRecordVideoBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewFootageBackground(LiveData<com.garmin.android.lib.userinterface.View> VmReviewFootageBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewFootageButtonClickedCommand(LiveData<VMCommandIntf> VmReviewFootageButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) gives the read mask 0xd000000, because bits 26 and 27 are added to it.
     */
    private boolean onChangeVmRecordVideoButtonClickedCommand(LiveData<VMCommandIntf> VmRecordVideoButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) is the highest per-LiveData bit; bit 26 is the model and bit 27 is
     * invalidate-all.
     */
    private boolean onChangeVmRecordVideoIconImage(LiveData<com.garmin.android.lib.userinterface.ImageView> VmRecordVideoIconImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each LiveData whose bit (or bit 26 or 27) is set is fetched from
     * the model, re-registered in its slot and read. Second, the values read are pushed into views
     * under the same masks. Example: a new value on the title LiveData sets only 0x2, so only the
     * title block reads, and only reviewFootageTitle is updated.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the flags. The pass works only from this snapshot, so bits set by other
        // threads during the pass wait for the next pass.
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change arriving after this point sets a
        // fresh bit and asks for another pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses one instance. A setVm during the pass sets
        // bit 26 again and is applied in the next pass.
        DashCamCardVM vm = mVm;
        // The locals start as null, false or 0. A value is read only when its mask matches, and
        // applied only under that same mask, so a default never reaches a view whose block was
        // skipped.
        LiveData<com.garmin.android.lib.userinterface.ImageView> vmRecordAudioIconImage = null;
        com.garmin.android.lib.userinterface.ImageView vmRecordAudioIconImageGetValue = null;
        LiveData<Label> vmTitleLabel = null;
        Label vmTitleLabelGetValue = null;
        LiveData<VMCommandIntf> vmRecordAudioButtonClickedCommand = null;
        VMCommandIntf vmRecordAudioButtonClickedCommandGetValue = null;
        LiveData<VMCommandIntf> vmSaveClipButtonClickedCommand = null;
        VMCommandIntf vmSaveClipButtonClickedCommandGetValue = null;
        LiveData<VMCommandIntf> vmViewLiveFeedButtonClickedCommand = null;
        VMCommandIntf vmViewLiveFeedButtonClickedCommandGetValue = null;
        LiveData<Boolean> vmRecordVideoButtonVisible = null;
        boolean vmRecordVideoButtonVisibleGetValue = false;
        int vmRecordVideoButtonVisibleViewVISIBLEViewGONE = 0;
        LiveData<Boolean> vmRecordAudioButtonVisible = null;
        boolean vmRecordAudioButtonVisibleGetValue = false;
        int vmRecordAudioButtonVisibleViewVISIBLEViewGONE = 0;
        LiveData<VMCommandIntf> vmTakePictureButtonClickedCommand = null;
        VMCommandIntf vmTakePictureButtonClickedCommandGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.ImageView> vmReviewFootageBackgroundImage = null;
        com.garmin.android.lib.userinterface.ImageView vmReviewFootageBackgroundImageGetValue = null;
        LiveData<HtmlLabel> vmRecordAudioTitle = null;
        HtmlLabel vmRecordAudioTitleGetValue = null;
        LiveData<IconTextButton> vmTakePictureButton = null;
        IconTextButton vmTakePictureButtonGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> vmRecordAudioBackgroundView = null;
        com.garmin.android.lib.userinterface.View vmRecordAudioBackgroundViewGetValue = null;
        LiveData<HtmlLabel> vmRecordVideoTitle = null;
        HtmlLabel vmRecordVideoTitleGetValue = null;
        LiveData<ToggleButton> vmRecordVideoToggleButton = null;
        ToggleButton vmRecordVideoToggleButtonGetValue = null;
        LiveData<IconTextButton> vmSaveClipButton = null;
        IconTextButton vmSaveClipButtonGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.ImageView> vmIconImage = null;
        com.garmin.android.lib.userinterface.ImageView vmIconImageGetValue = null;
        LiveData<ToggleButton> vmRecordAudioToggleButton = null;
        ToggleButton vmRecordAudioToggleButtonGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> vmRecordOptionsGroup = null;
        com.garmin.android.lib.userinterface.View vmRecordOptionsGroupGetValue = null;
        LiveData<Label> vmDetailLabel = null;
        Label vmDetailLabelGetValue = null;
        LiveData<IconTextButton> vmViewLiveFeedButton = null;
        IconTextButton vmViewLiveFeedButtonGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> vmRecordOptionsDivider = null;
        com.garmin.android.lib.userinterface.View vmRecordOptionsDividerGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> vmRecordVideoBackgroundView = null;
        com.garmin.android.lib.userinterface.View vmRecordVideoBackgroundViewGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> vmReviewFootageBackground = null;
        com.garmin.android.lib.userinterface.View vmReviewFootageBackgroundGetValue = null;
        LiveData<VMCommandIntf> vmReviewFootageButtonClickedCommand = null;
        VMCommandIntf vmReviewFootageButtonClickedCommandGetValue = null;
        LiveData<VMCommandIntf> vmRecordVideoButtonClickedCommand = null;
        VMCommandIntf vmRecordVideoButtonClickedCommandGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.ImageView> vmRecordVideoIconImage = null;
        com.garmin.android.lib.userinterface.ImageView vmRecordVideoIconImageGetValue = null;

        // 0xfffffffL covers bits 0–27, so any slot bit, the model bit or invalidate-all opens the
        // read phase.
        if ((dirtyFlags & 0xfffffffL) != 0) {
            // Each read mask is 0xc000000 (bits 26 and 27) plus the slot's own bit. A new model or
            // invalidateAll therefore refreshes every property, while a single LiveData change
            // refreshes only its own.
            if ((dirtyFlags & 0xc000001L) != 0) {
                // With no model the LiveData local stays null, so the value stays null and the
                // view adapter below receives null.
                if (vm != null) {
                    vmRecordAudioIconImage = vm.recordAudioIconImage();
                }
                // Registration is redone on every read, so after a new model slot 0 observes that
                // model's LiveData. Its later changes come back through onFieldChange case 0 and
                // bit 0x1.
                updateLiveDataRegistration(0, vmRecordAudioIconImage);
                // Only the current value is taken; getValue on a LiveData that has never been set
                // yields null, which is passed on as is.
                if (vmRecordAudioIconImage != null) {
                    vmRecordAudioIconImageGetValue = vmRecordAudioIconImage.getValue();
                }
            }
            // Slot 1 and mask 0xc000002 pair the title LiveData with bit 0x2.
            if ((dirtyFlags & 0xc000002L) != 0) {
                if (vm != null) {
                    vmTitleLabel = vm.titleLabel();
                }
                updateLiveDataRegistration(1, vmTitleLabel);
                if (vmTitleLabel != null) {
                    vmTitleLabelGetValue = vmTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                if (vm != null) {
                    vmRecordAudioButtonClickedCommand = vm.recordAudioButtonClickedCommand();
                }
                updateLiveDataRegistration(2, vmRecordAudioButtonClickedCommand);
                if (vmRecordAudioButtonClickedCommand != null) {
                    vmRecordAudioButtonClickedCommandGetValue = vmRecordAudioButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                if (vm != null) {
                    vmSaveClipButtonClickedCommand = vm.saveClipButtonClickedCommand();
                }
                updateLiveDataRegistration(3, vmSaveClipButtonClickedCommand);
                if (vmSaveClipButtonClickedCommand != null) {
                    vmSaveClipButtonClickedCommandGetValue = vmSaveClipButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {
                if (vm != null) {
                    vmViewLiveFeedButtonClickedCommand = vm.viewLiveFeedButtonClickedCommand();
                }
                updateLiveDataRegistration(4, vmViewLiveFeedButtonClickedCommand);
                if (vmViewLiveFeedButtonClickedCommand != null) {
                    vmViewLiveFeedButtonClickedCommandGetValue = vmViewLiveFeedButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                if (vm != null) {
                    vmRecordVideoButtonVisible = vm.recordVideoButtonVisible();
                }
                updateLiveDataRegistration(5, vmRecordVideoButtonVisible);
                // safeUnbox turns a null LiveData or a null Boolean into false. For example, with
                // no model, false becomes View.GONE and the video option group is hidden.
                vmRecordVideoButtonVisibleGetValue = ViewDataBinding.safeUnbox(vmRecordVideoButtonVisible != null ? vmRecordVideoButtonVisible.getValue() : null);
            if((dirtyFlags & 0xc000020L) != 0) {
                if(vmRecordVideoButtonVisibleGetValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read vm.recordVideoButtonVisible() ? VISIBLE : GONE
                vmRecordVideoButtonVisibleViewVISIBLEViewGONE = ((vmRecordVideoButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same conversion for the audio group: true gives VISIBLE, and false or null gives
            // GONE.
            if ((dirtyFlags & 0xc000040L) != 0) {
                if (vm != null) {
                    vmRecordAudioButtonVisible = vm.recordAudioButtonVisible();
                }
                updateLiveDataRegistration(6, vmRecordAudioButtonVisible);
                // This uses its own boolean local, so the audio result never overwrites the video
                // one computed just above.
                vmRecordAudioButtonVisibleGetValue = ViewDataBinding.safeUnbox(vmRecordAudioButtonVisible != null ? vmRecordAudioButtonVisible.getValue() : null);
            if((dirtyFlags & 0xc000040L) != 0) {
                if(vmRecordAudioButtonVisibleGetValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read vm.recordAudioButtonVisible() ? VISIBLE : GONE
                vmRecordAudioButtonVisibleViewVISIBLEViewGONE = ((vmRecordAudioButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                if (vm != null) {
                    vmTakePictureButtonClickedCommand = vm.takePictureButtonClickedCommand();
                }
                updateLiveDataRegistration(7, vmTakePictureButtonClickedCommand);
                if (vmTakePictureButtonClickedCommand != null) {
                    vmTakePictureButtonClickedCommandGetValue = vmTakePictureButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                if (vm != null) {
                    vmReviewFootageBackgroundImage = vm.reviewFootageBackgroundImage();
                }
                updateLiveDataRegistration(8, vmReviewFootageBackgroundImage);
                if (vmReviewFootageBackgroundImage != null) {
                    vmReviewFootageBackgroundImageGetValue = vmReviewFootageBackgroundImage.getValue();
                }
            }
            // Slot 9 and bit 0x200 carry the record-audio title into an HtmlLabel, read through
            // getRecordAudioTitle.
            if ((dirtyFlags & 0xc000200L) != 0) {
                if (vm != null) {
                    vmRecordAudioTitle = vm.getRecordAudioTitle();
                }
                updateLiveDataRegistration(9, vmRecordAudioTitle);
                if (vmRecordAudioTitle != null) {
                    vmRecordAudioTitleGetValue = vmRecordAudioTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                if (vm != null) {
                    vmTakePictureButton = vm.getTakePictureButton();
                }
                updateLiveDataRegistration(10, vmTakePictureButton);
                if (vmTakePictureButton != null) {
                    vmTakePictureButtonGetValue = vmTakePictureButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                if (vm != null) {
                    vmRecordAudioBackgroundView = vm.recordAudioBackgroundView();
                }
                updateLiveDataRegistration(11, vmRecordAudioBackgroundView);
                if (vmRecordAudioBackgroundView != null) {
                    vmRecordAudioBackgroundViewGetValue = vmRecordAudioBackgroundView.getValue();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                if (vm != null) {
                    vmRecordVideoTitle = vm.getRecordVideoTitle();
                }
                updateLiveDataRegistration(12, vmRecordVideoTitle);
                if (vmRecordVideoTitle != null) {
                    vmRecordVideoTitleGetValue = vmRecordVideoTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                if (vm != null) {
                    vmRecordVideoToggleButton = vm.recordVideoToggleButton();
                }
                updateLiveDataRegistration(13, vmRecordVideoToggleButton);
                if (vmRecordVideoToggleButton != null) {
                    vmRecordVideoToggleButtonGetValue = vmRecordVideoToggleButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                if (vm != null) {
                    vmSaveClipButton = vm.getSaveClipButton();
                }
                updateLiveDataRegistration(14, vmSaveClipButton);
                if (vmSaveClipButton != null) {
                    vmSaveClipButtonGetValue = vmSaveClipButton.getValue();
                }
            }
            // Slot 15 and bit 0x8000 carry the icon image shown on reviewFootageIcon.
            if ((dirtyFlags & 0xc008000L) != 0) {
                if (vm != null) {
                    vmIconImage = vm.iconImage();
                }
                updateLiveDataRegistration(15, vmIconImage);
                if (vmIconImage != null) {
                    vmIconImageGetValue = vmIconImage.getValue();
                }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                if (vm != null) {
                    vmRecordAudioToggleButton = vm.recordAudioToggleButton();
                }
                updateLiveDataRegistration(16, vmRecordAudioToggleButton);
                if (vmRecordAudioToggleButton != null) {
                    vmRecordAudioToggleButtonGetValue = vmRecordAudioToggleButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                if (vm != null) {
                    vmRecordOptionsGroup = vm.recordOptionsGroup();
                }
                updateLiveDataRegistration(17, vmRecordOptionsGroup);
                if (vmRecordOptionsGroup != null) {
                    vmRecordOptionsGroupGetValue = vmRecordOptionsGroup.getValue();
                }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                if (vm != null) {
                    vmDetailLabel = vm.detailLabel();
                }
                updateLiveDataRegistration(18, vmDetailLabel);
                if (vmDetailLabel != null) {
                    vmDetailLabelGetValue = vmDetailLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                if (vm != null) {
                    vmViewLiveFeedButton = vm.viewLiveFeedButton();
                }
                updateLiveDataRegistration(19, vmViewLiveFeedButton);
                if (vmViewLiveFeedButton != null) {
                    vmViewLiveFeedButtonGetValue = vmViewLiveFeedButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                if (vm != null) {
                    vmRecordOptionsDivider = vm.getRecordOptionsDivider();
                }
                updateLiveDataRegistration(20, vmRecordOptionsDivider);
                if (vmRecordOptionsDivider != null) {
                    vmRecordOptionsDividerGetValue = vmRecordOptionsDivider.getValue();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                if (vm != null) {
                    vmRecordVideoBackgroundView = vm.recordVideoBackgroundView();
                }
                updateLiveDataRegistration(21, vmRecordVideoBackgroundView);
                if (vmRecordVideoBackgroundView != null) {
                    vmRecordVideoBackgroundViewGetValue = vmRecordVideoBackgroundView.getValue();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                if (vm != null) {
                    vmReviewFootageBackground = vm.reviewFootageBackground();
                }
                updateLiveDataRegistration(22, vmReviewFootageBackground);
                if (vmReviewFootageBackground != null) {
                    vmReviewFootageBackgroundGetValue = vmReviewFootageBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                if (vm != null) {
                    vmReviewFootageButtonClickedCommand = vm.reviewFootageButtonClickedCommand();
                }
                updateLiveDataRegistration(23, vmReviewFootageButtonClickedCommand);
                if (vmReviewFootageButtonClickedCommand != null) {
                    vmReviewFootageButtonClickedCommandGetValue = vmReviewFootageButtonClickedCommand.getValue();
                }
            }
            // 0xd000000 is 0x1000000 | 0x4000000 | 0x8000000: the record-video command bit plus
            // the model and invalidate-all bits.
            if ((dirtyFlags & 0xd000000L) != 0) {
                if (vm != null) {
                    vmRecordVideoButtonClickedCommand = vm.recordVideoButtonClickedCommand();
                }
                updateLiveDataRegistration(24, vmRecordVideoButtonClickedCommand);
                if (vmRecordVideoButtonClickedCommand != null) {
                    vmRecordVideoButtonClickedCommandGetValue = vmRecordVideoButtonClickedCommand.getValue();
                }
            }
            // 0xe000000 is 0x2000000 | 0x4000000 | 0x8000000: the record-video icon bit plus the
            // model and invalidate-all bits.
            if ((dirtyFlags & 0xe000000L) != 0) {
                if (vm != null) {
                    vmRecordVideoIconImage = vm.recordVideoIconImage();
                }
                updateLiveDataRegistration(25, vmRecordVideoIconImage);
                if (vmRecordVideoIconImage != null) {
                    vmRecordVideoIconImageGetValue = vmRecordVideoIconImage.getValue();
                }
            }
        }
        // Apply phase: every block tests the same mask as the read block that filled its value, so
        // a view is updated only when its value was just re-read.
        if ((dirtyFlags & 0xc000004L) != 0) {
            // The button body and its checkbox get the same command, so tapping either one runs
            // the record-audio command.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.recordAudioButtonBody, vmRecordAudioButtonClickedCommandGetValue);
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.recordAudioCheckbox, vmRecordAudioButtonClickedCommandGetValue);
        }
        // The body's look comes from a separate property and bit (0x800), so a new command does
        // not re-apply it, and a new look does not re-bind the click.
        if ((dirtyFlags & 0xc000800L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.recordAudioButtonBody, vmRecordAudioBackgroundViewGetValue);
        }
        // Visibility is set on the whole group, so icon, text, checkbox and body appear or
        // disappear together.
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.recordAudioButtonGroup.setVisibility(vmRecordAudioButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            // The checkbox state comes from the toggle-button property (bit 0x10000), separate
            // from its click command (bit 0x4).
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton(this.recordAudioCheckbox, vmRecordAudioToggleButtonGetValue);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            // A null image from an empty or missing LiveData is passed straight to the adapter.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.recordAudioIcon, vmRecordAudioIconImageGetValue);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setHtmlLabel(this.recordAudioText, vmRecordAudioTitleGetValue);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.recordOptionsDivider, vmRecordOptionsDividerGetValue);
        }
        // The video option mirrors the audio one: body and checkbox share one command.
        if ((dirtyFlags & 0xd000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.recordVideoButtonBody, vmRecordVideoButtonClickedCommandGetValue);
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.recordVideoCheckbox, vmRecordVideoButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.recordVideoButtonBody, vmRecordVideoBackgroundViewGetValue);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            // Uses the VISIBLE or GONE value computed in the read phase, never the raw Boolean.
            this.recordVideoButtonGroup.setVisibility(vmRecordVideoButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton(this.recordVideoCheckbox, vmRecordVideoToggleButtonGetValue);
        }
        // Mask 0xe000000 matches the record-video icon read block above.
        if ((dirtyFlags & 0xe000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.recordVideoIcon, vmRecordVideoIconImageGetValue);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setHtmlLabel(this.recordVideoText, vmRecordVideoTitleGetValue);
        }
        // The whole recording-options group gets its view properties from one LiveData (slot 17).
        if ((dirtyFlags & 0xc020000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.recordingOptionsGroup, vmRecordOptionsGroupGetValue);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            // The review-footage background gets both a click command (bit 0x800000) and view
            // properties (bit 0x400000), and each is updated only when its own bit is set.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.reviewFootageBackground, vmReviewFootageButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.reviewFootageBackground, vmReviewFootageBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.reviewFootageBackgroundImage, vmReviewFootageBackgroundImageGetValue);
        }
        // Detail and title labels come from separate LiveData (slots 18 and 1), so one can change
        // without redrawing the other.
        if ((dirtyFlags & 0xc040000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.reviewFootageDetail, vmDetailLabelGetValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.reviewFootageIcon, vmIconImageGetValue);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.reviewFootageTitle, vmTitleLabelGetValue);
        }
        // The save-clip button content (slot 14) and its click command (slot 3) are bound
        // separately. On a full refresh both run, content first and then command.
        if ((dirtyFlags & 0xc004000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.saveClipButton, vmSaveClipButtonGetValue);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.saveClipButton, vmSaveClipButtonClickedCommandGetValue);
        }
        // The take-picture button follows the same split: content from slot 10, command from slot
        // 7.
        if ((dirtyFlags & 0xc000400L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.takePictureButton, vmTakePictureButtonGetValue);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.takePictureButton, vmTakePictureButtonClickedCommandGetValue);
        }
        // The view-live-feed content comes from slot 19, and its command from slot 4 in the final
        // block.
        if ((dirtyFlags & 0xc080000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.viewLiveFeedButton, vmViewLiveFeedButtonGetValue);
        }
        // Last step of the pass. After it, mDirtyFlags holds only the bits set since the snapshot
        // was taken.
        if ((dirtyFlags & 0xc000010L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.viewLiveFeedButton, vmViewLiveFeedButtonClickedCommandGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recordAudioIconImage()
        flag 1 (0x2L): vm.titleLabel()
        flag 2 (0x4L): vm.recordAudioButtonClickedCommand()
        flag 3 (0x8L): vm.saveClipButtonClickedCommand()
        flag 4 (0x10L): vm.viewLiveFeedButtonClickedCommand()
        flag 5 (0x20L): vm.recordVideoButtonVisible()
        flag 6 (0x40L): vm.recordAudioButtonVisible()
        flag 7 (0x80L): vm.takePictureButtonClickedCommand()
        flag 8 (0x100L): vm.reviewFootageBackgroundImage()
        flag 9 (0x200L): vm.recordAudioTitle()
        flag 10 (0x400L): vm.takePictureButton()
        flag 11 (0x800L): vm.recordAudioBackgroundView()
        flag 12 (0x1000L): vm.recordVideoTitle()
        flag 13 (0x2000L): vm.recordVideoToggleButton()
        flag 14 (0x4000L): vm.saveClipButton()
        flag 15 (0x8000L): vm.iconImage()
        flag 16 (0x10000L): vm.recordAudioToggleButton()
        flag 17 (0x20000L): vm.recordOptionsGroup()
        flag 18 (0x40000L): vm.detailLabel()
        flag 19 (0x80000L): vm.viewLiveFeedButton()
        flag 20 (0x100000L): vm.recordOptionsDivider()
        flag 21 (0x200000L): vm.recordVideoBackgroundView()
        flag 22 (0x400000L): vm.reviewFootageBackground()
        flag 23 (0x800000L): vm.reviewFootageButtonClickedCommand()
        flag 24 (0x1000000L): vm.recordVideoButtonClickedCommand()
        flag 25 (0x2000000L): vm.recordVideoIconImage()
        flag 26 (0x4000000L): vm
        flag 27 (0x8000000L): invalidate all
        flag 28 (0x10000000L): vm.recordVideoButtonVisible() ? VISIBLE : GONE
        flag 29 (0x20000000L): vm.recordVideoButtonVisible() ? VISIBLE : GONE
        flag 30 (0x40000000L): vm.recordAudioButtonVisible() ? VISIBLE : GONE
        flag 31 (0x80000000L): vm.recordAudioButtonVisible() ? VISIBLE : GONE
    flag mapping end*/
}
