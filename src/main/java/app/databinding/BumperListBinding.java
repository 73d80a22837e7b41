/*
 * Binds a three-view screen to an AudioOutputViewModel. The view model supplies a title Label, a
 * TextButton and a background View, each held in LiveData and shown by the
 * UiElementDataBindingAdapters helpers. Setting the view model or an emission from any observed
 * LiveData sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and applies
 * only the values whose bits are set. A click on actionButton comes back through onClick and calls
 * notifyDismissed on the current view model.
 */
package app.databinding;

import app.callback.ViewClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

public class BumperListBinding extends FragmentAudioOutputBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 3 to 7 are found by id. Slots 0 to 2
     * are found by their binding tags, which the constructor clears once the views are captured.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_bumper, 3);
        sViewsWithIds.put(R.id.right_bumper, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.outputRecyclerView, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }
    /**
     * Wraps this handler with source id 1. It is attached to actionButton only during a full
     * rebind (bit 0x10).
     */
    private final View.OnClickListener secondClickListener;

    // one bit per bound property that still has to be applied to the views
    private long mDirtyFlags = -1L;

    public BumperListBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 8 covers slots 0 to 7, the highest index used in the id map and the cast
        // list below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BumperListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches the onFieldChange cases 0 to 2
        // and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (View) bindings[7]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[6]
            , (Guideline) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        actionButton.setTag(null);
        indicatorView.setTag(null);
        titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ViewClickListener(this, 1);
        // Replaces the initial -1 with the single full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }
    /**
     * Local field 2 (the background view LiveData) maps to bit 0x4. Only BR._all marks it dirty,
     * and any other field id is reported as unhandled.
     */
    private boolean onChangeViewLiveData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewliveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 (the button LiveData) maps to bit 0x2.
     */
    private boolean onChangeButtonLiveData(androidx.lifecycle.MutableLiveData<TextButton> ButtonliveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 (the title label LiveData) maps to bit 0x1.
     */
    private boolean onChangeLabelLiveData(androidx.lifecycle.MutableLiveData<Label> LabelliveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Assigns rather than ORs. Bit 0x10 is inside every mask in executeBindings, so this
            // one bit rereads all three values and reattaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeButtonLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 221 is accepted. Any other id returns false so the caller knows the
        // variable was not set.
        if (221 == variableId) {
            setViewModel((app.settings.AudioOutputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.settings.AudioOutputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model rereads all
            // three LiveData values. It is not in the listener check, so the listener is not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize instance fields
        app.settings.AudioOutputViewModel viewModelModel = this.viewModel;
            if (viewModelModel != null) {
                viewModelModel.notifyDismissed();
            }
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under the lock. A change that arrives after the
        // clear sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        app.settings.AudioOutputViewModel viewModelModel = this.viewModel;
        LiveData<Label> viewModelLabelLiveDataLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelLabelLiveDataLabelJavaLangObjectNull = null;
        LiveData<TextButton> viewModelButtonLiveDataButton = null;
        com.garmin.android.lib.userinterface.TextButton viewModelButtonLiveDataButtonJavaLangObjectNull = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelViewLiveDataView = null;
        com.garmin.android.lib.userinterface.View viewModelViewLiveDataViewJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a label emission sets only 0x1. 0x1 & 0x19 is nonzero, so the label is
            // reread. 0x1 & 0x1a and 0x1 & 0x1c are zero, so the button and background are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.getLabelLiveData()
                    viewModelLabelLiveDataLabel = viewModelModel.getTitleLabel();
                }
                // Points observer slot 0 at the current LiveData so that its later emissions reach
                // onFieldChange case 0. This also runs when the view model is null.
                updateLiveDataRegistration(0, viewModelLabelLiveDataLabel);


                if (viewModelLabelLiveDataLabel != null) {
                    // read viewModel.getLabelLiveData().getValue()
                    viewModelLabelLiveDataLabelJavaLangObjectNull = viewModelLabelLiveDataLabel.getValue();
                }
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.getButtonLiveData()
                    viewModelButtonLiveDataButton = viewModelModel.getDoneButton();
                }
                updateLiveDataRegistration(1, viewModelButtonLiveDataButton);


                if (viewModelButtonLiveDataButton != null) {
                    // read viewModel.getButtonLiveData().getValue()
                    viewModelButtonLiveDataButtonJavaLangObjectNull = viewModelButtonLiveDataButton.getValue();
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.getViewLiveData()
                    viewModelViewLiveDataView = viewModelModel.getBackgroundView();
                }
                updateLiveDataRegistration(2, viewModelViewLiveDataView);


                if (viewModelViewLiveDataView != null) {
                    // read viewModel.getViewLiveData().getValue()
                    viewModelViewLiveDataViewJavaLangObjectNull = viewModelViewLiveDataView.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value is null when the view model or its LiveData is null, and that null is
            // handed to the adapter as is.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.actionButton, viewModelButtonLiveDataButtonJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.indicatorView, viewModelViewLiveDataViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.titleLabel, viewModelLabelLiveDataLabelJavaLangObjectNull);
        }
    }
}
