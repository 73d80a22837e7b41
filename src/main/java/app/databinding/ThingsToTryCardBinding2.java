/*
 * Binds a things-to-try card to a ThingsToTryCardVM: the title LiveData feeds the header TextView,
 * and the group view LiveData feeds the RecyclerView. Change callbacks and setViewModel set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits, then re-reads
 * and applies only the values whose masks match. There are no included layouts and no id-only
 * views, so each of the three views is found by its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.ThingsToTryCardVM;
import com.garmin.android.lib.userinterface.Label;

public class ThingsToTryCardBinding2 extends ThingsToTryCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's call to invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ThingsToTryCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThingsToTryCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 for the group view LiveData and 1 for the title. The slots
        // are 1 for the header, 0 for the root and 2 for the list.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.headerText.setTag(null);
        this.rootLayout.setTag(null);
        this.cardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both view masks, 0xd and 0xe, so this single bit forces both
                // values to be re-read.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change is acted on only when fieldId is BR._all. Other field ids and unknown local ids
        // return false and cause no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeView((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        case 1 :
            return onChangeLabel((LiveData<Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(LiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(LiveData<Label> Label, int fieldId) {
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
        // Only id 221 is accepted. The cast throws ClassCastException if the value passed is not a
        // ThingsToTryCardVM.
        if (221 == variableId) {
            setViewModel((ThingsToTryCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(ThingsToTryCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model causes both LiveData to be re-read and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so an update that arrives during binding schedules a fresh
            // pass.
            mDirtyFlags = 0;
        }
        ThingsToTryCardVM viewModel = this.mViewModel;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelGroupView = null;
        LiveData<Label> viewModelTitle = null;
        Label viewModelTitleLabel = null;
        com.garmin.android.lib.userinterface.View viewModelGroupViewView = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is group view (0x1) | view model (0x4) | invalidate (0x8). Example: the title
            // emits, giving 0x2; 0x2 & 0xd is 0, so the list is left alone, while 0x2 & 0xe
            // rebinds only the header.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupView
                    viewModelGroupView = viewModel.getGroupView4();
                }
                // Runs even when the view model is null, replacing any earlier registration for
                // field 0 with the current, possibly null, LiveData.
                updateLiveDataRegistration(0, viewModelGroupView);

                if (viewModelGroupView != null) {
                    // read viewModel.groupView.getValue()
                    viewModelGroupViewView = viewModelGroupView.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle4();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleLabel = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBinder.bindLabel(this.headerText, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The RecyclerView takes its bound state from the group view value; when no view model
            // is set, that value is null and is passed as is.
            ViewBinder.bindView(this.cardList, viewModelGroupViewView);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.groupView
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
