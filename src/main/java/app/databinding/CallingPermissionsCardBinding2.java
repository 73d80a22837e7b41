/*
 * Binds a calling-permissions card layout to a CallingPermissionsCardVM by observing eight
 * LiveData values the view model exposes and pushing their current values into the card's views
 * through ViewBinder and CommandBindingAdapters. Each LiveData change sets one bit in mDirtyFlags
 * through onFieldChange, while setViewModel and invalidateAll set bits that force every value to
 * be re-read. executeBindings runs after requestRebind. It takes and clears those bits,
 * re-registers and reads only the dirty LiveData, then updates only the views whose bits were set.
 * Every read and write of the flags happens under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.CallingPermissionsCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class CallingPermissionsCardBinding2 extends CallingPermissionsCardBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each value is the view's slot in the array
     * mapBindings fills, placed after the six tagged views at slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 6);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 7);
    }
    // One bit per observed LiveData (0x1..0x80), 0x100 for the view model itself, 0x200 for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Used when inflating: mapBindings walks root and collects 8 views (six tagged, two listed in
     * sViewsWithIds) into an array that the private constructor unpacks.
     */
    public CallingPermissionsCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CallingPermissionsCardBinding2(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // The 8 passed here is the number of LiveData observer slots, matching rebindIndex 0 to 7
        // in onFieldChange. The casts fix which array slot feeds which field, so a view of another
        // type at a slot throws ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[5], (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.okButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled without
        // waiting for a view model or LiveData change.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int rebindIndex, Object observable, int fieldId) {
        switch (rebindIndex) {
            case 0 :
                return onChangePrimaryCommand((LiveData<VMCommandIntf>) observable, fieldId);
            case 1 :
                return onChangeHeaderLabel((LiveData<Label>) observable, fieldId);
            case 2 :
                return onChangeDescriptionLabel((LiveData<Label>) observable, fieldId);
            case 3 :
                return onChangeCardBackground((LiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
            case 4 :
                return onChangeFooterLabel((LiveData<Label>) observable, fieldId);
            case 5 :
                return onChangeSecondaryButton((LiveData<TextButton>) observable, fieldId);
            case 6 :
                return onChangeSecondaryCommand((LiveData<VMCommandIntf>) observable, fieldId);
            case 7 :
                return onChangeCloseButton((LiveData<IconButton>) observable, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all. It sets its own bit and returns true so the
     * base class schedules a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangePrimaryCommand(LiveData<VMCommandIntf> PrimaryCommand, int fieldId) {
        if (fieldId == BR._all) {
            // The lock keeps this bit update from racing with executeBindings taking and clearing
            // the flags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLabel(LiveData<Label> HeaderLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionLabel(LiveData<Label> DescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBackground(LiveData<com.garmin.android.lib.userinterface.View> CardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLabel(LiveData<Label> FooterLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryButton(LiveData<TextButton> SecondaryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryCommand(LiveData<VMCommandIntf> SecondaryCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloseButton(LiveData<IconButton> CloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them. 0x200 alone is enough, because every mask
            // in executeBindings includes it, so all LiveData are re-read and all views rebound.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((CallingPermissionsCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CallingPermissionsCardVM ViewModel) {
        // Sets 0x100, which every mask in executeBindings includes, so the next bind re-reads all
        // eight LiveData from the new model and moves each observer onto them. A null model makes
        // every value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this bind then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every lookup in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        final com.garmin.android.apps.gecko.dashboard.CallingPermissionsCardVM viewModel = mViewModel;
        // closeButton is the only local given an initial value, because its branch below leaves it
        // unassigned when its LiveData is null. Every other local is assigned on all paths.
        com.garmin.android.lib.userinterface.IconButton closeButton = null;
        com.garmin.android.lib.userinterface.VMCommandIntf closePermissionsCommand;
        com.garmin.android.lib.userinterface.Label headerLabel;
        com.garmin.android.lib.userinterface.Label descriptionLabel;
        com.garmin.android.lib.userinterface.View cardBackground;
        com.garmin.android.lib.userinterface.Label footerLabel;
        com.garmin.android.lib.userinterface.TextButton setUpButton;
        com.garmin.android.lib.userinterface.VMCommandIntf setUpPermissionsCommand;

        // 0x3ff covers all ten bits and is zero only when nothing is pending. In that case the
        // else branch nulls the locals, and none of the bind masks below match, so no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block tests its own LiveData bit plus 0x300 (new view model or full rebind).
            // Example: if only the description LiveData fires, dirtyFlags is 0x4 and only the
            // 0x304 test passes. The other locals stay null, but their views are also skipped
            // below, so nothing is cleared.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<VMCommandIntf> data;
                if (viewModel != null) {
                    data = viewModel.getCloseCommand();
                } else {
                    data = null;
                }
                // Moves observer slot 0 to this LiveData and drops the registration on any earlier
                // one. This also runs when data is null, so a removed view model stops driving the
                // card.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    // Only the current value is read here; later changes arrive through
                    // onChangePrimaryCommand, which sets 0x1.
                    closePermissionsCommand = data.getValue();
                } else {
                    closePermissionsCommand = null;
                }
            } else {
                closePermissionsCommand = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Label> data;
                if (viewModel != null) {
                    data = viewModel.getTitleLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    headerLabel = data.getValue();
                } else {
                    headerLabel = null;
                }
            } else {
                headerLabel = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Label> data;
                if (viewModel != null) {
                    data = viewModel.getDescriptionLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    descriptionLabel = data.getValue();
                } else {
                    descriptionLabel = null;
                }
            } else {
                descriptionLabel = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> data;
                if (viewModel != null) {
                    data = viewModel.getBackground();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    cardBackground = data.getValue();
                } else {
                    cardBackground = null;
                }
            } else {
                cardBackground = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Label> data;
                if (viewModel != null) {
                    data = viewModel.getDescription2Label();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    footerLabel = data.getValue();
                } else {
                    footerLabel = null;
                }
            } else {
                footerLabel = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<TextButton> data;
                if (viewModel != null) {
                    data = viewModel.getSetUpButton();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    setUpButton = data.getValue();
                } else {
                    setUpButton = null;
                }
            } else {
                setUpButton = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<VMCommandIntf> data;
                if (viewModel != null) {
                    data = viewModel.getSetUpCommand();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    setUpPermissionsCommand = data.getValue();
                } else {
                    setUpPermissionsCommand = null;
                }
            } else {
                setUpPermissionsCommand = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<IconButton> data;
                if (viewModel != null) {
                    data = viewModel.getCloseButton();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    closeButton = data.getValue();
                }
            }
        } else {
            closeButton = null;
            closePermissionsCommand = null;
            headerLabel = null;
            descriptionLabel = null;
            setUpButton = null;
            setUpPermissionsCommand = null;
            cardBackground = null;
            footerLabel = null;
        }
        // The view updates use the same masks as the reads above, so a view is only rebound when
        // its local was just computed.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBinder.bindView(this.rootLayout, cardBackground);
        }
        // The close ImageButton takes two separate bindings: its icon state from bit 0x80 and its
        // click command from bit 0x1. Either can update without the other.
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBinder.bindIconButton(this.closeButton, closeButton);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CommandBindingAdapters.bindCommand(this.closeButton, closePermissionsCommand);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBinder.bindLabel(this.titleText, footerLabel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBinder.bindLabel(this.messageText, descriptionLabel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The ok Button likewise takes its button state from the 0x20 LiveData and its command
            // from the 0x40 one.
            ViewBinder.bindTextButton(this.okButton, setUpButton);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            CommandBindingAdapters.bindCommand(this.okButton, setUpPermissionsCommand);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBinder.bindLabel(this.footerText, headerLabel);
        }
    }
}
