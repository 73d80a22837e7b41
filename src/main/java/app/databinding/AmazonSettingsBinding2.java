/*
 * Keeps a settings screen's views in step with a view model that exposes fifteen observable
 * LiveData values and three click actions. Setting the view model, a LiveData change or a full
 * invalidation each sets bits in the shared mDirtyFlags mask under a lock and asks for a rebind.
 * executeBindings then takes and clears the mask, re-reads only the LiveData whose bit (or the
 * view-model or full-rebind bit) is set, re-registers observers, and pushes the values to views
 * through the ViewBinder and drawable adapters. Clicks on three views are routed through onClick
 * to view-model actions looked up at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DrawableBindingAdapter;
import app.binding.ViewBinder;
import app.binding.ImageBindingAdapter;
import app.callback.ViewClickListener;

import com.garmin.android.apps.gecko.settings.AmazonSettingsVM;

/**
 * Each view field it sets, such as primaryButton or statusText, is inherited from
 * AmazonSettingsBinding. It implements the click-handler interface so the three ViewClickListener
 * instances can call back into onClick with their ids.
 */
public class AmazonSettingsBinding2 extends AmazonSettingsBinding implements ViewClickListener.ClickHandler {


    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = null;
    /**
     * Maps view ids to slots 11 to 16 of the bindings array; these six guidelines are handed to
     * the superclass but never bound to view-model data.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 11);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 12);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.balloon_start, 13);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.balloon_end, 14);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_balloon_limit, 15);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_balloon_limit, 16);
    }
    /**
     * The root ConstraintLayout in slot 0; it is bound to a view-model value in executeBindings.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 2; it is attached to primaryButton and ends in requestFinish.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with source id 1; it is attached to labelText and ends in returnToApp.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener with source id 3; it is attached to secondaryButton and ends in logOut.
     */
    private final android.view.View.OnClickListener mCallback3;

    public AmazonSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 17 views, slots 0 to 16, from the root into one array, then passes them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AmazonSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 matches the local field ids 0 to 14 that onFieldChange and
        // updateLiveDataRegistration use. The casts pick array slots in the order the superclass
        // expects, not in slot order, so a change to the layout must keep these indexes and
        // sViewsWithIds in step.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each bound view's tag once its view has been found, so the tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.detailText.setTag(null);
        this.labelText.setTag(null);
        this.secondaryButton.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed source id that onClick switches on; the ids must match the
        // cases there.
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback3 = new ViewClickListener(this, 3);
        // Sets the mask to 0x10000 only. This replaces the all-ones initial value and schedules
        // the first full pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10000 alone is enough, because every test in
                // executeBindings includes that bit. For example, 0x10000 & 0x18010 is nonzero, so
                // every block and every view update runs.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to check, so a nonzero mask is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the only variable id this binding accepts. For any other id it returns false so
        // the caller knows the variable was not taken, and the passed object is ignored.
        if (218 == variableId) {
            setSettingsVm((AmazonSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsVm(@Nullable AmazonSettingsVM SettingsVm) {
        // The field is written outside the lock; the dirty bit set just after, together with the
        // rebind request, is what makes executeBindings read it.
        this.mSettingsVm = SettingsVm;
        synchronized(this) {
            // Bit 0x8000 is part of every block's mask (0x18xxx), so a new view model makes every
            // LiveData be fetched again from it and re-registered.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 to 14. Each slot's
        // handler ORs in bit 1 << slot, for example slot 4 sets 0x10. An unknown slot returns
        // false and leaves the mask alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRootView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVmIconFirst((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onChangeVmButtonFirst((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 3 :
                return onChangeVmButtonSecond((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 4 :
                return onChangeVmLabelFirst((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeVmLabelSecond((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeVmIconSecond((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 7 :
                return onChangeVmLabelThird((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 8 :
                return onChangeVmViewSecond((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 9 :
                return onChangeVmIconThird((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 10 :
                return onChangeVmLabelFourth((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 11 :
                return onChangeVmLabelFifth((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 12 :
                return onChangeVmIconFourth((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 13 :
                return onChangeVmLabelSixth((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 14 :
                return onChangeVmIconFifth((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRootView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmRootView, int fieldId) {
        // Only a field id of 0 marks the value as changed. Other ids return false, and returning
        // true is what tells the base binding to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 selects the slot-0 block and the root view update; the same one-bit pattern
            // repeats in each handler below.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIconFirst(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> VmIconFirst, int fieldId) {
        // The same rule as slot 0 applies here: only field id 0 counts.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 refreshes valueText's drawable only, not its text, which comes from slot 5.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmButtonFirst(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> VmButtonFirst, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 rebinds primaryButton.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmButtonSecond(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> VmButtonSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 rebinds secondaryButton.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmLabelFirst(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmLabelFirst, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 rebinds subtitleText's text.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmLabelSecond(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmLabelSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 rebinds valueText's text.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmIconSecond(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> VmIconSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x40 rebinds subtitleText's drawable.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmLabelThird(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmLabelThird, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x80 rebinds labelText's text; the listener on that view is left unchanged.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeVmViewSecond(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmViewSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x100 rebinds divider.
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeVmIconThird(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> VmIconThird, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x200 rebinds iconImage.
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeVmLabelFourth(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmLabelFourth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x400 rebinds titleText's text.
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeVmLabelFifth(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmLabelFifth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x800 rebinds statusText's text.
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeVmIconFourth(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> VmIconFourth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1000 rebinds titleText's drawable.
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeVmLabelSixth(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmLabelSixth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2000 rebinds detailText.
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeVmIconFifth(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> VmIconFifth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4000 rebinds statusText's drawable, the highest slot bit, just below the
            // view-model bit 0x8000.
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step. A change that arrives while views are
            // being updated then sets a fresh bit and schedules another pass, and is not wiped out
            // by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmRootView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmIconFirst = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> vmButtonFirst = null;
        com.garmin.android.lib.userinterface.IconTextButton vmButtonFirstGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> vmButtonSecond = null;
        android.graphics.drawable.Drawable vmIconSecondGetValueGetDrawable = null;
        com.garmin.android.lib.userinterface.ImageView vmIconSecondGetValue = null;
        com.garmin.android.lib.userinterface.IconTextButton vmButtonSecondGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLabelFirst = null;
        android.graphics.drawable.Drawable vmIconFifthGetValueGetDrawable = null;
        com.garmin.android.lib.userinterface.Label vmLabelFirstGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLabelSecond = null;
        com.garmin.android.lib.userinterface.Label vmLabelSecondGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmIconSecond = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLabelThird = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLabelFifth = null;
        android.graphics.drawable.Drawable vmIconFourthGetValueGetDrawable = null;
        com.garmin.android.lib.userinterface.Label vmLabelThirdGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmViewSecond = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmIconThird = null;
        android.graphics.drawable.Drawable vmIconFirstGetValueGetDrawable = null;
        com.garmin.android.lib.userinterface.View vmRootViewGetValue = null;
        com.garmin.android.lib.userinterface.Label vmLabelFifthGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLabelFourth = null;
        com.garmin.android.lib.userinterface.ImageView vmIconFourthGetValue = null;
        com.garmin.android.lib.userinterface.ImageView vmIconFirstGetValue = null;
        com.garmin.android.lib.userinterface.ImageView vmIconFifthGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmIconFourth = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmIconFifth = null;
        // Read once, so every block below uses the same view model even if setSettingsVm runs
        // meanwhile; it may be null.
        AmazonSettingsVM settingsVm = mSettingsVm;
        com.garmin.android.lib.userinterface.Label vmLabelFourthGetValue = null;
        com.garmin.android.lib.userinterface.View vmViewSecondGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLabelSixth = null;
        com.garmin.android.lib.userinterface.Label vmLabelSixthGetValue = null;
        com.garmin.android.lib.userinterface.ImageView vmIconThirdGetValue = null;

        // 0x1ffff covers all 17 bits (slots 0 to 14, the view-model bit and the full-rebind bit).
        // Only when none is set is the value-gathering skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each block's mask is its own slot bit plus 0x18000. For example, with only 0x10
            // dirty, just the slot-4 block at 386 runs and all other locals stay null, unused.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (settingsVm != null) {
                        vmRootView = settingsVm.getThingsToTryBackground();
                    }
                // Runs even when the view model is null, so the slot is pointed at the current
                // LiveData or at nothing and a change from an old view model's LiveData no longer
                // reaches this binding.
                updateLiveDataRegistration(0, vmRootView);


                if (vmRootView != null) {
                    // With no view model or no LiveData, the value stays null and null is what
                    // gets bound to the view.
                    vmRootViewGetValue = vmRootView.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (settingsVm != null) {
                        vmIconFirst = settingsVm.getThing2ImageView();
                    }
                updateLiveDataRegistration(1, vmIconFirst);


                if (vmIconFirst != null) {
                    vmIconFirstGetValue = vmIconFirst.getValue();
                }


                // The drawable is worked out inside the guarded block, so it is only rebuilt when
                // slot 1 or the view model changed.
                vmIconFirstGetValueGetDrawable = ImageBindingAdapter.toDrawable(vmIconFirstGetValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (settingsVm != null) {
                        vmButtonFirst = settingsVm.getLeftNavButton();
                    }
                // Slot 2 must match case 2 in onFieldChange, or changes to this LiveData would
                // mark the wrong bit.
                updateLiveDataRegistration(2, vmButtonFirst);


                if (vmButtonFirst != null) {
                    vmButtonFirstGetValue = vmButtonFirst.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (settingsVm != null) {
                        vmButtonSecond = settingsVm.getRightNavButton();
                    }
                updateLiveDataRegistration(3, vmButtonSecond);


                if (vmButtonSecond != null) {
                    vmButtonSecondGetValue = vmButtonSecond.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (settingsVm != null) {
                        vmLabelFirst = settingsVm.getThing1Label();
                    }
                updateLiveDataRegistration(4, vmLabelFirst);


                if (vmLabelFirst != null) {
                    vmLabelFirstGetValue = vmLabelFirst.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (settingsVm != null) {
                        vmLabelSecond = settingsVm.getThing2Label();
                    }
                updateLiveDataRegistration(5, vmLabelSecond);


                if (vmLabelSecond != null) {
                    vmLabelSecondGetValue = vmLabelSecond.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (settingsVm != null) {
                        vmIconSecond = settingsVm.getThing1ImageView();
                    }
                updateLiveDataRegistration(6, vmIconSecond);


                if (vmIconSecond != null) {
                    vmIconSecondGetValue = vmIconSecond.getValue();
                }


                // Slot 6 feeds subtitleText's drawable, while slot 4 feeds its text.
                vmIconSecondGetValueGetDrawable = ImageBindingAdapter.toDrawable(vmIconSecondGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (settingsVm != null) {
                        vmLabelThird = settingsVm.getAlexaAppLabel();
                    }
                updateLiveDataRegistration(7, vmLabelThird);


                if (vmLabelThird != null) {
                    vmLabelThirdGetValue = vmLabelThird.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (settingsVm != null) {
                        vmViewSecond = settingsVm.getAlexaThingsNavBarView();
                    }
                updateLiveDataRegistration(8, vmViewSecond);


                if (vmViewSecond != null) {
                    vmViewSecondGetValue = vmViewSecond.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (settingsVm != null) {
                        vmIconThird = settingsVm.getHeaderIcon();
                    }
                // Slot 9's raw value goes straight to bindImageView with no drawable conversion.
                updateLiveDataRegistration(9, vmIconThird);


                if (vmIconThird != null) {
                    vmIconThirdGetValue = vmIconThird.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (settingsVm != null) {
                        vmLabelFourth = settingsVm.getThing3Label();
                    }
                updateLiveDataRegistration(10, vmLabelFourth);


                if (vmLabelFourth != null) {
                    vmLabelFourthGetValue = vmLabelFourth.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (settingsVm != null) {
                        vmLabelFifth = settingsVm.getThing4Text();
                    }
                updateLiveDataRegistration(11, vmLabelFifth);


                if (vmLabelFifth != null) {
                    vmLabelFifthGetValue = vmLabelFifth.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (settingsVm != null) {
                        vmIconFourth = settingsVm.getThing3ImageView();
                    }
                updateLiveDataRegistration(12, vmIconFourth);


                if (vmIconFourth != null) {
                    vmIconFourthGetValue = vmIconFourth.getValue();
                }


                // Slot 12 feeds titleText's drawable; its text comes from slot 10.
                vmIconFourthGetValueGetDrawable = ImageBindingAdapter.toDrawable(vmIconFourthGetValue);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (settingsVm != null) {
                        vmLabelSixth = settingsVm.getHeaderLabel();
                    }
                updateLiveDataRegistration(13, vmLabelSixth);


                if (vmLabelSixth != null) {
                    vmLabelSixthGetValue = vmLabelSixth.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (settingsVm != null) {
                        vmIconFifth = settingsVm.getThing4ImageView();
                    }
                updateLiveDataRegistration(14, vmIconFifth);


                if (vmIconFifth != null) {
                    vmIconFifthGetValue = vmIconFifth.getValue();
                }


                // Slot 14 feeds statusText's drawable; its text comes from slot 11.
                vmIconFifthGetValueGetDrawable = ImageBindingAdapter.toDrawable(vmIconFifthGetValue);
            }
        }
        // Views are updated only under the same masks that gathered their values. A view whose bit
        // is clear keeps what it shows, because its local would still be null here.
        if ((dirtyFlags & 0x18001L) != 0) {

            ViewBinder.bindView(this.mboundView0, vmRootViewGetValue);
        }
        // Listeners are attached only on a full rebind and not when the view model is swapped;
        // onClick reads mSettingsVm when the click happens, so a new model needs no new listener.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.primaryButton.setOnClickListener(mCallback2);
            this.labelText.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            ViewBinder.bindIconTextButton(this.primaryButton, vmButtonFirstGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            ViewBinder.bindLabel(this.statusText, vmLabelFifthGetValue);
        }
        // statusText takes its text from slot 11 and its drawable from slot 14 on separate bits,
        // so a change to one does not reset the other.
        if ((dirtyFlags & 0x1c000L) != 0) {

            DrawableBindingAdapter.setDrawable(this.statusText, vmIconFifthGetValueGetDrawable);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            ViewBinder.bindLabel(this.subtitleText, vmLabelFirstGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            DrawableBindingAdapter.setDrawable(this.subtitleText, vmIconSecondGetValueGetDrawable);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            ViewBinder.bindLabel(this.titleText, vmLabelFourthGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            DrawableBindingAdapter.setDrawable(this.titleText, vmIconFourthGetValueGetDrawable);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            ViewBinder.bindLabel(this.valueText, vmLabelSecondGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            DrawableBindingAdapter.setDrawable(this.valueText, vmIconFirstGetValueGetDrawable);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // iconImage is the only view bound through bindImageView; the text views get images
            // through DrawableBindingAdapter instead.
            ViewBinder.bindImageView(this.iconImage, vmIconThirdGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            ViewBinder.bindLabel(this.detailText, vmLabelSixthGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            ViewBinder.bindLabel(this.labelText, vmLabelThirdGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            ViewBinder.bindIconTextButton(this.secondaryButton, vmButtonSecondGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // divider is bound as a plain view from slot 8, in the same way as the root in slot 0.
            ViewBinder.bindView(this.divider, vmViewSecondGetValue);
        }
    }
    // sourceId is the id each click listener was created with in the constructor
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // The view model is read when the click happens; if none is set, the click does
                // nothing.
                AmazonSettingsVM settingsVm = mSettingsVm;
                if (settingsVm != null) {
                    settingsVm.logOut();
                }
                break;
            }
            case 1: {
                // labelText has a listener and also takes text from slot 7; clicking it asks the
                // view model to return to the app.
                AmazonSettingsVM settingsVm = mSettingsVm;
                if (settingsVm != null) {
                    settingsVm.returnToApp();
                }
                break;
            }
            case 2: {
                // primaryButton's click asks the view model to finish; the button's look comes
                // separately from slot 2.
                AmazonSettingsVM settingsVm = mSettingsVm;
                if (settingsVm != null) {
                    settingsVm.requestFinish();
                }
                break;
            }
        }
    }
    // one bit per observed LiveData, 0x8000 for the view model, 0x10000 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
