/*
 * Binds a troubleshooter row's root background to one LiveData exposed by a
 * TroubleshooterViewModel. A change in that LiveData, a new view model or a full invalidation each
 * sets a bit in dirtyFlags and asks for a rebind; executeBindings then fetches the LiveData,
 * re-registers it in observer slot 0 and binds its value to the root layout through ViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

import app.binding.ViewBinder;

public class TroubleshooterSpacerBinding extends TroubleshooterBinding7  {

    /**
     * No included layouts, so mapBindings builds no child bindings.
     */
    private static final IncludedLayouts includedLayouts = null;

    /**
     * The spacer is found by id and placed in slot 1 of the bindings array.
     */
    private static final SparseIntArray sparseIds;
    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.troubleshooterBtSpacer, 1);
    }

    /**
     * Root view from slot 0; it receives the background value.
     */
    private final ConstraintLayout rootLayout;
    // One bit per observed field and variable; 0x4 requests a full rebind
    private long dirtyFlags = -1;

    public TroubleshooterSpacerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }

    /**
     * One local field: slot 0, used for the background LiveData.
     */
    private TroubleshooterSpacerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Space) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()  {
        synchronized (this) {
            // Replaces all bits with 0x4, which executeBindings tests along with the other two, so
            // the background is rebound.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit so the next pass fetches the background LiveData from the new
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        com.garmin.android.lib.userinterface.View background = null;
        long dirtyFlags = 0;
        LiveData<com.garmin.android.lib.userinterface.View> backgroundView = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TroubleshooterViewModel viewModel = this.mViewModel;
        // 0x7 covers all three bits, so any change re-reads and rebinds the background. Example: a
        // new model sets 0x2; 0x2 & 0x7 is nonzero, so the LiveData is fetched from the new model
        // and its value bound.
        if ((dirtyFlags & 0x7L) != 0) {
            {
                if (viewModel != null) {
                    backgroundView = viewModel.getBackgroundView();
                }
                // With a null model backgroundView stays null, which drops the slot 0 observer and
                // binds a null background.
                updateLiveDataRegistration(0, backgroundView);

                if (backgroundView != null) {
                    background = backgroundView.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBinder.bindView(this.rootLayout, background);
        }
    }
}
