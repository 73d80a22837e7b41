/*
 * Binds a notice screen, including an included navigation bar layout, to a GdprNoticeVM. It reads
 * nine LiveData from the view model: title, body, page background, the continue and privacy-policy
 * buttons with their commands, and the nav bar model with its action command. Dirty bits track
 * each LiveData slot, the included binding, the view model and a full rebind. executeBindings
 * takes them, re-reads and re-registers only the affected LiveData, then binds views. Nav bar
 * values are pushed into the child NavigationBarBinding, whose bindings run at the end of the same
 * pass; invalidation, pending checks and the lifecycle owner are all forwarded to it.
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

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.GdprNoticeVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class GdprNoticeBinding2 extends GdprNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 9 binding slots. The default_nav_bar include sits inside the root
        // (index 0), and its binding is stored at slot 5, which the constructor casts to
        // NavigationBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"default_nav_bar"}
            , new int[] {5}
            , new int[] {R.layout.default_nav_bar});
        // Three guidelines with ids take slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.left_content_guideline, 7);
        sViewsWithIds.put(R.id.right_content_guideline, 8);
    }
    // bits 0x1-0x200: observed values and the included nav bar, 0x400: view model, 0x800: full rebind
    private long mDirtyFlags = -1L;
    public GdprNoticeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-entry array, with slot 5 holding the included binding instead of
        // a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GdprNoticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observable slots: nine view model LiveData plus the included nav bar binding at slot
        // 7.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (NavigationBarBinding) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.continueButton.setTag(null);
        this.pageBody.setTag(null);
        this.gdprBody.setTag(null);
        this.gdprTitle.setTag(null);
        // Instead of a tag reset, the included nav bar binding is linked to this binding as its
        // container.
        setContainedBinding(this.navBar);
        this.privacyPolicyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Slot 4 is registered with getCancelCommand; bit 0x10 resends that command as the nav bar's
     * action command.
     */
    private boolean onChangeAcceptCommand(@NonNull androidx.lifecycle.MutableLiveData<VMCommandIntf> VMCommandIntf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is registered with getContinueButton; bit 0x2 refreshes the continue button's
     * appearance.
     */
    private boolean onChangeActionButton(@NonNull androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> TextButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is registered with getContinueCommand; bit 0x40 rebinds the continue button's
     * command.
     */
    private boolean onChangeLinkCommand(@NonNull androidx.lifecycle.MutableLiveData<VMCommandIntf> VMCommandIntf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is registered with getGdprBody; bit 0x8 rebinds gdprBody.
     */
    private boolean onChangeDescriptionLabel(@NonNull androidx.lifecycle.MutableLiveData<Label> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 is registered with getGdprTitle; bit 0x1 rebinds gdprTitle.
     */
    private boolean onChangeTitleLabel(@NonNull androidx.lifecycle.MutableLiveData<Label> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is registered with getNavBar; bit 0x4 passes the new model to the nav bar binding.
     */
    private boolean onChangeNavigationBar(@NonNull androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar> NavigationBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 is registered with getPageBody; bit 0x200 rebinds the pageBody container.
     */
    private boolean onChangeContentView(@NonNull androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is registered with getPrivacyPolicyButton; bit 0x100 refreshes that button's
     * appearance.
     */
    private boolean onChangeLinkButton(@NonNull androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> TextButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is registered with getPrivacyPolicyCommand; bit 0x20 rebinds that button's command.
     */
    private boolean onChangeDeclineCommand(@NonNull androidx.lifecycle.MutableLiveData<VMCommandIntf> VMCommandIntf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * No mask in executeBindings contains 0x80 (0xf7f leaves it out). This bit therefore only
     * keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeIncludedBinding(@NonNull NavigationBarBinding NavigationBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Also true when only the nav bar binding has work pending, since its views are part of this
     * screen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the child as well, so the next pass, which ends with executeBindingsOn(navBar),
     * redraws the nav bar fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 0 to 9 map to the handlers above. Each cast matches what that slot is registered with,
     * and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onChangeActionButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar>) object, fieldId);
            case 3 :
                return onChangeDescriptionLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 4 :
                return onChangeAcceptCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeDeclineCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeLinkCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeIncludedBinding((NavigationBarBinding) object, fieldId);
            case 8 :
                return onChangeLinkButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 9 :
                return onChangeContentView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }

    /**
     * Forwarded so the child binding observes its LiveData with the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 (mViewModel) is accepted. Any other id returns false.
        if (70 == variableId) {
            setViewModel((GdprNoticeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every read mask, so the next pass fetches and registers all nine LiveData
     * from the new model. A null model unregisters them and binds nulls.
     */
    @Override
    public void setViewModel(@Nullable GdprNoticeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; the passes below use only the local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GdprNoticeVM vm = mViewModel;
        Label vmGdprTitle2GetValue = null;
        TextButton vmContinueButton2GetValue = null;
        NavigationBar vmAndroidNavBar7GetValue = null;
        Label vmGdprBody2GetValue = null;
        VMCommandIntf vmCancelCommandGetValue = null;
        VMCommandIntf vmPrivacyPolicyCommandGetValue = null;
        VMCommandIntf vmContinueCommandGetValue = null;
        TextButton vmPrivacyPolicyButton2GetValue = null;
        com.garmin.android.lib.userinterface.View vmPageBody2GetValue = null;

        // 0xf7f covers all twelve bits except the included-binding bit 0x80.
        if ((dirtyFlags & 0xf7fL) != 0) {
            // Each mask is the slot bit plus 0x400 and 0x800. For example, a page body change at
            // slot 9 sets 0x200; dirtyFlags=0x200 then matches only 0xe00, so just pageBody is
            // re-read and bound.
            if ((dirtyFlags & 0xc01L) != 0) {
                    LiveData<Label> vmGdprTitle2 = null;
                    if (vm != null) {
                        vmGdprTitle2 = vm.getGdprTitle();
                    }
                    // Called even with a null LiveData so the slot drops its earlier registration;
                    // a null value then reaches the binder.
                    updateLiveDataRegistration(0, vmGdprTitle2);

                    if (vmGdprTitle2 != null) {
                        vmGdprTitle2GetValue = vmGdprTitle2.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    LiveData<TextButton> vmContinueButton2 = null;
                    if (vm != null) {
                        vmContinueButton2 = vm.getContinueButton();
                    }
                    updateLiveDataRegistration(1, vmContinueButton2);

                    if (vmContinueButton2 != null) {
                        vmContinueButton2GetValue = vmContinueButton2.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    LiveData<NavigationBar> vmAndroidNavBar7 = null;
                    if (vm != null) {
                        vmAndroidNavBar7 = vm.getNavBar();
                    }
                    updateLiveDataRegistration(2, vmAndroidNavBar7);

                    if (vmAndroidNavBar7 != null) {
                        vmAndroidNavBar7GetValue = vmAndroidNavBar7.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    LiveData<Label> vmGdprBody2 = null;
                    if (vm != null) {
                        vmGdprBody2 = vm.getGdprBody();
                    }
                    updateLiveDataRegistration(3, vmGdprBody2);

                    if (vmGdprBody2 != null) {
                        vmGdprBody2GetValue = vmGdprBody2.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    LiveData<VMCommandIntf> vmCancelCommand = null;
                    if (vm != null) {
                        vmCancelCommand = vm.getCancelCommand();
                    }
                    updateLiveDataRegistration(4, vmCancelCommand);

                    if (vmCancelCommand != null) {
                        vmCancelCommandGetValue = vmCancelCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    LiveData<VMCommandIntf> vmPrivacyPolicyCommand = null;
                    if (vm != null) {
                        vmPrivacyPolicyCommand = vm.getPrivacyPolicyCommand();
                    }
                    updateLiveDataRegistration(5, vmPrivacyPolicyCommand);

                    if (vmPrivacyPolicyCommand != null) {
                        vmPrivacyPolicyCommandGetValue = vmPrivacyPolicyCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    LiveData<VMCommandIntf> vmContinueCommand = null;
                    if (vm != null) {
                        vmContinueCommand = vm.getContinueCommand();
                    }
                    updateLiveDataRegistration(6, vmContinueCommand);

                    if (vmContinueCommand != null) {
                        vmContinueCommandGetValue = vmContinueCommand.getValue();
                    }
            }
            // Slot 7 is skipped in this sequence because it belongs to the included binding, not a
            // view model LiveData.
            if ((dirtyFlags & 0xd00L) != 0) {
                    LiveData<TextButton> vmPrivacyPolicyButton2 = null;
                    if (vm != null) {
                        vmPrivacyPolicyButton2 = vm.getPrivacyPolicyButton();
                    }
                    updateLiveDataRegistration(8, vmPrivacyPolicyButton2);

                    if (vmPrivacyPolicyButton2 != null) {
                        vmPrivacyPolicyButton2GetValue = vmPrivacyPolicyButton2.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    LiveData<com.garmin.android.lib.userinterface.View> vmPageBody2 = null;
                    if (vm != null) {
                        vmPageBody2 = vm.getPageBody();
                    }
                    updateLiveDataRegistration(9, vmPageBody2);

                    if (vmPageBody2 != null) {
                        vmPageBody2GetValue = vmPageBody2.getValue();
                    }
            }
        }

        // The bind phase repeats the read masks, so each view or child setter runs only for a
        // value just read.
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBinder.bindTextButton(this.continueButton, vmContinueButton2GetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            CommandBindingAdapters.bindCommand(this.continueButton, vmContinueCommandGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewBinder.bindView(this.pageBody, vmPageBody2GetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewBinder.bindLabel(this.gdprBody, vmGdprBody2GetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBinder.bindLabel(this.gdprTitle, vmGdprTitle2GetValue);
        }
        // Nav bar values go to the child binding's setters rather than straight to views.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.navBar.setNavigationBar(vmAndroidNavBar7GetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.navBar.setActionCommand(vmCancelCommandGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewBinder.bindTextButton(this.privacyPolicyButton, vmPrivacyPolicyButton2GetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            CommandBindingAdapters.bindCommand(this.privacyPolicyButton, vmPrivacyPolicyCommandGetValue);
        }
        // Runs after the child setters above, so the nav bar binds the values set in this same
        // pass; it runs even when none of this binding's bits matched.
        executeBindingsOn(navBar);
    }
}
