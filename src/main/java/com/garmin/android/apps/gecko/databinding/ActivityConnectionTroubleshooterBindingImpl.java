/*
 * Implements the troubleshooter binding by watching two LiveData values on the view model, the
 * background and the header. It pushes their current values into the root layout and the header
 * text. Bits in mDirtyFlags record what changed: 0x1 is the background, 0x2 the header, 0x4 a new
 * view model and 0x8 a full invalidation. setViewModel and the LiveData change callbacks set bits
 * and request a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-registers only the affected LiveData, and hands the values to the shared binding adapters.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.ConnectionTroubleshooterViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

@SuppressWarnings("unused")
public class ActivityConnectionTroubleshooterBindingImpl extends ActivityConnectionTroubleshooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills. Slot 0 (the root layout) and
        // slot 1 (the header) are not listed, because they are found through the layout's binding
        // tags instead of IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connection_troubleshooter_toolbar, 2);
        sViewsWithIds.put(R.id.connection_troubleshooter_recycler, 3);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x8. The
     * field is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityConnectionTroubleshooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the header, the toolbar and the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConnectionTroubleshooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the background and header LiveData observed in executeBindings.
        // The bindings indices follow sViewsWithIds and the tags.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // The tags were needed only to locate these views during mapBindings, so they are cleared.
        this.connectionTroubleshooterHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, with every value treated as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so the next pass re-reads and re-applies
                // both the background and the header.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (103 == variableId) {
            setViewModel((ConnectionTroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectionTroubleshooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass read both LiveData from the new model and move the observers
            // off the old model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the slots passed to updateLiveDataRegistration: 0 is the
        // background and 1 is the header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((MutableLiveData<Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackground, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true asks for a rebind; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(MutableLiveData<Label> ViewModelHeader, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change flagged while this pass
            // runs therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Label viewModelHeaderGetValue = null;
        // The model is read once, so both branches use the same instance even if setViewModel runs
        // during the pass.
        ConnectionTroubleshooterViewModel viewModel = mViewModel;
        com.garmin.android.lib.userinterface.View viewModelBackgroundGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a header-only change leaves 0x2, and 0x2 & 0xd is 0, so the background is
            // neither re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {
                        LiveData<com.garmin.android.lib.userinterface.View> viewModelBackground = null;
                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBackground = viewModel.getBackground();
                        }
                        // Observes the current LiveData in slot 0 and replaces any earlier one.
                        // With a null model, null is passed and the slot stops observing.
                        updateLiveDataRegistration(0, viewModelBackground);


                        // getValue may still be null when nothing has been set, and that null is
                        // passed on to the adapter.
                        if (viewModelBackground != null) {
                            // read viewModel.background.getValue()
                            viewModelBackgroundGetValue = viewModelBackground.getValue();
                        }
            }
            // 0xe covers a header change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                        LiveData<Label> viewModelHeader = null;
                        if (viewModel != null) {
                            // read viewModel.header
                            viewModelHeader = viewModel.getHeader();
                        }
                        updateLiveDataRegistration(1, viewModelHeader);


                        if (viewModelHeader != null) {
                            // read viewModel.header.getValue()
                            viewModelHeaderGetValue = viewModelHeader.getValue();
                        }
            }
        }
        // These checks repeat the masks, so each adapter runs only when its value was re-read
        // above.
        if ((dirtyFlags & 0xeL) != 0) {

            UiElementDataBindingAdapters.setLabel(this.connectionTroubleshooterHeader, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The background is applied to the root ConstraintLayout itself.
            UiElementDataBindingAdapters.setView(this.mboundView0, viewModelBackgroundGetValue);
        }
    }
}
