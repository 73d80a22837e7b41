/*
 * Keeps the views of the headset-controls page in step with a NormeTroHeadsetControlsViewModel.
 * LiveData change callbacks and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose masks match,
 * and pushes them into the three buttons, the image, the title, the background and the included
 * navigation bar. onFieldChange maps local field ids 0 to 10 to bit 1 << id. The included nav bar
 * binding is driven alongside this one: invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.normetro.NormeTroHeadsetControlsViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Binds the headset-controls tour page to a NormeTroHeadsetControlsViewModel. Each observed
 * value owns one dirty bit, and bits 11 and 12 (view model replaced, invalidate all) force every
 * expression to be re-read.
 */
public class NormeTroHeadsetControlsBinding2 extends NormeTroHeadsetControlsBinding {

    /**
     * Slot 0, the root, includes the default_nav_bar layout, and that layout's binding is stored
     * at slot 6 of a bindings array sized for nine views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two guidelines are found by id rather than by tag and stored at slots 7 and 8; no
     * expression is bound to them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{6}, new int[]{R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 7);
        sViewsWithIds.put(R.id.right_bumper, 8);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then overwrites it with
     * the invalidate-all bit 0x1000.
     */
    private long mDirtyFlags = -1L;
    public NormeTroHeadsetControlsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a nine-entry array indexed by the
        // slot numbers that the casts below rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NormeTroHeadsetControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local field ids handled by onFieldChange (0 to 10). The casts must
        // match the layout's slots: 3 next, 1 headset image, 0 root, 2 title, 7 and 8 guidelines,
        // 6 nav bar, 5 skip, 4 back.
        super(bindingComponent, root, 11
            , (Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (Guideline) bindings[7]
            , (app.databinding.NavigationBarBinding) bindings[6]
            , (Button) bindings[5]
            , (Guideline) bindings[8]
            , (Button) bindings[4]
            );
        // The tags were needed only by mapBindings to locate views, so they are cleared once the
        // views are resolved.
        this.nextButton.setTag(null);
        this.headsetImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers the included nav bar binding as a child of this binding.
        setContainedBinding(navBar);
        this.skipButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no view model data until executeBindings
        // runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x1000 is in every read mask in
                // executeBindings, so any single bits still pending are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated separately.
        navBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included nav bar also counts, because executeBindings flushes that
        // binding too.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its LiveData with the same owner as this
        // one.
        navBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId and returns true only when fieldId is BR._all.
        // Any other field id, or an unknown local id, returns false and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeLeftButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
        case 1 :
            return onChangeLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
        case 2 :
            return onChangeView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        case 3 :
            return onChangeRightButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
        case 4 :
            return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
        case 5 :
            return onChangeCommandBar((LiveData<VMCommandIntf>) object, fieldId);
        case 6 :
            return onChangeBottomButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
        case 7 :
            return onChangeIncludeNavBar((app.databinding.NavigationBarBinding) object, fieldId);
        case 8 :
            return onChangeCommandLiveData((LiveData<VMCommandIntf>) object, fieldId);
        case 9 :
            return onChangeCommandCard((LiveData<VMCommandIntf>) object, fieldId);
        case 10 :
            return onChangeImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftButton(androidx.lifecycle.MutableLiveData<TextButton> LeftButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<Label> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightButton(androidx.lifecycle.MutableLiveData<TextButton> RightButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> NavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandBar(LiveData<VMCommandIntf> CommandBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButton(androidx.lifecycle.MutableLiveData<TextButton> BottomButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNavBar(app.databinding.NavigationBarBinding IncludeNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandLiveData(LiveData<VMCommandIntf> CommandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandCard(LiveData<VMCommandIntf> CommandCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(androidx.lifecycle.MutableLiveData<ImageView> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 221 is accepted, and it is routed to setViewModel. Any other id returns
        // false, telling the caller that the variable was not consumed.
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((NormeTroHeadsetControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(NormeTroHeadsetControlsViewModel ViewModel) {
        // Bit 0x800 is in every read mask, so on the next pass every LiveData is re-read from the
        // new instance and registered again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works against a single view model
        // instance.
        NormeTroHeadsetControlsViewModel viewModel = this.viewModel;
        NavigationBar viewModelAndroidNavBar3NavigationBar = null;
        LiveData<ImageView> viewModelDeviceImage3 = null;
        ImageView viewModelDeviceImage3Image = null;
        com.garmin.android.lib.userinterface.View viewModelPageBackground3View = null;
        LiveData<NavigationBar> viewModelAndroidNavBar3 = null;
        LiveData<TextButton> viewModelPlayOrPauseButton2 = null;
        LiveData<TextButton> viewModelAdjustVolumeButton2 = null;
        LiveData<Label> viewModelTitleText = null;
        TextButton viewModelSkipTracksButton2TextButton = null;
        LiveData<TextButton> viewModelSkipTracksButton2 = null;
        VMCommandIntf viewModelPlayOrPauseCommandCommand = null;
        Label viewModelTitleTextLabel = null;
        TextButton viewModelPlayOrPauseButton2TextButton = null;
        LiveData<VMCommandIntf> viewModelAdjustVolumeCommand = null;
        VMCommandIntf viewModelAdjustVolumeCommandCommand = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelPageBackground3 = null;
        TextButton viewModelAdjustVolumeButton2TextButton = null;
        LiveData<VMCommandIntf> viewModelPlayOrPauseCommand = null;
        VMCommandIntf viewModelBackCommand = null;
        LiveData<VMCommandIntf> viewModelSkipTracksCommand = null;
        VMCommandIntf viewModelSkipTracksCommandCommand = null;
        // 0x1f7f covers bits 0 to 6 and 8 to 12 but leaves out bit 7 (0x80, navBar), so a change
        // reported for the nav bar alone skips every read below. Each block re-reads one value
        // when its own bit, 0x800 or 0x1000 is set.
        if ((dirtyFlags & 0x1f7fL) != 0) {

            // Example: the adjust-volume button LiveData emits, so onChangeLeftButton sets 0x1.
            // Both 0x1 & 0x1f7f and 0x1 & 0x1801 are non-zero, while every other mask gives 0, so
            // only nextButton's text button is read and rebound.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel.adjustVolumeButton2
                    viewModelAdjustVolumeButton2 = viewModel != null ? viewModel.getAdjustVolumeButton() : null;
                    // Registers local field 0 against the LiveData just read, replacing any
                    // earlier registration. With a null view model the LiveData and its value are
                    // both null.
                    updateLiveDataRegistration(0, viewModelAdjustVolumeButton2);
                    // read viewModel.adjustVolumeButton2.getValue()
                    viewModelAdjustVolumeButton2TextButton = viewModelAdjustVolumeButton2 != null ? viewModelAdjustVolumeButton2.getValue() : null;
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.infoLabel3
                    viewModelTitleText = viewModel != null ? viewModel.getInfoLabel() : null;
                    updateLiveDataRegistration(1, viewModelTitleText);
                    // read viewModel.infoLabel3.getValue()
                    viewModelTitleTextLabel = viewModelTitleText != null ? viewModelTitleText.getValue() : null;
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.pageBackground3
                    viewModelPageBackground3 = viewModel != null ? viewModel.getPageBackground() : null;
                    updateLiveDataRegistration(2, viewModelPageBackground3);
                    // read viewModel.pageBackground3.getValue()
                    viewModelPageBackground3View = viewModelPageBackground3 != null ? viewModelPageBackground3.getValue() : null;
            }

            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel.playOrPauseButton2
                    viewModelPlayOrPauseButton2 = viewModel != null ? viewModel.getPlayOrPauseButton() : null;
                    updateLiveDataRegistration(3, viewModelPlayOrPauseButton2);
                    // read viewModel.playOrPauseButton2.getValue()
                    viewModelPlayOrPauseButton2TextButton = viewModelPlayOrPauseButton2 != null ? viewModelPlayOrPauseButton2.getValue() : null;
            }

            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewModel.androidNavBar3
                    viewModelAndroidNavBar3 = viewModel != null ? viewModel.getAndroidNavBar() : null;
                    updateLiveDataRegistration(4, viewModelAndroidNavBar3);
                    // read viewModel.androidNavBar3.getValue()
                    viewModelAndroidNavBar3NavigationBar = viewModelAndroidNavBar3 != null ? viewModelAndroidNavBar3.getValue() : null;
            }

            // Commands are LiveData too, so a new command value rebinds a button's click handling
            // without re-reading the button's text.
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel.playOrPauseCommand
                    viewModelPlayOrPauseCommand = viewModel != null ? viewModel.getPlayOrPauseCommand() : null;
                    updateLiveDataRegistration(5, viewModelPlayOrPauseCommand);
                    // read viewModel.playOrPauseCommand.getValue()
                    viewModelPlayOrPauseCommandCommand = viewModelPlayOrPauseCommand != null ? viewModelPlayOrPauseCommand.getValue() : null;
            }

            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel.skipTracksButton2
                    viewModelSkipTracksButton2 = viewModel != null ? viewModel.getSkipTracksButton() : null;
                    updateLiveDataRegistration(6, viewModelSkipTracksButton2);
                    // read viewModel.skipTracksButton2.getValue()
                    viewModelSkipTracksButton2TextButton = viewModelSkipTracksButton2 != null ? viewModelSkipTracksButton2.getValue() : null;
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.adjustVolumeCommand
                    viewModelAdjustVolumeCommand = viewModel != null ? viewModel.getAdjustVolumeCommand() : null;
                    // Bit 7 is skipped in this numbering, so the adjust-volume command uses local
                    // field 8 and mask 0x1900 (0x100 | 0x800 | 0x1000).
                    updateLiveDataRegistration(8, viewModelAdjustVolumeCommand);
                    // read viewModel.adjustVolumeCommand.getValue()
                    viewModelAdjustVolumeCommandCommand = viewModelAdjustVolumeCommand != null ? viewModelAdjustVolumeCommand.getValue() : null;
            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.skipTracksCommand
                    viewModelSkipTracksCommand = viewModel != null ? viewModel.getSkipTracksCommand() : null;
                    updateLiveDataRegistration(9, viewModelSkipTracksCommand);
                    // read viewModel.skipTracksCommand.getValue()
                    viewModelSkipTracksCommandCommand = viewModelSkipTracksCommand != null ? viewModelSkipTracksCommand.getValue() : null;
            }

            // backCommand is a plain value rather than LiveData. It has no local field, so it is
            // re-read only when the view model is replaced or everything is invalidated (0x1800).
            if ((dirtyFlags & 0x1800L) != 0) {

                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel != null ? viewModel.getBackCommand() : null;
            }

            // Mask 0x1c00 is bit 10 (0x400) plus the two global bits.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read viewModel.deviceImage3
                    viewModelDeviceImage3 = viewModel != null ? viewModel.getDeviceImage() : null;
                    updateLiveDataRegistration(10, viewModelDeviceImage3);
                    // read viewModel.deviceImage3.getValue()
                    viewModelDeviceImage3Image = viewModelDeviceImage3 != null ? viewModelDeviceImage3.getValue() : null;
            }
        }
        // Second phase: each value read above is pushed into its view under the same mask, so a
        // view is touched only when its source was re-read. A null value, from a missing view
        // model or an unset LiveData, is passed to ViewBinder as is.
        if ((dirtyFlags & 0x1801L) != 0) {

            // nextButton shows the adjust-volume TextButton, and the next block gives it the
            // adjust-volume command.
            ViewBinder.bindTextButton(this.nextButton, viewModelAdjustVolumeButton2TextButton);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            CommandBindingAdapters.bindCommand(this.nextButton, viewModelAdjustVolumeCommandCommand);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            ViewBinder.bindImageView(this.headsetImage, viewModelDeviceImage3Image);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            ViewBinder.bindView(this.rootLayout, viewModelPageBackground3View);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            ViewBinder.bindLabel(this.titleText, viewModelTitleTextLabel);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The nav bar values are set as variables on the included binding; that binding
            // applies them when it is flushed at the end of this method.
            this.navBar.setNavigationBar(viewModelAndroidNavBar3NavigationBar);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.navBar.setBackCommand(viewModelBackCommand);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // skipButton is bound to the play-or-pause button and command, and backButton to the
            // skip-tracks button and command.
            ViewBinder.bindTextButton(this.skipButton, viewModelPlayOrPauseButton2TextButton);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            CommandBindingAdapters.bindCommand(this.skipButton, viewModelPlayOrPauseCommandCommand);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewBinder.bindTextButton(this.backButton, viewModelSkipTracksButton2TextButton);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            CommandBindingAdapters.bindCommand(this.backButton, viewModelSkipTracksCommandCommand);
        }
        // The included nav bar binding is flushed last, after its variables were set above, so it
        // applies them in this same pass.
        ViewDataBinding.executeBindingsOn(navBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.adjustVolumeButton2
        flag 1 (0x2L): viewModel.infoLabel3
        flag 2 (0x4L): viewModel.pageBackground3
        flag 3 (0x8L): viewModel.playOrPauseButton2
        flag 4 (0x10L): viewModel.androidNavBar3
        flag 5 (0x20L): viewModel.playOrPauseCommand
        flag 6 (0x40L): viewModel.skipTracksButton2
        flag 7 (0x80L): navBar
        flag 8 (0x100L): viewModel.adjustVolumeCommand
        flag 9 (0x200L): viewModel.skipTracksCommand
        flag 10 (0x400L): viewModel.deviceImage3
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
