/*
 * Binds a troubleshooter screen's root ConstraintLayout and message TextView to two variables: a
 * state object supplying the message label and a view model supplying the root's background view,
 * both as LiveData. Setting either variable, or a change in either observed LiveData, raises a bit
 * in mDirtyFlags and schedules a rebind. executeBindings snapshots the flags, then re-reads,
 * re-observes and binds only the group whose mask the snapshot hits, so the label path and the
 * background path update independently. Every read and write of the flags is synchronized on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.onboarding.TroubleshooterAttachmentViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;
import com.garmin.android.lib.userinterface.Label;

public class TroubleshooterBinding6 extends TroubleshooterBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public TroubleshooterBinding6(DataBindingComponent bindingComponent, View root) {
        // The count of 2 gives a two-element array: index 0 is the root layout and index 1 the
        // message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TroubleshooterBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Slot 0 is the state's text label and slot 1 is the view model's
        // background view; H and the registration ids in executeBindings() must use the same numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept here because the base constructor only receives the TextView.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit, which both masks in executeBindings() include, so the next pass
            // rebinds both views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> LabelData, int fieldId) {
        // Only BR._all notifications count; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (68 == variableId) {
                setState((TroubleshooterAttachmentViewModel) variable);
            }
            else if (10 == variableId) {
                setViewModel((TroubleshooterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(TroubleshooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies only in mask 0x1a, so a new view model re-reads the background view and
            // leaves the message text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setState(TroubleshooterAttachmentViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that lands while
            // binding runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TroubleshooterAttachmentViewModel state = this.mState;
        LiveData<Label> stateTextLabelData = null;
        Label stateTextLabelDataValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundViewData = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundViewDataValue = null;
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel viewModel = this.mViewModel;

            // 0x15 is 0x1 | 0x4 | 0x10: the label LiveData changed, the state was replaced, or all
            // was invalidated. For example, after setState alone the snapshot is 0x4, so 0x4 &
            // 0x15 is nonzero while 0x4 & 0x1a is zero, and only the message text rebinds.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        // read state.textLabel
                        stateTextLabelData = state.getTextLabel();
                    }
                // Called even with null, which drops the slot-0 observer, so a missing state stops
                // feeding the text.
                updateLiveDataRegistration(0, stateTextLabelData);


                    if (stateTextLabelData != null) {
                        // The value stays null when the state, its LiveData or the LiveData's
                        // current value is null, and bindLabel then receives null.
                        stateTextLabelDataValue = stateTextLabelData.getValue();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: the background LiveData, the view model, or invalidate
            // all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundView
                        viewModelBackgroundViewData = viewModel.getBackgroundView();
                    }
                updateLiveDataRegistration(1, viewModelBackgroundViewData);


                    if (viewModelBackgroundViewData != null) {
                        viewModelBackgroundViewDataValue = viewModelBackgroundViewData.getValue();
                    }
            }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBinder.bindView(this.mboundView0, viewModelBackgroundViewDataValue);
        }
        // Each bind step reuses the mask of its read, so a view is touched only in a pass that
        // re-read its value.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBinder.bindLabel(this.messageText, stateTextLabelDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateTextLabel
        flag 1 (0x2L): viewModelBackgroundView
        flag 2 (0x4L): state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
