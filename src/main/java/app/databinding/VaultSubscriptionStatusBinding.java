/*
 * Binds a subscription status screen's view model to its views and to an included navigation bar
 * binding. setViewModel stores the model, marks it dirty and schedules a rebind. executeBindings
 * then reads each LiveData the model exposes, observes it, and pushes its current value into a
 * label, button, image, progress bar or the navigation bar. A single long, mDirtyFlags, ties the
 * parts together: bits 0–26 belong to the observed LiveData slots, bit 27 to the view model and
 * bit 28 to a full invalidate. After the first pass, a LiveData change sets only its own bit, so
 * only the views fed by that source are bound again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.vault.VaultSubscriptionStatusVM;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class VaultSubscriptionStatusBinding extends FragmentVaultSubscriptionStatusBinding {

    /**
     * Layout include table for mapBindings: at the root (index 0) the "default_nav_bar" layout is
     * inflated into binding slot 15. The table size of 20 matches the bindings array length passed
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to the bindings array slots 16–19 so
     * that the superclass constructor can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity of 20 must equal the bindings count given to mapBindings in the public
        // constructor. Slots 0–19 cover the root, the bound views, the include and the four
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The parallel arrays hold one entry each: include tag "default_nav_bar", bindings slot 15
        // and its layout resource. The constructor later casts slot 15 to NavigationBarBinding.
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{15}, new int[]{R.layout.default_nav_bar});
        // Each put maps a view id to its slot in the bindings array. For example,
        // R.id.plan_features lands in slot 19, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 16);
        sViewsWithIds.put(R.id.right_bumper, 17);
        sViewsWithIds.put(R.id.header_image_container, 18);
        sViewsWithIds.put(R.id.plan_features, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // data
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and fills a 20-slot Object
     * array with the views and the included binding. The private constructor then unpacks that
     * array.
     */
    public VaultSubscriptionStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the this(...) call, because Java only allows a constructor
        // delegation as the first statement. So the mapping cannot be a local statement in this
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the bindings array into the superclass view fields, casting each slot to its widget
     * type. The 27 passed to super is the number of local observable ids, 0 through 26, which
     * onFieldChange dispatches on.
     */
    private VaultSubscriptionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27,
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.Button) bindings[11],
                (android.widget.Button) bindings[8], (android.widget.FrameLayout) bindings[18], (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[16], (android.widget.ProgressBar) bindings[13], (android.widget.Button) bindings[10],
                (android.widget.Button) bindings[9], (NavigationBarBinding) bindings[15],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[19],
                (android.widget.Button) bindings[14], (android.widget.Button) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[17],
                (android.widget.Button) bindings[12], (android.widget.Button) bindings[6]);
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // tag slot is free for other use and is not matched again.
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.loadingProgress.setTag(null);
        this.actionButton.setTag(null);
        this.cancelButton.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. It is kept as a local field because
        // binding executeBindings sets its page background through it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the included navigation bar binding as owned by this one. Its invalidation and
        // lifecycle owner are then forwarded from invalidateAll and setLifecycleOwner, and its
        // bindings run at the end of executeBindings.
        setContainedBinding(this.defaultNavBar);
        this.detailText.setTag(null);
        this.summaryText.setTag(null);
        this.retryButton.setTag(null);
        this.closeButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // Attaches this binding to the root view so the root can later be resolved back to this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to treat everything as dirty. Without it, no view would
        // be bound until the view model or a LiveData changed.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this binding and of the included navigation bar.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits; bit 28 alone is enough,
            // because every sub-mask in executeBindings includes 0x10000000. It also replaces the
            // -1L starting value that the field is initialised with.
            mDirtyFlags = 0x10000000L;
        }
        // The included binding is invalidated separately, because executeBindingsOn at the end of
        // executeBindings only runs whatever that binding has pending.
        defaultNavBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit here is set, or when the included navigation bar has
     * its own pending bindings. Only the local flag read is synchronized; the child handles its
     * own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are all zero, so a clean parent still reports pending
        // work for a dirty child.
        if (defaultNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework. It accepts only variable id 221 and
     * returns false for any other id, so unknown variables are ignored rather than rejected with
     * an exception.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 221 is the same id that setViewModel passes to notifyPropertyChanged. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (221 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.vault.VaultSubscriptionStatusVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model (null is allowed), marks bit 27 dirty, notifies listeners of the
     * property change and schedules a rebind. The actual LiveData lookups happen later, in
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.vault.VaultSubscriptionStatusVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 27 appears in every sub-mask of executeBindings (0x18000000 | source bit). A new
            // view model therefore re-reads all 26 LiveData sources and rebinds every view.
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies observers of this binding that its view model variable changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding, so the navigation bar's LiveData
     * observations start and stop with the same owner as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultNavBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source registered under localFieldId reports a change. Ids 0–26
     * match the updateLiveDataRegistration ids in executeBindings, except id 12, which receives
     * the included navigation bar binding. It returns true only when a dirty bit was set, and
     * false for an unknown id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextButtonFirstChanged((MutableLiveData<TextButton>) object, fieldId);
            case 1:
                return onTextButtonSecondChanged((MutableLiveData<TextButton>) object, fieldId);
            case 2:
                return onLabelFirstChanged((MutableLiveData<Label>) object, fieldId);
            case 3:
                return onCommandThirdChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4:
                return onCommandFourthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 5:
                return onCommandFifthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 6:
                return onNavigationBarChanged((MutableLiveData<NavigationBar>) object, fieldId);
            case 7:
                return onTextButtonSeventhChanged((MutableLiveData<TextButton>) object, fieldId);
            case 8:
                return onCommandEighthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 9:
                return onImageViewChanged((MutableLiveData<ImageView>) object, fieldId);
            case 10:
                return onTextButtonTenthChanged((MutableLiveData<TextButton>) object, fieldId);
            case 11:
                return onViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 12:
                return onViewModelChanged((NavigationBarBinding) object, fieldId);
            case 13:
                return onLabelThirdChanged((MutableLiveData<Label>) object, fieldId);
            case 14:
                return onTextButtonFourteenthChanged((MutableLiveData<TextButton>) object, fieldId);
            case 15:
                return onLabelFourthChanged((MutableLiveData<Label>) object, fieldId);
            case 16:
                return onCommandSixteenthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 17:
                return onTextButtonSeventeenthChanged((MutableLiveData<TextButton>) object, fieldId);
            case 18:
                return onCommandEighteenthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 19:
                return onTextButtonNineteenthChanged((MutableLiveData<TextButton>) object, fieldId);
            case 20:
                return onLabelTwentiethChanged((MutableLiveData<Label>) object, fieldId);
            case 21:
                return onTextButtonTwentyFirstChanged((MutableLiveData<TextButton>) object, fieldId);
            case 22:
                return onProgressBarChanged((MutableLiveData<ProgressBar>) object, fieldId);
            case 23:
                return onViewTwentyThirdChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 24:
                return onCommandTwentyFourthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 25:
                return onCommandTwentyFifthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 26:
                return onCommandTwentySixthChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
        }
        // Local ids outside 0–26 fall through the switch and are reported as unhandled.
        return false;
    }

    /**
     * Slot 0: getVaultAccessButton LiveData, which feeds leftButton's text. Only a BR._all
     * notification sets bit 0x1 and returns true; any other fieldId is ignored.
     */
    private boolean onTextButtonFirstChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: getPrivacyPolicyButton LiveData, which feeds retryButton's text. BR._all sets bit
     * 0x2.
     */
    private boolean onTextButtonSecondChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: getBodyLabel2 LiveData, which feeds subtitleText. BR._all sets bit 0x4.
     */
    private boolean onLabelFirstChanged(MutableLiveData<Label> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: getLoginCommand LiveData, which supplies actionButton's command. BR._all sets bit
     * 0x8.
     */
    private boolean onCommandThirdChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: getVaultAccessCommand LiveData, which supplies leftButton's command. BR._all sets
     * bit 0x10.
     */
    private boolean onCommandFourthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: getChooseDeviceCommand LiveData, which supplies primaryButton's command. BR._all
     * sets bit 0x20.
     */
    private boolean onCommandFifthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: getNavBar LiveData, whose value is handed to the included binding's
     * setNavigationBar. BR._all sets bit 0x40.
     */
    private boolean onNavigationBarChanged(MutableLiveData<NavigationBar> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: getMaybeLaterButton LiveData, which feeds cancelButton's text. BR._all sets bit
     * 0x80.
     */
    private boolean onTextButtonSeventhChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: getViewPlansCommand LiveData, which supplies rightButton's command. BR._all sets bit
     * 0x100.
     */
    private boolean onCommandEighthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9: getHeaderImage LiveData, bound to iconImage through bindImageView. BR._all sets bit
     * 0x200.
     */
    private boolean onImageViewChanged(MutableLiveData<ImageView> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: getViewPlansButton LiveData, which feeds rightButton's text. BR._all sets bit
     * 0x400.
     */
    private boolean onTextButtonTenthChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11: getHeaderImageBackground LiveData, bound to iconImage through bindView; iconImage
     * therefore takes two sources. BR._all sets bit 0x800.
     */
    private boolean onViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds the included navigation bar binding, not a LiveData. Its bit 0x1000 is left
     * out of executeBindings' 0x1fffefff guard, so on its own it triggers no view model reads. The
     * child's own bindings run through executeBindingsOn instead.
     */
    private boolean onViewModelChanged(NavigationBarBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13: getPageTitle LiveData, which feeds detailText. BR._all sets bit 0x2000.
     */
    private boolean onLabelThirdChanged(MutableLiveData<Label> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14: getChooseDeviceButton LiveData, which feeds primaryButton's text. BR._all sets bit
     * 0x4000.
     */
    private boolean onTextButtonFourteenthChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15: getPlanHeader LiveData, which feeds summaryText. BR._all sets bit 0x8000.
     */
    private boolean onLabelFourthChanged(MutableLiveData<Label> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16: getBackPressedCommand LiveData, which is passed to the navigation bar's
     * setBackCommand. BR._all sets bit 0x10000.
     */
    private boolean onCommandSixteenthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17: getRetryButton LiveData, which feeds closeButton's text. BR._all sets bit 0x20000.
     */
    private boolean onTextButtonSeventeenthChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18: getPrivacyPolicyCommand LiveData, which supplies retryButton's command. BR._all
     * sets bit 0x40000.
     */
    private boolean onCommandEighteenthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19: getLoginButton LiveData, which feeds actionButton's text. BR._all sets bit 0x80000.
     */
    private boolean onTextButtonNineteenthChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20: getBodyLabel1 LiveData, which feeds statusText. BR._all sets bit 0x100000.
     */
    private boolean onLabelTwentiethChanged(MutableLiveData<Label> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21: getCustomerSupportButton LiveData, which feeds secondaryButton's text. BR._all sets
     * bit 0x200000.
     */
    private boolean onTextButtonTwentyFirstChanged(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22: getProgress LiveData, bound to loadingProgress. BR._all sets bit 0x400000.
     */
    private boolean onProgressBarChanged(MutableLiveData<ProgressBar> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23: getPageBackground LiveData, bound to the root layout through bindView. BR._all sets
     * bit 0x800000.
     */
    private boolean onViewTwentyThirdChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24: getMaybeLaterCommand LiveData, which supplies cancelButton's command. BR._all sets
     * bit 0x1000000.
     */
    private boolean onCommandTwentyFourthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25: getCustomerSupportCommand LiveData, which supplies secondaryButton's command.
     * BR._all sets bit 0x2000000.
     */
    private boolean onCommandTwentyFifthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26: getRetryCommand LiveData, the highest observable slot, which supplies closeButton's
     * command. BR._all sets bit 0x4000000.
     */
    private boolean onCommandTwentySixthChanged(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work in two phases. First it reads the dirty LiveData sources from the view
     * model and refreshes their observer registrations. Then it pushes the values into the views,
     * guarded by the same masks. It finishes by running the included navigation bar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being bound then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every holder starts as null. When the view model is null, or a bit is not dirty, the
        // matching binder calls below either receive null or are skipped by their masks.
        LiveData<TextButton> viewModelLeftButton = null;
        LiveData<TextButton> viewModelRetryButton = null;
        LiveData<Label> viewModelSubtitleText = null;
        LiveData<VMCommandIntf> viewModelActionButtonCommand = null;
        LiveData<VMCommandIntf> viewModelLeftButtonCommand = null;
        LiveData<VMCommandIntf> viewModelPrimaryButtonCommand = null;
        LiveData<NavigationBar> viewModelNavigationBar = null;
        LiveData<TextButton> viewModelCancelButton = null;
        LiveData<VMCommandIntf> viewModelRightButtonCommand = null;
        LiveData<ImageView> viewModelIconImage = null;
        LiveData<TextButton> viewModelRightButton = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelIconView = null;
        LiveData<Label> viewModelDetailText = null;
        LiveData<TextButton> viewModelPrimaryButton = null;
        LiveData<Label> viewModelSummaryText = null;
        LiveData<VMCommandIntf> viewModelBackCommand = null;
        LiveData<TextButton> viewModelCloseButton = null;
        LiveData<VMCommandIntf> viewModelRetryButtonCommand = null;
        LiveData<TextButton> viewModelActionButton = null;
        LiveData<Label> viewModelStatusText = null;
        LiveData<TextButton> viewModelSecondaryButton = null;
        LiveData<ProgressBar> viewModelLoadingProgress = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelRootView = null;
        LiveData<VMCommandIntf> viewModelCancelButtonCommand = null;
        LiveData<VMCommandIntf> viewModelSecondaryButtonCommand = null;
        LiveData<VMCommandIntf> viewModelCloseButtonCommand = null;
        TextButton viewModelLeftButtonValue = null;
        TextButton viewModelRetryButtonValue = null;
        Label viewModelSubtitleTextValue = null;
        VMCommandIntf viewModelActionButtonCommandValue = null;
        VMCommandIntf viewModelLeftButtonCommandValue = null;
        VMCommandIntf viewModelPrimaryButtonCommandValue = null;
        NavigationBar viewModelNavigationBarValue = null;
        TextButton viewModelCancelButtonValue = null;
        VMCommandIntf viewModelRightButtonCommandValue = null;
        ImageView viewModelIconImageValue = null;
        TextButton viewModelRightButtonValue = null;
        com.garmin.android.lib.userinterface.View viewModelIconViewValue = null;
        Label viewModelDetailTextValue = null;
        TextButton viewModelPrimaryButtonValue = null;
        Label viewModelSummaryTextValue = null;
        VMCommandIntf viewModelBackCommandValue = null;
        TextButton viewModelCloseButtonValue = null;
        VMCommandIntf viewModelRetryButtonCommandValue = null;
        TextButton viewModelActionButtonValue = null;
        Label viewModelStatusTextValue = null;
        TextButton viewModelSecondaryButtonValue = null;
        ProgressBar viewModelLoadingProgressValue = null;
        com.garmin.android.lib.userinterface.View viewModelRootViewValue = null;
        VMCommandIntf viewModelCancelButtonCommandValue = null;
        VMCommandIntf viewModelSecondaryButtonCommandValue = null;
        VMCommandIntf viewModelCloseButtonCommandValue = null;

        // Reads the field once, so every getter below works on the same view model even if
        // setViewModel runs during this pass.
        VaultSubscriptionStatusVM viewModel_ = viewModel;
        // 0x1fffefff covers bits 0–28 except bit 12. A pass triggered only by the navigation bar
        // child therefore skips every view model read and goes straight to the view phase.
        if ((dirtyFlags & 0x1fffefffL) != 0) {
            // Each block's mask is 0x18000000 plus one source bit. For example, 0x18000001 is true
            // for a full invalidate (bit 28), a new view model (bit 27) or a change in slot 0.
            if ((dirtyFlags & 0x18000001L) != 0) {
                if (viewModel_ != null) {
                    viewModelLeftButton = viewModel_.getVaultAccessButton();
                }
                // Registers an observer for the current LiveData under id 0, so its later changes
                // reach onFieldChange case 0. It runs even when the view model is null, which
                // passes null for that slot.
                updateLiveDataRegistration(0, viewModelLeftButton);
                if (viewModelLeftButton != null) {
                    // The value is read only after the registration is in place, so the view shows
                    // the snapshot that the observer tracks from now on.
                    viewModelLeftButtonValue = viewModelLeftButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                if (viewModel_ != null) {
                    viewModelRetryButton = viewModel_.getPrivacyPolicyButton();
                }
                // Slot 1: privacy policy button text, later bound to retryButton when bit 0x2 is
                // dirty.
                updateLiveDataRegistration(1, viewModelRetryButton);
                if (viewModelRetryButton != null) {
                    viewModelRetryButtonValue = viewModelRetryButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                if (viewModel_ != null) {
                    viewModelSubtitleText = viewModel_.getBodyLabel2();
                }
                updateLiveDataRegistration(2, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextValue = viewModelSubtitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                if (viewModel_ != null) {
                    viewModelActionButtonCommand = viewModel_.getLoginCommand();
                }
                // Slot 3: the login command, later attached to actionButton by
                // CommandBindingAdapters.bindCommand.
                updateLiveDataRegistration(3, viewModelActionButtonCommand);
                if (viewModelActionButtonCommand != null) {
                    viewModelActionButtonCommandValue = viewModelActionButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                if (viewModel_ != null) {
                    viewModelLeftButtonCommand = viewModel_.getVaultAccessCommand();
                }
                updateLiveDataRegistration(4, viewModelLeftButtonCommand);
                if (viewModelLeftButtonCommand != null) {
                    viewModelLeftButtonCommandValue = viewModelLeftButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                if (viewModel_ != null) {
                    viewModelPrimaryButtonCommand = viewModel_.getChooseDeviceCommand();
                }
                updateLiveDataRegistration(5, viewModelPrimaryButtonCommand);
                if (viewModelPrimaryButtonCommand != null) {
                    viewModelPrimaryButtonCommandValue = viewModelPrimaryButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                if (viewModel_ != null) {
                    viewModelNavigationBar = viewModel_.getNavBar();
                }
                // Slot 6: the navigation bar model for the included binding. It is pushed through
                // the child's setter, not through a ViewBinder helper.
                updateLiveDataRegistration(6, viewModelNavigationBar);
                if (viewModelNavigationBar != null) {
                    viewModelNavigationBarValue = viewModelNavigationBar.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                if (viewModel_ != null) {
                    viewModelCancelButton = viewModel_.getMaybeLaterButton();
                }
                updateLiveDataRegistration(7, viewModelCancelButton);
                if (viewModelCancelButton != null) {
                    viewModelCancelButtonValue = viewModelCancelButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                if (viewModel_ != null) {
                    viewModelRightButtonCommand = viewModel_.getViewPlansCommand();
                }
                updateLiveDataRegistration(8, viewModelRightButtonCommand);
                if (viewModelRightButtonCommand != null) {
                    viewModelRightButtonCommandValue = viewModelRightButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                if (viewModel_ != null) {
                    viewModelIconImage = viewModel_.getHeaderImage();
                }
                // Slots 9 and 11 both end up on iconImage: one supplies the image and the other
                // supplies general view attributes.
                updateLiveDataRegistration(9, viewModelIconImage);
                if (viewModelIconImage != null) {
                    viewModelIconImageValue = viewModelIconImage.getValue();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                if (viewModel_ != null) {
                    viewModelRightButton = viewModel_.getViewPlansButton();
                }
                updateLiveDataRegistration(10, viewModelRightButton);
                if (viewModelRightButton != null) {
                    viewModelRightButtonValue = viewModelRightButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                if (viewModel_ != null) {
                    viewModelIconView = viewModel_.getHeaderImageBackground();
                }
                updateLiveDataRegistration(11, viewModelIconView);
                if (viewModelIconView != null) {
                    viewModelIconViewValue = viewModelIconView.getValue();
                }
            }
            // The jump from 0x800 to 0x2000 skips bit 12, the navigation bar child's slot, which
            // has no view model getter here.
            if ((dirtyFlags & 0x18002000L) != 0) {
                if (viewModel_ != null) {
                    viewModelDetailText = viewModel_.getPageTitle();
                }
                updateLiveDataRegistration(13, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextValue = viewModelDetailText.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                if (viewModel_ != null) {
                    viewModelPrimaryButton = viewModel_.getChooseDeviceButton();
                }
                updateLiveDataRegistration(14, viewModelPrimaryButton);
                if (viewModelPrimaryButton != null) {
                    viewModelPrimaryButtonValue = viewModelPrimaryButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                if (viewModel_ != null) {
                    viewModelSummaryText = viewModel_.getPlanHeader();
                }
                updateLiveDataRegistration(15, viewModelSummaryText);
                if (viewModelSummaryText != null) {
                    viewModelSummaryTextValue = viewModelSummaryText.getValue();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                if (viewModel_ != null) {
                    // Slot 16: the back-pressed command, later forwarded to the navigation bar's
                    // setBackCommand.
                    viewModelBackCommand = viewModel_.getBackPressedCommand();
                }
                updateLiveDataRegistration(16, viewModelBackCommand);
                if (viewModelBackCommand != null) {
                    viewModelBackCommandValue = viewModelBackCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                if (viewModel_ != null) {
                    viewModelCloseButton = viewModel_.getRetryButton();
                }
                updateLiveDataRegistration(17, viewModelCloseButton);
                if (viewModelCloseButton != null) {
                    viewModelCloseButtonValue = viewModelCloseButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                if (viewModel_ != null) {
                    viewModelRetryButtonCommand = viewModel_.getPrivacyPolicyCommand();
                }
                updateLiveDataRegistration(18, viewModelRetryButtonCommand);
                if (viewModelRetryButtonCommand != null) {
                    viewModelRetryButtonCommandValue = viewModelRetryButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                if (viewModel_ != null) {
                    viewModelActionButton = viewModel_.getLoginButton();
                }
                updateLiveDataRegistration(19, viewModelActionButton);
                if (viewModelActionButton != null) {
                    viewModelActionButtonValue = viewModelActionButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                if (viewModel_ != null) {
                    viewModelStatusText = viewModel_.getBodyLabel1();
                }
                updateLiveDataRegistration(20, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextValue = viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                if (viewModel_ != null) {
                    viewModelSecondaryButton = viewModel_.getCustomerSupportButton();
                }
                updateLiveDataRegistration(21, viewModelSecondaryButton);
                if (viewModelSecondaryButton != null) {
                    viewModelSecondaryButtonValue = viewModelSecondaryButton.getValue();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                if (viewModel_ != null) {
                    // Slot 22: the progress model for loadingProgress, bound with bindProgressBar.
                    viewModelLoadingProgress = viewModel_.getProgress();
                }
                updateLiveDataRegistration(22, viewModelLoadingProgress);
                if (viewModelLoadingProgress != null) {
                    viewModelLoadingProgressValue = viewModelLoadingProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                if (viewModel_ != null) {
                    // Slot 23: the page background, which is applied to the root layout rather
                    // than to a child view.
                    viewModelRootView = viewModel_.getPageBackground();
                }
                updateLiveDataRegistration(23, viewModelRootView);
                if (viewModelRootView != null) {
                    viewModelRootViewValue = viewModelRootView.getValue();
                }
            }
            // For the top slots the source bit overlaps the prefix: 0x19000000 = 0x18000000 +
            // 0x1000000 (slot 24). Likewise 0x1a000000 holds slot 25 and 0x1c000000 holds slot 26.
            if ((dirtyFlags & 0x19000000L) != 0) {
                if (viewModel_ != null) {
                    viewModelCancelButtonCommand = viewModel_.getMaybeLaterCommand();
                }
                updateLiveDataRegistration(24, viewModelCancelButtonCommand);
                if (viewModelCancelButtonCommand != null) {
                    viewModelCancelButtonCommandValue = viewModelCancelButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                if (viewModel_ != null) {
                    viewModelSecondaryButtonCommand = viewModel_.getCustomerSupportCommand();
                }
                updateLiveDataRegistration(25, viewModelSecondaryButtonCommand);
                if (viewModelSecondaryButtonCommand != null) {
                    viewModelSecondaryButtonCommandValue = viewModelSecondaryButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000000L) != 0) {
                if (viewModel_ != null) {
                    viewModelCloseButtonCommand = viewModel_.getRetryCommand();
                }
                updateLiveDataRegistration(26, viewModelCloseButtonCommand);
                if (viewModelCloseButtonCommand != null) {
                    viewModelCloseButtonCommandValue = viewModelCloseButtonCommand.getValue();
                }
            }
        }
        // The view phase reuses each source's mask, so a view is bound only when its own source
        // was read in this pass. A change to slot 20 alone rebinds only statusText.
        if ((dirtyFlags & 0x18100000L) != 0) {
            ViewBinder.bindLabel(this.statusText, viewModelStatusTextValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, viewModelSubtitleTextValue);
        }
        // Each button can be bound twice, once for its command and once for its text, and each
        // half is guarded by its own bit. A new command does not rebind the label, and new text
        // does not rebind the command.
        if ((dirtyFlags & 0x18000020L) != 0) {
            CommandBindingAdapters.bindCommand(this.primaryButton, viewModelPrimaryButtonCommandValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            ViewBinder.bindTextButton(this.primaryButton, viewModelPrimaryButtonValue);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            CommandBindingAdapters.bindCommand(this.secondaryButton, viewModelSecondaryButtonCommandValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            ViewBinder.bindTextButton(this.secondaryButton, viewModelSecondaryButtonValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            ViewBinder.bindImageView(this.iconImage, viewModelIconImageValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            // iconImage receives a second, independent binding from slot 11. Its order relative to
            // bindImageView follows the sequence of these blocks.
            ViewBinder.bindView(this.iconImage, viewModelIconViewValue);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            ViewBinder.bindProgressBar(this.loadingProgress, viewModelLoadingProgressValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            CommandBindingAdapters.bindCommand(this.actionButton, viewModelActionButtonCommandValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            ViewBinder.bindTextButton(this.actionButton, viewModelActionButtonValue);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            CommandBindingAdapters.bindCommand(this.cancelButton, viewModelCancelButtonCommandValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            ViewBinder.bindTextButton(this.cancelButton, viewModelCancelButtonValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            // The root ConstraintLayout takes the page background from slot 23.
            ViewBinder.bindView(this.rootLayout, viewModelRootViewValue);
        }
        // The back command and the navigation bar model are set on the included binding here. Its
        // executeBindingsOn call below then applies them in the same pass.
        if ((dirtyFlags & 0x18010000L) != 0) {
            this.defaultNavBar.setBackCommand(viewModelBackCommandValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            this.defaultNavBar.setNavigationBar(viewModelNavigationBarValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            ViewBinder.bindLabel(this.detailText, viewModelDetailTextValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            ViewBinder.bindLabel(this.summaryText, viewModelSummaryTextValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            CommandBindingAdapters.bindCommand(this.retryButton, viewModelRetryButtonCommandValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            ViewBinder.bindTextButton(this.retryButton, viewModelRetryButtonValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            CommandBindingAdapters.bindCommand(this.closeButton, viewModelCloseButtonCommandValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            ViewBinder.bindTextButton(this.closeButton, viewModelCloseButtonValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            CommandBindingAdapters.bindCommand(this.leftButton, viewModelLeftButtonCommandValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            ViewBinder.bindTextButton(this.leftButton, viewModelLeftButtonValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            CommandBindingAdapters.bindCommand(this.rightButton, viewModelRightButtonCommandValue);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            ViewBinder.bindTextButton(this.rightButton, viewModelRightButtonValue);
        }
        // Runs the child binding's pending work synchronously. The navigation bar therefore
        // reflects the values just set, and its own dirty state, before this pass returns, instead
        // of waiting for a separate scheduled rebind.
        ViewDataBinding.executeBindingsOn(defaultNavBar);
    }
}
