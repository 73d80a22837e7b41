/*
 * Binds an Observable pairing view model to a layout with three command buttons, a device image, a
 * progress bar, two texts, background views and an included navigation bar. The view model is
 * registered under local field 2, so each of its property notifications arrives in
 * onChangeOnboardingVm and sets one dirty bit; only the back command comes from LiveData, observed
 * under field 0. executeBindings takes the flags once, calls only the getters whose bits are set,
 * binds commands and button content through the adapter classes, and then flushes the nested
 * navigation bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.onboarding.DashcamPairingObservable;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class OnboardingBinding10 extends DashcamBlePairingBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots 11–14 hold id-only views (a space, the animation view and two guidelines) that take no
     * expressions but are still handed to the superclass.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 0 the back-command LiveData, 1 the nav bar binding, 2 the whole view model, 3–16 one
     * per property field id in onChangeOnboardingVm, 17 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        INCLUDES = includedLayouts;
        // The default_nav_bar include goes into slot 10, which the constructor casts to
        // NavigationBarBinding.
        includedLayouts.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{10}, new int[]{com.garmin.android.apps.gecko.R.layout.default_nav_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.garmin.android.apps.gecko.R.id.animation_and_image_space, 11);
        sparseIntArray.put(com.garmin.android.apps.gecko.R.id.animation_view, 12);
        sparseIntArray.put(com.garmin.android.apps.gecko.R.id.left_bumper, 13);
        sparseIntArray.put(com.garmin.android.apps.gecko.R.id.right_bumper, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 131072 is 0x20000, bit 17, which every mask in executeBindings contains, so every
            // view rebinds on the next pass.
            this.mDirtyFlags = 131072L;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are clear, the answer comes from the nested nav bar
        // binding.
        return this.navBar.hasPendingBindings();
    }

    public OnboardingBinding10(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 15 slots: 0–10 are bound or included views and 11–14 are the id-only views from
        // VIEWS_WITH_IDS.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnboardingBinding10(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the count of local field ids: 0 for the command LiveData, 1 for the nav bar
        // binding, 2 for the view model.
        super(dataBindingComponent, view, 3, (Button) objArr[7], (Space) objArr[11], (View) objArr[3],
                (LottieAnimationView) objArr[12], (Button) objArr[9], (ConstraintLayout) objArr[0], (android.widget.ImageView) objArr[2],
                (View) objArr[1], (Guideline) objArr[13], (NavigationBarBinding) objArr[10], (android.widget.ProgressBar) objArr[4],
                (Guideline) objArr[14], (Button) objArr[8], (TextView) objArr[6], (TextView) objArr[5]);
        // All bits are set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.divider.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.deviceImage.setTag(null);
        this.overlay.setTag(null);
        // Registers the included nav bar as a child binding so its changes propagate to this one.
        setContainedBinding(this.navBar);
        this.progressBar.setTag(null);
        this.tertiaryButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–2 match the slots used by updateLiveDataRegistration, the nav bar, and
        // updateRegistration in setViewModel; anything else returns false.
        if (localFieldId == 0) {
            return onChangeVmCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeNavBarVm((NavigationBarBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeOnboardingVm((DashcamPairingObservable) object, fieldId);
    }

    private boolean onChangeVmCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeNavBarVm(NavigationBarBinding defaultNavBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeOnboardingVm(DashcamPairingObservable dashcamPairingObservable, int fieldId) {
        // BR._all means any property may have changed; it maps to bit 2, which every read mask
        // includes, so all views are rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        } else if (fieldId != 106) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 40 is the only variable id accepted; any other id returns false.
        if (40 != variableId) {
            return false;
        }
        setViewModel((DashcamPairingObservable) variable);
        return true;
    }

    @Override
    public void setViewModel(DashcamPairingObservable dashcamPairingObservable) {
        // updateRegistration detaches the listener from any previous view model and attaches one
        // to this one under slot 2, so later property notifications reach onChangeOnboardingVm.
        updateRegistration(2, dashcamPairingObservable);
        this.mViewModel = dashcamPairingObservable;
        synchronized (this) {
            // This is the same bit BR._all sets, so replacing the view model rebinds every view.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets changes that arrive mid-pass set bits
        // for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashcamPairingObservable dashcamPairingObservable = this.mViewModel;
        com.garmin.android.lib.userinterface.View pageBackground;
        VMCommandIntf backCommand;
        ImageView image;
        VMCommandIntf helpButtonClickedCommand;
        com.garmin.android.lib.userinterface.View deviceImageBackground;
        NavigationBar navigationBar;
        TextButton actionButton;
        TextButton helpButton;
        com.garmin.android.lib.userinterface.View deviceAnimationImageBackground;
        ProgressBar progress;
        Label statusInfoLabel;
        VMCommandIntf settingsButtonClickedCommand;
        TextButton settingsButton;
        VMCommandIntf actionButtonClickedCommand;
        Label statusLabel;
        // Each dirty bit marks a changed property; only the views depending on it are read and rebound.
        if ((0x3fffdL & dirtyFlags) != 0L) {
            // Each getter runs only when its mask matches. Example: with only 0x8 set,
            // getPageBackground is called; the other locals stay null, but their bind calls are
            // skipped too because their masks miss 0x8.
            pageBackground = (dirtyFlags & 0x2000cL) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getPageBackground() : null;
            deviceImageBackground = (dirtyFlags & 0x20014L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getDeviceImageBackground() : null;
            navigationBar = (dirtyFlags & 0x30004L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getAndroidNavBar() : null;
            // The back command is the only LiveData source; its mask 0x20005 adds bit 0 so that a
            // new emitted value also triggers this read.
            if ((dirtyFlags & 0x20005L) != 0L) {
                LiveData commandLiveData;
                if (dashcamPairingObservable != null) {
                    commandLiveData = dashcamPairingObservable.getCommandLiveData_Gecko();
                } else {
                    commandLiveData = null;
                }
                // Re-registering slot 0 moves observation to the current LiveData, or clears it
                // when the view model is null.
                updateLiveDataRegistration(0, commandLiveData);
                if (commandLiveData != null) {
                    backCommand = (VMCommandIntf) commandLiveData.getValue();
                } else {
                    backCommand = null;
                }
            } else {
                backCommand = null;
            }
            image = (dirtyFlags & 0x20024L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getDeviceImage() : null;
            actionButton = (dirtyFlags & 0x20804L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getActionButton() : null;
            helpButton = (dirtyFlags & 0x28004L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getHelpButton() : null;
            deviceAnimationImageBackground = (dirtyFlags & 0x20044L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getDeviceAnimationImageBackground() : null;
            progress = (dirtyFlags & 0x20084L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getProgress() : null;
            statusInfoLabel = (dirtyFlags & 0x20204L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getStatusInfoLabel() : null;
            settingsButtonClickedCommand = (dirtyFlags & 0x21004L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getSettingsButtonClickedCommand() : null;
            settingsButton = (dirtyFlags & 0x22004L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getSettingsButton() : null;
            actionButtonClickedCommand = (dirtyFlags & 0x20404L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getActionButtonClickedCommand() : null;
            statusLabel = (dirtyFlags & 0x20104L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getStatusLabel() : null;
            helpButtonClickedCommand = (dirtyFlags & 0x24004L) != 0L && dashcamPairingObservable != null ? dashcamPairingObservable.getHelpButtonClickedCommand() : null;
        } else {
            actionButtonClickedCommand = null;
            actionButton = null;
            deviceAnimationImageBackground = null;
            helpButtonClickedCommand = null;
            image = null;
            deviceImageBackground = null;
            navigationBar = null;
            backCommand = null;
            helpButton = null;
            pageBackground = null;
            progress = null;
            settingsButtonClickedCommand = null;
            settingsButton = null;
            statusInfoLabel = null;
            statusLabel = null;
        }
        // The click command and the button content have separate bits, so a change to one rebinds
        // only that part of the button.
        if ((dirtyFlags & 0x20404L) != 0L) {
            CommandBindingAdapters.bindCommand(this.primaryButton, actionButtonClickedCommand);
        }
        if ((dirtyFlags & 0x20804L) != 0L) {
            ViewBinder.bindTextButton(this.primaryButton, actionButton);
        }
        if ((dirtyFlags & 0x20044L) != 0L) {
            ViewBinder.bindView(this.divider, deviceAnimationImageBackground);
        }
        if ((dirtyFlags & 0x24004L) != 0L) {
            CommandBindingAdapters.bindCommand(this.secondaryButton, helpButtonClickedCommand);
        }
        if ((dirtyFlags & 0x28004L) != 0L) {
            ViewBinder.bindTextButton(this.secondaryButton, helpButton);
        }
        if ((dirtyFlags & 0x2000cL) != 0L) {
            ViewBinder.bindView(this.rootLayout, pageBackground);
        }
        if ((dirtyFlags & 0x20024L) != 0L) {
            ViewBinder.bindImageView(this.deviceImage, image);
        }
        if ((dirtyFlags & 0x20014L) != 0L) {
            ViewBinder.bindView(this.overlay, deviceImageBackground);
        }
        // Setting the nested binding's variables only marks it dirty; the flush at the end applies
        // them.
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.navBar.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 0x20005L) != 0L) {
            this.navBar.setBackCommand(backCommand);
        }
        if ((dirtyFlags & 0x20084L) != 0L) {
            ViewBinder.bindProgressBar(this.progressBar, progress);
        }
        if ((dirtyFlags & 0x21004L) != 0L) {
            CommandBindingAdapters.bindCommand(this.tertiaryButton, settingsButtonClickedCommand);
        }
        if ((dirtyFlags & 0x22004L) != 0L) {
            ViewBinder.bindTextButton(this.tertiaryButton, settingsButton);
        }
        if ((dirtyFlags & 0x20204L) != 0L) {
            ViewBinder.bindLabel(this.titleText, statusInfoLabel);
        }
        if ((dirtyFlags & 0x20104L) != 0L) {
            ViewBinder.bindLabel(this.messageText, statusLabel);
        }
        // Runs on every pass so the nested nav bar binding applies any pending changes, including
        // those flagged only by bit 1.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }
}
