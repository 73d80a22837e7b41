/*
 * Binds a TroubleshooterViewModel to a screen with a back button, a button bar and six fragment
 * containers. The view model itself is not observed. Instead, executeBindings fetches its
 * background view and close button LiveData, registers them at local fields 0 and 1, and applies
 * their current values. Later emissions then set bit 0 or bit 1 through onFieldChange and rebind
 * only the affected view. A click on the back button reaches onClick, which calls onCloseClicked
 * on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;
import com.garmin.android.lib.userinterface.IconButton;

public class TroubleshooterFragmentBinding extends TroubleshooterBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline and the six attachment frames are found by id at indices 3 to 9 of the
        // 10-slot array. Index 1 is the back button, 2 the button bar and 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.troubleVerticalGuide, 3);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_0, 4);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_1, 5);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_2, 6);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_3, 7);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_4, 8);
        sViewsWithIds.put(R.id.troubleshooterAttachmentFrame_5, 9);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;

    public TroubleshooterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TroubleshooterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the background view LiveData and slot 1 for the
        // close button LiveData.
        super(bindingComponent, root, 2
            , (Guideline) bindings[3]
            , (ImageButton) bindings[1]
            , (FragmentContainerView) bindings[4]
            , (FragmentContainerView) bindings[5]
            , (FragmentContainerView) bindings[6]
            , (FragmentContainerView) bindings[7]
            , (FragmentContainerView) bindings[8]
            , (FragmentContainerView) bindings[9]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.buttonBar.setTag(null);
        setRootTag(root);
        // Source id 1 stands for the back button's click. The listener is attached during the
        // first pass.
        clickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both value masks and in the click-listener test, so a full rebind
                // touches every bound view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (218 == variableId) {
                setViewModel((TroubleshooterViewModel) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(TroubleshooterViewModel ViewModel) {
        // The model is not registered; it only sets bit 2. That bit is in both 0xd and 0xe, so
        // both LiveData are fetched from the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonData((androidx.lifecycle.MutableLiveData<IconButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelViewData, int fieldId) {
        // Any new LiveData value arrives as BR._all and sets bit 0, so only the background view is
        // re-read and rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonData(androidx.lifecycle.MutableLiveData<IconButton> ViewModelButtonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        TroubleshooterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps emissions that arrive during binding for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TroubleshooterViewModel viewModel = mViewModel;
        LiveData<IconButton> viewModelButtonData = null;
        IconButton viewModelButtonDataValue = null;
        com.garmin.android.lib.userinterface.View viewModelViewDataValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelViewData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines bits 0, 2 and 3. For a close-button emission only 0x2 is set, so this
            // block is skipped and the button bar is left unchanged.
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelViewData = ((viewModel != null) ? (viewModel.getBackgroundView()) : (null));
                    // Registering at slot 0 replaces the observer on any earlier LiveData. With a
                    // null model the value stays null.
                    updateLiveDataRegistration(0, viewModelViewData);

                if (viewModelViewData != null) {
                    viewModelViewDataValue = viewModelViewData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelButtonData = ((viewModel != null) ? (viewModel.getCloseButton()) : (null));
                    updateLiveDataRegistration(1, viewModelButtonData);

                if (viewModelButtonData != null) {
                    viewModelButtonDataValue = viewModelButtonData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBinder.bindIconButton(this.backButton, viewModelButtonDataValue);
        }
        // The click listener is attached only on the initial pass, because onClick reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBinder.bindView(this.buttonBar, viewModelViewDataValue);
        }
    }
    // bit 0: view data, bit 1: button data, bit 2: view model, bit 3: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
