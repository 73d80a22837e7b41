/*
 * Binds a live camera feed screen's views to two models: a LiveFeedPresenter, whose LiveData
 * getters supply labels, buttons, click commands, backgrounds, a progress bar and a visibility
 * flag, and a CameraConnectionStatusViewModel, which is only handed on to an included panel.
 * Setters and LiveData change callbacks do no view work; they only OR bits into mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, pushes them to views through ViewBinder and
 * CommandBindingAdapters, and then runs the three included bindings. Bits 0x1 to 0x100000 track
 * observed fields 0 to 20, 0x200000 the presenter, 0x400000 the ui state and 0x800000 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.footage.CameraConnectionStatusViewModel;
import app.livefeed.LiveFeedPresenter;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.main.CameraSelectionViewModel;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;
import com.garmin.android.lib.video.livepreview.ZoomableStreamView;

/**
 * The layout has 21 binding slots: slot 0 is the root ConstraintLayout, slots 1 to 13 are tagged
 * views, 14 to 16 are included layouts and 17 to 20 are views found only by id; the casts in the
 * private constructor depend on this numbering.
 */
public class CameraLiveBinding extends LiveFeedFragmentBinding  {

    /**
     * Static because the include and id tables describe the layout and are the same for every
     * instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the 21 passed to mapBindings and to the superclass constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Layouts included directly under the root view (slot 0) are placed in slots 15 and 16, in
        // the same order as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"default_nav_bar", "camera_connection_status_layout"},
            new int[] {15, 16},
            new int[] {com.garmin.android.apps.gecko.R.layout.default_nav_bar, com.garmin.android.apps.gecko.R.layout.camera_connection_status_layout});
        // The one layout included inside the FrameLayout in slot 1 is placed in slot 14, which the
        // constructor casts to ScrollLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"camera_selection_button_list"},
            new int[] {14},
            new int[] {com.garmin.android.apps.gecko.R.layout.camera_selection_button_list});
        // These views carry plain ids, not binding tags, so mapBindings locates them by id and
        // stores them in slots 17 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 17);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 18);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.live_preview_streamview, 19);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.scrollable_page_content, 20);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Included binding from slot 14; it gets the camera selection model in executeBindings and is
     * invalidated, given the lifecycle owner and executed together with this binding.
     */
    private final ScrollLayoutBinding mboundView14;

    /**
     * mapBindings walks the inflated view tree once and fills a 21-entry array using the binding
     * tags, the include table and the id table, then hands that array to the private constructor.
     */
    public CameraLiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a fixed slot, so a layout whose view at a slot has another type fails here
     * with a ClassCastException while the screen inflates.
     */
    private CameraLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (LoadingBarBinding) bindings[16]
            , (TextView) bindings[13]
            , (Button) bindings[12]
            , (Guideline) bindings[17]
            , (ZoomableStreamView) bindings[19]
            , (android.widget.ProgressBar) bindings[8]
            , (NavigationBarBinding) bindings[15]
            , (View) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (Button) bindings[11]
            , (Guideline) bindings[18]
            , (Button) bindings[7]
            , (ColoredScrollbarScrollView) bindings[20]
            , (Button) bindings[6]
            , (FrameLayout) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views' tag property
        // free for other code.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        // Registering an included binding as contained ties it to this parent binding.
        setContainedBinding(this.statusPanel);
        this.messageText.setTag(null);
        this.actionButton.setTag(null);
        this.loadingBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (ScrollLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        setContainedBinding(this.toolbarPanel);
        this.overlayDivider.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.primaryButton.setTag(null);
        this.retryButton.setTag(null);
        this.cancelButton.setTag(null);
        this.contentFrame.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views get values
        // even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and all three included ones.
     */
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops no work: 0x800000 is part of every mask tested in
        // executeBindings, so this single bit already makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        mboundView14.invalidateAll();
        toolbarPanel.invalidateAll();
        statusPanel.invalidateAll();
        // Schedules a pass only; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true when this binding or any of its three included bindings still has bits waiting;
     * only the own flags are read under the lock, because each child guards its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (toolbarPanel.hasPendingBindings()) {
            return true;
        }
        if (statusPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 180 goes to setPresenter and 96 to setUiState, each
     * with a cast that throws if the object has the wrong type; any other id returns false so the
     * caller knows this layout did not take the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (180 == variableId) {
            setPresenter((CameraConnectionStatusViewModel) variable);
        }
        else if (96 == variableId) {
            setUiState((LiveFeedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the connection status model and sets bit 0x200000. That bit lies outside the 0xdfffcf
     * read mask, so a presenter-only change skips every LiveData read and only the 0xa00000 branch
     * runs, giving the model to statusPanel.
     */
    @Override
    public void setPresenter(CameraConnectionStatusViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    /**
     * Stores the new ui state and sets bit 0x400000, which is in every mask that reads from it;
     * the next pass therefore re-fetches each LiveData getter and camera selection presenter from
     * the new object and moves every observer registration over to the new LiveData instances.
     */
    @Override
    public void setUiState(LiveFeedPresenter UiState) {
        this.mSetUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Passes the same owner down so the included bindings observe their LiveData under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        toolbarPanel.setLifecycleOwner(lifecycleOwner);
        statusPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for an observed object at a registration index (the first argument given to
     * updateLiveDataRegistration); each index n maps to dirty bit 1L << n, for example index 13
     * (progress bar) sets 0x2000. Only a BR._all notification, the whole-value change, marks a bit
     * and returns true so that a rebind follows; any other field id returns false; an index
     * outside 0 to 20 also returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState$cameraLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeUiState$titleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUiState$statusIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeUiState$cancelButtonClickedCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeConnectionStatusLayout((LoadingBarBinding) object, fieldId);
            case 5 :
                return onChangeNavBarLayout((NavigationBarBinding) object, fieldId);
            case 6 :
                return onChangeUiState$helpButtonClickedCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeUiState$reconnectButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeUiState$backgroundView((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeUiState$saveVideoClickedCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeUiState$fullScreenHintLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeUiState$saveVideoButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeUiState$cameraSelectionVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeUiState$progressBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeUiState$toggleLensClickedCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeUiState$activeLensBackground((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeUiState$navBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeUiState$toggleLensButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onChangeUiState$reconnectClickedCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeUiState$progressSubtitleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return onChangeUiState$helpButton((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below has the same shape and differs only in its bit; the LiveData
     * argument itself is not read, because executeBindings fetches the current value again.
     */
    private boolean onChangeUiState$cameraLabel(androidx.lifecycle.MutableLiveData<Label> UiStateCameraLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$titleLabel(androidx.lifecycle.MutableLiveData<Label> UiStateTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$statusIcon(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> UiStateStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$cancelButtonClickedCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> UiStateCancelButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for registration index 4; this bit and 0x20 of the next handler are not in
     * the 0xdfffcf mask that starts the read phase.
     */
    private boolean onChangeConnectionStatusLayout(LoadingBarBinding ConnectionStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarLayout(NavigationBarBinding NavBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$helpButtonClickedCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> UiStateHelpButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$reconnectButton(androidx.lifecycle.MutableLiveData<TextButton> UiStateReconnectButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$backgroundView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> UiStateBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$saveVideoClickedCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> UiStateSaveVideoClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$fullScreenHintLabel(androidx.lifecycle.MutableLiveData<Label> UiStateFullScreenHintLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$saveVideoButton(androidx.lifecycle.MutableLiveData<IconTextButton> UiStateSaveVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$cameraSelectionVisible(androidx.lifecycle.MutableLiveData<Boolean> UiStateCameraSelectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$progressBar(androidx.lifecycle.MutableLiveData<ProgressBar> UiStateProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$toggleLensClickedCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> UiStateToggleLensClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$activeLensBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> UiStateActiveLensBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$navBar(androidx.lifecycle.MutableLiveData<NavigationBar> UiStateNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$toggleLensButton(androidx.lifecycle.MutableLiveData<TextButton> UiStateToggleLensButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$reconnectClickedCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> UiStateReconnectClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$progressSubtitleLabel(androidx.lifecycle.MutableLiveData<Label> UiStateProgressSubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState$helpButton(androidx.lifecycle.MutableLiveData<TextButton> UiStateHelpButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the dirty bits, reads the needed values in a first phase
     * into locals, and writes them to views in a second phase, each step guarded by a mask of its
     * own field bit plus 0x400000 (new ui state) and 0x800000 (invalidate all). Example: a new
     * cameraLabel value sets 0x1; 0x1 & 0xc00001 is nonzero, so getActiveLensLabel is read and
     * bound to hintText, while blocks such as 0xc02000 are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change arriving while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one consistent pair even
        // if a setter runs meanwhile; either may be null.
        CameraConnectionStatusViewModel presenter = mPresenter;
        LiveFeedPresenter uiState = mSetUiState;
        // Every value starts as null or 0 and stays so when its block is skipped; the bind phase
        // uses the same masks, so a skipped value is never written to a view.
        Label uiStateCameraLabelValue = null;
        Label uiStateTitleLabelValue = null;
        com.garmin.android.lib.userinterface.View uiStateStatusIconValue = null;
        VMCommandIntf uiStateCancelButtonClickedCommandValue = null;
        VMCommandIntf uiStateHelpButtonClickedCommandValue = null;
        TextButton uiStateReconnectButtonValue = null;
        com.garmin.android.lib.userinterface.View uiStateBackgroundViewValue = null;
        VMCommandIntf uiStateSaveVideoClickedCommandValue = null;
        Label uiStateFullScreenHintLabelValue = null;
        IconTextButton uiStateSaveVideoButtonValue = null;
        int cameraSelectionVisibility = 0;
        int placeholderVisibility = 0;
        ProgressBar uiStateProgressBarValue = null;
        VMCommandIntf uiStateToggleLensClickedCommandValue = null;
        com.garmin.android.lib.userinterface.View uiStateActiveLensBackgroundValue = null;
        CameraSelectionViewModel uiStateCameraSelectionPresenter = null;
        NavigationBar uiStateNavBarValue = null;
        TextButton uiStateToggleLensButtonValue = null;
        VMCommandIntf uiStateReconnectClickedCommandValue = null;
        Label uiStateProgressSubtitleLabelValue = null;
        TextButton uiStateHelpButtonValue = null;

        // True for any field bit, the ui state bit or the invalidate bit; it is false only when
        // the set bits are limited to 0x10, 0x20 and the presenter bit 0x200000.
        if ((dirtyFlags & 0xdfffcfL) != 0) {
            if ((dirtyFlags & 0xc00001L) != 0) {
                LiveData<Label> uiStateCameraLabel = null;
                // A null ui state leaves the LiveData null, which clears the registration and
                // binds a null label.
                if (uiState != null) {
                    uiStateCameraLabel = uiState.getActiveLensLabel();
                }
                // Moves the observer at index 0 to this LiveData, dropping the one on the previous
                // instance; later changes then reach onFieldChange with index 0.
                updateLiveDataRegistration(0, uiStateCameraLabel);
                if (uiStateCameraLabel != null) {
                    uiStateCameraLabelValue = uiStateCameraLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData<Label> uiStateTitleLabel = null;
                if (uiState != null) {
                    uiStateTitleLabel = uiState.getProgressTitleLabel();
                }
                updateLiveDataRegistration(1, uiStateTitleLabel);
                if (uiStateTitleLabel != null) {
                    uiStateTitleLabelValue = uiStateTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> uiStateStatusIcon = null;
                if (uiState != null) {
                    // This slot reads getPageTopBackground even though its locals and handler say
                    // statusIcon; the value is bound to overlayDivider below.
                    uiStateStatusIcon = uiState.getPageTopBackground();
                }
                updateLiveDataRegistration(2, uiStateStatusIcon);
                if (uiStateStatusIcon != null) {
                    uiStateStatusIconValue = uiStateStatusIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<VMCommandIntf> uiStateCancelButtonClickedCommand = null;
                if (uiState != null) {
                    // The nav bar back command is what ends up as toolbarPanel's back command.
                    uiStateCancelButtonClickedCommand = uiState.getNavBarBackClickedCommand();
                }
                updateLiveDataRegistration(3, uiStateCancelButtonClickedCommand);
                if (uiStateCancelButtonClickedCommand != null) {
                    uiStateCancelButtonClickedCommandValue = uiStateCancelButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                LiveData<VMCommandIntf> uiStateHelpButtonClickedCommand = null;
                if (uiState != null) {
                    uiStateHelpButtonClickedCommand = uiState.getHelpButtonClickedCommand();
                }
                updateLiveDataRegistration(6, uiStateHelpButtonClickedCommand);
                if (uiStateHelpButtonClickedCommand != null) {
                    uiStateHelpButtonClickedCommandValue = uiStateHelpButtonClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<TextButton> uiStateReconnectButton = null;
                if (uiState != null) {
                    uiStateReconnectButton = uiState.getReconnectButton();
                }
                updateLiveDataRegistration(7, uiStateReconnectButton);
                if (uiStateReconnectButton != null) {
                    uiStateReconnectButtonValue = uiStateReconnectButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> uiStateBackgroundView = null;
                if (uiState != null) {
                    uiStateBackgroundView = uiState.getBackgroundView();
                }
                updateLiveDataRegistration(8, uiStateBackgroundView);
                if (uiStateBackgroundView != null) {
                    uiStateBackgroundViewValue = uiStateBackgroundView.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<VMCommandIntf> uiStateSaveVideoClickedCommand = null;
                if (uiState != null) {
                    uiStateSaveVideoClickedCommand = uiState.getSaveVideoClickedCommand();
                }
                updateLiveDataRegistration(9, uiStateSaveVideoClickedCommand);
                if (uiStateSaveVideoClickedCommand != null) {
                    uiStateSaveVideoClickedCommandValue = uiStateSaveVideoClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData<Label> uiStateFullScreenHintLabel = null;
                if (uiState != null) {
                    uiStateFullScreenHintLabel = uiState.getFullScreenHintLabel();
                }
                updateLiveDataRegistration(10, uiStateFullScreenHintLabel);
                if (uiStateFullScreenHintLabel != null) {
                    uiStateFullScreenHintLabelValue = uiStateFullScreenHintLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData<IconTextButton> uiStateSaveVideoButton = null;
                if (uiState != null) {
                    uiStateSaveVideoButton = uiState.getSaveVideoButton();
                }
                updateLiveDataRegistration(11, uiStateSaveVideoButton);
                if (uiStateSaveVideoButton != null) {
                    uiStateSaveVideoButtonValue = uiStateSaveVideoButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<Boolean> uiStateCameraSelectionVisible = null;
                if (uiState != null) {
                    uiStateCameraSelectionVisible = uiState.getCameraSelectionVisible();
                }
                updateLiveDataRegistration(12, uiStateCameraSelectionVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so with no ui
                // state the selection frame is hidden and the placeholder shown.
                boolean cameraSelectionVisible = ViewDataBinding.safeUnbox(uiStateCameraSelectionVisible != null ? uiStateCameraSelectionVisible.getValue() : null);
                if ((dirtyFlags & 0xc01000L) != 0) {
                    if (cameraSelectionVisible) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // the selection frame and its placeholder are shown alternately
                cameraSelectionVisibility = cameraSelectionVisible ? View.VISIBLE : View.GONE;
                placeholderVisibility = cameraSelectionVisible ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                LiveData<ProgressBar> uiStateProgressBar = null;
                if (uiState != null) {
                    uiStateProgressBar = uiState.getProgressBar();
                }
                updateLiveDataRegistration(13, uiStateProgressBar);
                if (uiStateProgressBar != null) {
                    uiStateProgressBarValue = uiStateProgressBar.getValue();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData<VMCommandIntf> uiStateToggleLensClickedCommand = null;
                if (uiState != null) {
                    uiStateToggleLensClickedCommand = uiState.getToggleLensClickedCommand();
                }
                updateLiveDataRegistration(14, uiStateToggleLensClickedCommand);
                if (uiStateToggleLensClickedCommand != null) {
                    uiStateToggleLensClickedCommandValue = uiStateToggleLensClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> uiStateActiveLensBackground = null;
                if (uiState != null) {
                    uiStateActiveLensBackground = uiState.getActiveLensBackground();
                }
                updateLiveDataRegistration(15, uiStateActiveLensBackground);
                if (uiStateActiveLensBackground != null) {
                    uiStateActiveLensBackgroundValue = uiStateActiveLensBackground.getValue();
                }
            }
            // The camera selection presenter is a plain getter, not LiveData, so it has no
            // observer index; it is re-read only when the ui state changes or everything is
            // invalidated (0xc00000).
            if ((dirtyFlags & 0xc00000L) != 0 && uiState != null) {
                uiStateCameraSelectionPresenter = uiState.getCameraSelectionPresenter();
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                LiveData<NavigationBar> uiStateNavBar = null;
                if (uiState != null) {
                    uiStateNavBar = uiState.getNavBar();
                }
                updateLiveDataRegistration(16, uiStateNavBar);
                if (uiStateNavBar != null) {
                    uiStateNavBarValue = uiStateNavBar.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                LiveData<TextButton> uiStateToggleLensButton = null;
                if (uiState != null) {
                    uiStateToggleLensButton = uiState.getToggleLensButton();
                }
                updateLiveDataRegistration(17, uiStateToggleLensButton);
                if (uiStateToggleLensButton != null) {
                    uiStateToggleLensButtonValue = uiStateToggleLensButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                LiveData<VMCommandIntf> uiStateReconnectClickedCommand = null;
                if (uiState != null) {
                    uiStateReconnectClickedCommand = uiState.getReconnectClickedCommand();
                }
                updateLiveDataRegistration(18, uiStateReconnectClickedCommand);
                if (uiStateReconnectClickedCommand != null) {
                    uiStateReconnectClickedCommandValue = uiStateReconnectClickedCommand.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                LiveData<Label> uiStateProgressSubtitleLabel = null;
                if (uiState != null) {
                    uiStateProgressSubtitleLabel = uiState.getProgressSubtitleLabel();
                }
                updateLiveDataRegistration(19, uiStateProgressSubtitleLabel);
                if (uiStateProgressSubtitleLabel != null) {
                    uiStateProgressSubtitleLabelValue = uiStateProgressSubtitleLabel.getValue();
                }
            }
            // The help button mask is 0xd00000: its field bit 0x100000 plus the ui state and
            // invalidate bits.
            if ((dirtyFlags & 0xd00000L) != 0) {
                LiveData<TextButton> uiStateHelpButton = null;
                if (uiState != null) {
                    uiStateHelpButton = uiState.getHelpButton();
                }
                updateLiveDataRegistration(20, uiStateHelpButton);
                if (uiStateHelpButton != null) {
                    uiStateHelpButtonValue = uiStateHelpButton.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc08000L) != 0) {
            // The ui state's activeLensBackground styles rootLayout, while its backgroundView
            // styles the outer ConstraintLayout from slot 0 further down.
            ViewBinder.bindView(this.rootLayout, uiStateActiveLensBackgroundValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            ViewBinder.bindLabel(this.titleText, uiStateTitleLabelValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // Both visibilities come from one boolean in the same block, so dividerView and
            // contentFrame always switch together and are never visible at the same time.
            this.dividerView.setVisibility(placeholderVisibility);
            this.contentFrame.setVisibility(cameraSelectionVisibility);
        }
        // Mask 0xa00000 is the presenter bit plus the invalidate bit, so a new ui state alone does
        // not re-send the presenter.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.statusPanel.setViewModel(presenter);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            ViewBinder.bindLabel(this.messageText, uiStateFullScreenHintLabelValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            // The help button's click command and its content are bound under separate masks, so a
            // change to one does not rebind the other.
            CommandBindingAdapters.bindCommand(this.actionButton, uiStateHelpButtonClickedCommandValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            ViewBinder.bindTextButton(this.actionButton, uiStateHelpButtonValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            ViewBinder.bindProgressBar(this.loadingBar, uiStateProgressBarValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            ViewBinder.bindView(this.mboundView0, uiStateBackgroundViewValue);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // Passing null here, when the ui state is null, is how the included scroll layout
            // loses its previous model.
            this.mboundView14.setMainViewModel(uiStateCameraSelectionPresenter);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // The nav bar content and the back command reach toolbarPanel through two setters with
            // independent masks.
            this.toolbarPanel.setNavigationBar(uiStateNavBarValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.toolbarPanel.setBackCommand(uiStateCancelButtonClickedCommandValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            ViewBinder.bindView(this.overlayDivider, uiStateStatusIconValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, uiStateProgressSubtitleLabelValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            ViewBinder.bindLabel(this.hintText, uiStateCameraLabelValue);
        }
        // primaryButton takes the reconnect command and reconnect button, retryButton the save
        // video ones, and cancelButton the lens toggle ones.
        if ((dirtyFlags & 0xc40000L) != 0) {
            CommandBindingAdapters.bindCommand(this.primaryButton, uiStateReconnectClickedCommandValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            ViewBinder.bindTextButton(this.primaryButton, uiStateReconnectButtonValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            ViewBinder.bindIconTextButton(this.retryButton, uiStateSaveVideoButtonValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            CommandBindingAdapters.bindCommand(this.retryButton, uiStateSaveVideoClickedCommandValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            CommandBindingAdapters.bindCommand(this.cancelButton, uiStateToggleLensClickedCommandValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            ViewBinder.bindTextButton(this.cancelButton, uiStateToggleLensButtonValue);
        }
        // The included bindings run last so they see the values just pushed into them during this
        // same pass.
        executeBindingsOn(this.mboundView14);
        executeBindingsOn(this.toolbarPanel);
        executeBindingsOn(this.statusPanel);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
