/*
 * Binds a pairing-screen view model to a layout of buttons, labels, an animation view, an image, a
 * progress bar and an included navigation bar. Each LiveData the view model exposes is watched in
 * a numbered slot. A change to a slot sets that slot's bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits, re-reads and re-registers only the LiveData whose bits
 * are set, pushes those values into the views, and finally flushes the included nav bar binding.
 * Setting a view model or calling invalidateAll sets a bit that every per-view mask contains, so
 * every view refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BtcPairingVM;
import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * The views and the viewModel field are inherited from the superclass; this class keeps the
 * dirty-bit bookkeeping and the logic that copies view model values into the views.
 */
public class BtcPairingBinding extends FragmentBtcPairingBinding {

    /**
     * Tells mapBindings that binding slot 10, inside the root at slot 0, is an included nav bar
     * layout. The static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes2;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings still places them
     * in slots 11 and 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field, plus the view model and the included nav bar
    private long mDirtyFlags = -1;

    /**
     * Finds the 13 views of the layout, slots 0 to 12, by tag and id, then passes the array to the
     * private constructor.
     */
    public BtcPairingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes2, sViewsWithIds));
    }

    /**
     * The array index in each cast must match the slot numbers used by mapBindings and the static
     * block: the nav bar binding is at 10 and the guidelines are at 11 and 12. The 17 passed to
     * super is the number of observable slots, 0 to 16, that onFieldChange handles.
     */
    private BtcPairingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 17, (Button) bindings[7], (LottieAnimationView) bindings[2], (Button) bindings[9], (ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (Guideline) bindings[11], (app.databinding.NavigationBarBinding) bindings[10], (android.widget.ProgressBar) bindings[3], (Guideline) bindings[12], (Button) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        // Clears the tags that mapBindings used to locate each bound view, so those tags are free
        // again after mapping.
        this.primaryButton.setTag(null);
        this.animationView.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        // The included nav bar is registered as a child binding instead of having its tag cleared,
        // because its own binding manages its views.
        setContainedBinding(this.navBar);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 262144, the full-refresh bit, which is part of every per-view mask in
     * executeBindings. Plain assignment therefore loses no pending bit. The nav bar is invalidated
     * too, because it is flushed from here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 262144;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work in the nav bar, since that binding's pass runs inside
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change in an observed slot to the handler that sets that slot's bit. The slot
     * numbers match the first argument of each updateLiveDataRegistration call below, and slot 11
     * is the included nav bar binding. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeHeaderView((MutableLiveData<com.garmin.android.lib.userinterface.View>) localFieldObj, fieldId);
            case 1:
                return onChangeSecondaryButton((MutableLiveData<TextButton>) localFieldObj, fieldId);
            case 2:
                return onChangeBodyView((MutableLiveData<com.garmin.android.lib.userinterface.View>) localFieldObj, fieldId);
            case 3:
                return onChangeStatusLabel((MutableLiveData<Label>) localFieldObj, fieldId);
            case 4:
                return onChangeTertiaryButton((MutableLiveData<TextButton>) localFieldObj, fieldId);
            case 5:
                return onChangeBackCommand((MutableLiveData<VMCommandIntf>) localFieldObj, fieldId);
            case 6:
                return onChangeProgressBar((MutableLiveData<ProgressBar>) localFieldObj, fieldId);
            case 7:
                return onChangeFooterView((MutableLiveData<com.garmin.android.lib.userinterface.View>) localFieldObj, fieldId);
            case 8:
                return onChangePrimaryButton((MutableLiveData<TextButton>) localFieldObj, fieldId);
            case 9:
                return onChangeNavBar((MutableLiveData<NavigationBar>) localFieldObj, fieldId);
            case 10:
                return onChangeNextCommand((MutableLiveData<VMCommandIntf>) localFieldObj, fieldId);
            case 11:
                return onChangeNavBarInclude((NavigationBarBinding) localFieldObj, fieldId);
            case 12:
                return onChangeSubtitleLabel((MutableLiveData<Label>) localFieldObj, fieldId);
            case 13:
                return onChangeLogoImage((MutableLiveData<ImageView>) localFieldObj, fieldId);
            case 14:
                return onChangeTitleLabel((MutableLiveData<Label>) localFieldObj, fieldId);
            case 15:
                return onChangeCloseCommand((MutableLiveData<VMCommandIntf>) localFieldObj, fieldId);
            case 16:
                return onChangeRetryCommand((MutableLiveData<VMCommandIntf>) localFieldObj, fieldId);
        }
        return false;
    }

    /**
     * Every handler follows this pattern. It acts only on fieldId 0, the whole-value change that
     * LiveData reports, and returns false for any other id. It ORs in the bit 1 << slot, here 1
     * for slot 0, under the same lock that executeBindings uses. In executeBindings this slot
     * carries getDeviceAnimationImageBackground, applied to animationView.
     */
    private boolean onChangeHeaderView(MutableLiveData<com.garmin.android.lib.userinterface.View> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, bit 2: in executeBindings this slot carries getSettingsButton, which is bound to
     * primaryButton.
     */
    private boolean onChangeSecondaryButton(MutableLiveData<TextButton> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, bit 4: carries getDeviceImageBackground, applied to imageView with bindView.
     */
    private boolean onChangeBodyView(MutableLiveData<com.garmin.android.lib.userinterface.View> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit 8: carries getStatusInfoLabel2, shown in detailText.
     */
    private boolean onChangeStatusLabel(MutableLiveData<Label> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bit 16: carries getActionButton, bound to actionButton.
     */
    private boolean onChangeTertiaryButton(MutableLiveData<TextButton> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, bit 32: carries getSettingsButtonClickedCommand, which becomes the click command of
     * primaryButton.
     */
    private boolean onChangeBackCommand(MutableLiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, bit 64: carries getProgress, bound to progressBar.
     */
    private boolean onChangeProgressBar(MutableLiveData<ProgressBar> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, bit 128: carries getPageBackground, applied to rootLayout.
     */
    private boolean onChangeFooterView(MutableLiveData<com.garmin.android.lib.userinterface.View> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, bit 256: carries getHelpButton, bound to secondaryButton.
     */
    private boolean onChangePrimaryButton(MutableLiveData<TextButton> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9, bit 512: carries getNavBar, passed to the nav bar binding.
     */
    private boolean onChangeNavBar(MutableLiveData<NavigationBar> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10, bit 1024: carries getBackCommand, passed to the nav bar as its back command.
     */
    private boolean onChangeNextCommand(MutableLiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11, bit 2048: the included nav bar binding itself. This bit is left out of the
     * executeBindings mask 522239, so it causes no LiveData to be re-read.
     */
    private boolean onChangeNavBarInclude(app.databinding.NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12, bit 4096: carries getStatusInfoLabel, shown in subtitleText.
     */
    private boolean onChangeSubtitleLabel(MutableLiveData<Label> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13, bit 8192: carries getDeviceImage, applied to imageView with bindImageView.
     */
    private boolean onChangeLogoImage(MutableLiveData<ImageView> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14, bit 16384: carries getStatusLabel, shown in titleText.
     */
    private boolean onChangeTitleLabel(MutableLiveData<Label> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 15, bit 32768: carries getHelpButtonClickedCommand, which becomes the click command of
     * secondaryButton.
     */
    private boolean onChangeCloseCommand(MutableLiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 16, bit 65536: carries getActionButtonClickedCommand, which becomes the click command
     * of actionButton.
     */
    private boolean onChangeRetryCommand(MutableLiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * LiveData slots are only observed once an owner is set, so the owner is forwarded to keep the
     * nav bar's observers on the same lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.navBar.setLifecycleOwner(owner);
    }

    /**
     * Any other variable id returns false, so the caller learns the variable is not part of this
     * layout. The object is cast without a type check, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 221 is the id of the view model variable
        if (221 != variableId) {
            return false;
        }
        setViewModel((BtcPairingVM) variable);
        return true;
    }

    /**
     * Stores the model before setting bit 131072, so the pass that requestRebind schedules reads
     * it. That bit is in every per-view mask, so a new model, or null, re-reads and re-registers
     * every slot.
     */
    @Override // app.databinding.FragmentBtcPairingBinding
    public void setViewModel(@Nullable BtcPairingVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step. A change that arrives while views are
        // being bound sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BtcPairingVM viewModel = this.viewModel;
        // Starts as null because the slot-16 block below has no else branch and would otherwise
        // leave it unassigned.
        VMCommandIntf actionCommandValue = null;
        com.garmin.android.lib.userinterface.View animationViewValue;
        TextButton primaryButtonValue;
        com.garmin.android.lib.userinterface.View imageViewValue;
        TextButton actionButtonValue;
        VMCommandIntf primaryCommandValue;
        ProgressBar progressBarValue;
        com.garmin.android.lib.userinterface.View rootLayoutValue;
        VMCommandIntf backCommandValue;
        VMCommandIntf secondaryCommandValue;
        Label detailLabelValue;
        TextButton secondaryButtonValue;
        Label subtitleLabelValue;
        Label titleLabelValue;
        NavigationBar navigationBarValue;
        ImageView imageValue;
        // 522239 covers every bit from 0 to 18 except 2048, the nav bar include bit. A change that
        // touches only the included binding skips all LiveData reads, and every later view test
        // fails as well.
        if ((dirtyFlags & 522239) != 0) {
            // Each per-view mask is the slot's own bit plus 131072 (new view model) and 262144
            // (full refresh). For example, 393217 = 262144 + 131072 + 1 tests slot 0.
            if ((dirtyFlags & 393217) != 0) {
                // A null view model yields null data. updateLiveDataRegistration then drops any
                // observer left on the old LiveData, and the view is bound with null.
                LiveData data = viewModel != null ? viewModel.getDeviceAnimationImageBackground() : null;
                // Registering before reading means a later value on this LiveData reaches
                // onFieldChange as slot 0, sets bit 1 and schedules another pass.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    animationViewValue = (com.garmin.android.lib.userinterface.View) data.getValue();
                } else {
                    animationViewValue = null;
                }
            } else {
                animationViewValue = null;
            }
            if ((dirtyFlags & 393218) != 0) {
                LiveData data = viewModel != null ? viewModel.getSettingsButton() : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    primaryButtonValue = (TextButton) data.getValue();
                } else {
                    primaryButtonValue = null;
                }
            } else {
                primaryButtonValue = null;
            }
            if ((dirtyFlags & 393220) != 0) {
                LiveData data = viewModel != null ? viewModel.getDeviceImageBackground() : null;
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    imageViewValue = (com.garmin.android.lib.userinterface.View) data.getValue();
                } else {
                    imageViewValue = null;
                }
            } else {
                imageViewValue = null;
            }
            if ((dirtyFlags & 393224) != 0) {
                LiveData data = viewModel != null ? viewModel.getStatusInfoLabel2() : null;
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    detailLabelValue = (Label) data.getValue();
                } else {
                    detailLabelValue = null;
                }
            } else {
                detailLabelValue = null;
            }
            if ((dirtyFlags & 393232) != 0) {
                LiveData data = viewModel != null ? viewModel.getActionButton() : null;
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    actionButtonValue = (TextButton) data.getValue();
                } else {
                    actionButtonValue = null;
                }
            } else {
                actionButtonValue = null;
            }
            if ((dirtyFlags & 393248) != 0) {
                LiveData data = viewModel != null ? viewModel.getSettingsButtonClickedCommand() : null;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    primaryCommandValue = (VMCommandIntf) data.getValue();
                } else {
                    primaryCommandValue = null;
                }
            } else {
                primaryCommandValue = null;
            }
            if ((dirtyFlags & 393280) != 0) {
                LiveData data = viewModel != null ? viewModel.getProgress() : null;
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    progressBarValue = (ProgressBar) data.getValue();
                } else {
                    progressBarValue = null;
                }
            } else {
                progressBarValue = null;
            }
            if ((dirtyFlags & 393344) != 0) {
                LiveData data = viewModel != null ? viewModel.getPageBackground() : null;
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    rootLayoutValue = (com.garmin.android.lib.userinterface.View) data.getValue();
                } else {
                    rootLayoutValue = null;
                }
            } else {
                rootLayoutValue = null;
            }
            if ((dirtyFlags & 393472) != 0) {
                LiveData data = viewModel != null ? viewModel.getHelpButton() : null;
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    secondaryButtonValue = (TextButton) data.getValue();
                } else {
                    secondaryButtonValue = null;
                }
            } else {
                secondaryButtonValue = null;
            }
            if ((dirtyFlags & 393728) != 0) {
                LiveData data = viewModel != null ? viewModel.getNavBar() : null;
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    navigationBarValue = (NavigationBar) data.getValue();
                } else {
                    navigationBarValue = null;
                }
            } else {
                navigationBarValue = null;
            }
            if ((dirtyFlags & 394240) != 0) {
                LiveData data = viewModel != null ? viewModel.getBackCommand() : null;
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    backCommandValue = (VMCommandIntf) data.getValue();
                } else {
                    backCommandValue = null;
                }
            } else {
                backCommandValue = null;
            }
            // 397312 = 393216 + 4096 tests slot 12; slot 11 has no block because it is not
            // LiveData.
            if ((dirtyFlags & 397312) != 0) {
                LiveData data = viewModel != null ? viewModel.getStatusInfoLabel() : null;
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    subtitleLabelValue = (Label) data.getValue();
                } else {
                    subtitleLabelValue = null;
                }
            } else {
                subtitleLabelValue = null;
            }
            if ((dirtyFlags & 401408) != 0) {
                LiveData data = viewModel != null ? viewModel.getDeviceImage() : null;
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    imageValue = (ImageView) data.getValue();
                } else {
                    imageValue = null;
                }
            } else {
                imageValue = null;
            }
            if ((dirtyFlags & 409600) != 0) {
                LiveData data = viewModel != null ? viewModel.getStatusLabel() : null;
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    titleLabelValue = (Label) data.getValue();
                } else {
                    titleLabelValue = null;
                }
            } else {
                titleLabelValue = null;
            }
            if ((dirtyFlags & 425984) != 0) {
                LiveData data = viewModel != null ? viewModel.getHelpButtonClickedCommand() : null;
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    secondaryCommandValue = (VMCommandIntf) data.getValue();
                } else {
                    secondaryCommandValue = null;
                }
            } else {
                secondaryCommandValue = null;
            }
            // 458752 = 393216 + 65536 tests slot 16. When that bit is clear, actionCommandValue
            // keeps the null it was given at declaration.
            if ((dirtyFlags & 458752) != 0) {
                LiveData data = viewModel != null ? viewModel.getActionButtonClickedCommand() : null;
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    actionCommandValue = (VMCommandIntf) data.getValue();
                }
            }
        } else {
            // Reached only when no field, view model or full-refresh bit is set. These nulls are
            // never applied, because every binding test below also fails.
            secondaryButtonValue = null;
            secondaryCommandValue = null;
            imageValue = null;
            animationViewValue = null;
            imageViewValue = null;
            navigationBarValue = null;
            primaryButtonValue = null;
            actionButtonValue = null;
            primaryCommandValue = null;
            progressBarValue = null;
            rootLayoutValue = null;
            backCommandValue = null;
            actionCommandValue = null;
            titleLabelValue = null;
            subtitleLabelValue = null;
            detailLabelValue = null;
        }
        // Each view update reuses the mask of the matching read above, so a view is touched only
        // when its value was just re-read.
        if ((dirtyFlags & 393218) != 0) {
            ViewBinder.bindTextButton(this.primaryButton, primaryButtonValue);
        }
        if ((dirtyFlags & 393248) != 0) {
            CommandBindingAdapters.bindCommand(this.primaryButton, primaryCommandValue);
        }
        if ((dirtyFlags & 393217) != 0) {
            ViewBinder.bindView(this.animationView, animationViewValue);
        }
        if ((dirtyFlags & 393472) != 0) {
            ViewBinder.bindTextButton(this.secondaryButton, secondaryButtonValue);
        }
        if ((dirtyFlags & 425984) != 0) {
            CommandBindingAdapters.bindCommand(this.secondaryButton, secondaryCommandValue);
        }
        if ((dirtyFlags & 393344) != 0) {
            ViewBinder.bindView(this.rootLayout, rootLayoutValue);
        }
        // imageView receives two values: the image from slot 13 first, then the background from
        // slot 2. On a full refresh both run, in this order.
        if ((dirtyFlags & 401408) != 0) {
            ViewBinder.bindImageView(this.imageView, imageValue);
        }
        if ((dirtyFlags & 393220) != 0) {
            ViewBinder.bindView(this.imageView, imageViewValue);
        }
        if ((dirtyFlags & 393728) != 0) {
            this.navBar.setNavigationBar(navigationBarValue);
        }
        if ((dirtyFlags & 394240) != 0) {
            this.navBar.setBackCommand(backCommandValue);
        }
        if ((dirtyFlags & 393280) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progressBarValue);
        }
        if ((dirtyFlags & 393232) != 0) {
            ViewBinder.bindTextButton(this.actionButton, actionButtonValue);
        }
        if ((dirtyFlags & 458752) != 0) {
            CommandBindingAdapters.bindCommand(this.actionButton, actionCommandValue);
        }
        if ((dirtyFlags & 409600) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabelValue);
        }
        if ((dirtyFlags & 397312) != 0) {
            ViewBinder.bindLabel(this.subtitleText, subtitleLabelValue);
        }
        if ((dirtyFlags & 393224) != 0) {
            ViewBinder.bindLabel(this.detailText, detailLabelValue);
        }
        // Flushes the nav bar binding after its variables were set above, so its views take
        // navigationBarValue and backCommandValue in this same pass.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }

    static {
        // The 13 slots match mapBindings in the public constructor. The include entry says that
        // inside slot 0, the root layout, a default_nav_bar layout occupies slot 10.
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        sIncludes2 = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{10}, new int[]{R.layout.default_nav_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The two guidelines have ids but no expressions, so they are listed here to land in slots
        // 11 and 12 for the superclass constructor.
        sparseIntArray.put(R.id.left_bumper, 11);
        sparseIntArray.put(R.id.right_bumper, 12);
    }
}
