/*
 * Binds a BlePairingViewModel to an onboarding screen. The constructor maps the layout's views and
 * the included navigation bar binding. setOnboardingViewModel stores the model and observes it,
 * and each reported property change becomes one bit of mDirtyFlags through onFieldChange.
 * executeBindings takes and clears those bits under the object lock, reads only the view-model
 * getters whose masks are hit, and pushes the values into buttons, labels, image, progress bar,
 * background views and the toolbar binding. Bit 17 is set by invalidateAll and is part of every
 * mask, so a full invalidation rebinds everything, while one property change touches only its own
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BlePairingViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class OnboardingBinding3 extends OnboardingBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings. Index 10 holds the nested binding
        // for default_nav_bar, which is included under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[] {"default_nav_bar"}, new int[] {10}, new int[] {R.layout.default_nav_bar});
        // Views located by resource id rather than by binding tag get the fixed indices 11 to 14.
        // The private constructor casts them back to Space, LottieAnimationView and the two
        // Guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_and_image_space, 11);
        sViewsWithIds.put(R.id.animation_view, 12);
        sViewsWithIds.put(R.id.left_bumper, 13);
        sViewsWithIds.put(R.id.right_bumper, 14);
    }

    public OnboardingBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array indexed as in the static
        // tables. It has to run before super can be handed the views, hence the two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange:
        // 0 for the view model, 1 for the navigation bar binding and 2 for the command LiveData.
        super(bindingComponent, root, 3
            , (Button) bindings[7]
            , (Space) bindings[11]
            , (View) bindings[3]
            , (LottieAnimationView) bindings[12]
            , (Button) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[1]
            , (Guideline) bindings[13]
            , (NavigationBarBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (Guideline) bindings[14]
            , (Button) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held in fields.
        this.primaryButton.setTag(null);
        this.divider.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.separator.setTag(null);
        // The toolbar is an included binding, so it is linked as a contained binding instead of
        // having a tag cleared. invalidateAll and hasPendingBindings also forward to it.
        setContainedBinding(this.toolbar);
        this.progressBar.setTag(null);
        this.skipButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);

        // Starts the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // just bit 17.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 17 is set, yet every read condition and every bind mask below includes
                // 0x20000, so all views rebind without the view-model bits.
                mDirtyFlags = 0x20000L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
        // executeBindingsOn at the end of executeBindings then runs its pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either this binding or the toolbar binding still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 221 is the id this binding accepts for its view model. Any other id returns false,
            // so the caller knows the variable does not belong here.
            if (221 == variableId) {
                setOnboardingViewModel((BlePairingViewModel) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOnboardingViewModel(BlePairingViewModel OnboardingViewModel) {
        // Registers the model as observed local field 0, dropping any observer on a previously set
        // model. Its later property changes are then routed to onChangeOnboardingViewModel.
        updateRegistration(0, OnboardingViewModel);
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            // Bit 0 is in every view-model mask, so a new model, including null, makes every
            // getter be read again and every view rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingViewModel((BlePairingViewModel) object, fieldId);
            case 1 :
                return onChangeNavBarModel((NavigationBarBinding) object, fieldId);
            case 2 :
                return onChangeOnboardingViewModelCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingViewModel(BlePairingViewModel OnboardingViewModel, int fieldId) {
        // BR._all means any property may have changed, so it marks the whole model with bit 0
        // rather than a single property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Property ids with no bit return false, so changes the layout does not show cause no
        // rebind.
        return false;
    }
    private boolean onChangeOnboardingViewModelCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> OnboardingViewModelCommand, int fieldId) {
        // A new value in the command LiveData sets bit 2. That bit re-reads the LiveData and hands
        // its value to the toolbar's back command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarModel(NavigationBarBinding NavBarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every getter below uses the same model.
        BlePairingViewModel onboardingViewModel = mOnboardingViewModel;
        VMCommandIntf onboardingViewModelNavigationBarCommandValue = null;
        TextButton onboardingViewModelPrimaryButton = null;
        VMCommandIntf onboardingViewModelSecondaryButtonCommand = null;
        Label onboardingViewModelDescription = null;
        TextButton onboardingViewModelSkipButton = null;
        VMCommandIntf onboardingViewModelSkipButtonCommand = null;
        ProgressBar onboardingViewModelProgressBar = null;
        com.garmin.android.lib.userinterface.View onboardingViewModelBackgroundView = null;
        TextButton onboardingViewModelSecondaryButton = null;
        com.garmin.android.lib.userinterface.View onboardingViewModelSeparatorView = null;
        NavigationBar onboardingViewModelNavigationBar = null;
        com.garmin.android.lib.userinterface.View onboardingViewModelDividerView = null;
        VMCommandIntf onboardingViewModelPrimaryButtonCommand = null;
        ImageView onboardingViewModelImage = null;
        Label onboardingViewModelTitle = null;

        // 0x3fffd covers every bit except bit 1, so no getter is read when only the navigation bar
        // binding reported a change.
        if ((dirtyFlags & 0x3fffdL) != 0) {
            // Each read tests bit 17, bit 0 and the property's own bit. For a change to property 8
            // only 0x800 is set, so only this read and the primary button's text binding run; the
            // other locals stay null and their bind steps are skipped too.
            onboardingViewModelPrimaryButton = (dirtyFlags & 0x20801L) != 0 && onboardingViewModel != null ? onboardingViewModel.getSettingsButton() : null;
            onboardingViewModelSecondaryButtonCommand = (dirtyFlags & 0x24001L) != 0 && onboardingViewModel != null ? onboardingViewModel.getHelpButtonClickedCommand() : null;
            onboardingViewModelDescription = (dirtyFlags & 0x20101L) != 0 && onboardingViewModel != null ? onboardingViewModel.getStatusInfoLabel() : null;
            onboardingViewModelSkipButton = (dirtyFlags & 0x22001L) != 0 && onboardingViewModel != null ? onboardingViewModel.getActionButton() : null;
            onboardingViewModelSkipButtonCommand = (dirtyFlags & 0x21001L) != 0 && onboardingViewModel != null ? onboardingViewModel.getActionButtonClickedCommand() : null;
            onboardingViewModelProgressBar = (dirtyFlags & 0x20081L) != 0 && onboardingViewModel != null ? onboardingViewModel.getProgress() : null;
            onboardingViewModelBackgroundView = (dirtyFlags & 0x20009L) != 0 && onboardingViewModel != null ? onboardingViewModel.getPageBackground() : null;
            onboardingViewModelSecondaryButton = (dirtyFlags & 0x28001L) != 0 && onboardingViewModel != null ? onboardingViewModel.getHelpButton() : null;
            onboardingViewModelSeparatorView = (dirtyFlags & 0x20011L) != 0 && onboardingViewModel != null ? onboardingViewModel.getDeviceImageBackground() : null;
            onboardingViewModelNavigationBar = (dirtyFlags & 0x30001L) != 0 && onboardingViewModel != null ? onboardingViewModel.getAndroidNavBar() : null;
            onboardingViewModelDividerView = (dirtyFlags & 0x20041L) != 0 && onboardingViewModel != null ? onboardingViewModel.getDeviceAnimationImageBackground() : null;
            onboardingViewModelPrimaryButtonCommand = (dirtyFlags & 0x20401L) != 0 && onboardingViewModel != null ? onboardingViewModel.getSettingsButtonClickedCommand() : null;
            onboardingViewModelImage = (dirtyFlags & 0x20021L) != 0 && onboardingViewModel != null ? onboardingViewModel.getDeviceImage() : null;
            onboardingViewModelTitle = (dirtyFlags & 0x20201L) != 0 && onboardingViewModel != null ? onboardingViewModel.getStatusLabel() : null;
            if ((dirtyFlags & 0x20005L) != 0) {
                    LiveData<VMCommandIntf> onboardingViewModelNavigationBarCommand = ((onboardingViewModel != null) ? (onboardingViewModel.getActionCommandLiveData()) : (null));
                    // Registering at slot 2 replaces any observer on a LiveData taken from an
                    // earlier model. With a null model the registration is cleared and the back
                    // command stays null.
                    updateLiveDataRegistration(2, onboardingViewModelNavigationBarCommand);

                if (onboardingViewModelNavigationBarCommand != null) {
                    onboardingViewModelNavigationBarCommandValue = onboardingViewModelNavigationBarCommand.getValue();
                }
            }
        }
        // Each bind step repeats the exact mask of its read, so a value is applied only when it
        // was freshly read. A button's command and its text have separate bits and can change
        // alone.
        if ((dirtyFlags & 0x20401L) != 0) {
            CommandBindingAdapters.bindCommand(this.primaryButton, onboardingViewModelPrimaryButtonCommand);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            ViewBinder.bindTextButton(this.primaryButton, onboardingViewModelPrimaryButton);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            ViewBinder.bindView(this.divider, onboardingViewModelDividerView);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            CommandBindingAdapters.bindCommand(this.secondaryButton, onboardingViewModelSecondaryButtonCommand);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            ViewBinder.bindTextButton(this.secondaryButton, onboardingViewModelSecondaryButton);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            ViewBinder.bindView(this.rootLayout, onboardingViewModelBackgroundView);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            ViewBinder.bindImageView(this.imageView, onboardingViewModelImage);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            ViewBinder.bindView(this.separator, onboardingViewModelSeparatorView);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The navigation bar model and the back command are passed into the toolbar binding as
            // its variables rather than bound to views here.
            this.toolbar.setNavigationBar(onboardingViewModelNavigationBar);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            this.toolbar.setBackCommand(onboardingViewModelNavigationBarCommandValue);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, onboardingViewModelProgressBar);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            CommandBindingAdapters.bindCommand(this.skipButton, onboardingViewModelSkipButtonCommand);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            ViewBinder.bindTextButton(this.skipButton, onboardingViewModelSkipButton);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            ViewBinder.bindLabel(this.titleText, onboardingViewModelTitle);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            ViewBinder.bindLabel(this.descriptionText, onboardingViewModelDescription);
        }
        // Runs the toolbar binding's pending pass after the navigation bar and back command have
        // been set on it.
        executeBindingsOn(toolbar);
    }
    // bit 0: view model, bit 1: nav bar binding, bit 2: nav bar command, bits 3-16: view model properties, bit 17: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
