/*
 * Binds the background of a troubleshooter screen: slot 0 observes the backgroundView LiveData of
 * TroubleshooterAttachmentViewModel and applies its value to the root ConstraintLayout through
 * ViewBinder.bindView. Callbacks and setViewModel only set bits in mDirtyFlags: 0x1 for the
 * LiveData, 0x2 for the view model and 0x4 for a full invalidation. executeBindings then takes and
 * clears those bits. Its single mask 0x7 covers all three bits, so any pending bit redoes the
 * whole read and bind.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.View;

import app.binding.ViewBinder;

public class TroubleshooterBinding8 extends LottieAnimationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the Lottie view is located by id, into slot 1; the root is slot 0 of the two.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.troubleshooterImageView, 1);
    }

    private long mDirtyFlags = -1L;
    /**
     * The root is the only view bound to data, so this class keeps it in order to apply the
     * background.
     */
    private final ConstraintLayout mRoot;

    public TroubleshooterBinding8(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TroubleshooterBinding8(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings){
        super(bindingComponent, root, 1, (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is the full-invalidation bit. The 0x7 mask includes it, so the first pass binds
            // the root even when no view model is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveView0((androidx.lifecycle.MutableLiveData<View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveView0(androidx.lifecycle.MutableLiveData<View> LiveView0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 68 matches the id that setViewModel sends to notifyPropertyChanged; any other id is
        // refused with false.
        if (68 == variableId) {
            setViewModel((app.onboarding.TroubleshooterAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.onboarding.TroubleshooterAttachmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<View> LiveBackgroundView = null;
        View LiveBackgroundViewGet = null;
        app.onboarding.TroubleshooterAttachmentViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBackgroundView()
                    LiveBackgroundView = viewModel.getBackgroundView();
                }
                // This call also runs with a null view model, which unregisters the previous
                // model's LiveData; a null value then reaches bindView.
                updateLiveDataRegistration(0, LiveBackgroundView);


                if (LiveBackgroundView != null) {
                    // read viewModel.getBackgroundView().e()
                    LiveBackgroundViewGet = LiveBackgroundView.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBinder.bindView(this.mRoot, LiveBackgroundViewGet);
        }
    }
}
