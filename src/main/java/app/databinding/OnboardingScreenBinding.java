/*
 * Binds an onboarding screen layout to a view model that exposes seven LiveData values, keeping
 * the views current and turning clicks on the action button into a refresh call on the model.
 * Changes reach the binding through setViewModel or through onFieldChange, which mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. An included navigation bar binding is carried along:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;

import app.callback.ViewClickListener;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.SmartphoneLinkViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class OnboardingScreenBinding extends OnboardingBinding6 implements ViewClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all. Slot 0, the root, includes the default_nav_bar layout, whose
        // binding mapBindings places in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"default_nav_bar"},
            new int[] {4},
            new int[] {R.layout.default_nav_bar});
        // The two guidelines are mapped by id to slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.getSplStartGuideline, 5);
        sViewsWithIds.put(R.id.getSplEndGuideline, 6);
    }
    // bits 0-7: observed fields, bit 8: view model, bit 9: initial binding
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback16;

    public OnboardingScreenBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a seven-element array using the two tables above, and the private
        // constructor then takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange. Each
        // cast picks a view by its slot number; for example, slot 3 becomes the action button.
        super(bindingComponent, root, 8
            , (Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (NavigationBarBinding) bindings[4]
            , (TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        // Registers the included navigation bar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ViewClickListener(this, 1);
        // Replaces the starting value of -1 with only the initial-binding bit and schedules the
        // first pass. That pass still rereads everything because each field's mask includes that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 alone is enough, since every per-field mask in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // Forwarded so the included navigation bar rebinds fully too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable does not belong here.
        if (218 == variableId) {
            setViewModel((SmartphoneLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SmartphoneLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 appears in every per-field mask (0x301 to 0x380), so a new model, or null,
            // makes executeBindings reregister and reread all seven LiveData sources.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlay((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 2 :
                return onChangeNavBar((NavigationBarBinding) object, fieldId);
            case 3 :
                return onChangeIcon((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 4 :
                return onChangeCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 6 :
                return onChangeLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 7 :
                return onChangeView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlay(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelOverlay, int fieldId) {
        // Like the other seven handlers, this marks only its own bit (1 shifted left by its slot
        // number, here 0x1) and only for BR._all. It returns true so a rebind is requested; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButton(androidx.lifecycle.MutableLiveData<TextButton> ViewModelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(NavigationBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.lifecycle.MutableLiveData<ImageView> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> ViewModelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> ViewModelNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observed through the included navigation bar follows the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<TextButton> viewModelButton = null;
        TextButton viewModelButtonGet = null;
        com.garmin.android.lib.userinterface.View viewModelOverlayGet = null;
        VMCommandIntf viewModelCommandGet = null;
        ImageView viewModelIconGet = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        SmartphoneLinkViewModel viewModel = mViewModel;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelOverlay = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundViewGet = null;
        LiveData<NavigationBar> viewModelNavigationBar = null;
        NavigationBar viewModelNavigationBarGet = null;
        LiveData<VMCommandIntf> viewModelCommand = null;
        LiveData<ImageView> viewModelIcon = null;
        LiveData<Label> viewModelLabel = null;
        Label viewModelLabelGet = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundView = null;

        // 0x3fb covers bits 0-1 and 3-9, leaving out only the navigation bar bit 0x4, so a change
        // there alone skips these rereads.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // Each block tests its field bit together with bits 8 and 9. With a null model the
            // LiveData stays null, so updateLiveDataRegistration(0, null) drops the old observer
            // and the bound value below is null.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelOverlay = viewModel.getDeviceImageBackground();
                }
                updateLiveDataRegistration(0, viewModelOverlay);
                if (viewModelOverlay != null) {
                    viewModelOverlayGet = viewModelOverlay.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelButton = viewModel.getSplButton();
                }
                updateLiveDataRegistration(1, viewModelButton);
                if (viewModelButton != null) {
                    viewModelButtonGet = viewModelButton.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelIcon = viewModel.getDeviceImage();
                }
                updateLiveDataRegistration(3, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelCommand = viewModel.getNavigateCommandLiveData();
                }
                updateLiveDataRegistration(4, viewModelCommand);
                if (viewModelCommand != null) {
                    viewModelCommandGet = viewModelCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelNavigationBar = viewModel.getAndroidNavBar();
                }
                updateLiveDataRegistration(5, viewModelNavigationBar);
                if (viewModelNavigationBar != null) {
                    viewModelNavigationBarGet = viewModelNavigationBar.getValue();
                }
            }
            // Example: when the usage label changes, onChangeLabel sets 0x40. Because 0x40 & 0x340
            // is nonzero, this block rereads the label and bindLabel runs, while the other blocks
            // are skipped.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.getUsageLabel();
                }
                updateLiveDataRegistration(6, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundView = viewModel.getBackgroundView();
                }
                updateLiveDataRegistration(7, viewModelBackgroundView);
                if (viewModelBackgroundView != null) {
                    viewModelBackgroundViewGet = viewModelBackgroundView.getValue();
                }
            }
        }
        // Bit 9 is set only by invalidateAll, so the click listener is attached on full passes
        // only.
        if ((dirtyFlags & 0x200L) != 0) {

            this.actionButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBinder.bindTextButton(this.actionButton, viewModelButtonGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBinder.bindImageView(this.iconImage, viewModelIconGet);
        }
        // iconImage receives two bindings. When both flags are set, the overlay view is applied
        // after the icon image.
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBinder.bindView(this.iconImage, viewModelOverlayGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Only the toolbar's variables are set here. executeBindingsOn at the end pushes them
            // into its views within this same pass.
            this.toolbar.setNavigationBar(viewModelNavigationBarGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.toolbar.setBackCommand(viewModelCommandGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBinder.bindLabel(this.titleText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ViewBinder.bindView(this.mboundView0, viewModelBackgroundViewGet);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SmartphoneLinkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback16, created with id 1, is this binding's only
        // click listener. With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fireRefreshEvent();
        }
    }
}
