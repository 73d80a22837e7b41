/*
 * Binds a VaultShareFragmentViewModel to a player screen: its page-background LiveData drives the
 * root ConstraintLayout, and its playback-button LiveData drives the back button. Code that
 * reports a change only sets bits in dirtyFlags under the lock and then schedules a rebind.
 * executeBindings() later copies and clears the bits and re-reads only the LiveData whose masks
 * match. It re-registers each of those LiveData so that later changes arrive through
 * onFieldChange(), and applies the values through ViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconButton;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import vault.VaultShareFragmentViewModel;

public class PlayerBinding extends VaultShareBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the player view in slot 2 and the control view in slot 3 of the array that
     * mapBindings() returns; the private constructor casts those two slots to PlayerView and
     * PlayerControlView.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.player_view, 2);
        viewIds.put(R.id.player_control_view, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * 0x1 and 0x4 come from the LiveData handlers, 0x2 from onStateChanged(), 0x8 from
     * setViewModel() and 0x10 from invalidateAll(); every access outside the constructor holds the
     * lock on this.
     */
    private long dirtyFlags;

    public PlayerBinding(DataBindingComponent ubc, View root) {
        this(ubc, root, ViewDataBinding.mapBindings(ubc, root, 4, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x10 lies in both masks tested
            // in executeBindings(), so every binding there runs again.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    private boolean onStateChanged(NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 0x2L);
            }
            return true;
        }
        return false;
    }
    private boolean onIconButtonChanged(MutableLiveData<IconButton> resolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 0x4L);
            }
            return true;
        }
        return false;
    }
    private boolean onViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> view, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 0x1L);
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Cases match the first argument of the U calls in executeBindings(): 0 feeds the root layout and 2
        // feeds the back button.
        switch (localFieldId) {
            case 0: {
                return onViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
            }
            case 1:{
                return onStateChanged((NavigationBarBinding) observable, fieldId);
            }
            case 2: {
                return onIconButtonChanged((MutableLiveData<IconButton>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 221 is the only variable id handled here, and setViewModel() notifies the same id, so
        // the two must stay equal; any other id returns false.
        if (221 == variableId) {
            setViewModel((VaultShareFragmentViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(VaultShareFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in both masks of executeBindings(), so a new view model re-reads both
            // LiveData values and rebinds both views.
            dirtyFlags = (dirtyFlags | 0x8L);
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.garmin.android.lib.userinterface.View rootView = null;
        IconButton iconButton2 = null;
        LiveData mView = null;
        // Copy and clear under the same lock the handlers use. A bit set while executeBindings() runs stays set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both branches use the same view model even if setViewModel() runs during
        // this pass.
        VaultShareFragmentViewModel vaultShareFragmentViewModel = viewModel;


        // 0x1d is 0x1|0x4|0x8|0x10. Example: if only the background LiveData fired, dirtyFlags is
        // 0x1; 0x1 & 0x19 is nonzero and 0x1 & 0x1c is zero, so only the root layout is rebound
        // and the back button is left as it is.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                mView = vaultShareFragmentViewModel != null ? vaultShareFragmentViewModel.getLandscapePageBackground() : null;
                // Local id 0 must match case 0 in onFieldChange(); this call also runs with null
                // when there is no view model.
                updateLiveDataRegistration(0, mView);

                rootView = mView != null ? (com.garmin.android.lib.userinterface.View) mView.getValue() : null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData mIconButton = vaultShareFragmentViewModel != null ? vaultShareFragmentViewModel.getBeginPlaybackButton() : null;
                updateLiveDataRegistration(2, mIconButton);

                iconButton2 = mIconButton != null ? (com.garmin.android.lib.userinterface.IconButton) mIconButton.getValue() : null;
            }

        }

        // This is the same mask as the read above, so iconButton2 is always assigned on this pass
        // before it is bound.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBinder.bindIconButton(this.backButton, iconButton2);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ViewBinder.bindView(this.rootLayout, rootView);
        }
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, 0 to 2. Slot 1 is passed as the ImageButton,
        // and slots 2 and 3 as the player views; every other view argument is null for this
        // layout.
        super(bindingComponent, root, 3, (ImageButton) bindings[1], null, null, null, null, null, null, null, null, null, (PlayerControlView) bindings[3], (PlayerView) bindings[2], null, null, null, null, null);
        // invalidateAll() at the end of this constructor replaces this value.
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
