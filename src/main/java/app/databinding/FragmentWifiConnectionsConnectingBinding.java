/*
 * Binds the Wi-Fi connecting screen from two view models, a WifiConnectionsViewModel and a
 * WifiConnectionsStateHolder. Their LiveData values are pushed into the title, subtitle, image,
 * animation, progress bar, two buttons, container and an included navigation bar. Each observed
 * LiveData and each setter owns one bit in mDirtyFlags. Change callbacks and setters only set bits
 * and request a rebind; executeBindings later takes all pending bits at once and reruns just the
 * bindings those bits cover. The included nav bar binding is kept in step, because invalidation,
 * lifecycle owner, pending checks and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsImageState;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class FragmentWifiConnectionsConnectingBinding extends WifiConnectingBinding  {

    /**
     * Describes the included default_nav_bar layout, placed at slot 8 of the mapped view array
     * under the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three layout ids that have no binding expression to array slots 9, 10 and 11, so
     * mapBindings still returns them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field or variable; a set bit marks bindings that still have to run.
    private long mDirtyFlags = -1L;

    /**
     * Maps 12 views out of the inflated tree (slots 0 to 11) before the private constructor casts
     * and assigns them.
     */
    public FragmentWifiConnectionsConnectingBinding(@Nullable DataBindingComponent a, @NonNull View p) {
        this(a, p, mapBindings(a, p, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWifiConnectionsConnectingBinding(DataBindingComponent a,
                                                           View p, Object[] b) {
        // 14 is the number of local observer slots, one per LiveData or nested binding handled in
        // onFieldChange cases 0 to 13; slot 8 of the array holds the nav bar binding created for
        // the include.
        super(a, p, 14, (LottieAnimationView) b[2], (android.widget.ImageView) b[1], (Space) b[11], (TextView) b[3], (Guideline) b[9], (NavigationBarBinding) b[8], (Button) b[6], (android.widget.ProgressBar) b[4], (Guideline) b[10], (Button) b[7], (TextView) b[5], (ConstraintLayout) b[0]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.animationView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        // Marks navBarBinding as contained in this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(navBarBinding);
        this.primaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        // Attaches this binding to the root view so the runtime can find it from the view.
        setRootTag(p);
        // Replaces the initial all-ones flags with the single invalidate bit and schedules the
        // first full bind.
        invalidateAll();
    }

    static {
        // 12 matches the number of mapped view slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{8}, new int[]{com.garmin.android.apps.gecko.R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 9);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 10);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.image_animation_placeholder, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the same lock the setters use, and the nav bar is checked
            // afterwards, so a pending bind in either binding counts.
            if (mDirtyFlags != 0)
                return true;

        }
        if(navBarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 (65536) appears in every mask tested in executeBindings, so setting it alone
            // makes the next pass rebuild every view. It also drops any other pending bits, which
            // that full pass covers anyway.
            mDirtyFlags = 65536L;
        }
        // The included binding is invalidated too, so it also rebinds fully on the next pass.
        navBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner a) {
        super.setLifecycleOwner(a);
        // Forwarded so the included nav bar's observers use the same owner as this binding.
        navBarBinding.setLifecycleOwner(a);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 221 and 168 route to the two setters; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if(221 == variableId)
            setConnectingVm((WifiConnectionsViewModel) variable);
        else if(168 == variableId)
            setConnectionsVm((WifiConnectionsStateHolder) variable);
        else
            return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case casts the object to what that slot holds and lets the matching handler set its
        // dirty bit. An unknown slot returns false, so no rebind is requested.
        switch(localFieldId) {
            case 0:
                return onChangeSecondaryFailedButton((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDeviceAnimationImageBackground((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDeviceImageBackground((MutableLiveData) object, fieldId);
            case 3:
                return onChangeTitleLabel((MutableLiveData) object, fieldId);
            case 4:
                return onChangeStatusLabel((MutableLiveData) object, fieldId);
            case 5:
                return onChangeProgress((MutableLiveData) object, fieldId);
            case 6:
                return onChangePrimaryFailedButton((MutableLiveData) object, fieldId);
            case 7:
                return onChangeContainer((MutableLiveData) object, fieldId);
            case 8:
                return onChangeSecondaryFailedCommand((MutableLiveData) object, fieldId);
            case 9:
                return onChangeNavBarBinding((NavigationBarBinding) object, fieldId);
            case 10:
                return onChangePrimaryFailedCommand((MutableLiveData) object, fieldId);
            case 11:
                return onChangeBackCommand((MutableLiveData) object, fieldId);
            case 12:
                return onChangeDeviceImage((MutableLiveData) object, fieldId);
            case 13:
                return onChangeNavigationBar((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setConnectingVm(WifiConnectionsViewModel a) {
        // The view model itself is not observed, only the LiveData read from it during
        // executeBindings; bit 14 (16384) is in every mask that reads from connectingVm, so all of
        // those branches rerun.
        connectingVm = a;
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }
        // Tells listeners on this binding that variable 221 changed; the rebind itself is
        // scheduled only by requestRebind below.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setConnectionsVm(@Nullable WifiConnectionsStateHolder a) {
        // Bit 15 (32768) covers every branch that reads from connectionsVm: header label, page
        // background, back command and navigation bar.
        this.connectionsVm = a;
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }


    /**
     * Every handler below follows one pattern: only a whole-object change (BR._all) sets the bit
     * and returns true, and any other fieldId is ignored. Bit 0 (1) rebinds secondaryButton's text
     * button state through mask 0x14001.
     */
    private boolean onChangeSecondaryFailedButton(MutableLiveData<TextButton> liveData, int fieldId) {
        if(fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (2) rebinds the animation view's background through mask 0x14002.
     */
    private boolean onChangeDeviceAnimationImageBackground(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (4) reaches only the imageView background binding, mask 0x14004.
     */
    private boolean onChangeDeviceImageBackground(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if(fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (8) rereads connectionsVm's header label and binds it to titleText.
     */
    private boolean onChangeTitleLabel(MutableLiveData<Label> liveData, int fieldId) {
        if(fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (16) drives subtitleText from the status label.
     */
    private boolean onChangeStatusLabel(MutableLiveData<Label> liveData, int fieldId) {
        if(fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (32) drives progressBar.
     */
    private boolean onChangeProgress(MutableLiveData<ProgressBar> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (64) restyles primaryButton; its command uses a separate bit, 1024.
     */
    private boolean onChangePrimaryFailedButton(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (128) rebinds the container background from connectionsVm's page background.
     */
    private boolean onChangeContainer(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (256) rebinds only secondaryButton's command, not its text button state (bit 0).
     */
    private boolean onChangeSecondaryFailedCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives the nested nav bar binding rather than a LiveData and sets bit 9 (512).
     */
    private boolean onChangeNavBarBinding(NavigationBarBinding liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (1024) rebinds primaryButton's command.
     */
    private boolean onChangePrimaryFailedCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (2048) pushes the back command into the nav bar binding.
     */
    private boolean onChangeBackCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (4096) enters the image-state block, because the device image LiveData lives on the
     * image state, and rebinds only imageView's image.
     */
    private boolean onChangeDeviceImage(MutableLiveData<ImageView> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (8192) pushes a new NavigationBar into the nav bar binding.
     */
    private boolean onChangeNavigationBar(MutableLiveData<NavigationBar> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0 to 13 match the onFieldChange slots, bit 14 is connectingVm, bit 15 is connectionsVm
     * and bit 16 is a full invalidate. Each mask below is a field's own bit plus its view model's
     * bit plus bit 16.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while views are
        // being bound sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TextButton secondaryFailedButton = null;
        ImageView deviceImage = null;
        NavigationBar navigationBar = null;
        Label titleLabel = null;
        VMCommandIntf secondaryFailedCommand = null;
        com.garmin.android.lib.userinterface.View pageBackground = null;
        VMCommandIntf primaryFailedCommand = null;
        ProgressBar progressIndicator = null;
        VMCommandIntf backCommand = null;
        TextButton primaryFailedButton = null;
        Label statusLabel = null;
        com.garmin.android.lib.userinterface.View deviceAnimationImageBackground = null;
        com.garmin.android.lib.userinterface.View deviceImageBackground = null;
        LiveData primaryFailedCommand$;
        LiveData titleLabel$;
        LiveData progressIndicator$;
        LiveData backCommand$;
        LiveData deviceAnimationImageBackground$;
        LiveData statusLabel$;
        LiveData deviceImageBackground$;
        LiveData secondaryFailedButton$;
        LiveData primaryFailedButton$;
        LiveData deviceImage$1;
        WifiConnectionsImageState imageState$ = null;
        LiveData navigationBar$$;
        LiveData secondaryFailedCommand$1;
        LiveData pageBackground$$;

        // The fields are copied to locals once, so the whole pass works on one pair of view models
        // even if a setter runs meanwhile.
        WifiConnectionsViewModel connectingViewModel = connectingVm;
        WifiConnectionsStateHolder connectionViewModel = connectionsVm;
        // 0x15577 is the union of every connectingVm-derived bit (0, 1, 2, 4, 5, 6, 8, 10, 12)
        // with bits 14 and 16; when none of them is set, the whole connectingVm block is skipped.
        if ((dirtyFlags & 0x15577L) != 0) {

            // 0x15006 gathers the three fields held by the image state (bits 1, 2 and 12), so
            // getImageState is called only when one of them needs rereading.
            if ((dirtyFlags & 0x15006L) != 0) {

                // With a null view model, imageState$ stays null and each image LiveData below
                // becomes null, which clears its registration and binds null.
                if (connectingViewModel != null) {
                    imageState$ = connectingViewModel.getImageState();
                }

                if ((dirtyFlags & 0x14002L) != 0) {
                    if (imageState$ != null) {
                        deviceAnimationImageBackground$ = imageState$.getDeviceAnimationImageBackground();
                    }
                    else {
                        deviceAnimationImageBackground$ = null;
                    }

                    // Registering on every pass moves the observer in slot 1 to whatever LiveData
                    // the current image state holds, so a replaced image state is followed.
                    updateLiveDataRegistration(1, deviceAnimationImageBackground$);

                    if (deviceAnimationImageBackground$ != null) {
                        // getValue reads the current value without waiting, so a LiveData that has
                        // never been set yields null here.
                        deviceAnimationImageBackground = (com.garmin.android.lib.userinterface.View) deviceAnimationImageBackground$.getValue();
                    }
                    else {
                        deviceAnimationImageBackground = null;
                    }
                }
                if ((dirtyFlags & 0x14004L) != 0) {
                    if (imageState$ != null) {
                        deviceImageBackground$ = imageState$.getDeviceImageBackground();
                    }
                    else {
                        deviceImageBackground$ = null;
                    }

                    updateLiveDataRegistration(2, deviceImageBackground$);

                    if (deviceImageBackground$ != null) {
                        deviceImageBackground = (com.garmin.android.lib.userinterface.View) deviceImageBackground$.getValue();
                    }
                    else {
                        deviceImageBackground = null;
                    }
                }
                // Example: a new device image sets bit 12 (4096). 4096 & 0x15577, 4096 & 0x15006
                // and 4096 & 0x15000 are non-zero, while 4096 & 0x14002 and 4096 & 0x14004 are
                // zero, so only the device image is reread and only bindImageView runs below.
                if ((dirtyFlags & 0x15000L) != 0) {
                    if (imageState$ != null) {
                        deviceImage$1 = imageState$.getDeviceImage();
                    }
                    else {
                        deviceImage$1 = null;
                    }

                    updateLiveDataRegistration(12, deviceImage$1);

                    if (deviceImage$1 != null) {
                        deviceImage = (ImageView) deviceImage$1.getValue();
                    }
                    else {
                        deviceImage = null;
                    }
                }
            }
            // The remaining connectingVm fields are read straight from the view model, each
            // guarded by its own bit plus 0x14000.
            if ((dirtyFlags & 0x14001L) != 0) {
                if (connectingViewModel != null) {
                    secondaryFailedButton$ = connectingViewModel.getSecondaryFailedButton();
                }
                else {
                    secondaryFailedButton$ = null;
                }

                updateLiveDataRegistration(0, secondaryFailedButton$);

                if (secondaryFailedButton$ != null) {
                    secondaryFailedButton = (TextButton) secondaryFailedButton$.getValue();
                }
                else {
                    secondaryFailedButton = null;
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                if (connectingViewModel != null) {
                    statusLabel$ = connectingViewModel.getStatusLabel();
                }
                else {
                    statusLabel$ = null;
                }

                updateLiveDataRegistration(4, statusLabel$);

                if (statusLabel$ != null) {
                    statusLabel = (Label) statusLabel$.getValue();
                }
                else {
                    statusLabel = null;
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                if (connectingViewModel != null) {
                    progressIndicator$ = connectingViewModel.getProgress();
                }
                else {
                    progressIndicator$ = null;
                }

                updateLiveDataRegistration(5, progressIndicator$);

                if (progressIndicator$ != null) {
                    progressIndicator = (ProgressBar) progressIndicator$.getValue();
                }
                else {
                    progressIndicator = null;
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                if (connectingViewModel != null) {
                    primaryFailedButton$ = connectingViewModel.getPrimaryFailedButton();
                }
                else {
                    primaryFailedButton$ = null;
                }

                updateLiveDataRegistration(6, primaryFailedButton$);

                if (primaryFailedButton$ != null) {
                    primaryFailedButton = (TextButton) primaryFailedButton$.getValue();
                }
                else {
                    primaryFailedButton = null;
                }
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                if (connectingViewModel != null) {
                    secondaryFailedCommand$1 = connectingViewModel.getSecondaryFailedButtonCommand();
                }
                else {
                    secondaryFailedCommand$1 = null;
                }

                updateLiveDataRegistration(8, secondaryFailedCommand$1);

                if (secondaryFailedCommand$1 != null) {
                    secondaryFailedCommand = (VMCommandIntf) secondaryFailedCommand$1.getValue();
                }
                else {
                    secondaryFailedCommand = null;
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                if (connectingViewModel != null) {
                    primaryFailedCommand$ = connectingViewModel.getPrimaryFailedButtonCommand();
                }
                else {
                    primaryFailedCommand$ = null;
                }

                updateLiveDataRegistration(10, primaryFailedCommand$);

                if (primaryFailedCommand$ != null) {
                    primaryFailedCommand = (VMCommandIntf) primaryFailedCommand$.getValue();
                }
                else {
                    primaryFailedCommand = null;
                }
            }
        }
        // 0x1a888 unites bits 3, 7, 11 and 13 (the fields read from connectionsVm) with bits 15
        // and 16.
        if (((dirtyFlags & 0x1a888L)) != 0) {

            if ((dirtyFlags & 0x18008L) != 0) {
                if (connectionViewModel != null) {
                    titleLabel$ = connectionViewModel.getHeaderLabel();
                }
                else {
                    titleLabel$ = null;
                }

                updateLiveDataRegistration(3, titleLabel$);

                if (titleLabel$ != null) {
                    titleLabel = (Label) titleLabel$.getValue();
                }
                else {
                    titleLabel = null;
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (connectionViewModel != null) {
                    pageBackground$$ = connectionViewModel.getPageBackground();
                }
                else {
                    pageBackground$$ = null;
                }

                updateLiveDataRegistration(7, pageBackground$$);

                if (pageBackground$$ != null) {
                    pageBackground = (com.garmin.android.lib.userinterface.View) pageBackground$$.getValue();
                }
                else {
                    pageBackground = null;
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (connectionViewModel != null) {
                    backCommand$ = connectionViewModel.getBackCommandLive();
                }
                else {
                    backCommand$ = null;
                }

                updateLiveDataRegistration(11, backCommand$);

                if (backCommand$ != null) {
                    backCommand = (VMCommandIntf) backCommand$.getValue();
                }
                else {
                    backCommand = null;
                }
            }
            // 0x1a000 is bit 13 alone plus the two broad bits, while the back command above uses
            // bit 11 with mask 0x18800.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (connectionViewModel != null) {
                    navigationBar$$ = connectionViewModel.getNavigationBar();
                }
                else {
                    navigationBar$$ = null;
                }

                updateLiveDataRegistration(13, navigationBar$$);

                if (navigationBar$$ != null) {
                    navigationBar = (NavigationBar) navigationBar$$.getValue();
                }
                else {
                    navigationBar = null;
                }
            }
        }
        // Views are written only after all values are read, each under the same mask as its read,
        // so a local left at its initial null here is never passed to a binder.
        if ((dirtyFlags & 0x14002L) != 0) {
            ViewBinder.bindView(this.animationView, deviceAnimationImageBackground);
        }
        // imageView receives both the device image and, just below, its background; when both are
        // dirty, the image is bound first.
        if ((dirtyFlags & 0x15000L) != 0) {
            ViewBinder.bindImageView(this.imageView, deviceImage);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            ViewBinder.bindView(this.imageView, deviceImageBackground);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabel);
        }
        // Set before executeBindingsOn at the end, so the nested binding runs after it has
        // received this pass's values.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.navBarBinding.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.navBarBinding.setBackCommand(backCommand);
        }
        // primaryButton gets its command before its text button state, and the secondary button
        // follows the same order.
        if ((dirtyFlags & 0x14400L) != 0) {
            CommandBindingAdapters.bindCommand(this.primaryButton, primaryFailedCommand);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            ViewBinder.bindTextButton(this.primaryButton, primaryFailedButton);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progressIndicator);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            CommandBindingAdapters.bindCommand(this.secondaryButton, secondaryFailedCommand);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            ViewBinder.bindTextButton(this.secondaryButton, secondaryFailedButton);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, statusLabel);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            ViewBinder.bindView(this.container, pageBackground);
        }

        // Runs the nav bar's own pending bindings last, after the values above have been passed to
        // it.
        executeBindingsOn(navBarBinding);
    }
}
