/*
 * Binds a dashboard notification card to a DashboardViewModel presenter. Four LiveData values from
 * the presenter decide whether the root layout is shown, and which view state and which two
 * commands the included card binding (navBar) receives. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings() then takes and clears those bits
 * under the lock, re-reads only the LiveData whose bits are set, and pushes the values into the
 * views. Bits 64 (full rebind) and 32 (new presenter) are in every mask, so either one refreshes
 * everything, and navBar is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.app.vm.NotificationCardViewState;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class DashboardNotificationBinding extends DashboardLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Layout 0 (the root) includes notification_card, inflated from
        // R.layout.notification_card, at binding index 1. That index matches the
        // (NotificationCardBinding2) bindings[1] cast in the constructor, and index 0 stays the
        // root ConstraintLayout.
        sIncludes.setIncludes(0, new String[]{"notification_card"}, new int[]{1}, new int[]{R.layout.notification_card});
        // No views are looked up by id; only the root and the include are bound.
        sViewsWithIds = null;
    }

    public DashboardNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns a two-slot array holding the root layout and the
        // included card binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DashboardNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots: 0 to 3 for the presenter's LiveData and 4 for the included
        // card, as routed by onFieldChange().
        super(bindingComponent, root, 5, (NotificationCardBinding2) bindings[1], (ConstraintLayout) bindings[0]);
        // Makes navBar a contained binding of this one; its pending bindings are then run from
        // this binding's executeBindings() through executeBindingsOn().
        this.setContainedBinding(this.navBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit, so the first pass of executeBindings() fills every view.
        this.invalidateAll();
    }

    /**
     * Slot 4 handler: a whole-object change of the included card sets bit 16. No mask in
     * executeBindings() contains 16, so the pass it triggers only reaches the card through
     * executeBindingsOn().
     */
    private boolean onChangeIncludedNotificationCard(NotificationCardBinding2 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 3 handler: bit 8 falls only in mask 104 within the outer mask 111, so just the view
     * state sent to navBar is redone.
     */
    private boolean onChangeViewModelCardState(LiveData<NotificationCardViewState> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 0 handler: bit 1 is in mask 97 only, so a change re-reads the visible LiveData and
     * rewrites the root visibility and nothing else.
     */
    private boolean onChangeViewModelVisible(LiveData<Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called for slot 2, which executeBindings() registers with the dismiss command; bit 4 is in
     * mask 100, so only navBar.setFirstCommand() is redone.
     */
    private boolean onChangeViewModelPrimaryCommand(LiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called for slot 1, which executeBindings() registers with the presenter's primary command;
     * bit 2 is in mask 98, so only navBar.setSecondCommand() is redone.
     */
    private boolean onChangeViewModelSecondaryCommand(LiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * True while this binding has unprocessed bits; with none, the answer comes from navBar, so
     * pending work in the card also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.navBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 64 is in every mask of executeBindings(), so one full pass covers
            // any bits set earlier.
            this.mDirtyFlags = 64L;
        }

        // Resets the card binding too, so the next pass redraws the card as well as the root.
        this.navBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots executeBindings() registers: 0 visible, 1 primary command, 2 dismiss
        // command, 3 card state. Slot 4 is the included card. Each handler accepts only fieldId 0
        // and sets the bit that executeBindings() tests for its slot.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelVisible((LiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelSecondaryCommand((LiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelPrimaryCommand((LiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelCardState((LiveData) object, fieldId);
            case 4:
                return this.onChangeIncludedNotificationCard((NotificationCardBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to navBar so the included layout observes its LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(owner);
        this.navBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 221 is the presenter variable's id, the same id setPresenter() announces; any other id
        // returns false and changes nothing, and a value of another type fails the cast with
        // ClassCastException.
        if (221 == variableId) {
            this.setPresenter((DashboardViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setPresenter(DashboardViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 32 is in every mask of executeBindings(), so a new presenter, null included, re-reads all four
            // LiveData values.
            this.mDirtyFlags |= 32L;
        }

        // Notifies observers that variable 221 changed, then schedules the pass that reads from
        // the new presenter.
        this.notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step, so bits set while this
            // pass runs are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so every LiveData below comes from the same presenter even if setPresenter()
        // runs meanwhile.
        DashboardViewModel presenter = this.presenter;
        // 0 is View.VISIBLE, kept whenever visibility is recomputed and the card is visible.
        int rootVisibility = 0;
        NotificationCardViewState cardState = null;
        VMCommandIntf primaryCommand = null;
        VMCommandIntf dismissCommand = null;
        // 111 is the union of bits 1, 2, 4, 8, 32 and 64; with none of them set no LiveData is
        // re-read and only navBar's own pending work runs.
        if ((dirtyFlags & 111L) != 0L) {
            long visibleFlags = dirtyFlags & 97L;
            if (visibleFlags != 0L) {
                LiveData<Boolean> visibleData = null;
                if (presenter != null) {
                    visibleData = presenter.getLocationPermissionVisible();
                }

                // Moves slot 0's observer to the current LiveData; null, as with a null presenter,
                // just drops the old observation.
                this.updateLiveDataRegistration(0, visibleData);
                // safeUnbox turns a null LiveData or a null value into false; e.g. a visibility
                // LiveData that holds no value yet leaves rootVisibility at GONE.
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if (visibleFlags != 0L) {
                    if (visible) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // Hidden (8) while the card is not visible.
                if (!visible) {
                    rootVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                LiveData<VMCommandIntf> primaryCommandData = null;
                if (presenter != null) {
                    primaryCommandData = presenter.getLocationPermissionPrimaryCommand();
                }

                this.updateLiveDataRegistration(1, primaryCommandData);
                if (primaryCommandData != null) {
                    primaryCommand = primaryCommandData.getValue();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                LiveData<VMCommandIntf> dismissCommandData = null;
                if (presenter != null) {
                    dismissCommandData = presenter.getLocationPermissionDismissCommand();
                }

                this.updateLiveDataRegistration(2, dismissCommandData);
                if (dismissCommandData != null) {
                    dismissCommand = dismissCommandData.getValue();
                }
            }

            if ((dirtyFlags & 104L) != 0L) {
                LiveData<NotificationCardViewState> cardData = null;
                if (presenter != null) {
                    cardData = presenter.getLocationPermissionCard();
                }

                // A null presenter or an empty LiveData leaves cardState null, and that null is
                // still passed to navBar below.
                this.updateLiveDataRegistration(3, cardData);
                if (cardData != null) {
                    cardState = cardData.getValue();
                }
            }
        }

        if ((dirtyFlags & 104L) != 0L) {
            this.navBar.setViewState(cardState);
        }

        // The dismiss command fills navBar's first command and the presenter's primary command its
        // second; each is set only under its own mask, so a command whose bit is clear keeps its
        // last value.
        if ((dirtyFlags & 100L) != 0L) {
            this.navBar.setFirstCommand(dismissCommand);
        }

        if ((dirtyFlags & 98L) != 0L) {
            this.navBar.setSecondCommand(primaryCommand);
        }

        if ((dirtyFlags & 97L) != 0L) {
            // Same mask 97 as the read above, so visibility is only written in passes that
            // recomputed it.
            this.rootLayout.setVisibility(rootVisibility);
        }

        // Runs the card's pending bindings in this pass, after the new state and commands have
        // been handed to it.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }
}
