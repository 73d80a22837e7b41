/*
 * Binds an onboarding list screen to a DashcamPositionViewModel. The root ConstraintLayout is
 * bound to the model's page body view, and an included default_nav_bar binding in toolbar receives
 * the model's navigation bar, back command and continue command. Setting the model, or a change in
 * any of four observed LiveData holders, sets dirty bits and requests a rebind. executeBindings
 * then re-reads only the affected LiveData, re-registers its observer, pushes the values into the
 * root and the toolbar binding, and finally runs the toolbar binding's own pending bindings.
 * invalidateAll and hasPendingBindings reach into the toolbar binding as well, keeping the two in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class PositionSettingsBinding extends OnboardingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0, the root, includes default_nav_bar once. That included binding is placed
        // in slot 1 of the four-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"default_nav_bar"}, new int[] {1}, new int[] {R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // The scroll view and the list have ids but no expressions, so they fill slots 2 and 3 by
        // id.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.position_settings_list, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mBoundView0;

    public PositionSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped here, while the base constructor is told of five observed
        // fields. The first count is views; the second is the sources watched by onFieldChange.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PositionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (NavigationBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (ScrollView) bindings[2]
            );
        // mBoundView0 is the root ConstraintLayout from slot 0. It has no public field and is
        // bound in executeBindings.
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        // Links the included nav bar binding to this one as its parent, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 6 and also invalidates the toolbar binding, so the first pass fills both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is part of every mask in executeBindings, so it alone forces a full
                // read.
                mDirtyFlags = 0x40L;
        }
        // Without this call, the included toolbar binding would keep its own stale state after a
        // full invalidation.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts as pending for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3 and 4 match the updateLiveDataRegistration ids in executeBindings: nav bar
        // model, continue command, back command and page body. Slot 2 is the nav bar binding
        // object itself. Unknown slots return false.
        switch(localFieldId) {
            case 0 :
                return onChangeNavBarModel((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 1 :
                return onChangeNavBarCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeNavBar((NavigationBarBinding) object, fieldId);
            case 3 :
                return onChangeBackCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeListView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(NavigationBarBinding NavBar, int fieldId) {
        // Bit 0x4 appears in no read or setter mask in executeBindings. A change that sets only
        // this bit skips every LiveData read and setter, and the pass only forwards to the
        // toolbar's own bindings at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> NavBarCommand, int fieldId) {
        // Slot 1, the continue command LiveData, sets bit 0x2, which later rebinds the toolbar's
        // action command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarModel(androidx.lifecycle.MutableLiveData<NavigationBar> NavBarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> BackCommand, int fieldId) {
        // Slot 3, the back command LiveData, sets bit 0x8, which later rebinds the toolbar's back
        // command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ListView, int fieldId) {
        // Slot 4, the page body LiveData, sets bit 0x10, which later rebinds the root layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the view model variable id. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // binding variable id of viewModel
        if (221 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.DashcamPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.onboarding.DashcamPositionViewModel ViewModel) {
        // A null model is accepted. All four LiveData reads then stay null, their observers are
        // unregistered, and the toolbar and root receive null values.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LiveData<NavigationBar> readNavBarModelGetViewNavBarModel = null;
        LiveData<VMCommandIntf> readBackCommandGetViewBackCommand = null;
        LiveData<VMCommandIntf> readNavBarCommandGetViewNavBarCommand = null;
        LiveData<com.garmin.android.lib.userinterface.View> readListViewGetViewListView = null;
        NavigationBar readNavBarModelGetViewNavBar = null;
        VMCommandIntf readNavBarCommandGetViewNavBarCommandGetValue = null;
        VMCommandIntf readBackCommandGetViewBackCommandGetValue = null;
        com.garmin.android.lib.userinterface.View readListViewGetViewListViewGetValue = null;
        com.garmin.android.apps.gecko.onboarding.DashcamPositionViewModel viewModel = mViewModel;

        // 0x7b covers bits 0, 1, 3, 4, 5 and 6 but leaves out bit 2, so a nav bar binding change
        // alone reads nothing here.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Each mask is the field's bit plus 0x20 (new model) and 0x40 (invalidate all). For
            // example, 0x68 is the back command bit 0x8 | 0x20 | 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNavBarModel()
                        readNavBarModelGetViewNavBarModel = viewModel.getNavBar();
                    }
                    // Registering even a null LiveData replaces slot 0's previous observer, so
                    // switching models does not leave the old LiveData observed.
                    updateLiveDataRegistration(0, readNavBarModelGetViewNavBarModel);


                    if (readNavBarModelGetViewNavBarModel != null) {
                        // read viewModel.getNavBarModel().getValue()
                        readNavBarModelGetViewNavBar = readNavBarModelGetViewNavBarModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNavBarCommand()
                        readNavBarCommandGetViewNavBarCommand = viewModel.getContinueCommandLiveData();
                    }
                    updateLiveDataRegistration(1, readNavBarCommandGetViewNavBarCommand);


                    if (readNavBarCommandGetViewNavBarCommand != null) {
                        // read viewModel.getNavBarCommand().getValue()
                        readNavBarCommandGetViewNavBarCommandGetValue = readNavBarCommandGetViewNavBarCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackCommand()
                        readBackCommandGetViewBackCommand = viewModel.getBackCommandLiveData();
                    }
                    updateLiveDataRegistration(3, readBackCommandGetViewBackCommand);


                    if (readBackCommandGetViewBackCommand != null) {
                        // read viewModel.getBackCommand().getValue()
                        readBackCommandGetViewBackCommandGetValue = readBackCommandGetViewBackCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getListView()
                        readListViewGetViewListView = viewModel.getPageBody();
                    }
                    updateLiveDataRegistration(4, readListViewGetViewListView);


                    if (readListViewGetViewListView != null) {
                        // read viewModel.getListView().getValue()
                        readListViewGetViewListViewGetValue = readListViewGetViewListView.getValue();
                    }
            }
        }
        // Setters fire only for bits set in this pass, using the same masks as the reads, so each
        // value passed was read in this same pass.
        if ((dirtyFlags & 0x70L) != 0) {

            app.binding.ViewBinder.bindView(this.mBoundView0, readListViewGetViewListViewGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands the navigation bar model to the toolbar binding as a variable. The toolbar
            // binding renders it in its own pass.
            this.toolbar.setNavigationBar(readNavBarModelGetViewNavBar);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.toolbar.setBackCommand(readBackCommandGetViewBackCommandGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.toolbar.setActionCommand(readNavBarCommandGetViewNavBarCommandGetValue);
        }
        // Runs the toolbar binding's pending bindings after its variables were set above, so its
        // views show this pass's values before the method returns. This also runs when only bit 2
        // was set.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBarModel
        flag 1 (0x2L): navBarCommand
        flag 2 (0x4L): navBar
        flag 3 (0x8L): backCommand
        flag 4 (0x10L): listView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
