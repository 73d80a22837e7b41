/*
 * Binds an onboarding step screen to two handlers: an OnboardingViewModel, which supplies the
 * device image and its background, status and info labels and the primary button with its command,
 * and a WifiConnectionsStateHolder, which supplies the header label, page background, back command
 * and navigation bar. Each value comes as LiveData in its own observer slot, and a change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock, re-reads only the sources whose bits are set and pushes values through ViewBinder
 * and CommandBindingAdapters. The included navigation bar binding is invalidated, queried, given
 * the lifecycle owner and executed together with this one.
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

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;
import com.garmin.android.apps.gecko.onboarding.OnboardingViewModel;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsImageState;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class OnboardingStepBindingImpl extends WifiConnectionsFinishedBinding  {

    /**
     * Size 9 matches the nine slots mapBindings fills; the entry records that the view at index 0
     * includes default_nav_bar, whose binding lands in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The guidelines left_bumper and right_bumper are found by id and placed in slots 7 and 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"default_nav_bar"},
            new int[] {6},
            new int[] {R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 7);
        sViewsWithIds.put(R.id.right_bumper, 8);
    }
    /**
     * Bits 0x1 to 0x400 track observer slots 0 to 10 (slot n is bit 1 << n), 0x800 a new
     * connection handler, 0x1000 a new finish handler and 0x2000 a full invalidation. Starting at
     * -1 sets every bit, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public OnboardingStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 5 are the six views whose tags the constructor clears, slot 6 the included
        // navigation bar binding and slots 7 and 8 the id-mapped guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OnboardingStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observer slots and has to cover the highest slot used here, 10,
        // in both onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Guideline) bindings[7]
            , (NavigationBarBinding) bindings[6]
            , (Button) bindings[5]
            , (Guideline) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate these views, leaving each tag free for other
        // use.
        this.icon.setTag(null);
        this.messageText.setTag(null);
        setContainedBinding(this.toolbar);
        this.doneButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags is still -1; invalidateAll overwrites it with 0x2000, which
        // every view update mask in executeBindings contains, so the first pass reads every
        // source.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x2000 alone is enough because each per-view mask in
     * executeBindings includes it, for example 0x2a00 and 0x3400. The child binding keeps its own
     * flags, so it must be invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any local bit is set or the child still has work; the second check is needed
     * because a change inside the navigation bar can leave mDirtyFlags at 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the child binding so LiveData bound inside the navigation bar follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 221 goes to setConnectionHandler and 168 to setFinishHandler, with a cast that throws
     * ClassCastException for a value of the wrong type; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setConnectionHandler((OnboardingViewModel) variable);
        }
        else if (168 == variableId) {
            setFinishHandler((WifiConnectionsStateHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before the bit is set and the rebind requested, since executeBindings
     * reads mFinishHandler when it runs. Bit 0x1000 is in 0x3512 and in each finish mask (0x3002,
     * 0x3010, 0x3100, 0x3400), so all four of its sources are fetched and re-registered; with
     * null, slots 1, 4, 8 and 10 get null.
     */
    @Override
    public void setFinishHandler(WifiConnectionsStateHolder FinishHandler) {
        this.mFinishHandler = FinishHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Same order with bit 0x800 and id 221; 0x800 lies in 0x2acd and in every connection mask
     * (0x2a01, 0x2801, 0x2a00, 0x2804, 0x2808, 0x2840, 0x2880), so the page view model and all six
     * of its sources are re-read.
     */
    @Override
    public void setConnectionHandler(OnboardingViewModel ConnectionHandler) {
        this.mConnectionHandler = ConnectionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Each case marks the bit of the changed slot, and a true return makes ViewDataBinding request
     * a rebind. The case numbers must match the first argument of updateLiveDataRegistration in
     * executeBindings; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeThirdLabelData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeButtonData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 4 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeNavBarBinding((NavigationBarBinding) object, fieldId);
            case 6 :
                return onChangeSecondCommandData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeSecondLabelData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 8 :
                return onChangeCommandData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 9 :
                return onChangeImageData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 10 :
                return onChangeNavigationBarData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets bit 0x1; any other id returns false and no rebind follows. Each
     * handler below follows the same rule with its own bit.
     */
    private boolean onChangeTitleViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> TitleViewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> LabelData, int fieldId) {
        // Bit 0x2 is tested only by 0x3512 and 0x3002, so a header label change reaches
        // messageText alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdLabelData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ThirdLabelData, int fieldId) {
        // Bit 0x4 leads only to the 0x2804 branch and the subtitleText update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ButtonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarBinding(NavigationBarBinding NavBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCommandData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> SecondCommandData, int fieldId) {
        // Bit 0x40 re-binds the command on doneButton without touching its text, which depends on
        // 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLabelData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> SecondLabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> CommandData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ImageData, int fieldId) {
        // Bit 0x200 passes 0x2acd and 0x2a01 but not 0x2801, so only the device image is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBarData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar> NavigationBarData, int fieldId) {
        // Bit 0x400 leads only to toolbar.setNavigationBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a change that arrives while views are
     * being updated sets a fresh bit for a later pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both handlers are read once, so every branch in this pass uses the same objects even if
        // a setter runs meanwhile.
        OnboardingViewModel connectionHandler = mConnectionHandler;
        WifiConnectionsStateHolder finishHandler = mFinishHandler;
        // Each value stays null unless its branch runs; as each view update below uses the same
        // mask as its fetch, a view is only given null when the handler, its state or the LiveData
        // value is null.
        com.garmin.android.lib.userinterface.View titleViewDataGetValue = null;
        ImageView imageDataGetValue = null;
        Label thirdLabelDataGetValue = null;
        TextButton buttonDataGetValue = null;
        VMCommandIntf secondCommandDataGetValue = null;
        Label secondLabelDataGetValue = null;
        Label labelDataGetValue = null;
        com.garmin.android.lib.userinterface.View viewDataGetValue = null;
        VMCommandIntf commandDataGetValue = null;
        NavigationBar navigationBarDataGetValue = null;

        // 0x2acd is 0x2000 | 0x800 plus the bits of slots 0, 2, 3, 6, 7 and 9, all the sources
        // reached through the connection handler; if none is set the whole group is skipped.
        if ((dirtyFlags & 0x2acdL) != 0) {
            // 0x2a01 covers the two sources reached through getPageViewModel (slots 0 and 9), so
            // that object is fetched only when one of them may be needed.
            if ((dirtyFlags & 0x2a01L) != 0) {
                WifiConnectionsImageState imageState = null;
                if (connectionHandler != null) {
                    imageState = connectionHandler.getPageViewModel();
                }
                // Example: if only the device image fires, dirtyFlags is 0x200; 0x200 & 0x2801 is
                // 0, so this branch and the bindView call on icon are skipped while the 0x2a00
                // branch runs.
                if ((dirtyFlags & 0x2801L) != 0) {
                    LiveData<?> titleViewData = null;
                    if (imageState != null) {
                        titleViewData = imageState.getDeviceImageBackground();
                    }
                    // Points slot 0 at the current LiveData, which can be a different object after
                    // a handler change; registering null, when the handler or its state is
                    // missing, leaves the slot unobserved.
                    updateLiveDataRegistration(0, titleViewData);
                    if (titleViewData != null) {
                        // LiveData.getValue returns null until a value has been set, and that null
                        // is passed on to the binder.
                        titleViewDataGetValue = (com.garmin.android.lib.userinterface.View) titleViewData.getValue();
                    }
                }
                if ((dirtyFlags & 0x2a00L) != 0) {
                    LiveData<?> imageData = null;
                    if (imageState != null) {
                        imageData = imageState.getDeviceImage();
                    }
                    updateLiveDataRegistration(9, imageData);
                    if (imageData != null) {
                        imageDataGetValue = (ImageView) imageData.getValue();
                    }
                }
            }
            // The other connection sources repeat this pattern with their own slot: info label in
            // slot 2, primary button in 3, its command in 6 and status label in 7.
            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<?> thirdLabelData = null;
                if (connectionHandler != null) {
                    thirdLabelData = connectionHandler.getInfoLabelLive();
                }
                updateLiveDataRegistration(2, thirdLabelData);
                if (thirdLabelData != null) {
                    thirdLabelDataGetValue = (Label) thirdLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                LiveData<?> buttonData = null;
                if (connectionHandler != null) {
                    buttonData = connectionHandler.getPrimaryButtonLive();
                }
                updateLiveDataRegistration(3, buttonData);
                if (buttonData != null) {
                    buttonDataGetValue = (TextButton) buttonData.getValue();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<?> secondCommandData = null;
                if (connectionHandler != null) {
                    secondCommandData = connectionHandler.getPrimaryButtonCommand();
                }
                updateLiveDataRegistration(6, secondCommandData);
                if (secondCommandData != null) {
                    secondCommandDataGetValue = (VMCommandIntf) secondCommandData.getValue();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                LiveData<?> secondLabelData = null;
                if (connectionHandler != null) {
                    secondLabelData = connectionHandler.getStatusLabelLive();
                }
                updateLiveDataRegistration(7, secondLabelData);
                if (secondLabelData != null) {
                    secondLabelDataGetValue = (Label) secondLabelData.getValue();
                }
            }
        }

        // 0x3512 is 0x2000 | 0x1000 plus the bits of slots 1, 4, 8 and 10; unlike the first group,
        // each LiveData comes straight from the finish handler with no object in between.
        if ((dirtyFlags & 0x3512L) != 0) {
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<?> labelData = null;
                if (finishHandler != null) {
                    labelData = finishHandler.getHeaderLabel();
                }
                updateLiveDataRegistration(1, labelData);
                if (labelData != null) {
                    labelDataGetValue = (Label) labelData.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<?> viewData = null;
                if (finishHandler != null) {
                    viewData = finishHandler.getPageBackground();
                }
                updateLiveDataRegistration(4, viewData);
                if (viewData != null) {
                    viewDataGetValue = (com.garmin.android.lib.userinterface.View) viewData.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<?> commandData = null;
                if (finishHandler != null) {
                    commandData = finishHandler.getBackCommandLive();
                }
                updateLiveDataRegistration(8, commandData);
                if (commandData != null) {
                    commandDataGetValue = (VMCommandIntf) commandData.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<?> navigationBarData = null;
                if (finishHandler != null) {
                    navigationBarData = finishHandler.getNavigationBar();
                }
                updateLiveDataRegistration(10, navigationBarData);
                if (navigationBarData != null) {
                    navigationBarDataGetValue = (NavigationBar) navigationBarData.getValue();
                }
            }
        }

        // The device image and its background both go to icon; their bits are independent, so
        // either call can run without the other.
        if ((dirtyFlags & 0x2a00L) != 0) {
            ViewBinder.bindImageView(this.icon, imageDataGetValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            ViewBinder.bindView(this.icon, titleViewDataGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewBinder.bindLabel(this.messageText, labelDataGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.toolbar.setNavigationBar(navigationBarDataGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.toolbar.setBackCommand(commandDataGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            ViewBinder.bindTextButton(this.doneButton, buttonDataGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // The button text and its command are applied by separate calls under separate bits,
            // so a new command alone leaves the text as it was.
            CommandBindingAdapters.bindCommand(this.doneButton, secondCommandDataGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            ViewBinder.bindLabel(this.titleText, secondLabelDataGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, thirdLabelDataGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The page background from the finish handler is applied to the root layout, not to a
            // child view.
            ViewBinder.bindView(this.rootLayout, viewDataGetValue);
        }
        // Executes the child navigation bar binding after the values above were handed to it, so
        // they are applied within this pass.
        executeBindingsOn(toolbar);
    }

}
