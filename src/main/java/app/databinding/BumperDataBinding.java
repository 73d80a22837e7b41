/*
 * Binds a PhotoEditShareViewModel, held in the media field, to three buttons and a title text view
 * through seven LiveData observation slots. The setter and each LiveData change OR a bit into
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings takes and clears
 * those bits, re-reads and re-registers only the LiveData whose bits are set, and passes the
 * values to ViewBinder and CommandBindingAdapters. Bits 0 to 6 match the observation slots, bit 7
 * stands for the media object and bit 8 for a full invalidation, and every read and bind mask
 * includes both upper bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditShareViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Extends PhotoEditShareBinding, which holds the view fields and media; the suppressed unchecked
 * warnings come from the casts to MutableLiveData types in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class BumperDataBinding extends app.databinding.PhotoEditShareBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than through binding expressions:
        // top_bumper, left_bumper and right_bumper take binding slots 5, 6 and 7, which the
        // private constructor casts to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bumper, 5);
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }
    // variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills an eight-entry array (indices 0 to 7) from sIncludes
     * and sViewsWithIds, and the result goes to the private constructor.
     */
    public BumperDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BumperDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observation slots and matches cases 0 to 6 in onFieldChange;
        // index 0 is the root ConstraintLayout, indices 1 to 3 are Buttons, 4 is a TextView and 5
        // to 7 are the Guidelines.
        super(bindingComponent, root, 7
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[6]
            , (Button) bindings[2]
            , (Guideline) bindings[7]
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[5]
            );
        // Clears the tag on each bound view once mapBindings has placed it in the array;
        // setRootTag then marks the root with this binding.
        this.copyButton.setTag(null);
        this.emailButton.setTag(null);
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the rebind it requests
        // finds the views in place and starts from bit 8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because bit 8 (0x100) is in every mask of executeBindings,
        // which makes any earlier bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been bound
            // yet; only executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 120 is handled, and it goes through setMedia so the dirty bit and
        // notification follow. A null is passed on as is, an object of another type fails the
        // cast, and any other id returns false.
        if (120 == variableId) {
            setMedia((PhotoEditShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable PhotoEditShareViewModel Media) {
        // Bit 7 (0x80) is in every read mask, so the next executeBindings re-reads all seven
        // LiveData from the new view model and moves each observation slot onto them.
        this.media = Media;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies under the same id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those calls. The method returns true only when a
        // handler set a dirty bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onChangeLeftButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 2 :
                return onChangeRightButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 3 :
                return onChangeRightCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeTopButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 5 :
                return onChangeBottomCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeMediaCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler: on BR._all it sets bit 0 (0x1), which the 0x181 mask tests to re-read
     * getExportWarningLabel and rebind titleText. Any other fieldId is ignored and reports no
     * change.
     */
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<Label> mediaTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which mask 0x182 tests to re-read getOpenExternallyButton and
     * rebind the text button on emailButton.
     */
    private boolean onChangeLeftButton(androidx.lifecycle.MutableLiveData<TextButton> mediaEmailButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4), which mask 0x184 tests to re-read getSaveButton and rebind the text
     * button on copyButton.
     */
    private boolean onChangeRightButton(androidx.lifecycle.MutableLiveData<TextButton> mediaCopyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8), which mask 0x188 tests to re-read getShowExternallyCommand and
     * rebind the command on emailButton.
     */
    private boolean onChangeRightCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> mediaEmailCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4 (0x10), which mask 0x190 tests to re-read getDeleteButton and rebind the
     * text button on shareButton.
     */
    private boolean onChangeTopButton(androidx.lifecycle.MutableLiveData<TextButton> mediaShareButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5 (0x20), which mask 0x1a0 tests to re-read getDeleteButtonClickedCommand
     * and rebind the command on shareButton.
     */
    private boolean onChangeBottomCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> mediaShareCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6 (0x40), which mask 0x1c0 tests to re-read getSaveButtonClickedCommand and
     * rebind the command on copyButton.
     */
    private boolean onChangeMediaCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> mediaCopyCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // is running sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // media is read once into a local, so every block in this pass uses the same view model
        // even if setMedia runs meanwhile.
        PhotoEditShareViewModel media = this.media;
        // Locals start null; a block whose bits are clear leaves its value null, but its bind step
        // uses the same mask and is skipped too.
        LiveData<Label> mediaTitleLabel = null;
        Label mediaTitleLabelGet = null;
        LiveData<TextButton> mediaEmailButton = null;
        TextButton mediaEmailButtonGet = null;
        LiveData<TextButton> mediaCopyButton = null;
        TextButton mediaCopyButtonGet = null;
        LiveData<VMCommandIntf> mediaEmailCommand = null;
        VMCommandIntf mediaEmailCommandGet = null;
        LiveData<TextButton> mediaShareButton = null;
        TextButton mediaShareButtonGet = null;
        LiveData<VMCommandIntf> mediaShareCommand = null;
        VMCommandIntf mediaShareCommandGet = null;
        LiveData<VMCommandIntf> mediaCopyCommand = null;
        VMCommandIntf mediaCopyCommandGet = null;

        // 0x1ff covers bits 0 to 8, so this test passes whenever any bit is set; each inner mask
        // is one slot bit plus 0x180 (media and invalidate-all).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: 0x181 = 0x100 | 0x80 | 0x1. After setMedia the flags hold 0x80, and
            // 0x80 & 0x181 = 0x80, so the label is re-read. If only slot 2 changed, 0x4 & 0x181 =
            // 0, so the label is neither read nor rebound.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With media null, the LiveData and its value stay null, and the label binder
                    // later receives null.
                    if (media != null) {
                        // read media.getTitleLabel()
                        mediaTitleLabel = media.getExportWarningLabel();
                    }
                    // Points slot 0 at the LiveData just read, so case 0 of onFieldChange follows
                    // the current view model's label rather than one from an earlier view model.
                    updateLiveDataRegistration(0, mediaTitleLabel);


                    // getValue returns null while the LiveData holds no value yet; the binder
                    // receives that null as well.
                    if (mediaTitleLabel != null) {
                        // read media.getTitleLabel().getValue()
                        mediaTitleLabelGet = mediaTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (media != null) {
                        // read media.getEmailButton()
                        mediaEmailButton = media.getOpenExternallyButton();
                    }
                    // Same read pattern for slot 1; the slot number here must match case 1 of
                    // onFieldChange.
                    updateLiveDataRegistration(1, mediaEmailButton);


                    if (mediaEmailButton != null) {
                        // read media.getEmailButton().getValue()
                        mediaEmailButtonGet = mediaEmailButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (media != null) {
                        // read media.getCopyButton()
                        mediaCopyButton = media.getSaveButton();
                    }
                    updateLiveDataRegistration(2, mediaCopyButton);


                    if (mediaCopyButton != null) {
                        // read media.getCopyButton().getValue()
                        mediaCopyButtonGet = mediaCopyButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (media != null) {
                        // read media.getEmailCommand()
                        mediaEmailCommand = media.getShowExternallyCommand();
                    }
                    // Slot 3 observes a command LiveData, so a new command object rebinds the
                    // click handling on emailButton.
                    updateLiveDataRegistration(3, mediaEmailCommand);


                    if (mediaEmailCommand != null) {
                        // read media.getEmailCommand().getValue()
                        mediaEmailCommandGet = mediaEmailCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (media != null) {
                        // read media.getShareButton()
                        mediaShareButton = media.getDeleteButton();
                    }
                    updateLiveDataRegistration(4, mediaShareButton);


                    if (mediaShareButton != null) {
                        // read media.getShareButton().getValue()
                        mediaShareButtonGet = mediaShareButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (media != null) {
                        // read media.getShareCommand()
                        mediaShareCommand = media.getDeleteButtonClickedCommand();
                    }
                    updateLiveDataRegistration(5, mediaShareCommand);


                    if (mediaShareCommand != null) {
                        // read media.getShareCommand().getValue()
                        mediaShareCommandGet = mediaShareCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (media != null) {
                        // read media.getCopyCommand()
                        mediaCopyCommand = media.getSaveButtonClickedCommand();
                    }
                    // Slot 6 is the last observation slot and matches the 7 given to the base
                    // constructor.
                    updateLiveDataRegistration(6, mediaCopyCommand);


                    if (mediaCopyCommand != null) {
                        // read media.getCopyCommand().getValue()
                        mediaCopyCommandGet = mediaCopyCommand.getValue();
                    }
            }
        }
        // Each bind step reuses its read mask, so a view is touched only when its own slot, the
        // view model or invalidate-all changed; shareButton takes its text button from slot 4 here
        // and its command from slot 5 next.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBinder.bindTextButton(this.shareButton, mediaShareButtonGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            CommandBindingAdapters.bindCommand(this.shareButton, mediaShareCommandGet);
        }
        // titleText is the only view that receives a Label.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBinder.bindLabel(this.titleText, mediaTitleLabelGet);
        }
        // emailButton receives its command (slot 3) before its text button (slot 1), while
        // copyButton below receives text (slot 2) before command (slot 6).
        if ((dirtyFlags & 0x188L) != 0) {

            CommandBindingAdapters.bindCommand(this.emailButton, mediaEmailCommandGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBinder.bindTextButton(this.emailButton, mediaEmailButtonGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBinder.bindTextButton(this.copyButton, mediaCopyButtonGet);
        }
        // Last step; the views at indices 5 to 7 and rootLayout receive no values in this method.
        if ((dirtyFlags & 0x1c0L) != 0) {

            CommandBindingAdapters.bindCommand(this.copyButton, mediaCopyCommandGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): media.getTitleLabel()
        flag 1 (0x2L): media.getEmailButton()
        flag 2 (0x4L): media.getCopyButton()
        flag 3 (0x8L): media.getEmailCommand()
        flag 4 (0x10L): media.getShareButton()
        flag 5 (0x20L): media.getShareCommand()
        flag 6 (0x40L): media.getCopyCommand()
        flag 7 (0x80L): media
        flag 8 (0x100L): all bindings invalidated
    flag mapping end*/
}
