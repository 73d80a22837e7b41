/*
 * Binds a pairing screen layout to a CtkdBtcPairingViewModel. The model exposes eleven LiveData
 * values and three commands, and each value is pushed into one view of the layout or into the
 * included navigation bar binding. Changes travel as bits in mDirtyFlags: LiveData observers,
 * setModel and invalidateAll each set a bit and request a rebind. executeBindings later snapshots
 * the bits, re-reads only the model properties whose own bit, the model bit or the invalidate bit
 * is set, and applies them to the matching views. The nested navigation bar binding is
 * invalidated, polled and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.CtkdBtcPairingViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

/**
 * Concrete binding for the layout. The view fields and viewModel it writes to are inherited from
 * CtkdPairingBinding, whose constructor receives the views taken from the mapped bindings array.
 */
public class CtkdBtcPairingBinding extends CtkdPairingBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the root (slot 0) includes the default_nav_bar layout, whose
        // binding is placed in slot 9 of the 12-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0 /* index */, new String[] {"default_nav_bar"}
            , new int[] {9}
            , new int[] {R.layout.default_nav_bar});
        // Views located by id rather than by binding tag: the two guidelines, placed in slots 10
        // and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 10);
        sViewsWithIds.put(R.id.right_bumper, 11);
    }

    /**
     * Public entry point: maps the inflated view tree into a 12-element array, one slot per bound,
     * included or id-referenced view, then hands the array to the private constructor.
     */
    public CtkdBtcPairingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the superclass constructor expects, in its parameter
     * order, so a slot holding another type throws ClassCastException here. The 12 is the number
     * of local fields this binding can observe, matching ids 0 to 11 in onFieldChange.
     */
    private CtkdBtcPairingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (LottieAnimationView) bindings[2]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (Guideline) bindings[10]
            , (NavigationBarBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (Guideline) bindings[11]
            , (Button) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each view, so the live views carry no
        // leftover binding tag.
        this.animationView.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Registers the included nav bar binding as a child of this binding.
        setContainedBinding(this.navigationBar);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first pass; until that pass runs, no view
        // shows model data.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 13 alone. Every property mask in executeBindings contains
     * 0x2000, so the next pass re-reads and rebinds everything. The nav bar binding keeps its own
     * flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000l;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any flag of this binding is set, or when the nested nav bar
     * binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 221 and treats it as the model. Any other id returns false and
     * changes nothing. A value that is not a CtkdBtcPairingViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (221 == variableId) {
            setModel((CtkdBtcPairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 12 and requests a rebind. Bit 12 is in every property mask, so
     * every property and command is re-read from the new model. With a null model the next pass
     * binds null to every view and passes null to every LiveData registration.
     */
    public void setModel(CtkdBtcPairingViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change. localFieldId is the slot number given to
     * updateLiveDataRegistration, and each case routes it to the handler that sets that slot's
     * dirty bit. Any unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCtaViewChanged((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onSecondaryViewChanged((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onLabelChanged((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 3 :
                return onPrimaryButtonChanged((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 4 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<ProgressBar>) object, fieldId);
            case 5 :
                return onTertiaryViewChanged((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onButtonChanged((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 7 :
                return onNavigationBarChanged((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 8 :
                return onNavBarChanged((NavigationBarBinding) object, fieldId);
            case 9 :
                return onLabelLeftChanged((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 10 :
                return onImageChanged((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 11 :
                return onLabelRightChanged((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, this reacts only to a whole-object change (BR._all) and sets the
     * bit at the position of its local field id, here slot 0 and bit 0x1. Returning true asks the
     * base class for a rebind.
     */
    private boolean onCtaViewChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CtaView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryViewChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> SecondaryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.lifecycle.MutableLiveData<Label> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryButtonChanged(androidx.lifecycle.MutableLiveData<TextButton> PrimaryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<ProgressBar> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onTertiaryViewChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> TertiaryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonChanged(androidx.lifecycle.MutableLiveData<TextButton> Button, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationBarChanged(androidx.lifecycle.MutableLiveData<NavigationBar> NavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onNavBarChanged(NavigationBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelLeftChanged(androidx.lifecycle.MutableLiveData<Label> LabelLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(androidx.lifecycle.MutableLiveData<ImageView> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelRightChanged(androidx.lifecycle.MutableLiveData<Label> LabelRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Example: if only the status label LiveData changed, the flags are
     * 0x4. 0x4 & 0x3eff and 0x4 & 0x3004 are both non-zero, so getStatusLabel is re-read and
     * statusView is rebound. 0x4 & 0x3001 and every other mask give zero, so no other view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass, instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. Each local is filled only by the read block whose mask matches
        // the write block that uses it, so a skipped read never writes null into a view.
        com.garmin.android.lib.userinterface.View viewModelSecondaryViewGet = null;
        ImageView viewModelImageGet = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelTertiaryView = null;
        VMCommandIntf viewModelHelpCommand = null;
        TextButton viewModelButtonGet = null;
        LiveData<TextButton> viewModelPrimaryButton = null;
        LiveData<Label> viewModelLabel = null;
        TextButton viewModelPrimaryButtonGet = null;
        CtkdBtcPairingViewModel viewModel = this.viewModel;
        LiveData<ProgressBar> viewModelProgress = null;
        NavigationBar viewModelNavigationBarGet = null;
        Label viewModelLabelLeftGet = null;
        LiveData<TextButton> viewModelButton = null;
        ProgressBar viewModelProgressGet = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelCtaView = null;
        LiveData<Label> viewModelLabelLeft = null;
        LiveData<NavigationBar> viewModelNavigationBar = null;
        LiveData<ImageView> viewModelImage = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelSecondaryView = null;
        LiveData<Label> viewModelLabelRight = null;
        Label viewModelLabelRightGet = null;
        com.garmin.android.lib.userinterface.View viewModelTertiaryViewGet = null;
        VMCommandIntf viewModelOpenAppSettingsClickedCommand = null;
        Label viewModelLabelGet = null;
        VMCommandIntf viewModelBackCommand = null;
        com.garmin.android.lib.userinterface.View viewModelCtaViewGet = null;

        // Read phase. 0x3eff covers bits 0-7 and 9-13, and each inner block fetches one model
        // property when its own bit, the model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3eff) != 0) {
                if ((dirtyFlags & 0x3001) != 0) {
                        if (viewModel != null) {
                            viewModelCtaView = viewModel.getDeviceAnimationImageBackground();
                        }
                        // Points observation slot 0 at the model's current LiveData, or at null,
                        // so that later value changes set bit 0. This also runs with a null model,
                        // which moves the slot off any earlier model's LiveData.
                        updateLiveDataRegistration(0, viewModelCtaView);


                        // getValue may still return null before the LiveData is first set; the
                        // view binder then receives null.
                        if (viewModelCtaView != null) {
                            viewModelCtaViewGet = viewModelCtaView.getValue();
                        }
                }
                if ((dirtyFlags & 0x3002) != 0) {
                        if (viewModel != null) {
                            viewModelSecondaryView = viewModel.getDeviceImageBackground();
                        }
                        updateLiveDataRegistration(1, viewModelSecondaryView);


                        if (viewModelSecondaryView != null) {
                            viewModelSecondaryViewGet = viewModelSecondaryView.getValue();
                        }
                }
                if ((dirtyFlags & 0x3004) != 0) {
                        if (viewModel != null) {
                            viewModelLabel = viewModel.getStatusLabel();
                        }
                        updateLiveDataRegistration(2, viewModelLabel);


                        if (viewModelLabel != null) {
                            viewModelLabelGet = viewModelLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x3008) != 0) {
                        if (viewModel != null) {
                            viewModelPrimaryButton = viewModel.getSettingsButton();
                        }
                        updateLiveDataRegistration(3, viewModelPrimaryButton);


                        if (viewModelPrimaryButton != null) {
                            viewModelPrimaryButtonGet = viewModelPrimaryButton.getValue();
                        }
                }
                // The commands come from plain getters, not LiveData, so they are re-read only
                // when the model is set or everything is invalidated.
                if ((dirtyFlags & 0x3000) != 0) {
                        if (viewModel != null) {
                            viewModelHelpCommand = viewModel.getHelpCommand();
                            viewModelBackCommand = viewModel.getBackCommand();
                            viewModelOpenAppSettingsClickedCommand = viewModel.getOpenAppSettingsCommand();
                        }
                }
                if ((dirtyFlags & 0x3010) != 0) {
                        if (viewModel != null) {
                            viewModelProgress = viewModel.getProgress();
                        }
                        updateLiveDataRegistration(4, viewModelProgress);


                        if (viewModelProgress != null) {
                            viewModelProgressGet = viewModelProgress.getValue();
                        }
                }
                if ((dirtyFlags & 0x3020) != 0) {
                        if (viewModel != null) {
                            viewModelTertiaryView = viewModel.getPageBackground();
                        }
                        updateLiveDataRegistration(5, viewModelTertiaryView);


                        if (viewModelTertiaryView != null) {
                            viewModelTertiaryViewGet = viewModelTertiaryView.getValue();
                        }
                }
                if ((dirtyFlags & 0x3040) != 0) {
                        if (viewModel != null) {
                            viewModelButton = viewModel.getHelpButton();
                        }
                        updateLiveDataRegistration(6, viewModelButton);


                        if (viewModelButton != null) {
                            viewModelButtonGet = viewModelButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x3080) != 0) {
                        if (viewModel != null) {
                            viewModelNavigationBar = viewModel.getNavBar();
                        }
                        updateLiveDataRegistration(7, viewModelNavigationBar);


                        if (viewModelNavigationBar != null) {
                            viewModelNavigationBarGet = viewModelNavigationBar.getValue();
                        }
                }
                if ((dirtyFlags & 0x3200) != 0) {
                        if (viewModel != null) {
                            viewModelLabelLeft = viewModel.getStatusInfoLabel();
                        }
                        updateLiveDataRegistration(9, viewModelLabelLeft);


                        if (viewModelLabelLeft != null) {
                            viewModelLabelLeftGet = viewModelLabelLeft.getValue();
                        }
                }
                if ((dirtyFlags & 0x3400) != 0) {
                        if (viewModel != null) {
                            viewModelImage = viewModel.getDeviceImage();
                        }
                        updateLiveDataRegistration(10, viewModelImage);


                        if (viewModelImage != null) {
                            viewModelImageGet = viewModelImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x3800) != 0) {
                        if (viewModel != null) {
                            viewModelLabelRight = viewModel.getStatusInfoLabel2();
                        }
                        updateLiveDataRegistration(11, viewModelLabelRight);


                        if (viewModelLabelRight != null) {
                            viewModelLabelRightGet = viewModelLabelRight.getValue();
                        }
                }
        }
        // Write phase. Each view is updated under the same mask as the value it shows, so views
        // whose data did not change are left alone.
        if ((dirtyFlags & 0x3001) != 0) {

            ViewBinder.bindView(this.animationView, viewModelCtaViewGet);
        }
        if ((dirtyFlags & 0x3040) != 0) {

            ViewBinder.bindTextButton(this.cancelButton, viewModelButtonGet);
        }
        // Wires the two button commands and the nav bar back action, only after a model change or
        // a full invalidation.
        if ((dirtyFlags & 0x3000) != 0) {

            CommandBindingAdapters.bindCommand(this.cancelButton, viewModelHelpCommand);
            this.navigationBar.setBackCommand(viewModelBackCommand);
            CommandBindingAdapters.bindCommand(this.retryButton, viewModelOpenAppSettingsClickedCommand);
        }
        if ((dirtyFlags & 0x3020) != 0) {

            ViewBinder.bindView(this.rootLayout, viewModelTertiaryViewGet);
        }
        // iconView receives both its image (slot 10) and its view settings (slot 1), and each part
        // is updated independently of the other.
        if ((dirtyFlags & 0x3400) != 0) {

            ViewBinder.bindImageView(this.iconView, viewModelImageGet);
        }
        if ((dirtyFlags & 0x3002) != 0) {

            ViewBinder.bindView(this.iconView, viewModelSecondaryViewGet);
        }
        if ((dirtyFlags & 0x3080) != 0) {

            this.navigationBar.setNavigationBar(viewModelNavigationBarGet);
        }
        if ((dirtyFlags & 0x3010) != 0) {

            ViewBinder.bindProgressBar(this.progressBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x3008) != 0) {

            ViewBinder.bindTextButton(this.retryButton, viewModelPrimaryButtonGet);
        }
        // titleView shows the value from slot 11 and messageView the value from slot 9. Each has
        // its own observation slot, so they refresh separately.
        if ((dirtyFlags & 0x3800) != 0) {

            ViewBinder.bindLabel(this.titleView, viewModelLabelRightGet);
        }
        if ((dirtyFlags & 0x3200) != 0) {

            ViewBinder.bindLabel(this.messageView, viewModelLabelLeftGet);
        }
        if ((dirtyFlags & 0x3004) != 0) {

            ViewBinder.bindLabel(this.statusView, viewModelLabelGet);
        }
        // Runs the nested nav bar binding now, so the back command and nav bar model set above are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }

    // bits 0-11: observed fields, bit 12: view model, bit 13: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
