/*
 * Keeps the troubleshooter root LinearLayout in step with the background view description held by
 * a TroubleshooterViewModel. setViewModel stores the model and sets its dirty bit. executeBindings
 * then reads the model's getBackgroundView LiveData, observes it as local field 0 and applies its
 * current value to the root through ViewBinder.bindView. Later emissions of that LiveData reach
 * onFieldChange, which sets its bit and schedules another pass. The root therefore follows that
 * LiveData until the view model is replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public class TroubleshooterBinding10 extends TroubleshooterBinding9  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id; the root is the single view, at index
        // 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is the background LiveData (local field 0), 0x2 a new view model, and 0x4 a full
     * invalidate. The constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TroubleshooterBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))
          ;
    }
    private TroubleshooterBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the background LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {  
        boolean variableSet = true;
        // Only id 10 is accepted, the same id setViewModel notifies. Any other id returns false.
        if (10 == variableId) {
            setViewModel((TroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TroubleshooterViewModel viewModel) {
        // The LiveData is not read here; executeBindings reads it on the scheduled pass.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass rereads and re-registers the
            // background LiveData of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot under which executeBindings registers the getBackgroundView LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingData((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id that a LiveData change carries. It sets 0x1 and returns
     * true so the base class schedules a rebind.
     */
    private boolean onChangeLoadingData(MutableLiveData<com.garmin.android.lib.userinterface.View> LoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every dirty bit leads to the same work, so one mask, 0x7, gates both the read and the write.
     * For example, a background emission leaves 0x1, and 0x1 & 0x7 is nonzero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData BackgroundView = null;
        com.garmin.android.lib.userinterface.View loadingDataValue = null;
        TroubleshooterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backgroundView
                    BackgroundView = viewModel.getBackgroundView();
                }
                // Called even when the view model is null, so the observer on a previous model's
                // LiveData is released.
                updateLiveDataRegistration(0, BackgroundView);


                if (BackgroundView != null) {
                    // read viewModel.backgroundView.value
                    loadingDataValue = (com.garmin.android.lib.userinterface.View) BackgroundView.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, whether from a null view model or an unset LiveData, is passed to
            // bindView as is.
            ViewBinder.bindView(this.rootLayout, loadingDataValue);
        }
    }
}
