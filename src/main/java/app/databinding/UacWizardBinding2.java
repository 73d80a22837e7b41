/*
 * Binds a wizard screen to one view model that exposes nine LiveData values: title and subtitle
 * labels, back and continue commands, progress, nav bar model, page background, continue button
 * and web content. Each value has its own local field slot and dirty bit. Setting the view model
 * or invalidating sets a shared bit that every fetch mask includes, so all nine are refetched
 * together. LiveData callbacks and the setter only OR bits under the lock and request a rebind;
 * executeBindings takes and clears the bits, refetches only the matching LiveData and updates only
 * the matching views. The included nav bar binding shares the lifecycle owner, invalidation and
 * pending checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.uac.UacWizardVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.WebView;

public class UacWizardBinding2 extends UacWizardBinding {

    /**
     * The root view in slot 0 includes the nav bar layout into slot 6 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found through its binding tag, so no id-only lookups are
     * needed.
     */
    private static final SparseIntArray sViewsWithIds;
    private final Button actionButton;
    private final ProgressBar progressBar;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x800.
     */
    private long dirtyFlags = -1L ;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"default_nav_bar"}, new int[] {6}, new int[] {R.layout.default_nav_bar});
        sViewsWithIds = null ;
    }

    public UacWizardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: root layout 0, body text 1, title text 2, action button
        // 3, web view 4, progress bar 5 and the included nav bar 6.
        this( bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds) );
    }

    private UacWizardBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There are 10 local observable fields, one for each case 0 to 9 in onFieldChange. Slots 0
        // to 6, 8 and 9 hold LiveData and slot 7 holds the nav bar binding.
        super(bindingComponent, root, 10
            , (NavigationBarBinding) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[4]
            );
        // The button and progress bar are kept in this class's private fields; the other views are
        // passed to the base class above.
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag( null );
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag( null );
        setContainedBinding( this.navBar );
        this.titleText.setTag( null );
        this.bodyText.setTag( null );
        this.rootLayout.setTag( null );
        this.webView.setTag( null );
        setRootTag( root );
        // Ensures the first pass binds every view even before setWizardVm is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // This lock matches the one taken by the setters and change handlers, so a bit set
                // on another thread is seen here.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every fetch and view mask, since each includes 0xc00, so this
            // single bit refreshes everything.
            dirtyFlags = 0x800L;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 marks the binding dirty; any other id returns false and requests no rebind.
     * The 0x80 bit set here is in no mask, so it updates no view in this class; the pass it
     * triggers still flushes the nav bar through executeBindingsOn.
     */
    private boolean onChangeVmNavBarBinding(NavigationBarBinding VmNavBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTextButton(androidx.lifecycle.MutableLiveData<TextButton> VmTextButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> VmProgressBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmLabelOne(androidx.lifecycle.MutableLiveData<Label> VmLabelOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmLabelTwo(androidx.lifecycle.MutableLiveData<Label> VmLabelTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmWebView(androidx.lifecycle.MutableLiveData<WebView> VmWebView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 3, which executeBindings fills from getContinueButtonCommand under mask 0xc08.
     */
    private boolean onChangeVmCommandOne(androidx.lifecycle.MutableLiveData<VMCommandIntf> VmCommandOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 2, which executeBindings fills from getNavBackButtonCommand under mask 0xc04, so
     * its 0x4 bit rebinds the nav bar back command.
     */
    private boolean onChangeVmCommandTwo(androidx.lifecycle.MutableLiveData<VMCommandIntf> VmCommandTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> VmNavigationBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example slot 8, the continue button, sets 0x100. A true
        // result makes the base class schedule executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmLabelOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmLabelTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeVmCommandTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeVmCommandOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeVmProgressBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeVmNavigationBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeVmView((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeVmNavBarBinding((NavigationBarBinding) object, fieldId);
            case 8:
                return onChangeVmTextButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeVmWebView((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nav bar include observes its own LiveData, so it receives the same owner.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 221 is the binding id of the wizard view model variable
        if (221 == variableId) {
            setWizardVm((UacWizardVM) variable);
        }
        else {
            // Any id other than the wizard view model's returns false, so the caller knows this
            // layout does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWizardVm(UacWizardVM VM) {
        this.mWizardVm = VM;
        synchronized(this) {
            // 0x400 is in every fetch mask, so a new view model refetches and re-registers all
            // nine LiveData values, dropping observers on the previous model's values.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so bits set while views are being updated wait
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.TextButton vmTextButtonGet = null;
        com.garmin.android.lib.userinterface.Label vmLabelOneGet = null;
        LiveData VmTextButton = null;
        LiveData VmLabelOne = null;
        LiveData VmProgressBar = null;
        NavigationBar vmNavigationBarGet = null;
        LiveData VmLabelTwo = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmCommandOneGet = null;
        com.garmin.android.lib.userinterface.WebView vmWebViewGet = null;
        LiveData VmCommandOne = null;
        LiveData VmCommandTwo = null;
        LiveData VmWebView = null;
        com.garmin.android.lib.userinterface.Label vmLabelTwoGet = null;
        LiveData VmNavigationBar = null;
        LiveData VmView = null;
        com.garmin.android.lib.userinterface.View vmViewGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmCommandTwoGet = null;
        com.garmin.android.lib.userinterface.ProgressBar vmProgressBarGet = null;
        UacWizardVM vmVM = mWizardVm;

        // 0xf7f is every bit except 0x80, so a nav bar binding change on its own skips all fetches
        // and view updates here.
        if ((dirtyFlags & 0xf7fL) != 0) {


            // Each fetch mask is one value's own bit plus 0xc00, the view model and
            // full-invalidate bits. Example: a title label change gives dirtyFlags 0x1, which
            // matches 0xc01 and no other mask, so only slot 0 is refetched.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (vmVM != null) {
                        // If vmVM is null the LiveData stays null, its registration is removed,
                        // and a null model is later passed to the binder.
                        VmLabelOne = vmVM.getTitleLabel();
                    }
                    // Moves the slot 0 observer onto this LiveData, so its later changes return
                    // through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, VmLabelOne);


                if (VmLabelOne != null) {
                    vmLabelOneGet = (Label) VmLabelOne.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (vmVM != null) {
                        VmLabelTwo = vmVM.getSubtitleLabel();
                    }
                    updateLiveDataRegistration(1, VmLabelTwo);


                if (VmLabelTwo != null) {
                    vmLabelTwoGet = (Label) VmLabelTwo.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (vmVM != null) {
                        VmCommandOne = vmVM.getNavBackButtonCommand();
                    }
                    updateLiveDataRegistration(2, VmCommandOne);


                if (VmCommandOne != null) {
                    vmCommandOneGet = (VMCommandIntf) VmCommandOne.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (vmVM != null) {
                        VmCommandTwo = vmVM.getContinueButtonCommand();
                    }
                    updateLiveDataRegistration(3, VmCommandTwo);


                if (VmCommandTwo != null) {
                    vmCommandTwoGet = (VMCommandIntf) VmCommandTwo.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (vmVM != null) {
                        VmProgressBar = vmVM.getProgress();
                    }
                    updateLiveDataRegistration(4, VmProgressBar);


                if (VmProgressBar != null) {
                    vmProgressBarGet = (com.garmin.android.lib.userinterface.ProgressBar) VmProgressBar.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (vmVM != null) {
                        VmNavigationBar = vmVM.getNavigationBar();
                    }
                    updateLiveDataRegistration(5, VmNavigationBar);


                if (VmNavigationBar != null) {
                    vmNavigationBarGet = (NavigationBar) VmNavigationBar.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (vmVM != null) {
                        VmView = vmVM.getBackground();
                    }
                    updateLiveDataRegistration(6, VmView);


                if (VmView != null) {
                    vmViewGet = (com.garmin.android.lib.userinterface.View) VmView.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (vmVM != null) {
                        VmTextButton = vmVM.getContinueButton();
                    }
                    updateLiveDataRegistration(8, VmTextButton);


                if (VmTextButton != null) {
                    vmTextButtonGet = (TextButton) VmTextButton.getValue();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (vmVM != null) {
                        VmWebView = vmVM.getWebView();
                    }
                    updateLiveDataRegistration(9, VmWebView);


                if (VmWebView != null) {
                    vmWebViewGet = (WebView) VmWebView.getValue();
                }
            }
        }
        // The action button takes two inputs under separate bits: 0x100 updates its text button
        // model and 0x8 its command. A continue command change therefore rebinds the click handler
        // without touching the text.
        if ((dirtyFlags & 0xd00L) != 0) {

            ViewBinder.bindTextButton(this.actionButton, vmTextButtonGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            CommandBindingAdapters.bindCommand(this.actionButton, vmCommandTwoGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBinder.bindProgressBar(this.progressBar, vmProgressBarGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The back command and nav bar model are passed into the included binding as
            // variables, and its own executeBindings applies them.
            this.navBar.setBackCommand(vmCommandOneGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.navBar.setNavigationBar(vmNavigationBarGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ViewBinder.bindLabel(this.titleText, vmLabelTwoGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewBinder.bindLabel(this.bodyText, vmLabelOneGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ViewBinder.bindView(this.rootLayout, vmViewGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // webView is the platform WebView; the model value read from the view model is handed
            // to bindWebView to apply.
            ViewBinder.bindWebView(this.webView, vmWebViewGet);
        }
        // Flushes the nav bar include now, so the variables set above take effect in this same
        // pass.
        executeBindingsOn(this.navBar);
    }
}
