/*
 * Binds LiveData holders of a live feed presenter (labels, progress bar, buttons, commands and
 * background) to the views of a live preview screen. Each holder is observed in local slot n, and
 * its change sets bit 1 << n. setUiState sets 0x800 and invalidateAll sets 0x1000, and both bits
 * are part of every holder mask. executeBindings snapshots and clears the mask, fetches and
 * registers again only the holders whose bits are set, then pushes their values into the buttons,
 * progress bar, texts and root layout. The presenter itself is not observed, so views update
 * through its holders or a new setUiState call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.footage.CameraConnectionStatusViewModel;
import app.livefeed.LiveFeedPresenter;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class LivePreviewBinding extends LiveFeedFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views have no binding tag and are found by id into slots 6 to 8, after the root and
     * the tagged views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_preview_streamview, 6);
        sViewsWithIds.put(R.id.left_bumper, 7);
        sViewsWithIds.put(R.id.right_bumper, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public LivePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: six tagged views plus the three found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LivePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local slots, numbered 0 to 9 as in onFieldChange. Parent views that this layout
        // lacks are passed as null, so those parent fields stay null in this binding.
        super(bindingComponent, root, 10
            , null
            , null
            , null
            , null
            , null
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.garmin.android.lib.video.livepreview.ZoomableStreamView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            , null
            , null
            , null
            );
        // The layout tags were only needed by mapBindings to find these views, so they are
        // cleared.
        this.primaryButton.setTag(null);
        this.loadingBar.setTag(null);
        // Kept privately rather than passed to the parent; executeBindings binds the background
        // holder's value to it.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 lies in every holder mask, so it forces every holder to be fetched and
                // every view rebound. It replaces the mask rather than ORing into it.
                mDirtyFlags = 0x1000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted: 180 goes to setPresenter and 96 to setUiState. Any other
        // id returns false.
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

    @Override
    public void setUiState(LiveFeedPresenter UiState) {
        // The mPresenter object itself is not observed. Replacing it sets 0x800, which re-fetches
        // every holder on the next pass.
        this.mSetUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that variable 96 changed, before the rebind request.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPresenter(CameraConnectionStatusViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sends a slot to its handler. The slot numbers line up with the
        // updateLiveDataRegistration calls in executeBindings; for example, slot 8 is the
        // reconnect button holder.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressTitleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeProgressBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStatus((LoadingBarBinding) object, fieldId);
            case 3 :
                return onChangeReconnectClickedCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeNavigationBar((NavigationBarBinding) object, fieldId);
            case 5 :
                return onChangeProgressSubtitleLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeHelpButtonClickedCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeHelpButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeReconnectButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeBackgroundView((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> progressTitleLabel, int fieldId) {
        // Each handler marks its bit only on a BR._all report and returns false for any other
        // field id, so such reports schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> progressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(LoadingBarBinding status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReconnectClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> reconnectClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBar(NavigationBarBinding navigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressSubtitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> progressSubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> helpButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> helpButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReconnectButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> reconnectButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> backgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes during this pass set bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.Label uiStateProgressTitleLabel2Label = null;
        LiveFeedPresenter uiState = mSetUiState;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> uiStateProgressTitleLabel2 = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> uiStateReconnectButton2 = null;
        com.garmin.android.lib.userinterface.VMCommandIntf uiStateHelpButtonClickedCommand2VMCommandIntf = null;
        com.garmin.android.lib.userinterface.VMCommandIntf uiStateReconnectClickedCommand2VMCommandIntf = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> uiStateHelpButton2 = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> uiStateProgressBar2 = null;
        com.garmin.android.lib.userinterface.View uiStateBackgroundView2Label = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> uiStateProgressSubtitleLabel2 = null;
        com.garmin.android.lib.userinterface.ProgressBar uiStateProgressBar2ProgressBar = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> uiStateBackgroundView2 = null;
        com.garmin.android.lib.userinterface.Label uiStateProgressSubtitleLabel2Label = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> uiStateHelpButtonClickedCommand2 = null;
        com.garmin.android.lib.userinterface.TextButton uiStateHelpButton2TextButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> uiStateReconnectClickedCommand2 = null;
        com.garmin.android.lib.userinterface.TextButton uiStateReconnectButton2TextButton = null;

        // 0x1beb is the OR of the eight holder masks below. A snapshot with none of their bits
        // skips every fetch.
        if ((dirtyFlags & 0x1bebL) != 0) {


            // Each block follows the same steps. If a presenter is set, it fetches the holder from
            // it, registers the holder in its slot so later changes are reported, and reads the
            // current value. With no presenter, the holder and value stay null.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (uiState != null) {
                        uiStateProgressTitleLabel2 = uiState.getProgressTitleLabel();
                    }
                    // Registering on every pass moves the slot 0 observer to the holder the
                    // current presenter returns; the previous observer is replaced.
                    updateLiveDataRegistration(0, uiStateProgressTitleLabel2);


                    if (uiStateProgressTitleLabel2 != null) {
                        uiStateProgressTitleLabel2Label = uiStateProgressTitleLabel2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (uiState != null) {
                        uiStateProgressBar2 = uiState.getProgressBar();
                    }
                    updateLiveDataRegistration(1, uiStateProgressBar2);


                    if (uiStateProgressBar2 != null) {
                        uiStateProgressBar2ProgressBar = uiStateProgressBar2.getValue();
                    }
            }
            // Slot 3 holds the reconnect command. Its value is bound to retryButton below.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (uiState != null) {
                        uiStateReconnectClickedCommand2 = uiState.getReconnectClickedCommand();
                    }
                    updateLiveDataRegistration(3, uiStateReconnectClickedCommand2);


                    if (uiStateReconnectClickedCommand2 != null) {
                        uiStateReconnectClickedCommand2VMCommandIntf = uiStateReconnectClickedCommand2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (uiState != null) {
                        uiStateProgressSubtitleLabel2 = uiState.getProgressSubtitleLabel();
                    }
                    updateLiveDataRegistration(5, uiStateProgressSubtitleLabel2);


                    if (uiStateProgressSubtitleLabel2 != null) {
                        uiStateProgressSubtitleLabel2Label = uiStateProgressSubtitleLabel2.getValue();
                    }
            }
            // Slot 6 holds the help button command. Its value is bound to primaryButton, not to a
            // separate help view.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (uiState != null) {
                        uiStateHelpButtonClickedCommand2 = uiState.getHelpButtonClickedCommand();
                    }
                    updateLiveDataRegistration(6, uiStateHelpButtonClickedCommand2);


                    if (uiStateHelpButtonClickedCommand2 != null) {
                        uiStateHelpButtonClickedCommand2VMCommandIntf = uiStateHelpButtonClickedCommand2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (uiState != null) {
                        uiStateHelpButton2 = uiState.getHelpButton();
                    }
                    updateLiveDataRegistration(7, uiStateHelpButton2);


                    if (uiStateHelpButton2 != null) {
                        uiStateHelpButton2TextButton = uiStateHelpButton2.getValue();
                    }
            }
            // Example: the reconnect button holder posts a value, so slot 8 sets 0x100. Of all the
            // masks only 0x1900 contains that bit, so only this block and the bindTextButton call
            // on retryButton run.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (uiState != null) {
                        uiStateReconnectButton2 = uiState.getReconnectButton();
                    }
                    updateLiveDataRegistration(8, uiStateReconnectButton2);


                    if (uiStateReconnectButton2 != null) {
                        uiStateReconnectButton2TextButton = uiStateReconnectButton2.getValue();
                    }
            }
            // Slot 9 supplies the background view. A null value is still passed to ViewBinder for
            // the root layout.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (uiState != null) {
                        uiStateBackgroundView2 = uiState.getBackgroundView();
                    }
                    updateLiveDataRegistration(9, uiStateBackgroundView2);


                    if (uiStateBackgroundView2 != null) {
                        uiStateBackgroundView2Label = uiStateBackgroundView2.getValue();
                    }
            }
        }
        // primaryButton gets its command from the help command holder and its appearance from the
        // help button holder. Each uses its own bit, so either can change alone.
        if ((dirtyFlags & 0x1840L) != 0) {
            CommandBindingAdapters.bindCommand(this.primaryButton, uiStateHelpButtonClickedCommand2VMCommandIntf);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBinder.bindTextButton(this.primaryButton, uiStateHelpButton2TextButton);
        }
        // The progress bar value from slot 1 drives loadingBar only.
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewBinder.bindProgressBar(this.loadingBar, uiStateProgressBar2ProgressBar);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewBinder.bindView(this.rootLayout3, uiStateBackgroundView2Label);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // messageText shows the progress subtitle label, while hintText below shows the
            // progress title label.
            ViewBinder.bindLabel(this.messageText, uiStateProgressSubtitleLabel2Label);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBinder.bindLabel(this.hintText, uiStateProgressTitleLabel2Label);
        }
        // retryButton pairs the reconnect command (bit 0x8) with the reconnect button holder (bit
        // 0x100).
        if ((dirtyFlags & 0x1808L) != 0) {
            CommandBindingAdapters.bindCommand(this.retryButton, uiStateReconnectClickedCommand2VMCommandIntf);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewBinder.bindTextButton(this.retryButton, uiStateReconnectButton2TextButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
