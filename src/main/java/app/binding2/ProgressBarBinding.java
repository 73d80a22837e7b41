/*
 * Binds the progress bar and background LiveData of a ViewState onto two views inside a constraint
 * layout. Each LiveData is registered in its own slot, so a change sets its dirty bit through
 * onFieldChange, while setViewModel and invalidateAll set bits that both groups test.
 * executeBindings re-reads and re-registers only the dirty LiveData. It then applies a gradient to
 * the progress view or rebinds the background view through ViewBinder.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.ui.controls.ViewState;

import com.garmin.android.lib.userinterface.BR;

public class ProgressBarBinding extends ProgressBarBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 progress bar LiveData, 0x2 view LiveData, 0x4 view model, 0x8 full invalidation.
     * The constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0, the container root, 1, the background view, and 2, the
        // progress view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 provides the two LiveData slots used by onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.backgroundView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progress bar LiveData and slot 1 is the view LiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 1 :
                return onChangeBackgroundView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> ProgressBar, int fieldId) {
        // Only a whole-object change sets the bit and returns true; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundView(MutableLiveData<com.garmin.android.lib.userinterface.View> BackgroundView, int fieldId) {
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
            // The accepted id is BR.viewState, and the value is stored through setViewModel; any
            // other id returns false.
            if (BR.viewState == variableId) {
                setViewModel((ViewState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(ViewState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The notification uses BR.viewState, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData ViewModelProgressBar = null;
        LiveData ViewModelView = null;
        com.garmin.android.lib.userinterface.ProgressBar ViewModelGetProgressBarGetValue = null;
        com.garmin.android.lib.userinterface.View ViewModelGetViewGetValue = null;
        ViewState ViewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the invalidate, view model or progress bar bit.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.progressBar
                        ViewModelProgressBar = ViewModel.getProgressBar();
                    }
                // This re-registers slot 0 on the current progress bar LiveData. With a null view
                // model it is given null.
                updateLiveDataRegistration(0, ViewModelProgressBar);


                    if (ViewModelProgressBar != null) {
                        // read ViewModel.progressBar.getValue()
                        ViewModelGetProgressBarGetValue = (com.garmin.android.lib.userinterface.ProgressBar) ViewModelProgressBar.getValue();
                    }
                }
                // 0xe is the invalidate, view model or view bit.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.view
                        ViewModelView = ViewModel.getView();
                    }
                updateLiveDataRegistration(1, ViewModelView);


                    if (ViewModelView != null) {
                        // read ViewModel.view.getValue()
                        ViewModelGetViewGetValue = (com.garmin.android.lib.userinterface.View) ViewModelView.getValue();
                    }
                }
        }
        // Example: the view LiveData emits and slot 1 sets 0x2. Since 0x2 & 0xe is non-zero, the
        // background is rebound, while 0x2 & 0xd is 0, so the gradient is not reapplied.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBinder.bindView(this.backgroundView, ViewModelGetViewGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, LiveData or value reaches applyGradientBar as null.
            ViewBinder.applyGradientBar(this.progressView, ViewModelGetProgressBarGetValue);
        }
    }
}
