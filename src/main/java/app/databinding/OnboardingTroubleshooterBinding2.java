/*
 * Finds its views under a root, then keeps a help button, a message text and a root layout in step
 * with four LiveData properties of a TroubleshooterOnboardingLaunchViewModel. Property changes and
 * view-model swaps only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the instance lock, re-reads just the properties whose masks match,
 * re-registers their observers, and hands the values to ViewBinder and CommandBindingAdapters.
 * Bits 0x1 to 0x8 mark slots 0 to 3, 0x10 a new view model and 0x20 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.onboarding.TroubleshooterOnboardingLaunchViewModel;
import com.garmin.android.apps.gecko.BR;

public class OnboardingTroubleshooterBinding2 extends OnboardingTroubleshooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before any
     * binding runs.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // The recycler is found by id at index 3 of the mapped array; it is passed to the
        // superclass but no data is bound to it here.
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.onboardingTroubleshooterRecycler, 3);
    }

    public OnboardingTroubleshooterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 views; index 0 is the root layout and
        // indices 1 to 3 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private OnboardingTroubleshooterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 here is the count of LiveData slots, 0 to 3, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView) bindings[3]
        );
        // Clears the tags that mapBindings matched on, so these views carry no binding tag
        // afterward.
        this.helpButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads all four properties even when
        // no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every read mask (0x31, 0x32, 0x34, 0x38), so it
            // alone forces all four properties to be read and bound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 218 is the same id setViewModel passes to notifyPropertyChanged; other ids return false,
        // and a value of another type throws from the cast.
        if (218 == variableId) {
            setViewModel((TroubleshooterOnboardingLaunchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TroubleshooterOnboardingLaunchViewModel ViewModel) {
        // Stored before the flag is set so the rebind sees it; null is allowed and ends with every
        // slot unregistered and null bound to each view.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four read masks, so a new model makes executeBindings fetch and
            // observe each LiveData from it again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration. Each object is cast to
     * MutableLiveData of that field's value type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewChanged((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1:
                return onCloseButtonChanged((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 2:
                return onTitleLabelChanged((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3:
                return onCloseCommandChanged((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }

    private boolean onViewChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        // LiveData observers report with BR._all, so only that id marks slot 0 dirty; returning
        // true makes ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 matches only the 0x31 mask, so just the background is re-read and
                // rebound.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCloseButtonChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> CloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 matches only the 0x32 mask, which rebinds helpButton's icon button.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleLabelChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> TitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 matches only the 0x34 mask, which rebinds messageText.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCloseCommandChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CloseCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 matches only the 0x38 mask, which rebinds helpButton's command.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TroubleshooterOnboardingLaunchViewModel viewModel = this.mViewModel;
        com.garmin.android.lib.userinterface.View viewModelBackgroundViewGetValue = null;
        com.garmin.android.lib.userinterface.IconButton viewModelCloseButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> androidXLifecycleLiveDataViewViewModelBackgroundView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelTitleLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelTitleLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> androidXLifecycleLiveDataVMCommandIntfViewModelCloseCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelCloseCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelCloseButton = null;

        // 0x3f is all six bits; when none is set no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x1 | 0x10 | 0x20, so the background is re-read when its own LiveData fires,
            // the model changes, or everything is invalidated. Example: a title change alone gives
            // 0x04, which matches only 0x34.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.backgroundView
                    androidXLifecycleLiveDataViewViewModelBackgroundView = null;
                    if (viewModel != null) {
                        // read viewModel.backgroundView
                        androidXLifecycleLiveDataViewViewModelBackgroundView = viewModel.getBackgroundView();
                    }
                    // Moves slot 0's observer to the new LiveData and drops the one on the old
                    // object; a null argument just unregisters.
                    updateLiveDataRegistration(0, androidXLifecycleLiveDataViewViewModelBackgroundView);


                    if (androidXLifecycleLiveDataViewViewModelBackgroundView != null) {
                        // read viewModel.backgroundView.getValue()
                        viewModelBackgroundViewGetValue = androidXLifecycleLiveDataViewViewModelBackgroundView.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.closeButton
                    viewModelCloseButton = null;
                    if (viewModel != null) {
                        // read viewModel.closeButton
                        viewModelCloseButton = viewModel.getCloseButton();
                    }
                    updateLiveDataRegistration(1, viewModelCloseButton);


                    if (viewModelCloseButton != null) {
                        // read viewModel.closeButton.getValue()
                        viewModelCloseButtonGetValue = viewModelCloseButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = null;
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.getTitleLabel();
                    }
                    updateLiveDataRegistration(2, viewModelTitleLabel);


                    if (viewModelTitleLabel != null) {
                        // read viewModel.titleLabel.getValue()
                        viewModelTitleLabelGetValue = viewModelTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.closeCommand
                    androidXLifecycleLiveDataVMCommandIntfViewModelCloseCommand = null;
                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        androidXLifecycleLiveDataVMCommandIntfViewModelCloseCommand = viewModel.getCloseCommand();
                    }
                    updateLiveDataRegistration(3, androidXLifecycleLiveDataVMCommandIntfViewModelCloseCommand);


                    if (androidXLifecycleLiveDataVMCommandIntfViewModelCloseCommand != null) {
                        // read viewModel.closeCommand.getValue()
                        viewModelCloseCommandGetValue = androidXLifecycleLiveDataVMCommandIntfViewModelCloseCommand.getValue();
                    }
            }
        }
        // Each bind step reuses the mask of its read step, so a value left null because its read
        // was skipped is never pushed to a view.
        if ((dirtyFlags & 0x32L) != 0) {

            // helpButton takes closeButton's value here and closeCommand's below under separate
            // masks, so either can change without redoing the other.
            app.binding.ViewBinder.bindIconButton(this.helpButton, viewModelCloseButtonGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.helpButton, viewModelCloseCommandGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.ViewBinder.bindView(this.rootLayout, viewModelBackgroundViewGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.binding.ViewBinder.bindLabel(this.messageText, viewModelTitleLabelGetValue);
        }
    }
}
