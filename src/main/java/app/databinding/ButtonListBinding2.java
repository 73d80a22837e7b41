/*
 * Binds a LocateVehicleModel's button bar to a layout holding two button containers and a
 * background, redoing only the work its dirty bits mark. Four LiveData slots set bits 0x1 to 0x8,
 * a new view model sets 0x10 and a full invalidation sets 0x20. executeBindings handles three
 * groups. The command and button list group rebuilds both containers, the background group sets
 * the root's background, and the more-button flag group shows one of scrollView and linearLayout
 * and hides the other. All mask access after construction is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class ButtonListBinding2 extends ScrollableContentBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Four views are found by id rather than binding tag: the two guidelines in slots 4 and 5,
        // the FrameLayout in slot 6 and the HorizontalScrollView in slot 7.
        VIEWS_WITH_IDS.put(R.id.left_bumper, 4);
        VIEWS_WITH_IDS.put(R.id.right_bumper, 5);
        VIEWS_WITH_IDS.put(R.id.button_lists_container, 6);
        VIEWS_WITH_IDS.put(R.id.button_list_horizontal_scrollview, 7);
    }

    public ButtonListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array, with slots 4 to 7 taken from VIEWS_WITH_IDS and the
        // rest from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ButtonListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the four tag-located views have their tags cleared; views found by id keep theirs.
        this.scrollView.setTag(null);
        this.linearLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone reaches every group, because the masks 0x33, 0x34 and 0x38 all
                // include 0x30.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any recorded bit that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 221 is the id that setViewModel announces; other ids return false, and a value that is
        // not a LocateVehicleModel fails the cast.
        if (221 == variableId) {
            setViewModel((app.dashboard.cards.LocateVehicleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.dashboard.cards.LocateVehicleModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so the next pass re-fetches all four LiveData and
            // points every observer at the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateLiveDataRegistration calls in executeBindings: 0
        // is the command, 1 the button list, 2 the background and 3 the more-button flag.
        switch (localFieldId) {
            case 0 :
                return onChangeCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf>) object, fieldId);
            case 1 :
                return onChangeButtonList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton>>) object, fieldId);
            case 2 :
                return onChangeView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelButtonBarBackground2, int fieldId) {
        // Bit 0x4 covers slot 2 and reruns only the background group (0x34).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreButtonVisible, int fieldId) {
        // Bit 0x8 covers slot 3 and reruns only the visibility group (0x38).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf> ViewModelButtonBarItemCommand, int fieldId) {
        // Bit 0x1 covers slot 0; because the command and the button list share group 0x33, a new
        // command alone still rebuilds both button containers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton>> ViewModelButtonBarButtons, int fieldId) {
        // Bit 0x2 covers slot 1, the button list, and also reruns group 0x33.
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
            // The mask is taken and zeroed under the lock, so bits set during this pass start
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton> viewModelButtonBarButtonsGetValue = null;
        com.garmin.android.lib.userinterface.VMStringCommandIntf viewModelButtonBarItemCommandGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.garmin.android.lib.userinterface.TextButton>> viewModelButtonBarButtons = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreButtonVisible1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMStringCommandIntf> viewModelButtonBarItemCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelButtonBarBackground2 = null;
        java.util.ArrayList<java.lang.String> viewModelButtonBarIds = null;
        com.garmin.android.lib.userinterface.View viewModelButtonBarBackground2GetValue = null;
        java.lang.Boolean viewModelMoreButtonVisibleGetValue = null;
        boolean viewModelMoreButtonVisibleViewModelMoreButtonVisibleGetValue = false;
        int viewModelMoreButtonVisibleViewModelMoreButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelMoreButtonVisibleViewModelMoreButtonVisibleViewGONEViewVISIBLE = 0;
        // The model is read once so the whole pass uses a single one; when it is null, every
        // LiveData and every value below stays null.
        app.dashboard.cards.LocateVehicleModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5; with none of them set, no group runs.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x33 is bits 0, 1, 4 and 5, so this group runs on a change to the command or the
                // button list, a new view model or a full invalidation.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.buttonBarItemCommand
                            viewModelButtonBarItemCommand = viewModel.getButtonBarItemCommand();
                            // read ViewModel.buttonBarButtons
                            viewModelButtonBarButtons = viewModel.getButtonBarButtons();
                            // read ViewModel.buttonBarIds
                            viewModelButtonBarIds = viewModel.getButtonBarIds();
                        }
                        // buttonBarIds is a plain list, not LiveData, so it gets no slot and is
                        // re-read only when this group runs; slots 0 and 1 are re-registered even
                        // with a null model, which drops the old observers.
                        updateLiveDataRegistration(0, viewModelButtonBarItemCommand);
                        updateLiveDataRegistration(1, viewModelButtonBarButtons);

                        if (viewModelButtonBarItemCommand != null) {
                            // read ViewModel.buttonBarItemCommand.getValue()
                            viewModelButtonBarItemCommandGetValue = viewModelButtonBarItemCommand.getValue();
                        }
                        if (viewModelButtonBarButtons != null) {
                            // read ViewModel.buttonBarButtons.getValue()
                            viewModelButtonBarButtonsGetValue = viewModelButtonBarButtons.getValue();
                        }
                }
                // 0x34 is bit 2 plus 0x30, so this group runs when the background LiveData
                // changed, the model changed or everything was invalidated.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.buttonBarBackground2
                            viewModelButtonBarBackground2 = viewModel.getButtonBarBackground();
                        }
                        // Registering before reading keeps slot 2 on the same LiveData whose value
                        // is applied to rootLayout.
                        updateLiveDataRegistration(2, viewModelButtonBarBackground2);


                        if (viewModelButtonBarBackground2 != null) {
                            // read ViewModel.buttonBarBackground2.getValue()
                            viewModelButtonBarBackground2GetValue = viewModelButtonBarBackground2.getValue();
                        }
                }
                // 0x38 is bit 3 plus 0x30 and drives the visibility of the two button containers.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.moreButtonVisible
                            viewModelMoreButtonVisible1 = viewModel.getMoreButtonVisible();
                        }
                        updateLiveDataRegistration(3, viewModelMoreButtonVisible1);


                        // The value is null when the LiveData is missing or not yet set; safeUnbox
                        // then turns that null into false.
                        if (viewModelMoreButtonVisible1 != null) {
                            // read ViewModel.moreButtonVisible.getValue()
                            viewModelMoreButtonVisibleGetValue = viewModelMoreButtonVisible1.getValue();
                        }


                        // read safeUnbox(ViewModel.moreButtonVisible.getValue())
                        viewModelMoreButtonVisibleViewModelMoreButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMoreButtonVisibleGetValue);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelMoreButtonVisibleViewModelMoreButtonVisibleGetValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read safeUnbox(ViewModel.moreButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                        viewModelMoreButtonVisibleViewModelMoreButtonVisibleViewVISIBLEViewGONE = ((viewModelMoreButtonVisibleViewModelMoreButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read safeUnbox(ViewModel.moreButtonVisible.getValue()) ? View.GONE : View.VISIBLE
                        viewModelMoreButtonVisibleViewModelMoreButtonVisibleViewGONEViewVISIBLE = ((viewModelMoreButtonVisibleViewModelMoreButtonVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Exactly one of the two containers shows. True gives scrollView VISIBLE and linearLayout
        // GONE; false, including a null value, gives the reverse, so a model without the flag
        // shows linearLayout.
        if ((dirtyFlags & 0x38L) != 0) {

            this.scrollView.setVisibility(viewModelMoreButtonVisibleViewModelMoreButtonVisibleViewVISIBLEViewGONE);
            this.linearLayout.setVisibility(viewModelMoreButtonVisibleViewModelMoreButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Both containers receive the same button list, ids and command through
            // addLabeledTextButtons, so they stay in step whichever one is visible.
            app.binding.ViewBinder.addLabeledTextButtons(this.linearLayout, viewModelButtonBarButtonsGetValue, viewModelButtonBarIds, viewModelButtonBarItemCommandGetValue);
            app.binding.ViewBinder.addLabeledTextButtons(this.bottomContainer, viewModelButtonBarButtonsGetValue, viewModelButtonBarIds, viewModelButtonBarItemCommandGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // rootLayout receives the background only when bit 0x4, 0x10 or 0x20 is set.
            app.binding.ViewBinder.bindView(this.rootLayout, viewModelButtonBarBackground2GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelButtonBarItemCommand
        flag 1 (0x2L): ViewModelButtonBarButtons
        flag 2 (0x4L): ViewModelButtonBarBackground2
        flag 3 (0x8L): ViewModelMoreButtonVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
