/*
 * Binds the Foursquare screen's views to a FoursquareViewModelHolder. Each change to a vm property
 * sets one dirty bit, and executeBindings later calls only the matching getters and passes the
 * results to UiElementDataBindingAdapters. setVm and onChangeVm record changes under the object's
 * lock and ask for a rebind, while executeBindings takes and clears the bits under that same lock.
 * Clicks on back, help and sign-out come back through _internalCallbackOnClick, which forwards
 * them to whichever vm is set at that moment.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Implementing the callback Listener lets one object receive all three button clicks, told apart
 * by the source id each OnClickListener was built with.
 */
public class ActivityFoursquareBindingImpl extends ActivityFoursquareBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions. Their entries give their slots in
        // the bindings array: slot 9 and slot 10 are passed to the superclass as the two
        // guidelines.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 9);
        sViewsWithIds.put(R.id.right_guideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // one bit per observed field of vm, 0x400 marks a full rebind
    private long mDirtyFlags = -1L;

    public ActivityFoursquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10, covering the root, the nine
        // bound views and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFoursquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. Only vm is observed: setVm registers it in slot
        // 0, and onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[1]
            );
        this.back.setTag(null);
        this.foursquareSignoutButton.setTag(null);
        this.help.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.signedOutMsg.setTag(null);
        this.topBar.setTag(null);
        this.topBarTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        // executeBindings puts id 1 on sign-out, id 2 on back and id 3 on help.
        mCallback9 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Setting 0x400 here makes the first pass bind every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because every mask in executeBindings
            // contains 0x400, so any bits set earlier add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the snapshot.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 99 is the same id that setVm passes to notifyPropertyChanged. Any other id leaves
            // the binding untouched and returns false.
            if (99 == variableId) {
                setVm((com.garmin.android.apps.gecko.spl.FoursquareViewModelHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.gecko.spl.FoursquareViewModelHolder Vm) {
        // Moves the change listener in slot 0 from the old vm to the new one, so later property
        // changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new vm refreshes all nine views.
            // The click listeners are not reattached, because that needs 0x400.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.gecko.spl.FoursquareViewModelHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets one bit, and each bit appears in just one view's mask. For example, field
     * 133 sets 0x4, which only 0x405 contains, so only the web view is rebound.
     */
    private boolean onChangeVm(com.garmin.android.apps.gecko.spl.FoursquareViewModelHolder Vm, int fieldId) {
        // A whole-object change is treated like a new vm: bit 0x1 refreshes every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm on another thread cannot swap the vm halfway through the
        // pass.
        com.garmin.android.apps.gecko.spl.FoursquareViewModelHolder vm = mVm;
        com.garmin.android.lib.userinterface.Label vmSignOutMsg = null;
        com.garmin.android.lib.userinterface.TextButton vmSignOutButton = null;
        com.garmin.android.lib.userinterface.ProgressBar vmProgressBar = null;
        com.garmin.android.lib.userinterface.TextButton vmBackButton = null;
        com.garmin.android.lib.userinterface.View vmNavBar = null;
        com.garmin.android.lib.userinterface.IconButton vmHelpButton = null;
        com.garmin.android.lib.userinterface.Label vmHeaderText = null;
        com.garmin.android.lib.userinterface.View vmBackground = null;
        com.garmin.android.lib.userinterface.WebView vmWebView = null;

        // 0x7ff covers all 11 bits. When vm is null, every getter is skipped and the locals stay
        // null, so each adapter receives null.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if (((dirtyFlags & 0x409L) != 0)) {
                    if (vm != null) {
                        vmSignOutButton = vm.getSignOutButton();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (vm != null) {
                        vmBackButton = vm.getBackButton();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (vm != null) {
                        vmNavBar = vm.getNavBar();
                    }
            }
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (vm != null) {
                        vmHelpButton = vm.getHelpButton();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {
                    if (vm != null) {
                        vmHeaderText = vm.getHeaderText();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (vm != null) {
                        vmSignOutMsg = vm.getSignOutMsg();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (vm != null) {
                        vmBackground = vm.getBackground();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (vm != null) {
                        vmWebView = vm.getWebView();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (vm != null) {
                        vmProgressBar = vm.getProgressBar();
                    }
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.back, vmBackButton);
        }
        // Listeners are attached only on a full rebind. They read mVm at click time, so swapping
        // the vm does not require attaching them again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.back.setOnClickListener(mCallback8);
            this.foursquareSignoutButton.setOnClickListener(mCallback7);
            this.help.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.foursquareSignoutButton, vmSignOutButton);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.help, vmHelpButton);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmBackground);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.progressBar, vmProgressBar);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.signedOutMsg, vmSignOutMsg);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.topBar, vmNavBar);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.topBarTitle, vmHeaderText);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setWebView(this.webView, vmWebView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.gecko.spl.FoursquareViewModelHolder vm = mVm;
        // mVm is read once. If no vm is set, the click does nothing.
        boolean vmJavaLangObjectNull = false;
        boolean vmJavaLangObjectNull_1 = false;
        boolean vmJavaLangObjectNull_2 = false;



        // The source ids are the ones given when the listeners were built: 2 back, 3 help, 1
        // sign-out. An unknown id falls through without effect.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull_2 = (vm) != (null);
                if (vmJavaLangObjectNull_2) {


                    vm.onBackClicked();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm) != (null);
                if (vmJavaLangObjectNull_1) {


                    vm.onHelpButtonClicked();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSignOutClicked();
                }
                break;
            }
        }
    }
}
