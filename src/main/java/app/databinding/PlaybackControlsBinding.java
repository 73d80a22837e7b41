/*
 * Keeps a constraint layout in step with a UserRatingCardViewModel: a root background, a close
 * button, a title text and three more image buttons each show one of ten LiveData values the model
 * exposes. A long bitmask records which of those values changed, whether the model was replaced,
 * or whether everything must be redone. The onChange handlers and setViewModel set bits and ask
 * for a rebind; executeBindings later takes and clears the mask, re-reads and re-observes only the
 * marked LiveData, and pushes the values to the views through ViewBinder and
 * CommandBindingAdapters. After construction, every change to the mask happens inside a block
 * synchronized on the binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.dashboard.cards.UserRatingCardViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class PlaybackControlsBinding extends MapOverlayBinding {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a field: the two bumper ids go into
     * slots 6 and 7 of the array mapBindings returns, and the private constructor hands those
     * slots to the superclass as Guidelines.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask that executeBindings reads and clears; each guard mask there adds one
     * field bit to 3072 (bits 10 and 11), so a new model or a full rebind refreshes every view.
     */
    private long mDirtyFlags;
    /**
     * Root layout from slot 0; its background follows the model's getBackgroundView value.
     */
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    /**
     * mapBindings walks root and fills an 8-slot array (root, five bound views, two guidelines),
     * which the private constructor unpacks.
     */
    public PlaybackControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 9, background view data: a notification for BR._all sets bit 9 (512) and returns true
     * so the base class schedules a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private PlaybackControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1-5 and 6-7 become the superclass's view fields, with 10 observable local fields,
        // one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 10, (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageButton) bindings[3], (android.widget.ImageButton) bindings[4], (android.widget.ImageButton) bindings[5]);
        // invalidateAll overwrites this at once, leaving only bit 11 set, and schedules the first
        // full binding.
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views once they have been captured.
        mRoot.setTag(null);
        closeButton.setTag(null);
        titleText.setTag(null);
        playButton.setTag(null);
        nextButton.setTag(null);
        prevButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 2: the model's getCloseButton value, shown on closeButton; sets bit 2 (4).
     */
    private boolean onChangeSkipButtonData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: getCloseCommand, bound to closeButton; sets bit 7 (128).
     */
    private boolean onChangeSkipCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: getPositiveExperienceButton, shown on playButton; sets bit 4 (16).
     */
    private boolean onChangeRewindButtonData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: getPositiveExperienceCommand, bound to playButton; sets bit 6 (64).
     */
    private boolean onChangeRewindCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0: getNeutralExperienceButton, shown on nextButton; sets bit 0 (1).
     */
    private boolean onChangePlayButtonData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: getNeutralExperienceCommand, bound to nextButton; sets bit 5 (32).
     */
    private boolean onChangePlayCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: getNegativeExperienceButton, shown on prevButton; sets bit 8 (256).
     */
    private boolean onChangeStopButtonData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: getNegativeExperienceCommand, bound to prevButton; sets bit 1 (2).
     */
    private boolean onChangeStopCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: getTitleLabel, shown in titleText; sets bit 3 (8).
     */
    private boolean onChangeTitleLabelData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is set, including straight after construction and before the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 11 alone satisfies every guard in executeBindings,
            // because each guard mask includes 2048.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData notification by the slot it was registered under through
        // updateLiveDataRegistration; this table must match the slot numbers used in
        // executeBindings. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangePlayButtonData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeStopCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeSkipButtonData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeTitleLabelData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeRewindButtonData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangePlayCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeRewindCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeSkipCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onChangeStopButtonData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewData((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 221 is accepted, the same id setViewModel announces; any other id
        // returns false and changes nothing. A value that is not a UserRatingCardViewModel makes
        // the cast throw ClassCastException.
        if (221 == variableId) {
            setViewModel((UserRatingCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserRatingCardViewModel viewModel) {
        // Bit 10 (1024) is part of every fetch guard, so the next pass re-reads all ten LiveData
        // from this model. A null model is accepted: every registration is then dropped and each
        // view is bound with null.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a notification that arrives while
        // views are being updated sets a fresh bit for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        UserRatingCardViewModel viewModel = this.mViewModel;
        // Each value starts as null and is applied only under the same mask that fetched it, so a
        // view whose data was not re-read is never overwritten with this null.
        com.garmin.android.lib.userinterface.View viewDataGet = null;
        IconButton skipButtonDataGet = null;
        IconButton playButtonDataGet = null;
        IconButton stopButtonDataGet = null;
        Label titleLabelDataGet = null;
        IconButton rewindButtonDataGet = null;
        VMCommandIntf playCommandGet = null;
        VMCommandIntf rewindCommandGet = null;
        VMCommandIntf skipCommandGet = null;
        VMCommandIntf stopCommandGet = null;
        LiveData<IconButton> playButtonData;
        LiveData<VMCommandIntf> stopCommand;
        LiveData<IconButton> skipButtonData;
        LiveData<Label> titleLabelData;
        LiveData<IconButton> rewindButtonData;
        LiveData<VMCommandIntf> playCommand;
        LiveData<VMCommandIntf> rewindCommand;
        LiveData<VMCommandIntf> skipCommand;
        LiveData<IconButton> stopButtonData;
        LiveData<com.garmin.android.lib.userinterface.View> viewData;
        // Bits 0-9 mark the observed LiveData fields, bit 10 the view model, bit 11 a full rebind
        if ((dirtyFlags & 4095L) != 0L) {
            // Example: a new neutral-button value sets the flags to 1; 1 & 3073 is nonzero, so
            // this block runs and later only nextButton's icon is rebound. After setViewModel the
            // flags are 1024, and every block runs.
            if ((dirtyFlags & 3073L) != 0L) {
                if (viewModel != null) {
                    playButtonData = viewModel.getNeutralExperienceButton();
                } else {
                    playButtonData = null;
                }
                // Moves the slot-0 observer from the previously registered LiveData to this one,
                // or drops it when null, so that later changes reach onChangePlayButtonData.
                updateLiveDataRegistration(0, playButtonData);
                if (playButtonData != null) {
                    playButtonDataGet = (IconButton) playButtonData.getValue();
                }
            }
            // Slot 1, bit 2: the negative-experience command, later bound to prevButton.
            if ((dirtyFlags & 3074L) != 0L) {
                if (viewModel != null) {
                    stopCommand = viewModel.getNegativeExperienceCommand();
                } else {
                    stopCommand = null;
                }
                updateLiveDataRegistration(1, stopCommand);
                if (stopCommand != null) {
                    stopCommandGet = (VMCommandIntf) stopCommand.getValue();
                }
            }
            // Slot 2, bit 4: close-button data for closeButton.
            if ((dirtyFlags & 3076L) != 0L) {
                if (viewModel != null) {
                    skipButtonData = viewModel.getCloseButton();
                } else {
                    skipButtonData = null;
                }
                updateLiveDataRegistration(2, skipButtonData);
                if (skipButtonData != null) {
                    skipButtonDataGet = (IconButton) skipButtonData.getValue();
                }
            }
            // Slot 3, bit 8: title label for titleText.
            if ((dirtyFlags & 3080L) != 0L) {
                if (viewModel != null) {
                    titleLabelData = viewModel.getTitleLabel();
                } else {
                    titleLabelData = null;
                }
                updateLiveDataRegistration(3, titleLabelData);
                if (titleLabelData != null) {
                    titleLabelDataGet = (Label) titleLabelData.getValue();
                }
            }
            // Slot 4, bit 16: the positive-experience button, applied to playButton.
            if ((dirtyFlags & 3088L) != 0L) {
                if (viewModel != null) {
                    rewindButtonData = viewModel.getPositiveExperienceButton();
                } else {
                    rewindButtonData = null;
                }
                updateLiveDataRegistration(4, rewindButtonData);
                if (rewindButtonData != null) {
                    rewindButtonDataGet = (IconButton) rewindButtonData.getValue();
                }
            }
            // Slot 5, bit 32: the neutral-experience command, attached to nextButton.
            if ((dirtyFlags & 3104L) != 0L) {
                if (viewModel != null) {
                    playCommand = viewModel.getNeutralExperienceCommand();
                } else {
                    playCommand = null;
                }
                updateLiveDataRegistration(5, playCommand);
                if (playCommand != null) {
                    playCommandGet = (VMCommandIntf) playCommand.getValue();
                }
            }
            // Slot 6, bit 64: the positive-experience command, attached to playButton.
            if ((dirtyFlags & 3136L) != 0L) {
                if (viewModel != null) {
                    rewindCommand = viewModel.getPositiveExperienceCommand();
                } else {
                    rewindCommand = null;
                }
                updateLiveDataRegistration(6, rewindCommand);
                if (rewindCommand != null) {
                    rewindCommandGet = (VMCommandIntf) rewindCommand.getValue();
                }
            }
            // Slot 7, bit 128: the close command, attached to closeButton.
            if ((dirtyFlags & 3200L) != 0L) {
                if (viewModel != null) {
                    skipCommand = viewModel.getCloseCommand();
                } else {
                    skipCommand = null;
                }
                updateLiveDataRegistration(7, skipCommand);
                if (skipCommand != null) {
                    skipCommandGet = (VMCommandIntf) skipCommand.getValue();
                }
            }
            // Slot 8, bit 256: the negative-experience button, applied to prevButton.
            if ((dirtyFlags & 3328L) != 0L) {
                if (viewModel != null) {
                    stopButtonData = viewModel.getNegativeExperienceButton();
                } else {
                    stopButtonData = null;
                }
                updateLiveDataRegistration(8, stopButtonData);
                if (stopButtonData != null) {
                    stopButtonDataGet = (IconButton) stopButtonData.getValue();
                }
            }
            // Slot 9, bit 512: background view data, applied to the root layout.
            if ((dirtyFlags & 3584L) != 0L) {
                if (viewModel != null) {
                    viewData = viewModel.getBackgroundView();
                } else {
                    viewData = null;
                }
                updateLiveDataRegistration(9, viewData);
                if (viewData != null) {
                    viewDataGet = (com.garmin.android.lib.userinterface.View) viewData.getValue();
                }
            }
        }
        // Each view update below uses exactly the mask of the fetch that produced its value, so a
        // single changed bit touches one view property.
        if ((dirtyFlags & 3584L) != 0L) {
            ViewBinder.bindView(mRoot, viewDataGet);
        }
        if ((dirtyFlags & 3076L) != 0L) {
            ViewBinder.bindIconButton(closeButton, skipButtonDataGet);
        }
        if ((dirtyFlags & 3200L) != 0L) {
            CommandBindingAdapters.bindCommand(closeButton, skipCommandGet);
        }
        if ((dirtyFlags & 3080L) != 0L) {
            ViewBinder.bindLabel(titleText, titleLabelDataGet);
        }
        if ((dirtyFlags & 3088L) != 0L) {
            ViewBinder.bindIconButton(playButton, rewindButtonDataGet);
        }
        if ((dirtyFlags & 3136L) != 0L) {
            CommandBindingAdapters.bindCommand(playButton, rewindCommandGet);
        }
        if ((dirtyFlags & 3073L) != 0L) {
            ViewBinder.bindIconButton(nextButton, playButtonDataGet);
        }
        if ((dirtyFlags & 3104L) != 0L) {
            CommandBindingAdapters.bindCommand(nextButton, playCommandGet);
        }
        if ((dirtyFlags & 3328L) != 0L) {
            ViewBinder.bindIconButton(prevButton, stopButtonDataGet);
        }
        if ((dirtyFlags & 3074L) != 0L) {
            CommandBindingAdapters.bindCommand(prevButton, stopCommandGet);
        }
    }
}
