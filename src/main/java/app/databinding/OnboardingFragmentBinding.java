/*
 * Binds an onboarding screen's views to two view models through Android data binding. The
 * constructor finds every view once, using a 29-slot layout map in which two slots hold child
 * bindings from included layouts. Each LiveData read from the CameraSetupOnboardingViewModel is
 * registered under a local id from 0 to 26. When one of them changes, onFieldChange sets the
 * matching bit in mDirtyFlags and a rebind is requested. executeBindings then takes those bits,
 * reads again only the values they cover and pushes them into the views, the disclaimer child
 * binding and the navigation bar child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.footage.DisclaimerViewModel;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.CameraSetupOnboardingViewModel;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.video.livepreview.StreamView;

/**
 * The view fields it writes to (statusText, backButton, statusPanel and so on) and the mViewModel
 * and mSetupModel fields are inherited from CameraSetupBinding. This class adds only the
 * disclaimer child binding and the dirty-bit bookkeeping.
 */
public class OnboardingFragmentBinding extends CameraSetupBinding {

    /**
     * Tells mapBindings which layouts are included and into which slots their bindings go. It is
     * shared by all instances and is never changed after the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id in the layout. Slots 23 to 28 are filled
     * this way.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included disclaimer layout, held in slot 21. It receives the
     * DisclaimerViewModel in executeBindings, and the lifecycle and invalidation calls are passed
     * on to it.
     */
    private final TextGuidelineBinding mDisclaimerLayout;
    /**
     * Bits 0 to 26 mark a changed LiveData, using the same number as its local id. Bit 27
     * (134217728) marks a new view model, bit 28 (268435456) a new setup model, and bit 29
     * (536870912) means rebind everything. Every access to this field holds the lock on this
     * object.
     */
    private long mDirtyFlags;

    static {
        // 29 slots, numbered 0 to 28, one for each view or included binding found in the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view in slot 0 contains the default_nav_bar include, and its binding is placed in
        // slot 22. The constructor passes that binding to the superclass as statusPanel.
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{22}, new int[]{R.layout.default_nav_bar});
        // The FrameLayout in slot 18 contains the disclaimer_layout include, and its binding is
        // placed in slot 21, which becomes mDisclaimerLayout.
        sIncludes.setIncludes(18, new String[]{"disclaimer_layout"}, new int[]{21}, new int[]{R.layout.disclaimer_layout});
        // These views have ids but are never bound to data. They are only placed in their slots so
        // that the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_spacer, 23);
        sViewsWithIds.put(R.id.end_spacer, 24);
        sViewsWithIds.put(R.id.page_body_layout, 25);
        sViewsWithIds.put(R.id.body_start_spacer, 26);
        sViewsWithIds.put(R.id.body_end_spacer, 27);
        sViewsWithIds.put(R.id.asr_options_list, 28);
    }

    /**
     * Walks the inflated view tree once with mapBindings and hands the filled slot array to the
     * private constructor.
     */
    public OnboardingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The 27 passed to super is the number of local field ids this binding observes, matching
     * cases 0 to 26 in onFieldChange. Each slot in the array is cast to the type the superclass
     * expects for that position.
     */
    private OnboardingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27, (TextView) bindings[8], (View) bindings[7], (ConstraintLayout) bindings[19], (TextView) bindings[20], (RecyclerView) bindings[28], (Guideline) bindings[27], (Guideline) bindings[26], (ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[2], (FrameLayout) bindings[18], (Guideline) bindings[24], (Button) bindings[16], (TextView) bindings[15], (ConstraintLayout) bindings[14], (Button) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (android.widget.ProgressBar) bindings[9], (Button) bindings[13], (android.widget.ImageView) bindings[4], (TextView) bindings[6], (StreamView) bindings[3], (android.widget.ProgressBar) bindings[5], (NavigationBarBinding) bindings[22], (ConstraintLayout) bindings[25], (View) bindings[1], (TextView) bindings[17], (Guideline) bindings[23]);
        // Every bit is set here, and invalidateAll at the end of this constructor then replaces
        // the value with bit 29 alone.
        this.mDirtyFlags = -1;
        // The layout marks bound views with tags that mapBindings reads to find them. Once a view
        // sits in its slot, its tag is cleared, so the view's tag is left free.
        this.statusText.setTag(null);
        this.overlayView.setTag(null);
        this.headerLayout.setTag(null);
        this.hintText.setTag(null);
        this.previewLayout.setTag(null);
        this.previewImage.setTag(null);
        this.listContainer.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.buttonLayout.setTag(null);
        this.nextButton.setTag(null);
        this.messageText.setTag(null);
        this.errorText.setTag(null);
        this.loadingBar.setTag(null);
        this.retryButton.setTag(null);
        this.cameraIcon.setTag(null);
        this.counterText.setTag(null);
        this.streamView.setTag(null);
        this.streamProgress.setTag(null);
        // The disclaimer child binding must be assigned before invalidateAll runs below, because
        // invalidateAll calls into it.
        this.mDisclaimerLayout = (TextGuidelineBinding) bindings[21];
        // Registers both included bindings as children of this binding, so the library can treat
        // them as part of it.
        setContainedBinding(this.mDisclaimerLayout);
        setContainedBinding(this.statusPanel);
        this.dividerView.setTag(null);
        this.descriptionText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and sets up
        // every LiveData registration.
        invalidateAll();
    }

    /**
     * Reports pending work when any dirty bit is set here, or when either included binding still
     * has its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released. Each child guards its own flags.
        if (this.mDisclaimerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.statusPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full rebind of this binding and of both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, which drops any bits already set. Nothing
            // is lost, because bit 29 is part of every mask that executeBindings tests, so all
            // values are read again anyway.
            this.mDirtyFlags = 536870912L;
        }
        this.mDisclaimerLayout.invalidateAll();
        this.statusPanel.invalidateAll();
        // Only schedules a pass. The views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id it was registered under
     * with updateLiveDataRegistration, and it picks the handler that sets the matching dirty bit.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewData0((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewData1((MutableLiveData) object, fieldId);
            case 2:
                return onChangeIconButtonData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeTextButtonData1((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTextButtonData2((MutableLiveData) object, fieldId);
            case 5:
                return onChangeLabelData1((MutableLiveData) object, fieldId);
            case 6:
                return onChangeLabelData2((MutableLiveData) object, fieldId);
            case 7:
                return onChangeNavBarBinding((NavigationBarBinding) object, fieldId);
            case 8:
                return onChangeLabelData3((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewData2((MutableLiveData) object, fieldId);
            case 10:
                return onChangeBooleanData1((MutableLiveData) object, fieldId);
            case 11:
                return onChangeCommandData1((MutableLiveData) object, fieldId);
            case 12:
                return onChangeCommandData2((MutableLiveData) object, fieldId);
            case 13:
                return onChangeViewData3((MutableLiveData) object, fieldId);
            case 14:
                return onChangeProgressBarData1((MutableLiveData) object, fieldId);
            case 15:
                return onChangeLabelData4((MutableLiveData) object, fieldId);
            case 16:
                return onChangeLabelData5((MutableLiveData) object, fieldId);
            case 17:
                return onChangeLabelData6((MutableLiveData) object, fieldId);
            case 18:
                return onChangeNavBarData((MutableLiveData) object, fieldId);
            case 19:
                return onChangeLabelData7((MutableLiveData) object, fieldId);
            case 20:
                return onChangeCommandData3((MutableLiveData) object, fieldId);
            case 21:
                return onChangeProgressBarData2((MutableLiveData) object, fieldId);
            case 22:
                return onChangeImageViewData1((MutableLiveData) object, fieldId);
            case 23:
                return onChangeCommandData4((MutableLiveData) object, fieldId);
            case 24:
                return onChangeCommandData5((MutableLiveData) object, fieldId);
            case 25:
                return onChangeBooleanData2((MutableLiveData) object, fieldId);
            case 26:
                return onChangeImageViewData2((MutableLiveData) object, fieldId);
            // An unknown id changes nothing, and no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Local id 0 holds the page body LiveData, which is bound to previewLayout. Only fieldId 0,
     * meaning the whole value changed, is handled; any other id returns false and asks for no
     * rebind. Example: a new page body value sets bit 0 (value 1), and the next pass reads
     * getPageBody again and rebinds previewLayout only.
     */
    private boolean onChangeViewData0(MutableLiveData<com.garmin.android.lib.userinterface.View> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local id 1 holds the page top background, which is bound to dividerView, and sets bit 1
     * (value 2).
     */
    private boolean onChangeViewData1(MutableLiveData<com.garmin.android.lib.userinterface.View> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 2 holds the friendly-name IconTextButton, which is bound to backButton, and sets
     * bit 2 (value 4).
     */
    private boolean onChangeIconButtonData(MutableLiveData<IconTextButton> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 3 holds the info flat TextButton, which is bound to nextButton, and sets bit 3
     * (value 8).
     */
    private boolean onChangeTextButtonData1(MutableLiveData<TextButton> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local id 4 holds the info raised TextButton, which is bound to retryButton, and sets bit 4
     * (value 16).
     */
    private boolean onChangeTextButtonData2(MutableLiveData<TextButton> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 5 holds info label 1, which is bound to messageText, and sets bit 5 (value 32).
     */
    private boolean onChangeLabelData1(MutableLiveData<Label> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local id 6 holds the active lens label, which is bound to titleText, and sets bit 6 (value
     * 64).
     */
    private boolean onChangeLabelData2(MutableLiveData<Label> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local id 7 is the navigation bar child binding itself, and it sets bit 7 (value 128). The
     * outer mask in executeBindings, 0x2fffff7f, leaves bit 7 out, and no bind step tests it. The
     * pass still runs, and it always ends by executing statusPanel's own bindings.
     */
    private boolean onChangeNavBarBinding(NavigationBarBinding result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local id 8 holds the friendly-name label, which is bound to statusText, and sets bit 8
     * (value 256).
     */
    private boolean onChangeLabelData3(MutableLiveData<Label> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local id 9 holds the ASR locale options background, which is bound to headerLayout, and sets
     * bit 9 (value 512).
     */
    private boolean onChangeViewData2(MutableLiveData<com.garmin.android.lib.userinterface.View> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local id 10 holds the Boolean for whether the friendly-name button is visible, and sets bit
     * 10 (value 1024). It decides whether buttonLayout is VISIBLE or GONE.
     */
    private boolean onChangeBooleanData1(MutableLiveData<Boolean> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local id 11 holds the back button command, which is passed to statusPanel.setBackCommand,
     * and sets bit 11 (value 2048).
     */
    private boolean onChangeCommandData1(MutableLiveData<VMCommandIntf> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Local id 12 holds the info raised button command, which is bound to retryButton, and sets
     * bit 12 (value 4096).
     */
    private boolean onChangeCommandData2(MutableLiveData<VMCommandIntf> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Local id 13 holds the active lens background, which is bound to overlayView, and sets bit 13
     * (value 8192).
     */
    private boolean onChangeViewData3(MutableLiveData<com.garmin.android.lib.userinterface.View> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Local id 14 holds the live preview progress, which is bound to streamProgress, and sets bit
     * 14 (value 16384).
     */
    private boolean onChangeProgressBarData1(MutableLiveData<ProgressBar> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Local id 15 holds the live preview overlay label, which is bound to errorText, and sets bit
     * 15 (value 32768).
     */
    private boolean onChangeLabelData4(MutableLiveData<Label> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Local id 16 holds the promptly-delete label, which is bound to descriptionText, and sets bit
     * 16 (value 65536).
     */
    private boolean onChangeLabelData5(MutableLiveData<Label> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Local id 17 holds info label 2, which is bound to hintText, and sets bit 17 (value 131072).
     */
    private boolean onChangeLabelData6(MutableLiveData<Label> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Local id 18 holds the NavigationBar data, which is passed to statusPanel.setNavigationBar,
     * and sets bit 18 (value 262144).
     */
    private boolean onChangeNavBarData(MutableLiveData<NavigationBar> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Local id 19 holds the ASR locale options label, which is bound to counterText, and sets bit
     * 19 (value 524288).
     */
    private boolean onChangeLabelData7(MutableLiveData<Label> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Local id 20 holds the info flat button command, which is bound to nextButton, and sets bit
     * 20 (value 1048576).
     */
    private boolean onChangeCommandData3(MutableLiveData<VMCommandIntf> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Local id 21 holds the info progress, which is bound to loadingBar, and sets bit 21 (value
     * 2097152).
     */
    private boolean onChangeProgressBarData2(MutableLiveData<ProgressBar> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Local id 22 holds the connecting icon, which is bound to previewImage, and sets bit 22
     * (value 4194304).
     */
    private boolean onChangeImageViewData1(MutableLiveData<ImageView> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Local id 23 holds the friendly-name options command, which is bound to backButton, and sets
     * bit 23 (value 8388608).
     */
    private boolean onChangeCommandData4(MutableLiveData<VMCommandIntf> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Local id 24 holds the next button command, which is passed to statusPanel.setActionCommand,
     * and sets bit 24 (value 16777216).
     */
    private boolean onChangeCommandData5(MutableLiveData<VMCommandIntf> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Local id 25 holds the Boolean for whether the live preview is visible, and sets bit 25
     * (value 33554432). It decides whether streamView is VISIBLE or GONE.
     */
    private boolean onChangeBooleanData2(MutableLiveData<Boolean> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Local id 26 holds the live preview overlay image, which is bound to cameraIcon, and sets bit
     * 26 (value 67108864).
     */
    private boolean onChangeImageViewData2(MutableLiveData<ImageView> result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 67108864;
        }
        return true;
    }

    /**
     * LiveData changes are only observed once a lifecycle owner is set. The owner is passed to
     * both included bindings so that their LiveData follows the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mDisclaimerLayout.setLifecycleOwner(lifecycleOwner);
        this.statusPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 30 sets the view model and id 53 sets the setup model. Any other id returns
     * false so the caller knows it was not taken. The value is cast without a check, so a wrong
     * type for id 30 or 53 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            setViewModel((CameraSetupOnboardingViewModel) variable);
        } else if (53 != variableId) {
            return false;
        } else {
            setSetupModel((DisclaimerViewModel) variable);
        }
        return true;
    }

    /**
     * The field is written before the lock is taken, and the read happens later in
     * executeBindings. Bit 27 is part of every view-model mask, so the next pass reads all 26
     * LiveData of the new model again and moves their registrations to it.
     */
    @Override
    public void setViewModel(CameraSetupOnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        // Tells observers of this binding that variable 30 changed, then schedules a pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 28 is tested only by the setupModelFlags mask in executeBindings. A new setup model
     * therefore reaches only the disclaimer binding and leaves the view-model values alone.
     */
    @Override
    public void setSetupModel(DisclaimerViewModel setupModel) {
        this.mSetupModel = setupModel;
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Runs in three stages: take and clear the dirty bits, read each affected LiveData and move
     * its registration, then push each value only into the views whose mask matched. Each read and
     * its bind step test the same mask, so a value left null because it was not read is never
     * written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit, and that bit triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent, even if a setter replaces a model while the pass
        // is running.
        CameraSetupOnboardingViewModel viewModel = this.mViewModel;
        DisclaimerViewModel setupModel = this.mSetupModel;
        ImageView cameraIconValue;
        TextButton infoFlatButtonValue;
        TextButton infoRaisedButtonValue;
        com.garmin.android.lib.userinterface.View pageTopBackgroundValue;
        int streamViewVisibility;
        com.garmin.android.lib.userinterface.View headerBackgroundValue;
        int buttonLayoutVisibility;
        VMCommandIntf infoRaisedButtonCommandValue;
        com.garmin.android.lib.userinterface.View overlayBackgroundValue;
        ProgressBar streamProgressValue;
        Label subtitleLabelValue;
        Label descriptionLabelValue;
        NavigationBar navigationBarValue;
        Label asrLocaleOptionsLabelValue;
        VMCommandIntf infoFlatButtonCommandValue;
        ProgressBar loadingProgressValue;
        ImageView previewImageValue;
        VMCommandIntf friendlyNameButtonCommandValue;
        VMCommandIntf actionCommandValue;
        VMCommandIntf navigationCommandValue;
        IconTextButton friendlyNameButtonValue;
        com.garmin.android.lib.userinterface.View pageBodyValue;
        Label infoLabel2Value;
        Label titleLabelValue;
        Label friendlyNameLabelValue;
        Label infoLabel1Value;
        // Each dirty bit stands for one observed view model value; only changed values are read again.
        if ((0x2fffff7fL & dirtyFlags) != 0) {
            // The outer mask 0x2fffff7f covers bits 0 to 6, 8 to 27 and 29, which is every
            // view-model input. Each inner mask is bit 29 plus bit 27 plus the value's own bit:
            // 0x28000001 here is full rebind, new view model, or page body change.
            if ((dirtyFlags & 0x28000001L) != 0) {
                LiveData pageBody;
                // With no view model the LiveData is null, so its value is null and its
                // registration is dropped.
                if (viewModel != null) {
                    pageBody = viewModel.getPageBody();
                } else {
                    pageBody = null;
                }
                // Registers this LiveData under local id 0 and replaces any earlier one under that
                // id. Later changes therefore reach onFieldChange case 0, and a LiveData from a
                // replaced view model is no longer observed.
                updateLiveDataRegistration(0, pageBody);
                if (pageBody != null) {
                    pageBodyValue = (com.garmin.android.lib.userinterface.View) pageBody.getValue();
                } else {
                    pageBodyValue = null;
                }
            } else {
                // The null here is never applied, because the bind step for previewLayout tests
                // the same mask.
                pageBodyValue = null;
            }
            if ((dirtyFlags & 0x28000002L) != 0) {
                LiveData pageTopBackground;
                if (viewModel != null) {
                    pageTopBackground = viewModel.getPageTopBackground();
                } else {
                    pageTopBackground = null;
                }
                updateLiveDataRegistration(1, pageTopBackground);
                if (pageTopBackground != null) {
                    pageTopBackgroundValue = (com.garmin.android.lib.userinterface.View) pageTopBackground.getValue();
                } else {
                    pageTopBackgroundValue = null;
                }
            } else {
                pageTopBackgroundValue = null;
            }
            if ((dirtyFlags & 0x28000004L) != 0) {
                LiveData friendlyNameButton;
                if (viewModel != null) {
                    friendlyNameButton = viewModel.getFriendlyNameButton();
                } else {
                    friendlyNameButton = null;
                }
                updateLiveDataRegistration(2, friendlyNameButton);
                if (friendlyNameButton != null) {
                    friendlyNameButtonValue = (IconTextButton) friendlyNameButton.getValue();
                } else {
                    friendlyNameButtonValue = null;
                }
            } else {
                friendlyNameButtonValue = null;
            }
            if ((dirtyFlags & 0x28000008L) != 0) {
                LiveData infoFlatButton;
                if (viewModel != null) {
                    infoFlatButton = viewModel.getInfoFlatButton();
                } else {
                    infoFlatButton = null;
                }
                updateLiveDataRegistration(3, infoFlatButton);
                if (infoFlatButton != null) {
                    infoFlatButtonValue = (TextButton) infoFlatButton.getValue();
                } else {
                    infoFlatButtonValue = null;
                }
            } else {
                infoFlatButtonValue = null;
            }
            if ((dirtyFlags & 0x28000010L) != 0) {
                LiveData infoRaisedButton;
                if (viewModel != null) {
                    infoRaisedButton = viewModel.getInfoRaisedButton();
                } else {
                    infoRaisedButton = null;
                }
                updateLiveDataRegistration(4, infoRaisedButton);
                if (infoRaisedButton != null) {
                    infoRaisedButtonValue = (TextButton) infoRaisedButton.getValue();
                } else {
                    infoRaisedButtonValue = null;
                }
            } else {
                infoRaisedButtonValue = null;
            }
            if ((dirtyFlags & 0x28000020L) != 0) {
                LiveData infoLabel1;
                if (viewModel != null) {
                    infoLabel1 = viewModel.getInfoLabel1();
                } else {
                    infoLabel1 = null;
                }
                updateLiveDataRegistration(5, infoLabel1);
                if (infoLabel1 != null) {
                    infoLabel1Value = (Label) infoLabel1.getValue();
                } else {
                    infoLabel1Value = null;
                }
            } else {
                infoLabel1Value = null;
            }
            if ((dirtyFlags & 0x28000040L) != 0) {
                LiveData titleLabel;
                if (viewModel != null) {
                    titleLabel = viewModel.getActiveLensLabel();
                } else {
                    titleLabel = null;
                }
                updateLiveDataRegistration(6, titleLabel);
                if (titleLabel != null) {
                    titleLabelValue = (Label) titleLabel.getValue();
                } else {
                    titleLabelValue = null;
                }
            } else {
                titleLabelValue = null;
            }
            if ((dirtyFlags & 0x28000100L) != 0) {
                LiveData friendlyNameLabel;
                if (viewModel != null) {
                    friendlyNameLabel = viewModel.getFriendlyNameLabel();
                } else {
                    friendlyNameLabel = null;
                }
                updateLiveDataRegistration(8, friendlyNameLabel);
                if (friendlyNameLabel != null) {
                    friendlyNameLabelValue = (Label) friendlyNameLabel.getValue();
                } else {
                    friendlyNameLabelValue = null;
                }
            } else {
                friendlyNameLabelValue = null;
            }
            if ((dirtyFlags & 0x28000200L) != 0) {
                LiveData headerBackground;
                if (viewModel != null) {
                    headerBackground = viewModel.getAsrLocaleOptionsBackground();
                } else {
                    headerBackground = null;
                }
                updateLiveDataRegistration(9, headerBackground);
                if (headerBackground != null) {
                    headerBackgroundValue = (com.garmin.android.lib.userinterface.View) headerBackground.getValue();
                } else {
                    headerBackgroundValue = null;
                }
            } else {
                headerBackgroundValue = null;
            }
            // The mask combines full rebind (bit 29), new view model (bit 27) and the visibility
            // Boolean's own bit 10.
            long buttonLayoutVisibleFlags = dirtyFlags & 0x28000400L;
            if (buttonLayoutVisibleFlags != 0) {
                LiveData buttonLayoutVisible;
                if (viewModel != null) {
                    buttonLayoutVisible = viewModel.getFriendlyNameButtonVisible();
                } else {
                    buttonLayoutVisible = null;
                }
                updateLiveDataRegistration(10, buttonLayoutVisible);
                // safeUnbox turns a null Boolean into false. A missing view model, a missing
                // LiveData or an unset value therefore gives false, and buttonLayout becomes GONE.
                boolean buttonLayoutVisibleValue = ViewDataBinding.safeUnbox(buttonLayoutVisible != null ? (Boolean) buttonLayoutVisible.getValue() : null);
                if (buttonLayoutVisibleFlags != 0) {
                    // Only the local copy is marked, with bit 33 (8589934592) for true and bit 32
                    // (4294967296) for false. The field was already cleared, so these bits do not
                    // outlast this pass.
                    dirtyFlags |= buttonLayoutVisibleValue ? 8589934592L : 4294967296L;
                }
                if (!buttonLayoutVisibleValue) {
                    buttonLayoutVisibility = View.GONE;
                } else {
                    buttonLayoutVisibility = View.VISIBLE;
                }
            } else {
                // 0 is the value of View.VISIBLE. It is not applied here, because setVisibility on
                // buttonLayout runs only under this same mask.
                buttonLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x28000800L) != 0) {
                LiveData navigationCommand;
                if (viewModel != null) {
                    navigationCommand = viewModel.getBackButtonCommand();
                } else {
                    navigationCommand = null;
                }
                updateLiveDataRegistration(11, navigationCommand);
                if (navigationCommand != null) {
                    navigationCommandValue = (VMCommandIntf) navigationCommand.getValue();
                } else {
                    navigationCommandValue = null;
                }
            } else {
                navigationCommandValue = null;
            }
            if ((dirtyFlags & 0x28001000L) != 0) {
                LiveData infoRaisedButtonCommand;
                if (viewModel != null) {
                    infoRaisedButtonCommand = viewModel.getInfoRaisedButtonCommand();
                } else {
                    infoRaisedButtonCommand = null;
                }
                updateLiveDataRegistration(12, infoRaisedButtonCommand);
                if (infoRaisedButtonCommand != null) {
                    infoRaisedButtonCommandValue = (VMCommandIntf) infoRaisedButtonCommand.getValue();
                } else {
                    infoRaisedButtonCommandValue = null;
                }
            } else {
                infoRaisedButtonCommandValue = null;
            }
            if ((dirtyFlags & 0x28002000L) != 0) {
                LiveData overlayBackground;
                if (viewModel != null) {
                    overlayBackground = viewModel.getActiveLensBackground();
                } else {
                    overlayBackground = null;
                }
                updateLiveDataRegistration(13, overlayBackground);
                if (overlayBackground != null) {
                    overlayBackgroundValue = (com.garmin.android.lib.userinterface.View) overlayBackground.getValue();
                } else {
                    overlayBackgroundValue = null;
                }
            } else {
                overlayBackgroundValue = null;
            }
            if ((dirtyFlags & 0x28004000L) != 0) {
                LiveData streamProgress;
                if (viewModel != null) {
                    streamProgress = viewModel.getLivePreviewProgress();
                } else {
                    streamProgress = null;
                }
                updateLiveDataRegistration(14, streamProgress);
                if (streamProgress != null) {
                    streamProgressValue = (ProgressBar) streamProgress.getValue();
                } else {
                    streamProgressValue = null;
                }
            } else {
                streamProgressValue = null;
            }
            if ((dirtyFlags & 0x28008000L) != 0) {
                LiveData subtitleLabel;
                if (viewModel != null) {
                    subtitleLabel = viewModel.getLivePreviewOverlayLabel();
                } else {
                    subtitleLabel = null;
                }
                updateLiveDataRegistration(15, subtitleLabel);
                if (subtitleLabel != null) {
                    subtitleLabelValue = (Label) subtitleLabel.getValue();
                } else {
                    subtitleLabelValue = null;
                }
            } else {
                subtitleLabelValue = null;
            }
            if ((dirtyFlags & 0x28010000L) != 0) {
                LiveData descriptionLabel;
                if (viewModel != null) {
                    descriptionLabel = viewModel.getPromptlyDeleteLabel();
                } else {
                    descriptionLabel = null;
                }
                updateLiveDataRegistration(16, descriptionLabel);
                if (descriptionLabel != null) {
                    descriptionLabelValue = (Label) descriptionLabel.getValue();
                } else {
                    descriptionLabelValue = null;
                }
            } else {
                descriptionLabelValue = null;
            }
            if ((dirtyFlags & 0x28020000L) != 0) {
                LiveData infoLabel2;
                if (viewModel != null) {
                    infoLabel2 = viewModel.getInfoLabel2();
                } else {
                    infoLabel2 = null;
                }
                updateLiveDataRegistration(17, infoLabel2);
                if (infoLabel2 != null) {
                    infoLabel2Value = (Label) infoLabel2.getValue();
                } else {
                    infoLabel2Value = null;
                }
            } else {
                infoLabel2Value = null;
            }
            if ((dirtyFlags & 0x28040000L) != 0) {
                LiveData navigationBar;
                if (viewModel != null) {
                    navigationBar = viewModel.getNavigationBar();
                } else {
                    navigationBar = null;
                }
                updateLiveDataRegistration(18, navigationBar);
                if (navigationBar != null) {
                    navigationBarValue = (NavigationBar) navigationBar.getValue();
                } else {
                    navigationBarValue = null;
                }
            } else {
                navigationBarValue = null;
            }
            if ((dirtyFlags & 0x28080000L) != 0) {
                LiveData asrLocaleOptionsLabel;
                if (viewModel != null) {
                    asrLocaleOptionsLabel = viewModel.getAsrLocaleOptionsLabel();
                } else {
                    asrLocaleOptionsLabel = null;
                }
                updateLiveDataRegistration(19, asrLocaleOptionsLabel);
                if (asrLocaleOptionsLabel != null) {
                    asrLocaleOptionsLabelValue = (Label) asrLocaleOptionsLabel.getValue();
                } else {
                    asrLocaleOptionsLabelValue = null;
                }
            } else {
                asrLocaleOptionsLabelValue = null;
            }
            if ((dirtyFlags & 0x28100000L) != 0) {
                LiveData infoFlatButtonCommand;
                if (viewModel != null) {
                    infoFlatButtonCommand = viewModel.getInfoFlatButtonCommand();
                } else {
                    infoFlatButtonCommand = null;
                }
                updateLiveDataRegistration(20, infoFlatButtonCommand);
                if (infoFlatButtonCommand != null) {
                    infoFlatButtonCommandValue = (VMCommandIntf) infoFlatButtonCommand.getValue();
                } else {
                    infoFlatButtonCommandValue = null;
                }
            } else {
                infoFlatButtonCommandValue = null;
            }
            if ((dirtyFlags & 0x28200000L) != 0) {
                LiveData loadingProgress;
                if (viewModel != null) {
                    loadingProgress = viewModel.getInfoProgress();
                } else {
                    loadingProgress = null;
                }
                updateLiveDataRegistration(21, loadingProgress);
                if (loadingProgress != null) {
                    loadingProgressValue = (ProgressBar) loadingProgress.getValue();
                } else {
                    loadingProgressValue = null;
                }
            } else {
                loadingProgressValue = null;
            }
            if ((dirtyFlags & 0x28400000L) != 0) {
                LiveData previewImage;
                if (viewModel != null) {
                    previewImage = viewModel.getConnectingIcon();
                } else {
                    previewImage = null;
                }
                updateLiveDataRegistration(22, previewImage);
                if (previewImage != null) {
                    previewImageValue = (ImageView) previewImage.getValue();
                } else {
                    previewImageValue = null;
                }
            } else {
                previewImageValue = null;
            }
            if ((dirtyFlags & 0x28800000L) != 0) {
                LiveData friendlyNameButtonCommand;
                if (viewModel != null) {
                    friendlyNameButtonCommand = viewModel.getFriendlyNameOptionsCommand();
                } else {
                    friendlyNameButtonCommand = null;
                }
                updateLiveDataRegistration(23, friendlyNameButtonCommand);
                if (friendlyNameButtonCommand != null) {
                    friendlyNameButtonCommandValue = (VMCommandIntf) friendlyNameButtonCommand.getValue();
                } else {
                    friendlyNameButtonCommandValue = null;
                }
            } else {
                friendlyNameButtonCommandValue = null;
            }
            if ((dirtyFlags & 0x29000000L) != 0) {
                LiveData actionCommand;
                if (viewModel != null) {
                    actionCommand = viewModel.getNextButtonCommand();
                } else {
                    actionCommand = null;
                }
                updateLiveDataRegistration(24, actionCommand);
                if (actionCommand != null) {
                    actionCommandValue = (VMCommandIntf) actionCommand.getValue();
                } else {
                    actionCommandValue = null;
                }
            } else {
                actionCommandValue = null;
            }
            // The mask combines bits 29, 27 and 25, the livePreviewVisible Boolean. It decides
            // streamView's visibility.
            long streamViewVisibleFlags = dirtyFlags & 0x2a000000L;
            if (streamViewVisibleFlags != 0) {
                LiveData streamViewVisible;
                if (viewModel != null) {
                    streamViewVisible = viewModel.getLivePreviewVisible();
                } else {
                    streamViewVisible = null;
                }
                updateLiveDataRegistration(25, streamViewVisible);
                // As with buttonLayout, a null Boolean becomes false, which hides streamView with
                // GONE.
                boolean streamViewVisibleValue = ViewDataBinding.safeUnbox(streamViewVisible != null ? (Boolean) streamViewVisible.getValue() : null);
                if (streamViewVisibleFlags != 0) {
                    // Bit 31 (2147483648) is set for visible and bit 30 (1073741824) for hidden,
                    // in the local copy only.
                    dirtyFlags |= streamViewVisibleValue ? 2147483648L : 1073741824L;
                }
                if (!streamViewVisibleValue) {
                    streamViewVisibility = View.GONE;
                } else {
                    streamViewVisibility = View.VISIBLE;
                }
            } else {
                streamViewVisibility = 0;
            }
            // The mask 0x2c000000 is bits 29, 27 and 26, the live preview overlay image.
            if ((0x2c000000L & dirtyFlags) != 0) {
                LiveData cameraIcon;
                if (viewModel != null) {
                    cameraIcon = viewModel.getLivePreviewOverlayImage();
                } else {
                    cameraIcon = null;
                }
                updateLiveDataRegistration(26, cameraIcon);
                if (cameraIcon != null) {
                    cameraIconValue = (ImageView) cameraIcon.getValue();
                } else {
                    cameraIconValue = null;
                }
            } else {
                cameraIconValue = null;
            }
        } else {
            // This branch is reached when only bits outside the outer mask are set, namely bit 7
            // and bit 28. Example: only setSetupModel was called, so dirtyFlags is 0x10000000.
            // Every value becomes null here, but no view bind step matches, because each view mask
            // is 0x28000000 plus its own bit. Only the disclaimer step runs.
            infoLabel1Value = null;
            overlayBackgroundValue = null;
            headerBackgroundValue = null;
            infoFlatButtonValue = null;
            infoLabel2Value = null;
            pageBodyValue = null;
            previewImageValue = null;
            friendlyNameButtonValue = null;
            friendlyNameButtonCommandValue = null;
            buttonLayoutVisibility = 0;
            friendlyNameLabelValue = null;
            titleLabelValue = null;
            infoFlatButtonCommandValue = null;
            streamViewVisibility = 0;
            subtitleLabelValue = null;
            loadingProgressValue = null;
            infoRaisedButtonCommandValue = null;
            infoRaisedButtonValue = null;
            cameraIconValue = null;
            asrLocaleOptionsLabelValue = null;
            streamProgressValue = null;
            navigationBarValue = null;
            navigationCommandValue = null;
            actionCommandValue = null;
            pageTopBackgroundValue = null;
            descriptionLabelValue = null;
        }
        // The mask 0x30000000 is bits 29 and 28. The disclaimer binding gets the setup model on a
        // full rebind or when a new setup model is set, never on a view-model change.
        long setupModelFlags = dirtyFlags & 0x30000000L;
        // Example: a change to info label 2 gives dirtyFlags = 0x20000. Only mask 0x28020000
        // matches, so hintText alone is rebound, and none of the bind steps from here to the end
        // touch any other view.
        if ((dirtyFlags & 0x28000100L) != 0) {
            ViewBinder.bindLabel(this.statusText, friendlyNameLabelValue);
        }
        if ((dirtyFlags & 0x28002000L) != 0) {
            ViewBinder.bindView(this.overlayView, overlayBackgroundValue);
        }
        if ((dirtyFlags & 0x28000200L) != 0) {
            ViewBinder.bindView(this.headerLayout, headerBackgroundValue);
        }
        if ((dirtyFlags & 0x28020000L) != 0) {
            ViewBinder.bindLabel(this.hintText, infoLabel2Value);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {
            ViewBinder.bindView(this.previewLayout, pageBodyValue);
        }
        if ((dirtyFlags & 0x28400000L) != 0) {
            ViewBinder.bindImageView(this.previewImage, previewImageValue);
        }
        if ((dirtyFlags & 0x28000004L) != 0) {
            // backButton takes both the friendly-name button look and, below, the friendly-name
            // options command. Each is applied under its own bit, so one can change without the
            // other.
            ViewBinder.bindIconTextButton(this.backButton, friendlyNameButtonValue);
        }
        if ((dirtyFlags & 0x28800000L) != 0) {
            CommandBindingAdapters.bindCommand(this.backButton, friendlyNameButtonCommandValue);
        }
        if ((dirtyFlags & 0x28000040L) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabelValue);
        }
        if ((dirtyFlags & 0x28000400L) != 0) {
            // Sets buttonLayout to the value worked out from the Boolean above, VISIBLE when true
            // and GONE when false.
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
        }
        if ((0x28100000L & dirtyFlags) != 0) {
            // On nextButton the command is bound before the button data. Either step can run alone
            // when only its own LiveData changed.
            CommandBindingAdapters.bindCommand(this.nextButton, infoFlatButtonCommandValue);
        }
        if ((dirtyFlags & 0x28000008L) != 0) {
            ViewBinder.bindTextButton(this.nextButton, infoFlatButtonValue);
        }
        if ((dirtyFlags & 0x28000020L) != 0) {
            ViewBinder.bindLabel(this.messageText, infoLabel1Value);
        }
        if ((0x28008000L & dirtyFlags) != 0) {
            ViewBinder.bindLabel(this.errorText, subtitleLabelValue);
        }
        if ((0x28200000L & dirtyFlags) != 0) {
            ViewBinder.bindProgressBar(this.loadingBar, loadingProgressValue);
        }
        if ((0x28001000L & dirtyFlags) != 0) {
            CommandBindingAdapters.bindCommand(this.retryButton, infoRaisedButtonCommandValue);
        }
        if ((dirtyFlags & 0x28000010L) != 0) {
            ViewBinder.bindTextButton(this.retryButton, infoRaisedButtonValue);
        }
        if ((0x2c000000L & dirtyFlags) != 0) {
            ViewBinder.bindImageView(this.cameraIcon, cameraIconValue);
        }
        if ((0x28080000L & dirtyFlags) != 0) {
            ViewBinder.bindLabel(this.counterText, asrLocaleOptionsLabelValue);
        }
        // Applies the visibility worked out from livePreviewVisible, so streamView becomes GONE
        // whenever that value is false or null.
        if ((0x2a000000L & dirtyFlags) != 0) {
            this.streamView.setVisibility(streamViewVisibility);
        }
        if ((0x28004000L & dirtyFlags) != 0) {
            ViewBinder.bindProgressBar(this.streamProgress, streamProgressValue);
        }
        if (setupModelFlags != 0) {
            // The disclaimer binding gets the setup model as its view model. It may be null, and
            // it is passed on unchanged.
            this.mDisclaimerLayout.setViewModel(setupModel);
        }
        if ((0x28040000L & dirtyFlags) != 0) {
            // The navigation bar child binding gets its bar data, its back command and its action
            // command, each under its own dirty bit.
            this.statusPanel.setNavigationBar(navigationBarValue);
        }
        if ((0x28000800L & dirtyFlags) != 0) {
            this.statusPanel.setBackCommand(navigationCommandValue);
        }
        if ((0x29000000L & dirtyFlags) != 0) {
            this.statusPanel.setActionCommand(actionCommandValue);
        }
        if ((dirtyFlags & 0x28000002L) != 0) {
            ViewBinder.bindView(this.dividerView, pageTopBackgroundValue);
        }
        if ((dirtyFlags & 0x28010000L) != 0) {
            ViewBinder.bindLabel(this.descriptionText, descriptionLabelValue);
        }
        // Both included bindings run their own pending bindings at the end of this pass, after all
        // their inputs above have been set. They do this on every pass, including one triggered
        // only by bit 7.
        ViewDataBinding.executeBindingsOn(this.mDisclaimerLayout);
        ViewDataBinding.executeBindingsOn(this.statusPanel);
    }
}
