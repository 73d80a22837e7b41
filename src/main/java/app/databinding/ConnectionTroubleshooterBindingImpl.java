/*
 * Binds a troubleshooter screen's root background and its title text to LiveData exposed by
 * TroubleshooterConnectionLaunchViewModel. setViewModel, or setVariable with the matching id,
 * stores the model and sets a dirty bit. Changes from the two registered LiveData slots come in
 * through onFieldChange and set their own bits. executeBindings then reads the bits, re-registers
 * and reads only the LiveData whose bits are set, and pushes the values through ViewBinder. Every
 * one of these paths updates mDirtyFlags while synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.onboarding.TroubleshooterConnectionLaunchViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;

public class ConnectionTroubleshooterBindingImpl extends ConnectionTroubleshooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // One bit per observed field and variable, plus a final bit that forces a full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the recycler are looked up by id. Index 1, the title TextView, has
        // no entry here, and the constructor resets its tag.
        sViewsWithIds.put(R.id.connectionTroubleshooterToolbar, 2);
        sViewsWithIds.put(R.id.connectionTroubleshooterRecycler, 3);
    }
    
    public ConnectionTroubleshooterBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
       // The 4 is the size of the bindings array: indexes 0 through 3, which the private
       // constructor casts to views.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeView(final MutableLiveData<com.garmin.android.lib.userinterface.View> observable, final int fieldId) {
        // Only this one field id sets the background bit (1). Any other id is reported back as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 1L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(final MutableLiveData<Label> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 2L;
           }
            return true;
        }
        return false;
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
            // This overwrites the flags rather than OR-ing into them. The initial -1 shrinks to
            // bit 8, which every mask in executeBindings contains, so the next pass rebinds both
            // views.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slot 0 is the
        // background LiveData and slot 1 is the title LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeLabel((MutableLiveData<Label>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((TroubleshooterConnectionLaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final TroubleshooterConnectionLaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in both mask 13 and mask 14. A new view model therefore refreshes both the
            // background and the title, and re-registers both LiveData slots against the new
            // model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Label labelLiveData;
        final TroubleshooterConnectionLaunchViewModel viewModel = mViewModel;
        final com.garmin.android.lib.userinterface.View backView;
        // 15 is 1|2|4|8. Mask 13 leaves out the title bit and mask 14 leaves out the background
        // bit. Example: a title change sets 2; 2&13 is 0, so only the title branch and bindLabel
        // run.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> backViewLiveData;
                if (viewModel != null) {
                    backViewLiveData = viewModel.getBackgroundView();
                }
                else {
                    backViewLiveData = null;
                }
                // This runs even when backViewLiveData is null, so slot 0 always follows the
                // current view model. With no model, null is bound to the root.
                updateLiveDataRegistration(0, backViewLiveData);

                if (backViewLiveData != null) {
                    backView = backViewLiveData.getValue();
                }
                else {
                    backView = null;
                }
            }
            else {
                backView = null;
            }
            if ((dirtyFlags & 14L) != 0) {
                LiveData<Label> titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitleLabel();
                }
                else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(1, titleLiveData);

                if (titleLiveData != null) {
                    labelLiveData = titleLiveData.getValue();
                }
                else {
                    labelLiveData = null;
                }
            }
            else {
                labelLiveData = null;
            }
        }
        else {
            labelLiveData = null;
            backView = null;
        }
        if ((dirtyFlags & 14L) != 0) {
            ViewBinder.bindLabel(titleLabel, labelLiveData);
        }
        if ((dirtyFlags & 13L) != 0) {
            ViewBinder.bindView(mboundView0, backView);
        }
    }

    private ConnectionTroubleshooterBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of LiveData slots, matching ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.titleLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is left set, so the first executeBindings binds every view.
        invalidateAll();
    }

}
