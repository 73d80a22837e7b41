/*
 * Binds an AmazonLoginCardVM to a card layout. Six LiveData values from the view model drive the
 * root background, the close button's look and command, the message label, and the login button's
 * look and command. invalidateAll, setViewModel and the per-LiveData handlers reached through
 * onFieldChange record changes as bits in mDirtyFlags, under the object's lock. executeBindings
 * takes and clears those bits and re-reads and re-registers only the LiveData whose own bit,
 * view-model bit or full-refresh bit is set. It then pushes the fresh values through ViewBinder
 * and CommandBindingAdapters.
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
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.AmazonLoginCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class AmazonLoginCardBinding2 extends AmazonLoginCardBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found by id rather than by binding
     * tag; the two guidelines land in slots 4 and 5, which the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 4);
        sViewsWithIds.put(R.id.right_bumper, 5);
    }
    /**
     * Bits 0-5 follow the six observed LiveData (local field ids 0-5), 0x40 the view model and
     * 0x80 a full refresh. It starts as all ones, but the constructor's invalidateAll narrows it
     * to 0x80 at once. Guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public AmazonLoginCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a six-slot array, slots 0-3 by tag and 4-5 through
        // sViewsWithIds; the count must exceed the highest slot index, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AmazonLoginCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of local LiveData fields, matching the six cases of
        // onFieldChange and the six ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (android.widget.ImageButton) bindings[1],
            (android.widget.TextView) bindings[2],
            (androidx.constraintlayout.widget.Guideline) bindings[4],
            (android.widget.Button) bindings[3],
            (androidx.constraintlayout.widget.Guideline) bindings[5]
                );
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.messageText.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // Queues a complete first bind so the views reflect the view model before any LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass re-reads
                // and rebinds all six values.
                mDirtyFlags = 0x80L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Each case marks its own
        // dirty bit; for example, id 3 (descriptionLabel) sets 0x8. Unknown ids return false,
        // which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeSecondCommandData((LiveData<VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeTextButtonData((LiveData<TextButton>) object, fieldId);
            case 3 :
                return onChangeLabelData((LiveData<Label>) object, fieldId);
            case 4 :
                return onChangeIconButtonData((LiveData<IconButton>) object, fieldId);
            case 5 :
                return onChangeCommandData((LiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewData(LiveData<com.garmin.android.lib.userinterface.View> mBackground, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other fieldId leaves the flags
        // untouched and returns false. The five handlers below follow the same pattern with bits
        // 0x2 through 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCommandData(LiveData<VMCommandIntf> mLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButtonData(LiveData<TextButton> mSetup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelData(LiveData<Label> mDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButtonData(LiveData<IconButton> mDismiss, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandData(LiveData<VMCommandIntf> mDismissCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 221 is the only variable id accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (221 == variableId) {
            setViewModel((AmazonLoginCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AmazonLoginCardVM m) {
        this.mViewModel = m;
        synchronized(this) {
            // 0x40 is in every executeBindings mask, so a new view model causes all six LiveData
            // to be fetched from it and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(221);
        // Queues executeBindings instead of binding at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.View mBackgroundGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> mBackground = null;
        com.garmin.android.lib.userinterface.VMCommandIntf mLoginGetValue = null;
        LiveData<VMCommandIntf> mLogin = null;
        Label mDescriptionLabelGetValue = null;
        LiveData<Label> mDescriptionLabel = null;
        IconButton mDismissGetValue = null;
        LiveData<IconButton> mDismiss = null;
        VMCommandIntf mDismissCommandGetValue = null;
        LiveData<VMCommandIntf> mDismissCommand = null;
        TextButton mSetupGetValue = null;
        LiveData<TextButton> mSetup = null;
        // With a null view model every LiveData and value stays null, and
        // updateLiveDataRegistration with null drops any earlier observer for that id.
        AmazonLoginCardVM m = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is 0xc0 plus one LiveData bit. For example, if only descriptionLabel
            // changed, the flags are 0x8, only the 0xc8 block runs, and only messageText is
            // rebound.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (m != null) {
                    // read m.background
                    mBackground = m.getBackground();
                }
                // Registering before reading the value makes later changes to this LiveData arrive
                // in onFieldChange as id 0; a different or null LiveData replaces the old
                // registration.
                updateLiveDataRegistration(0, mBackground);

                if (mBackground != null) {
                    // read m.background.value
                    mBackgroundGetValue = mBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (m != null) {
                    // read m.setupCommand
                    mLogin = m.getSetupCommand();
                }
                updateLiveDataRegistration(1, mLogin);

                if (mLogin != null) {
                    // read m.setupCommand.value
                    mLoginGetValue = mLogin.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (m != null) {
                    // read m.setupButton
                    mSetup = m.getSetupButton();
                }
                updateLiveDataRegistration(2, mSetup);

                if (mSetup != null) {
                    // read m.setupButton.value
                    mSetupGetValue = mSetup.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (m != null) {
                    // read m.descriptionLabel
                    mDescriptionLabel = m.getDescriptionLabel();
                }
                updateLiveDataRegistration(3, mDescriptionLabel);

                if (mDescriptionLabel != null) {
                    // read m.descriptionLabel.value
                    mDescriptionLabelGetValue = mDescriptionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (m != null) {
                    // read m.dismissButton
                    mDismiss = m.getDismissButton();
                }
                updateLiveDataRegistration(4, mDismiss);

                if (mDismiss != null) {
                    // read m.dismissButton.value
                    mDismissGetValue = mDismiss.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (m != null) {
                    // read m.dismissCommand
                    mDismissCommand = m.getDismissCommand();
                }
                updateLiveDataRegistration(5, mDismissCommand);

                if (mDismissCommand != null) {
                    // read m.dismissCommand.value
                    mDismissCommandGetValue = mDismissCommand.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read above; outside that mask the locals are
        // still null and must not be applied.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBinder.bindView(this.rootLayout, mBackgroundGetValue);
        }
        // closeButton is bound twice: its appearance under bit 0x10 and its command under 0x20, so
        // either can change without redoing the other.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBinder.bindIconButton(this.closeButton, mDismissGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CommandBindingAdapters.bindCommand(this.closeButton, mDismissCommandGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBinder.bindLabel(this.messageText, mDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBinder.bindTextButton(this.loginButton, mSetupGetValue);
        }
        // loginButton likewise gets its look from bit 0x4 and its command from bit 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {
            CommandBindingAdapters.bindCommand(this.loginButton, mLoginGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m.background == null ? null : m.background.value
        flag 1 (0x2L): m.setupCommand == null ? null : m.setupCommand.value
        flag 2 (0x4L): m.setupButton == null ? null : m.setupButton.value
        flag 3 (0x8L): m.descriptionLabel == null ? null : m.descriptionLabel.value
        flag 4 (0x10L): m.dismissButton == null ? null : m.dismissButton.value
        flag 5 (0x20L): m.dismissCommand == null ? null : m.dismissCommand.value
        flag 6 (0x40L): mViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
