/*
 * Binds the live feed screen's views to a LiveFeedVM and a CameraConnectionStatusVM, and passes
 * data on to two nested layout bindings. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, re-reads only the affected LiveData values and pushes them into
 * views through the userinterface binding adapters. Bits 16 (a new LiveFeedVM) and 17
 * (invalidateAll) appear in every LiveFeedVM mask, so either one refreshes every bound view. The
 * nested bindings are invalidated, given the lifecycle owner and executed in step with this one.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.livefeed.LiveFeedVM;
import com.garmin.android.apps.gecko.media.CameraConnectionStatusVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Fills in and reads the view fields and the mStatusVm and mLiveFeedVM variables declared by
 * ActivityLiveFeedBinding; the dirty-bit layout is listed in the flag mapping block at the end of
 * the class.
 */
public class ActivityLiveFeedBindingImpl extends ActivityLiveFeedBinding  {

    /**
     * Tells mapBindings where included layouts sit: for each host view slot, the include tag, the
     * array slot its binding lands in, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expressions, with the array slots mapBindings should
     * put them in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 18 slots as the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root view (slot 0) hosts the connection status include, whose binding object goes
        // into slot 14 and becomes connectionStatusLayout.
        sIncludes.setIncludes(0, 
            new String[] {"camera_connection_status_layout"},
            new int[] {14},
            new int[] {com.garmin.android.apps.gecko.R.layout.camera_connection_status_layout});
        // The FrameLayout in slot 1 hosts the camera selection list include, whose binding goes
        // into slot 13 and becomes mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"camera_selection_button_list"},
            new int[] {13},
            new int[] {com.garmin.android.apps.gecko.R.layout.camera_selection_button_list});
        // Slots 15 to 17 hold the two guidelines and the stream view; they reach the superclass
        // but get no tag clearing or binding code here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 15);
        sViewsWithIds.put(R.id.right_bumper, 16);
        sViewsWithIds.put(R.id.live_preview_streamview, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included camera list binding; it only receives the CameraSelectionVM, and
     * executeBindings runs it at the end of each pass.
     */
    @NonNull
    private final com.garmin.android.apps.gecko.databinding.CameraSelectionButtonListBinding mboundView1;

    /**
     * mapBindings walks the inflated view tree and returns an 18-element array in which each bound
     * view, include binding and id-only view sits at the slot given by sIncludes and
     * sViewsWithIds.
     */
    public ActivityLiveFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLiveFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 matches the local observable slots 0 to 14 that onFieldChange routes and that
        // executeBindings registers LiveData on. Each array slot is cast to the view type the
        // superclass field expects, so the slot numbers here must agree with the static tables
        // above.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.garmin.android.apps.gecko.databinding.CameraConnectionStatusLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.garmin.android.lib.video.livepreview.StreamView) bindings[17]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.Button) bindings[6]
            , null
            );
        // Clears the tag each bound view carried so that mapBindings could find it; the views are
        // held in fields from here on.
        this.activeLensContainer.setTag(null);
        this.activeLensLabel.setTag(null);
        this.activeLensLabelTopSpace.setTag(null);
        this.backButton.setTag(null);
        this.cameraSelectionButtonsLayoutContainer.setTag(null);
        this.fullScreenHint.setTag(null);
        this.loadingProgress.setTag(null);
        // The root ConstraintLayout is kept locally because it receives the VM's background view
        // in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garmin.android.apps.gecko.databinding.CameraSelectionButtonListBinding) bindings[13];
        // Registers the included camera list binding as contained in this one, so its pending work
        // runs through executeBindingsOn in this binding's pass.
        setContainedBinding(this.mboundView1);
        this.navBar.setTag(null);
        this.pageTitle.setTag(null);
        this.pageTopBackground.setTag(null);
        this.progressBarLabel.setTag(null);
        this.toggleLensButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Nothing is pushed into views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending bits are
                // replaced by bit 17 alone. Bit 17 is in every mask that executeBindings tests, so
                // the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x20000L;
        }
        // The nested bindings are invalidated as well, because this binding only sets their
        // variables and does not redo their own view updates.
        mboundView1.invalidateAll();
        connectionStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; the nested bindings are checked afterwards, outside
        // it, since they guard their own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (connectionStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id to the typed setter. An unknown id leaves both variables untouched
        // and returns false, so the caller can tell that this layout has no such variable. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 111 and 49 are the same ids that setStatusVm and setLiveFeedVM pass to
        // notifyPropertyChanged.
        if (111 == variableId) {
            setStatusVm((CameraConnectionStatusVM) variable);
        }
        else if (49 == variableId) {
            setLiveFeedVM((LiveFeedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusVm(@Nullable CameraConnectionStatusVM StatusVm) {
        // The field is stored before the bit is set, so a pass that sees bit 15 reads the new
        // object.
        this.mStatusVm = StatusVm;
        synchronized(this) {
            // Bit 15 is tested only by the 0x28000 mask, so a new status VM updates just the
            // nested connection status binding and leaves every LiveFeedVM-driven view alone.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setLiveFeedVM(@Nullable LiveFeedVM LiveFeedVM) {
        // The field is stored first, so the pass triggered below reads this VM and not the
        // previous one.
        this.mLiveFeedVM = LiveFeedVM;
        synchronized(this) {
            // Bit 16 is part of every LiveFeedVM mask. For example, 0x10000 & 0x30001 = 0x10000,
            // which is not 0, so each LiveData is fetched again from the new VM and its observer
            // slot moves to it.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so that their LiveData observers follow
        // the same lifecycle as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        connectionStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration for that LiveData. For example, slot 0 holds
        // progressTitleLabel and sets bit 0x1. Slot 6 belongs to the connection status binding.
        // Any other id returns false, and the base class then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveFeedVMProgressTitleLabel((MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onChangeLiveFeedVMActiveLensLabel((MutableLiveData<Label>) object, fieldId);
            case 2 :
                return onChangeLiveFeedVMNavBarTitleLabel((MutableLiveData<Label>) object, fieldId);
            case 3 :
                return onChangeLiveFeedVMNavBarBackButton((MutableLiveData<TextButton>) object, fieldId);
            case 4 :
                return onChangeLiveFeedVMPageTopBackground((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeLiveFeedVMNavBarBackButtonClicked((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeConnectionStatusLayout((CameraConnectionStatusLayoutBinding) object, fieldId);
            case 7 :
                return onChangeLiveFeedVMBackgroundView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onChangeLiveFeedVMNavBarView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 9 :
                return onChangeLiveFeedVMFullScreenHintLabel((MutableLiveData<Label>) object, fieldId);
            case 10 :
                return onChangeLiveFeedVMCameraSelectionVisible((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeLiveFeedVMProgressBar((MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 12 :
                return onChangeLiveFeedVMToggleLensButtonClickedCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 13 :
                return onChangeLiveFeedVMActiveLensBackground((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 14 :
                return onChangeLiveFeedVMToggleLensButton((MutableLiveData<TextButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only a whole-object change (BR._all) sets the
     * matching bit and returns true, which makes the base class request a rebind. Any other field
     * id is ignored and returns false.
     */
    private boolean onChangeLiveFeedVMProgressTitleLabel(MutableLiveData<Label> LiveFeedVMProgressTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMActiveLensLabel(MutableLiveData<Label> LiveFeedVMActiveLensLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMNavBarTitleLabel(MutableLiveData<Label> LiveFeedVMNavBarTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMNavBarBackButton(MutableLiveData<TextButton> LiveFeedVMNavBarBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMPageTopBackground(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveFeedVMPageTopBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMNavBarBackButtonClicked(MutableLiveData<VMCommandIntf> LiveFeedVMNavBarBackButtonClicked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is set here but no mask in executeBindings includes it. It keeps hasPendingBindings
     * true until the next pass clears the bits.
     */
    private boolean onChangeConnectionStatusLayout(CameraConnectionStatusLayoutBinding ConnectionStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMBackgroundView(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveFeedVMBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMNavBarView(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveFeedVMNavBarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMFullScreenHintLabel(MutableLiveData<Label> LiveFeedVMFullScreenHintLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMCameraSelectionVisible(MutableLiveData<Boolean> LiveFeedVMCameraSelectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMProgressBar(MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> LiveFeedVMProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMToggleLensButtonClickedCommand(MutableLiveData<VMCommandIntf> LiveFeedVMToggleLensButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMActiveLensBackground(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveFeedVMActiveLensBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFeedVMToggleLensButton(MutableLiveData<TextButton> LiveFeedVMToggleLensButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at 0 so that all the mask tests below work on the snapshot only.
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change that arrives during the pass sets fresh bits
        // in mDirtyFlags and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mStatusVm
        com.garmin.android.apps.gecko.media.CameraConnectionStatusVM statusVm = mStatusVm;
        // field mLiveFeedVM
        com.garmin.android.apps.gecko.livefeed.LiveFeedVM liveFeedVM = mLiveFeedVM;
        // field liveFeedVMCameraSelectionVisibleViewVISIBLEViewGONE
        int liveFeedVMCameraSelectionVisibleViewVISIBLEViewGONE = 0;
        // field liveFeedVMProgressBarValue
        com.garmin.android.lib.userinterface.ProgressBar liveFeedVMProgressBarValue = null;
        // field liveFeedVMNavBarTitleLabelLabelValue
        com.garmin.android.lib.userinterface.Label liveFeedVMNavBarTitleLabelLabelValue = null;
        // field liveFeedVMToggleLensButtonClickedCommandValue
        com.garmin.android.lib.userinterface.VMCommandIntf liveFeedVMToggleLensButtonClickedCommandValue = null;
        // field liveFeedVMCameraSelectionVisibleViewGONEViewVISIBLE
        int liveFeedVMCameraSelectionVisibleViewGONEViewVISIBLE = 0;
        // field liveFeedVMCameraSelectionVM
        com.garmin.android.apps.gecko.main.CameraSelectionVM liveFeedVMCameraSelectionVMInstance = null;
        // field liveFeedVMProgressTitleLabelLabelValue
        com.garmin.android.lib.userinterface.Label liveFeedVMProgressTitleLabelLabelValue = null;
        // field liveFeedVMPageTopBackgroundValue
        com.garmin.android.lib.userinterface.View liveFeedVMPageTopBackgroundValue = null;
        // field liveFeedVMActiveLensLabelValue
        com.garmin.android.lib.userinterface.Label liveFeedVMActiveLensLabelValue = null;
        // field liveFeedVMNavBarBackButtonValue
        com.garmin.android.lib.userinterface.TextButton liveFeedVMNavBarBackButtonValue = null;
        // field liveFeedVMNavBarBackButtonClickedValue
        com.garmin.android.lib.userinterface.VMCommandIntf liveFeedVMNavBarBackButtonClickedValue = null;
        // field liveFeedVMBackgroundViewValue
        com.garmin.android.lib.userinterface.View liveFeedVMBackgroundViewValue = null;
        // field liveFeedVMActiveLensBackgroundValue
        com.garmin.android.lib.userinterface.View liveFeedVMActiveLensBackgroundValue = null;
        // field liveFeedVMFullScreenHintLabelValue
        com.garmin.android.lib.userinterface.Label liveFeedVMFullScreenHintLabelValue = null;
        // field liveFeedVMNavBarViewValue
        com.garmin.android.lib.userinterface.View liveFeedVMNavBarViewValue = null;
        // field liveFeedVMToggleLensButtonValue
        com.garmin.android.lib.userinterface.TextButton liveFeedVMToggleLensButtonValue = null;

        // 0x37fbf covers bits 0 to 5, 7 to 14, 16 and 17, which are every bit that needs a read
        // from LiveFeedVM. It leaves out bits 6 and 15. For example, when only the status VM
        // changed, dirtyFlags is 0x8000, 0x8000 & 0x37fbf = 0, and only the 0x28000 block further
        // down runs.
        if ((dirtyFlags & 0x37fbfL) != 0) {


            // Each block like this one runs when its own LiveData bit is set, or bit 16 or 17 is
            // set (both are in 0x30000). It asks the VM for the LiveData, which is null when there
            // is no VM, then reads the current value.
            if ((dirtyFlags & 0x30001L) != 0) {

                    // read liveFeedVM.progressTitleLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> liveFeedVMProgressTitleLabel = null;
                if (liveFeedVM != null) {
                    liveFeedVMProgressTitleLabel = liveFeedVM.progressTitleLabel();
                }
                // Moves slot 0's observer to this LiveData, or drops it when the LiveData is null.
                // Later value changes then come back through onFieldChange case 0 as bit 0x1.
                updateLiveDataRegistration(0, liveFeedVMProgressTitleLabel);


                // A missing VM or LiveData leaves the value null, and that null is what the label
                // adapter receives below.
                if (liveFeedVMProgressTitleLabel != null) {
                    // read liveFeedVMProgressTitleLabel.getValue()
                    liveFeedVMProgressTitleLabelLabelValue = liveFeedVMProgressTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    // read liveFeedVM.activeLensLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> liveFeedVMActiveLensLabel = null;
                if (liveFeedVM != null) {
                    liveFeedVMActiveLensLabel = liveFeedVM.activeLensLabel();
                }
                // Slot 1 pairs with onFieldChange case 1 and bit 0x2; the other blocks pair slot n
                // with bit 1 << n in the same way.
                updateLiveDataRegistration(1, liveFeedVMActiveLensLabel);


                if (liveFeedVMActiveLensLabel != null) {
                    // read liveFeedVMActiveLensLabel.getValue()
                    liveFeedVMActiveLensLabelValue = liveFeedVMActiveLensLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    // read liveFeedVM.navBarTitleLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> liveFeedVMNavBarTitleLabel = null;
                if (liveFeedVM != null) {
                    liveFeedVMNavBarTitleLabel = liveFeedVM.navBarTitleLabel();
                }
                updateLiveDataRegistration(2, liveFeedVMNavBarTitleLabel);


                if (liveFeedVMNavBarTitleLabel != null) {
                    // read liveFeedVMNavBarTitleLabel.getValue()
                    liveFeedVMNavBarTitleLabelLabelValue = liveFeedVMNavBarTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    // read liveFeedVM.navBarBackButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> liveFeedVMNavBarBackButton = null;
                if (liveFeedVM != null) {
                    liveFeedVMNavBarBackButton = liveFeedVM.navBarBackButton();
                }
                updateLiveDataRegistration(3, liveFeedVMNavBarBackButton);


                if (liveFeedVMNavBarBackButton != null) {
                    // read liveFeedVMNavBarBackButton.getValue()
                    liveFeedVMNavBarBackButtonValue = liveFeedVMNavBarBackButton.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    // read liveFeedVM.pageTopBackground()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> liveFeedVMPageTopBackground = null;
                if (liveFeedVM != null) {
                    liveFeedVMPageTopBackground = liveFeedVM.pageTopBackground();
                }
                updateLiveDataRegistration(4, liveFeedVMPageTopBackground);


                if (liveFeedVMPageTopBackground != null) {
                    // read liveFeedVMPageTopBackground.getValue()
                    liveFeedVMPageTopBackgroundValue = liveFeedVMPageTopBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    // read liveFeedVM.navBarBackButtonClicked()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> liveFeedVMNavBarBackButtonClicked = null;
                if (liveFeedVM != null) {
                    liveFeedVMNavBarBackButtonClicked = liveFeedVM.navBarBackButtonClicked();
                }
                updateLiveDataRegistration(5, liveFeedVMNavBarBackButtonClicked);


                if (liveFeedVMNavBarBackButtonClicked != null) {
                    // read liveFeedVMNavBarBackButtonClicked.getValue()
                    liveFeedVMNavBarBackButtonClickedValue = liveFeedVMNavBarBackButtonClicked.getValue();
                }
            }
            // Slot 6 is skipped because it belongs to the connection status binding, so
            // backgroundView uses slot 7 and bit 0x80.
            if ((dirtyFlags & 0x30080L) != 0) {

                    // read liveFeedVM.backgroundView()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> liveFeedVMBackgroundView = null;
                if (liveFeedVM != null) {
                    liveFeedVMBackgroundView = liveFeedVM.backgroundView();
                }
                updateLiveDataRegistration(7, liveFeedVMBackgroundView);


                if (liveFeedVMBackgroundView != null) {
                    // read liveFeedVMBackgroundView.getValue()
                    liveFeedVMBackgroundViewValue = liveFeedVMBackgroundView.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    // read liveFeedVM.navBarView()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> liveFeedVMNavBarView = null;
                if (liveFeedVM != null) {
                    liveFeedVMNavBarView = liveFeedVM.navBarView();
                }
                updateLiveDataRegistration(8, liveFeedVMNavBarView);


                if (liveFeedVMNavBarView != null) {
                    // read liveFeedVMNavBarView.getValue()
                    liveFeedVMNavBarViewValue = liveFeedVMNavBarView.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    // read liveFeedVM.fullScreenHintLabel()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> liveFeedVMFullScreenHintLabel = null;
                if (liveFeedVM != null) {
                    liveFeedVMFullScreenHintLabel = liveFeedVM.fullScreenHintLabel();
                }
                updateLiveDataRegistration(9, liveFeedVMFullScreenHintLabel);


                if (liveFeedVMFullScreenHintLabel != null) {
                    // read liveFeedVMFullScreenHintLabel.getValue()
                    liveFeedVMFullScreenHintLabelValue = liveFeedVMFullScreenHintLabel.getValue();
                }
            }
            // Unlike the other blocks, this one turns the Boolean into two opposite visibility
            // values instead of passing the value straight on.
            if ((dirtyFlags & 0x30400L) != 0) {

                    // read liveFeedVM.cameraSelectionVisible()
                    androidx.lifecycle.LiveData<java.lang.Boolean> liveFeedVMCameraSelectionVisible = null;
                if (liveFeedVM != null) {
                    liveFeedVMCameraSelectionVisible = liveFeedVM.cameraSelectionVisible();
                }
                updateLiveDataRegistration(10, liveFeedVMCameraSelectionVisible);


                    // read liveFeedVMCameraSelectionVisible.getValue()
                    java.lang.Boolean liveFeedVMCameraSelectionVisibleGetValue = null;
                // A missing VM, a missing LiveData or a null value all lead to the same false
                // result after safeUnbox.
                if (liveFeedVMCameraSelectionVisible != null) {
                    liveFeedVMCameraSelectionVisibleGetValue = liveFeedVMCameraSelectionVisible.getValue();
                }

                // a null value counts as false
                boolean androidxDatabindingViewDataBindingSafeUnboxLiveFeedVMCameraSelectionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveFeedVMCameraSelectionVisibleGetValue);
                // Marks the branch taken in bits 18 to 21 of the local snapshot only; mDirtyFlags
                // is not touched.
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveFeedVMCameraSelectionVisibleGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read liveFeedVMCameraSelectionVisible.getValue() ? View.GONE : View.VISIBLE
                    liveFeedVMCameraSelectionVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLiveFeedVMCameraSelectionVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read liveFeedVMCameraSelectionVisible.getValue() ? View.VISIBLE : View.GONE
                    liveFeedVMCameraSelectionVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLiveFeedVMCameraSelectionVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 11 pairs with bit 0x800; the ProgressBar value is applied to loadingProgress
            // below.
            if ((dirtyFlags & 0x30800L) != 0) {

                    // read liveFeedVM.progressBar()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> liveFeedVMProgressBar = null;
                if (liveFeedVM != null) {
                    liveFeedVMProgressBar = liveFeedVM.progressBar();
                }
                updateLiveDataRegistration(11, liveFeedVMProgressBar);


                if (liveFeedVMProgressBar != null) {
                    // read liveFeedVMProgressBar.getValue()
                    liveFeedVMProgressBarValue = liveFeedVMProgressBar.getValue();
                }
            }
            // Slot 12 holds the toggle lens click command, which is applied separately from the
            // button's own look (slot 14).
            if ((dirtyFlags & 0x31000L) != 0) {

                    // read liveFeedVM.toggleLensButtonClickedCommand()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> liveFeedVMToggleLensButtonClickedCommand = null;
                if (liveFeedVM != null) {
                    liveFeedVMToggleLensButtonClickedCommand = liveFeedVM.toggleLensButtonClickedCommand();
                }
                updateLiveDataRegistration(12, liveFeedVMToggleLensButtonClickedCommand);


                if (liveFeedVMToggleLensButtonClickedCommand != null) {
                    // read liveFeedVMToggleLensButtonClickedCommand.getValue()
                    liveFeedVMToggleLensButtonClickedCommandValue = liveFeedVMToggleLensButtonClickedCommand.getValue();
                }
            }
            // Slot 13 pairs with bit 0x2000; its value styles activeLensContainer below.
            if ((dirtyFlags & 0x32000L) != 0) {

                    // read liveFeedVM.activeLensBackground()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> liveFeedVMActiveLensBackground = null;
                if (liveFeedVM != null) {
                    liveFeedVMActiveLensBackground = liveFeedVM.activeLensBackground();
                }
                updateLiveDataRegistration(13, liveFeedVMActiveLensBackground);


                if (liveFeedVMActiveLensBackground != null) {
                    // read liveFeedVMActiveLensBackground.getValue()
                    liveFeedVMActiveLensBackgroundValue = liveFeedVMActiveLensBackground.getValue();
                }
            }
            // cameraSelectionVM is a plain getter, not a LiveData, so it gets no observer slot. It
            // is read again only when the VM is replaced or everything is invalidated, and a
            // different object returned later by the same VM is not seen until then.
            if ((dirtyFlags & 0x30000L) != 0) {

                    // read liveFeedVM.cameraSelectionVM()
                    liveFeedVMCameraSelectionVMInstance = ((liveFeedVM != null) ? (liveFeedVM.cameraSelectionVM()) : (null));
            }
            // Slot 14 is the highest local slot, which matches the 15 passed to the superclass
            // constructor.
            if ((dirtyFlags & 0x34000L) != 0) {

                    // read liveFeedVM.toggleLensButton()
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> liveFeedVMToggleLensButton = null;
                if (liveFeedVM != null) {
                    liveFeedVMToggleLensButton = liveFeedVM.toggleLensButton();
                }
                updateLiveDataRegistration(14, liveFeedVMToggleLensButton);


                if (liveFeedVMToggleLensButton != null) {
                    // read liveFeedVMToggleLensButton.getValue()
                    liveFeedVMToggleLensButtonValue = liveFeedVMToggleLensButton.getValue();
                }
            }
        }
        // From here each view is updated only when its value was recomputed above, using the same
        // mask. This keeps views from receiving the null default of a value that was not read in
        // this pass.
        if ((dirtyFlags & 0x32000L) != 0) {

            // The value passed here is null when there is no VM or no LiveData, and the adapter
            // receives that null as is.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.activeLensContainer, liveFeedVMActiveLensBackgroundValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.activeLensLabel, liveFeedVMActiveLensLabelValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The two views always get opposite visibility. For example, with true the spacer is
            // GONE and the selection buttons container is VISIBLE; with false or null the spacer
            // is VISIBLE and the container is GONE.
            this.activeLensLabelTopSpace.setVisibility(liveFeedVMCameraSelectionVisibleViewGONEViewVISIBLE);
            this.cameraSelectionButtonsLayoutContainer.setVisibility(liveFeedVMCameraSelectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // backButton takes two independent bindings: the click command from slot 5 here and
            // the button's look from slot 3 just below. Each one is refreshed only by its own bit.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.backButton, liveFeedVMNavBarBackButtonClickedValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.backButton, liveFeedVMNavBarBackButtonValue);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            // The mask 0x28000 is bit 15 or bit 17, so only a new status VM or invalidateAll
            // pushes a value into the nested binding.
            this.connectionStatusLayout.setStatusVm(statusVm);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.fullScreenHint, liveFeedVMFullScreenHintLabelValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.loadingProgress, liveFeedVMProgressBarValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // The root layout is styled from backgroundView, which is why mboundView0 is kept as a
            // field.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, liveFeedVMBackgroundViewValue);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // The nested list receives whatever object cameraSelectionVM() returned, or null when
            // there is no LiveFeedVM.
            this.mboundView1.setCameraSelectionVM(liveFeedVMCameraSelectionVMInstance);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, liveFeedVMNavBarViewValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.pageTitle, liveFeedVMNavBarTitleLabelLabelValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.pageTopBackground, liveFeedVMPageTopBackgroundValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.progressBarLabel, liveFeedVMProgressTitleLabelLabelValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.toggleLensButton, liveFeedVMToggleLensButtonClickedCommandValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.toggleLensButton, liveFeedVMToggleLensButtonValue);
        }
        // The nested bindings run last, after their variables were set above, so they bind the new
        // values within this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(connectionStatusLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveFeedVM.progressTitleLabel()
        flag 1 (0x2L): liveFeedVM.activeLensLabel()
        flag 2 (0x4L): liveFeedVM.navBarTitleLabel()
        flag 3 (0x8L): liveFeedVM.navBarBackButton()
        flag 4 (0x10L): liveFeedVM.pageTopBackground()
        flag 5 (0x20L): liveFeedVM.navBarBackButtonClicked()
        flag 6 (0x40L): connectionStatusLayout
        flag 7 (0x80L): liveFeedVM.backgroundView()
        flag 8 (0x100L): liveFeedVM.navBarView()
        flag 9 (0x200L): liveFeedVM.fullScreenHintLabel()
        flag 10 (0x400L): liveFeedVM.cameraSelectionVisible()
        flag 11 (0x800L): liveFeedVM.progressBar()
        flag 12 (0x1000L): liveFeedVM.toggleLensButtonClickedCommand()
        flag 13 (0x2000L): liveFeedVM.activeLensBackground()
        flag 14 (0x4000L): liveFeedVM.toggleLensButton()
        flag 15 (0x8000L): statusVm
        flag 16 (0x10000L): liveFeedVM
        flag 17 (0x20000L): null
        flag 18 (0x40000L): liveFeedVM.cameraSelectionVisible() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): liveFeedVM.cameraSelectionVisible() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): liveFeedVM.cameraSelectionVisible() ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): liveFeedVM.cameraSelectionVisible() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
