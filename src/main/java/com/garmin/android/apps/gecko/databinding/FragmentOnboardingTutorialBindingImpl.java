/*
 * Binds the onboarding tutorial screen's root layout and four buttons (close, mute, done, retry)
 * to a TutorialVM. Each button takes its appearance from one LiveData and its click command from
 * another, and the root takes a view description from a ninth, giving nine observer slots numbered
 * 0 to 8. setViewModel, invalidateAll and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes the bits, re-reads just the LiveData whose
 * sections are dirty, re-registers their observers and calls the binding adapters. The animation
 * view and the barrier are located by id and kept as fields, but nothing here binds to them.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.TutorialVM;

public class FragmentOnboardingTutorialBindingImpl extends FragmentOnboardingTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts; the barrier and the animation view are found by their ids and put
        // into array slots 5 and 6, while the other slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, fixed by the casts in the private constructor: 0 is the root layout, 1 close, 2
        // mute, 3 done, 4 retry, 5 the barrier and 6 the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData registration slots, matching the cases 0 to 8 in
        // onFieldChange and the indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (LottieAnimationView) bindings[6]
            , (Barrier) bindings[5]
            , (ImageButton) bindings[1]
            , (Button) bindings[3]
            , (ImageButton) bindings[2]
            , (Button) bindings[4]
            );
        // Only the tag-located views have their tags cleared; the barrier and the animation view,
        // located by id, are left untouched.
        this.closeBtn.setTag(null);
        this.doneBtn.setTag(null);
        // The root is kept in a private field because the parent declares none for it;
        // executeBindings applies the slot 8 view description to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteBtn.setTag(null);
        this.retryBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // HasVariables and synchronized fields 
    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x400 is in all nine section masks (0x601 to 0x700), so this one bit forces a full
            // pass without setting the other ten.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x400 from the constructor, means some change has not
            // yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 103 is the id routed to setViewModel; any other id returns false, so the caller can tell
        // the variable does not belong here.
        if (103 == variableId) {
            setViewModel((TutorialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TutorialVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every section mask, so a new or null view model re-reads all nine
            // LiveData and moves or drops each observer.
            mDirtyFlags |= 0x200L;
        }
        // Announces the change to this binding's own listeners under the id 103 that setVariable
        // accepts.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot sources, as read in executeBindings: 0 getCloseButton, 1 getReplayButtonCommand, 2
        // getMuteButtonCommand, 3 getCloseButtonCommand, 4 getMuteButton, 5 getDoneButtonCommand,
        // 6 getDoneButton, 7 getReplayButton, 8 getBackground. Moving a source means changing its
        // case, its callback bit and its section mask together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 1 :
                return onChangeViewModelReplayButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeViewModelMuteButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeViewModelCloseButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeViewModelMuteButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 5 :
                return onChangeViewModelDoneButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeViewModelDoneButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 7 :
                return onChangeViewModelReplayButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 8 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloseButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> ViewModelCloseButton, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1; true asks for a rebind, while
        // false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplayButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelReplayButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelMuteButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelCloseButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> ViewModelMuteButton, int fieldId) {
        // Bit 0x10 reaches only the mute button's icon update, not its click command, which uses
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelDoneButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelDoneButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplayButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelReplayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackgroundColor, int fieldId) {
        // Bit 0x100 is the only one of the nine that selects the root's setView call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change arriving during the
            // update sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null; a local whose section is not dirty stays null but is never
        // handed to an adapter, because each apply step below uses the same mask as its read step.
        com.garmin.android.lib.userinterface.TextButton viewModelReplayButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelMuteButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.IconButton viewModelCloseButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelDoneButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelCloseButtonClickedCommand = null;
        com.garmin.android.lib.userinterface.IconButton viewModelMuteButtonGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundColorGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelCloseButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelReplayButtonClickedCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelDoneButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> viewModelCloseButton = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelDoneButtonClickedCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelReplayButtonClickedCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelDoneButtonClickedCommand = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> viewModelReplayButton = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelMuteButtonClickedCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> viewModelMuteButton = null;

        // The view model is read once, so the whole pass works against the same object even if
        // setViewModel runs meanwhile.
        TutorialVM viewModel = mViewModel;

        // 0x7ff covers all eleven bits; when none is set, no LiveData is read and no view is
        // touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Example: a new mute command value sets only 0x4; among the section masks only
                // 0x604 & 0x4 is nonzero, so only getMuteButtonCommand is re-read and only
                // muteBtn's click command is reset, while its icon (0x610) is left alone.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCloseButton()
                            viewModelCloseButton = viewModel.getCloseButton();
                        }
                        // Registering null, as when viewModel is null, drops the observer in slot
                        // 0; a different LiveData replaces the old one in that slot.
                        updateLiveDataRegistration(0, viewModelCloseButton);


                        // A null LiveData or a null value leaves the local null, and that null is
                        // still passed to setIconButton.
                        if (viewModelCloseButton != null) {
                            // read viewModel.getCloseButton().getValue()
                            viewModelCloseButtonGetValue = viewModelCloseButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getReplayButtonCommand()
                            viewModelReplayButtonClickedCommand = viewModel.getReplayButtonCommand();
                        }
                        updateLiveDataRegistration(1, viewModelReplayButtonClickedCommand);


                        if (viewModelReplayButtonClickedCommand != null) {
                            // read viewModel.getReplayButtonCommand().getValue()
                            viewModelReplayButtonClickedCommandGetValue = viewModelReplayButtonClickedCommand.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMuteButtonCommand()
                            viewModelMuteButtonClickedCommand = viewModel.getMuteButtonCommand();
                        }
                        updateLiveDataRegistration(2, viewModelMuteButtonClickedCommand);


                        if (viewModelMuteButtonClickedCommand != null) {
                            // read viewModel.getMuteButtonCommand().getValue()
                            viewModelMuteButtonClickedCommandGetValue = viewModelMuteButtonClickedCommand.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCloseButtonCommand()
                            viewModelCloseButtonClickedCommand = viewModel.getCloseButtonCommand();
                        }
                        updateLiveDataRegistration(3, viewModelCloseButtonClickedCommand);


                        if (viewModelCloseButtonClickedCommand != null) {
                            // read viewModel.getCloseButtonCommand().getValue()
                            viewModelCloseButtonClickedCommandGetValue = viewModelCloseButtonClickedCommand.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMuteButton()
                            viewModelMuteButton = viewModel.getMuteButton();
                        }
                        updateLiveDataRegistration(4, viewModelMuteButton);


                        if (viewModelMuteButton != null) {
                            // read viewModel.getMuteButton().getValue()
                            viewModelMuteButtonGetValue = viewModelMuteButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDoneButtonCommand()
                            viewModelDoneButtonClickedCommand = viewModel.getDoneButtonCommand();
                        }
                        updateLiveDataRegistration(5, viewModelDoneButtonClickedCommand);


                        if (viewModelDoneButtonClickedCommand != null) {
                            // read viewModel.getDoneButtonCommand().getValue()
                            viewModelDoneButtonClickedCommandGetValue = viewModelDoneButtonClickedCommand.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDoneButton()
                            viewModelDoneButton = viewModel.getDoneButton();
                        }
                        updateLiveDataRegistration(6, viewModelDoneButton);


                        if (viewModelDoneButton != null) {
                            // read viewModel.getDoneButton().getValue()
                            viewModelDoneButtonGetValue = viewModelDoneButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getReplayButton()
                            viewModelReplayButton = viewModel.getReplayButton();
                        }
                        updateLiveDataRegistration(7, viewModelReplayButton);


                        if (viewModelReplayButton != null) {
                            // read viewModel.getReplayButton().getValue()
                            viewModelReplayButtonGetValue = viewModelReplayButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBackground()
                            viewModelBackgroundColor = viewModel.getBackground();
                        }
                        updateLiveDataRegistration(8, viewModelBackgroundColor);


                        if (viewModelBackgroundColor != null) {
                            // read viewModel.getBackground().getValue()
                            viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // The close button's appearance (slot 0) and its click command (slot 3) are applied
            // separately, so a change to one leaves the other as it was.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.closeBtn, viewModelCloseButtonGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.closeBtn, viewModelCloseButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The done button's look comes from slot 6 and its command from slot 5.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.doneBtn, viewModelDoneButtonGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.doneBtn, viewModelDoneButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The view description from getBackground goes to the root ConstraintLayout,
            // mboundView0.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, viewModelBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The mute button uses slot 4 for its icon and slot 2 for its command.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.muteBtn, viewModelMuteButtonGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.muteBtn, viewModelMuteButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // retryBtn is driven by the replay sources: its look comes from slot 7 and its command
            // from slot 1.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.retryBtn, viewModelReplayButtonGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.retryBtn, viewModelReplayButtonClickedCommandGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeButton
        flag 1 (0x2L): viewModel.replayButtonClickedCommand
        flag 2 (0x4L): viewModel.muteButtonClickedCommand
        flag 3 (0x8L): viewModel.closeButtonClickedCommand
        flag 4 (0x10L): viewModel.muteButton
        flag 5 (0x20L): viewModel.doneButtonClickedCommand
        flag 6 (0x40L): viewModel.doneButton
        flag 7 (0x80L): viewModel.replayButton
        flag 8 (0x100L): viewModel.backgroundColor
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
