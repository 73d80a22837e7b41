/*
 * Binds the troubleshooter screen's views to a TroubleshooterViewModel. The view model supplies
 * two LiveData values, a background view description and a close-button description, which
 * UiElementDataBindingAdapters pushes into the attachment view and the close button. Setting the
 * view model, or a change in either LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they cover.
 * Clicks on the close button come back through the shared callback into _internalCallbackOnClick,
 * which forwards them to the view model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.generated.callback.OnClickListener;

public class ActivityTroubleshooterBindingImpl extends ActivityTroubleshooterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go into binding slots 3 to 9. Slots 0 to 2 (root, close button,
        // attachment view) are found through their binding tags instead, which is why the mapped
        // array has 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.troubleVerticalGuide, 3);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_0, 4);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_1, 5);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_2, 6);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_3, 7);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_4, 8);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_5, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityTroubleshooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTroubleshooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the background LiveData and
        // slot 1 the exit-button LiveData, matching the indices used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that were used to locate these views during mapping are cleared once the views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.troubleshooterActivityCloseButton.setTag(null);
        this.troubleshooterAttachmentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs after mCallback exists, so the first binding pass can attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but it lies in both masks 0xd and 0xe used by
                // executeBindings. A full invalidation therefore re-reads both LiveData values and
                // also re-attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 103 is the same variable id that setViewModel notifies. Any other id leaves the
            // binding unchanged and returns false, and a value of the wrong type fails the cast
            // with ClassCastException.
            if (103 == variableId) {
                setViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData values. It is not part of 0x8, so the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the background and 1
        // for the exit button. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelExitButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackground, int fieldId) {
        // Only a whole-object change counts here. It sets flag 0 (0x1), so the next pass refreshes
        // just the attachment view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExitButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> ViewModelExitButton, int fieldId) {
        // Sets flag 1 (0x2), so the next pass refreshes only the close button.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel viewModel = mViewModel;
        com.garmin.android.lib.userinterface.View viewModelBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.IconButton viewModelExitButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelBackground = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelExitButton = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. For example, a background change (0x1) gives 0x1 & 0xd
            // = 0x1, so this block runs, while 0x1 & 0xe = 0, so the exit-button block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.background
                    viewModelBackground = viewModel != null ? viewModel.getBackgroundView() : null;
                    // Registering in slot 0 routes later changes of this LiveData back through
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelBackground);


                    // If there is no view model or no LiveData, the value stays null and the
                    // adapter below receives null.
                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }
            }
            // 0xe covers flags 1, 2 and 3, so an exit-button change (0x2) runs this block and
            // skips the background one.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.exitButton
                    viewModelExitButton = viewModel != null ? viewModel.getCloseButton() : null;
                    updateLiveDataRegistration(1, viewModelExitButton);


                    if (viewModelExitButton != null) {
                        // read viewModel.exitButton.getValue()
                        viewModelExitButtonGetValue = viewModelExitButton.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.troubleshooterActivityCloseButton, viewModelExitButtonGetValue);
        }
        // The listener depends only on flag 3, which only invalidateAll sets. It is therefore
        // attached once per full invalidation and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.troubleshooterActivityCloseButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.troubleshooterAttachmentView, viewModelBackgroundGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel viewModel = mViewModel;



        // sourceId is not checked because the only callback created here uses id 1. If no view
        // model is bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.exitButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
