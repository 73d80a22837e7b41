/*
 * Keeps a headset pairing onboarding screen in step with a HeadsetPairingPresenter, which is
 * observed directly for property changes, plus one LiveData holding a back command and an included
 * navigation bar binding. onChangeOnboardingViewModel turns property-change events into dirty
 * bits. executeBindings takes and clears those bits, calls only the presenter getters whose bits
 * are set, and pushes the results into buttons, labels, an image and a progress bar. It then hands
 * a nav bar and back command to the included binding and runs that binding's pending work.
 * invalidateAll and hasPendingBindings cover the included binding as well as this one.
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
import com.garmin.android.apps.gecko.onboarding.HeadsetPairingPresenter;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class OnboardingAnimationBinding2 extends OnboardingAnimationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root (index 0) contains one include of default_nav_bar whose binding goes to array slot
    // 10; 15 is the array size, covering tagged views 0-9, the include at 10 and the four id-only
    // views at 11-14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"default_nav_bar"}, new int[] {10}, new int[] { R.layout.default_nav_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_and_image_space, 11);
    sViewsWithIds.put(R.id.animation_view, 12);
    sViewsWithIds.put(R.id.left_bumper, 13);
    sViewsWithIds.put(R.id.right_bumper, 14);
  }

  // 0x1: view model, 0x2: nav bar binding, 0x4: skip command,
  // 0x8-0x10000: view model properties, 0x20000: invalidate all
  private long mDirtyFlags = -1L;

  public OnboardingAnimationBinding2(DataBindingComponent bindingComponent, View root) {
    // Index 10 of the mapped array holds the included layout's binding object rather than a view,
    // which is why the private constructor casts it to NavigationBarBinding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private OnboardingAnimationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed slots: 0 for the presenter, 1 for the nav bar binding and 2 for
    // the back command LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (Button) bindings[7]
        , (Space) bindings[11]
        , (View) bindings[3]
        , (LottieAnimationView) bindings[12]
        , (Button) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (Guideline) bindings[13]
        , (NavigationBarBinding) bindings[10]
        , (android.widget.ProgressBar) bindings[4]
        , (Guideline) bindings[14]
        , (Button) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.skipButton.setTag(null);
    this.dividerView.setTag(null);
    this.nextButton.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout.setTag(null);
    this.overlayView.setTag(null);
    // The included binding has no tag to clear; setContainedBinding ties it to this binding so
    // that a rebind it requests is routed through this one.
    setContainedBinding(this.progressIndicator);
    this.progressBar.setTag(null);
    this.doneButton.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding reports pending work when any of its own bits is set or when the included nav
    // bar binding has pending work; the second check runs outside the lock.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progressIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20000L;
    }
    this.progressIndicator.invalidateAll();
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingViewModel((HeadsetPairingPresenter) object, fieldId);
            case 1 :
                return onChangeNavBar((NavigationBarBinding) object, fieldId);
            case 2 :
                return onChangeSkipCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    // fieldId is the BR id of the changed view model property
    private boolean onChangeOnboardingViewModel(HeadsetPairingPresenter OnboardingViewModel, int fieldId) {
        // BR._all means any property of the presenter may have changed, so it sets 0x1, the same
        // bit a new presenter sets, which is part of every getter mask.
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
        // Any other property id is ignored and schedules no rebind.
        return false;
    }
    private boolean onChangeNavBar(NavigationBarBinding NavBar, int fieldId) {
        // Bit 0x2 is left out of the 0x3fffd outer mask and out of every binding mask, so a nav
        // bar change leads to a pass whose only effect is the executeBindingsOn call at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkipCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> SkipCommand, int fieldId) {
        // Set when the back command LiveData emits; 0x4 appears only in the 0x20005 masks, so just
        // that command is re-read and handed to the included nav bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Any id other than the view model's returns false, telling the caller this layout has
            // no such variable.
            boolean variableSet = true;
            // 72 is the BR id of the bound view model
            if (72 == variableId) {
                    setViewModel((HeadsetPairingPresenter) variable);
            }
            else {
                    variableSet = false;
            }
            return variableSet;
    }

        @Override
        public void setViewModel(HeadsetPairingPresenter ViewModel) {
                updateRegistration(0, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(72);
                super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        // Read and clear under the lock; bits set while the views are being updated lead to a new
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeadsetPairingPresenter viewModel = this.mViewModel;
        ProgressBar progress = null;
        ImageView deviceImage = null;
        VMCommandIntf helpButtonClickedCommand = null;
        NavigationBar androidNavBar9 = null;
        com.garmin.android.lib.userinterface.View pageBackground = null;
        VMCommandIntf actionButtonClickedCommand = null;
        VMCommandIntf settingsButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.View dividerBackground = null;
        com.garmin.android.lib.userinterface.View overlayBackground = null;
        TextButton settingsButton = null;
        Label statusInfoLabel = null;
        Label statusLabel = null;
        TextButton helpButton = null;
        LiveData skipCommandLiveData = null;
        VMCommandIntf skipCommand = null;
        TextButton actionButton = null;

        // 0x3fffd is every bit except the nav bar's 0x2; each block below combines 0x20000
        // (invalidate all) and 0x1 (new or wholly changed presenter) with the bit of one property.
        if ((dirtyFlags & 0x3fffdL) != 0) {
            if ((dirtyFlags & 0x20081L) != 0 && viewModel != null) {
                progress = viewModel.getProgress();
            }
            if ((dirtyFlags & 0x20021L) != 0 && viewModel != null) {
                deviceImage = viewModel.getDeviceImage();
            }
            if ((dirtyFlags & 0x24001L) != 0 && viewModel != null) {
                helpButtonClickedCommand = viewModel.getHelpButtonClickedCommand();
            }
            if ((dirtyFlags & 0x30001L) != 0 && viewModel != null) {
                androidNavBar9 = viewModel.getAndroidNavBar();
            }
            if ((dirtyFlags & 0x20009L) != 0 && viewModel != null) {
                pageBackground = viewModel.getPageBackground();
            }
            if ((dirtyFlags & 0x20401L) != 0 && viewModel != null) {
                actionButtonClickedCommand = viewModel.getActionButtonClickedCommand();
            }
            if ((dirtyFlags & 0x21001L) != 0 && viewModel != null) {
                settingsButtonClickedCommand = viewModel.getSettingsButtonClickedCommand();
            }
            if ((dirtyFlags & 0x20041L) != 0 && viewModel != null) {
                dividerBackground = viewModel.getDeviceImageBackground();
            }
            if ((dirtyFlags & 0x20011L) != 0 && viewModel != null) {
                overlayBackground = viewModel.getDeviceAnimationImageBackground();
            }
            if ((dirtyFlags & 0x22001L) != 0 && viewModel != null) {
                settingsButton = viewModel.getSettingsButton();
            }
            if ((dirtyFlags & 0x20201L) != 0 && viewModel != null) {
                statusInfoLabel = viewModel.getStatusInfoLabel();
            }
            if ((dirtyFlags & 0x20101L) != 0 && viewModel != null) {
                statusLabel = viewModel.getStatusLabel();
            }
            if ((dirtyFlags & 0x28001L) != 0 && viewModel != null) {
                helpButton = viewModel.getHelpButton();
            }
            // The back command comes from LiveData, so it is registered again in slot 2 each time
            // it is re-read; the raw getValue() result is cast to VMCommandIntf.
            if ((dirtyFlags & 0x20005L) != 0) {
                if (viewModel != null) {
                    skipCommandLiveData = viewModel.getActionButtonLiveData();
                }
                updateLiveDataRegistration(2, skipCommandLiveData);

                if (skipCommandLiveData != null) {
                    skipCommand = (VMCommandIntf) skipCommandLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x20801L) != 0 && viewModel != null) {
                actionButton = viewModel.getActionButton();
            }
        }
        // Each view is updated under the same mask used to read its value: skipButton takes the
        // action button's command and text, nextButton the help button's, and doneButton the
        // settings button's.
        if ((dirtyFlags & 0x20401L) != 0) {
            CommandBindingAdapters.bindCommand(this.skipButton, actionButtonClickedCommand);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            ViewBinder.bindTextButton(this.skipButton, actionButton);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            ViewBinder.bindView(this.dividerView, dividerBackground);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            CommandBindingAdapters.bindCommand(this.nextButton, helpButtonClickedCommand);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            ViewBinder.bindTextButton(this.nextButton, helpButton);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            ViewBinder.bindImageView(this.imageView, deviceImage);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            ViewBinder.bindView(this.rootLayout, pageBackground);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            ViewBinder.bindView(this.overlayView, overlayBackground);
        }
        // The nav bar and back command are set as variables on the included binding, not on views
        // here; its own views change only when that binding executes.
        if ((dirtyFlags & 0x30001L) != 0) {
                this.progressIndicator.setNavigationBar(androidNavBar9);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
                this.progressIndicator.setBackCommand(skipCommand);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progress);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            CommandBindingAdapters.bindCommand(this.doneButton, settingsButtonClickedCommand);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            ViewBinder.bindTextButton(this.doneButton, settingsButton);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            ViewBinder.bindLabel(this.titleText, statusInfoLabel);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            ViewBinder.bindLabel(this.descriptionText, statusLabel);
        }
        // Runs on every pass, so the included binding applies the values just set in this same
        // pass, together with any pending work of its own.
        ViewDataBinding.executeBindingsOn(this.progressIndicator);
    }
}
