/*
 * Keeps a troubleshooter step screen in sync with two view models. The setters store a model, set
 * a dirty bit and request a rebind. executeBindings then reads only the LiveData behind dirty
 * bits, re-registers them in observer slots 0 to 2, and updates the root layout, run button and
 * close button. Observed changes return through onFieldChange, which sets the matching bit.
 * Run-button clicks go through onClick to the troubleshooter model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.onboarding.TroubleshooterInputViewModel;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;
import com.garmin.android.lib.userinterface.TextButton;
import app.callback.ViewClickListener;

public class TroubleshooterBinding4 extends TroubleshooterBinding3 implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no views found only by id, so every bound view is located through
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 primary button LiveData, 0x2 background view LiveData, 0x4 first button LiveData,
     * 0x8 new step model, 0x10 new troubleshooter model, 0x20 full refresh. All bits start set
     * until the constructor's invalidateAll narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;

    public TroubleshooterBinding4(DataBindingComponent bindingComponent, View root) {
        // The three array entries are the root layout (0), the run button (1) and the close button
        // (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private TroubleshooterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one per LiveData watched in executeBindings: 0 primary button, 1
        // background view, 2 first button.
        super(bindingComponent, root, 3
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.runButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // The run button gets this listener only during a full-refresh pass; the 1 comes back as
        // sourceId in onClick.
        this.mClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, telling the caller this binding has no such variable.
        if (68 == variableId) {
            setStepViewModel((TroubleshooterInputViewModel) variable);
        }
        else if (10 == variableId) {
            setTroubleshooterViewModel((TroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryButton((MutableLiveData<TextButton>) object, fieldId);
            case 1 :
                return onChangeViewData((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onChangeSecondaryButton((MutableLiveData<TextButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryButton(MutableLiveData<TextButton> LiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true asks ViewDataBinding to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryButton(MutableLiveData<TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTroubleshooterViewModel(TroubleshooterViewModel TroubleshooterViewModel) {
        this.troubleshooterViewModel = TroubleshooterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStepViewModel(TroubleshooterInputViewModel StepViewModel) {
        this.stepViewModel = StepViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x29 and 0x2c, so a new step model refreshes both the close
            // button and the run button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by an observer during this pass is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TroubleshooterInputViewModel stepViewModel = this.stepViewModel;
        int stepViewModelFirstButtonVisibility = 0;
        TextButton stepViewModelPrimaryButtonInput = null;
        LiveData<TextButton> stepViewModelPrimaryButton = null;
        TroubleshooterViewModel troubleshooterViewModel = this.troubleshooterViewModel;
        LiveData<com.garmin.android.lib.userinterface.View> troubleshooterViewModelBackgroundViewInput = null;
        com.garmin.android.lib.userinterface.View troubleshooterViewModelBackgroundView = null;
        TextButton stepViewModelFirstButtonInput = null;
        LiveData<TextButton> stepViewModelFirstButton = null;
        boolean stepViewModelFirstButtonMissing = false;

        // 0x29 = 0x20 | 0x8 | 0x1. After setStepViewModel, dirtyFlags is 0x8, and 0x8 & 0x29 =
        // 0x8, so the primary button is read. A background-only change (0x2) gives 0 and skips
        // this block.
        if ((dirtyFlags & 0x29L) != 0) {
                    if (stepViewModel != null) {
                            stepViewModelPrimaryButton = stepViewModel.getPrimaryButton();
                    }
                    // Called even with a null LiveData, which drops slot 0's old observer so a
                    // cleared step model no longer triggers rebinds.
                    updateLiveDataRegistration(0, stepViewModelPrimaryButton);

                    if (stepViewModelPrimaryButton != null) {
                            stepViewModelPrimaryButtonInput = stepViewModelPrimaryButton.getValue();
                    }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                    if (stepViewModel != null) {
                            stepViewModelFirstButton = stepViewModel.getFirstButton();
                    }
                    updateLiveDataRegistration(2, stepViewModelFirstButton);

                    if (stepViewModelFirstButton != null) {
                            stepViewModelFirstButtonInput = stepViewModelFirstButton.getValue();
                    }


                    // A null step model, a null LiveData or a null current value all leave the
                    // input null.
                    stepViewModelFirstButtonMissing = (stepViewModelFirstButtonInput) == (null);
                    // the first button is hidden (GONE) while it has no content
                    stepViewModelFirstButtonVisibility = (stepViewModelFirstButtonMissing) ? (8) : (0);
            if((dirtyFlags & 0x2cL) != 0) {
                if(stepViewModelFirstButtonMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x32 = 0x20 | 0x10 | 0x2 ties the background to the troubleshooter model; a step change
        // alone (0x8) leaves the root layout untouched.
        if ((dirtyFlags & 0x32L) != 0) {
                    if (troubleshooterViewModel != null) {
                            troubleshooterViewModelBackgroundViewInput = troubleshooterViewModel.getBackgroundView();
                    }
                    updateLiveDataRegistration(1, troubleshooterViewModelBackgroundViewInput);

                    if (troubleshooterViewModelBackgroundViewInput != null) {
                            troubleshooterViewModelBackgroundView = troubleshooterViewModelBackgroundViewInput.getValue();
                    }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBinder.bindView(this.mRootLayout, troubleshooterViewModelBackgroundView);
        }
        // The listener reads both models at click time, so replacing a model later needs no new
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.runButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.runButton.setVisibility(stepViewModelFirstButtonVisibility);
            ViewBinder.bindTextButton(this.runButton, stepViewModelFirstButtonInput);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The close button shows the primary button value, not the first button.
            ViewBinder.bindTextButton(this.closeButton, stepViewModelPrimaryButtonInput);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // troubleshooterViewModel
        TroubleshooterViewModel troubleshooterViewModel = this.troubleshooterViewModel;
        boolean troubleshooterViewModelStepViewModelJavaLangObjectNull = false;
        // stepViewModel.getResultCode()
        LiveData<String> stepViewModelResultCode = null;
        TroubleshooterInputViewModel stepViewModel = this.stepViewModel;
        boolean stepViewModelGetResultCodeJavaLangObjectNull = false;
        String stepViewModelGetResultCode = null;



        // Nothing is sent unless the troubleshooter model, the step model and its result-code
        // LiveData are all present; the LiveData's value may still be null and is passed on as is.
        troubleshooterViewModelStepViewModelJavaLangObjectNull = (troubleshooterViewModel) != (null);
        if (troubleshooterViewModelStepViewModelJavaLangObjectNull) {




            stepViewModelGetResultCodeJavaLangObjectNull = (stepViewModel) != (null);
            if (stepViewModelGetResultCodeJavaLangObjectNull) {


                stepViewModelResultCode = stepViewModel.getResultCode();
                stepViewModelGetResultCodeJavaLangObjectNull = (stepViewModelResultCode) != (null);
                if (stepViewModelGetResultCodeJavaLangObjectNull) {


                    stepViewModelGetResultCode = stepViewModelResultCode.getValue();

                    troubleshooterViewModel.onInputButtonPressed(stepViewModelGetResultCode);
                }
            }
        }
    }
}
