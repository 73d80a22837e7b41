/*
 * Binds the sign-in screen to a login view model. Thirteen LiveData values from the model drive a
 * logo, header and info labels, two text buttons, a progress bar, a veil view, the background, a
 * content layout's visibility, a web view loaded with the SSO URL, and an included navigation bar
 * binding. Each source reports changes through onFieldChange into its own dirtyFlags bit.
 * executeBindings takes the flags and re-reads only sources whose bit, or the view-model or
 * invalidation bit, is set. Clicks on the two buttons come back through onClick with ids 1 and 2.
 * The nested navBar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import app.login.LoginWithGarminVm;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Implements ClickHandler so that the ViewClickListener instances built in the constructor can
 * call onClick with their own ids.
 */
public class SsoEnvironmentBinding extends FragmentGarminLoginBinding implements ViewClickListener.ClickHandler {

    /**
     * Fifteen view slots in total; the default_nav_bar layout is included into the root (slot 0)
     * and lands at slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;
    /**
     * Bit layout: 1 logo, 2 back command, 4 create-account button, 8 sign-in button, 16 veil view,
     * 32 environment label, 64 content visibility, 128 info text, 256 SSO URL, 512 sign-in
     * enabled, 1024 nav bar data, 2048 progress bar, 4096 nested navBar binding, 8192 background
     * view, 16384 view model replaced, 32768 full invalidation. The -1 start value is replaced by
     * 32768 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * The root layout and the SSO group are bound in executeBindings but have no fields in the
     * parent class, so they are held here.
     */
    private final ConstraintLayout rootLayout;

    private final Group ssoGroup;

    /**
     * Built with id 1; onClick maps that id to createAccount. It is attached to loginButton.
     */
    private final View.OnClickListener firstClickListener;

    /**
     * Built with id 2; onClick maps that id to signIn. It is attached to signInButton.
     */
    private final View.OnClickListener secondClickListener;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{11},
                new int[]{R.layout.default_nav_bar});
        // The two guidelines and the environment radio group are found by id and placed in slots
        // 12, 13 and 14.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ssoStartGuideline, 12);
        viewIdMap.put(R.id.ssoEndGuideline, 13);
        viewIdMap.put(R.id.environmentRadioGroup, 14);
    }

    public SsoEnvironmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    /**
     * Set when the included nav bar binding reports a change through slot 12. Bit 4096 is left out
     * of mask 61439, so it causes no LiveData re-read; it only reaches the nested
     * executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeNavBarBinding(NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        // As in every handler here, only fieldId 0 counts as a change. Any other id returns false
        // and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeView(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeTextButton(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeInteger(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeImage(MutableLiveData<ImageView> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLabel(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeNavigationBar(MutableLiveData<NavigationBar> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeSecondLabel(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeProgressBar(MutableLiveData<ProgressBar> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeSecondTextButton(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeString(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeBoolean(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeSecondView(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if its own flags are nonzero or the nested nav bar has work. The
        // lock is released before the nested binding is asked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
        synchronized (this) {
            // Only bit 32768 is set, and every read mask in executeBindings includes it, so every
            // source is re-read. The same bit is the only trigger for attaching the click
            // listeners. The nested binding is invalidated as well, so it also rebinds fully.
            this.dirtyFlags = 32768;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeImage((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeCommand((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeTextButton((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeSecondTextButton((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeSecondView((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 5) {
            return onChangeLabel((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 6) {
            return onChangeInteger((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 7) {
            return onChangeSecondLabel((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 8) {
            return onChangeString((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 9) {
            return onChangeBoolean((LiveData) object, fieldId);
        }
        if (localFieldId == 10) {
            return onChangeNavigationBar((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 11) {
            return onChangeProgressBar((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 12) {
            return onChangeNavBarBinding((NavigationBarBinding) object, fieldId);
        }
        if (localFieldId != 13) {
            return false;
        }
        return onChangeView((MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included nav bar's LiveData observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 218 is handled, the same id that setViewModel announces. Any other id
        // returns false.
        boolean handled = false;

        if (218 == variableId) {
            setViewModel((LoginWithGarminVm) obj);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(LoginWithGarminVm loginWithGarminVm) {
        // The field is set before bit 16384 is raised. That bit is part of every read mask, so the
        // requested pass re-reads all thirteen sources from the new model.
        this.viewModel = loginWithGarminVm;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        boolean signInHandled = false;
        if (id != 1) {
            if (id == 2) {
                LoginWithGarminVm loginWithGarminVM = this.viewModel;
                if (loginWithGarminVM != null) {
                    signInHandled = true;
                }
                if (signInHandled) {
                    loginWithGarminVM.signIn();
                }
            }
        } else {
            LoginWithGarminVm loginWithGarminVM2 = this.viewModel;
            if (loginWithGarminVM2 != null) {
                signInHandled = true;
            }
            if (signInHandled) {
                loginWithGarminVM2.createAccount();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        int ssoGroupVisibility;
        NavigationBar navigationBar;
        Label headerLabel;
        int webViewVisibility;
        TextButton loginTextButton;
        int contentVisibility;
        Label messageLabel;
        com.garmin.android.lib.userinterface.View rootView;
        ImageView logoImageView;
        TextButton signInTextButton;
        String url;
        com.garmin.android.lib.userinterface.View dividerView;
        VMCommandIntf backCommand;
        ProgressBar progressBar;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes reported during this pass
            // set bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginWithGarminVm loginWithGarminVm = this.viewModel;
        url = null;
        // 61439 is every bit from 1 to 32768 except 4096. A nav bar binding change alone (flags
        // 4096) skips all reads here and leaves every local at its null or zero default. Each
        // inner mask is 49152 (view model 16384 plus invalidation 32768) plus one source bit; for
        // example, 49153 adds bit 1 for the logo.
        if ((61439 & flags) != 0) {
            if ((flags & 49153) != 0) {
                LiveData<ImageView> logoImageData = loginWithGarminVm != null ? loginWithGarminVm.getGarminLogo() : null;
                updateLiveDataRegistration(0, logoImageData);
                logoImageView = logoImageData != null ? (ImageView) logoImageData.getValue() : null;
            } else {
                logoImageView = null;
            }
            if ((flags & 49154) != 0) {
                LiveData<VMCommandIntf> backCommandData = loginWithGarminVm != null ? loginWithGarminVm.getBackCommand() : null;
                updateLiveDataRegistration(1, backCommandData);
                backCommand = backCommandData != null ? (VMCommandIntf) backCommandData.getValue() : null;
            } else {
                backCommand = null;
            }
            if ((flags & 49156) != 0) {
                LiveData<TextButton> loginButtonData = loginWithGarminVm != null ? loginWithGarminVm.getCreateAccountButton() : null;
                updateLiveDataRegistration(2, loginButtonData);
                loginTextButton = loginButtonData != null ? (TextButton) loginButtonData.getValue() : null;
            } else {
                loginTextButton = null;
            }
            if ((flags & 49160) != 0) {
                LiveData<TextButton> signInButtonData = loginWithGarminVm != null ? loginWithGarminVm.getSignInButton() : null;
                updateLiveDataRegistration(3, signInButtonData);
                signInTextButton = signInButtonData != null ? (TextButton) signInButtonData.getValue() : null;
            } else {
                signInTextButton = null;
            }
            if ((flags & 49168) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> dividerData = loginWithGarminVm != null ? loginWithGarminVm.getVeilView() : null;
                updateLiveDataRegistration(4, dividerData);
                dividerView = dividerData != null ? (com.garmin.android.lib.userinterface.View) dividerData.getValue() : null;
            } else {
                dividerView = null;
            }
            if ((flags & 49184) != 0) {
                LiveData<Label> headerLabelData = loginWithGarminVm != null ? loginWithGarminVm.getProductionEnvironmentLabel() : null;
                updateLiveDataRegistration(5, headerLabelData);
                headerLabel = headerLabelData != null ? (Label) headerLabelData.getValue() : null;
            } else {
                headerLabel = null;
            }
            if ((flags & 49216) != 0) {
                LiveData<Integer> contentVisibilityData = loginWithGarminVm != null ? loginWithGarminVm.getProductionVisibility() : null;
                updateLiveDataRegistration(6, contentVisibilityData);
                // safeUnbox turns a missing Integer into 0, so a null model or null value gives
                // visibility 0, which is View.VISIBLE.
                contentVisibility = ViewDataBinding.safeUnbox(contentVisibilityData != null ? (Integer) contentVisibilityData.getValue() : null);
            } else {
                contentVisibility = 0;
            }
            if ((flags & 49280) != 0) {
                LiveData<Label> messageLabelData = loginWithGarminVm != null ? loginWithGarminVm.getInfoText() : null;
                updateLiveDataRegistration(7, messageLabelData);
                messageLabel = messageLabelData != null ? (Label) messageLabelData.getValue() : null;
            } else {
                messageLabel = null;
            }
            if ((flags & 49408) != 0) {
                LiveData<String> urlData = loginWithGarminVm != null ? loginWithGarminVm.getSsoUrl() : null;
                updateLiveDataRegistration(8, urlData);
                // url stays null when the model or its value is absent, and that null is what
                // loadUrl receives below.
                if (urlData != null) {
                    url = (String) urlData.getValue();
                }
            }
            if ((flags & 49664) != 0) {
                LiveData<Boolean> showWebViewData = loginWithGarminVm != null ? loginWithGarminVm.getSignInEnabled() : null;
                updateLiveDataRegistration(9, showWebViewData);
                // A missing Boolean unboxes to false, so without a value the SSO group is VISIBLE
                // and the web view is GONE.
                boolean showWebView = ViewDataBinding.safeUnbox(showWebViewData != null ? (Boolean) showWebViewData.getValue() : null);
                if ((flags & 49664) != 0) {
                    flags = showWebView ? flags | 131072 | 524288 : flags | 65536 | 262144;
                }
                // The web view and the SSO group are shown alternately
                ssoGroupVisibility = showWebView ? View.GONE : View.VISIBLE;
                webViewVisibility = showWebView ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the setVisibility step below tests the
                // same mask 49664 that chose this branch.
                webViewVisibility = 0;
                ssoGroupVisibility = 0;
            }
            if ((flags & 50176) != 0) {
                LiveData<NavigationBar> navigationBarData = loginWithGarminVm != null ? loginWithGarminVm.getNavBar() : null;
                updateLiveDataRegistration(10, navigationBarData);
                navigationBar = navigationBarData != null ? (NavigationBar) navigationBarData.getValue() : null;
            } else {
                navigationBar = null;
            }
            if ((flags & 51200) != 0) {
                LiveData<ProgressBar> progressBarData = loginWithGarminVm != null ? loginWithGarminVm.getProgressBar() : null;
                updateLiveDataRegistration(11, progressBarData);
                progressBar = progressBarData != null ? (ProgressBar) progressBarData.getValue() : null;
            } else {
                progressBar = null;
            }
            // Slot 12 belongs to the nested binding, so the background view registers as slot 13
            // and its mask is 49152 plus 8192.
            if ((flags & 57344) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> rootViewData = loginWithGarminVm != null ? loginWithGarminVm.getBackgroundView() : null;
                updateLiveDataRegistration(13, rootViewData);
                rootView = rootViewData != null ? (com.garmin.android.lib.userinterface.View) rootViewData.getValue() : null;
            } else {
                rootView = null;
            }
        } else {
            webViewVisibility = 0;
            loginTextButton = null;
            contentVisibility = 0;
            messageLabel = null;
            progressBar = null;
            headerLabel = null;
            ssoGroupVisibility = 0;
            navigationBar = null;
            logoImageView = null;
            backCommand = null;
            rootView = null;
            signInTextButton = null;
            dividerView = null;
        }
        // Each apply step reuses its source's mask, so only values read in this pass reach the
        // views.
        if ((flags & 49216) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((flags & 49280) != 0) {
            ViewBinder.bindLabel(this.messageText, messageLabel);
        }
        if ((57344 & flags) != 0) {
            ViewBinder.bindView(this.rootLayout, rootView);
        }
        // The group and the web view always receive opposite visibilities in the same step.
        if ((49664 & flags) != 0) {
            this.ssoGroup.setVisibility(ssoGroupVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
        if ((49156 & flags) != 0) {
            ViewBinder.bindTextButton(this.loginButton, loginTextButton);
        }
        // The listeners do not depend on view-model data, so they are attached only on a full
        // invalidation. The constructor's invalidateAll guarantees this happens on the first pass.
        if ((32768 & flags) != 0) {
            this.loginButton.setOnClickListener(this.firstClickListener);
            this.signInButton.setOnClickListener(this.secondClickListener);
        }
        if ((49153 & flags) != 0) {
            ViewBinder.bindImageView(this.logoImage, logoImageView);
        }
        if ((49184 & flags) != 0) {
            ViewBinder.bindLabel(this.headerText, headerLabel);
        }
        if ((51200 & flags) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progressBar);
        }
        if ((49160 & flags) != 0) {
            ViewBinder.bindTextButton(this.signInButton, signInTextButton);
        }
        if ((50176 & flags) != 0) {
            // Nav bar data and the back command go to the nested binding's setters. That binding's
            // own pass, run at the end of this method, applies them.
            this.navBar.setNavigationBar(navigationBar);
        }
        if ((flags & 49154) != 0) {
            this.navBar.setBackCommand(backCommand);
        }
        if ((49408 & flags) != 0) {
            // The page is reloaded only when the URL, the model or a full invalidation is flagged.
            // Changes to other sources never reload it.
            this.webView.loadUrl(url);
        }
        if ((flags & 49168) != 0) {
            ViewBinder.bindView(this.divider, dividerView);
        }
        // This runs unconditionally, so the nested binding executes its pending work in the same
        // pass, including values set just above and changes flagged by bit 4096.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }

    private SsoEnvironmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Fourteen local fields cover registration slots 0 to 13. The views array is unpacked by
        // index into the parent constructor, and views[11] is the included nav bar binding created
        // by mapBindings.
        super(dataBindingComponent, view, 14, (RadioGroup) views[14], (LinearLayout) views[4], (TextView) views[5],
                (Button) views[6], (Guideline) views[13], (android.widget.ImageView) views[2], (TextView) views[3],
                (android.widget.ProgressBar) views[9], (Button) views[7], (Guideline) views[12],
                (NavigationBarBinding) views[11], (WebView) views[8], (View) views[10]);
        // Slots 0 and 1 hold the root layout and the SSO group, which this class keeps in its own
        // fields.
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        Group group = (Group) views[1];
        this.ssoGroup = group;
        group.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        this.loginButton.setTag(null);
        this.logoImage.setTag(null);
        this.headerText.setTag(null);
        this.progressBar.setTag(null);
        this.signInButton.setTag(null);
        // Registers navBar as a contained binding of this one.
        setContainedBinding(this.navBar);
        this.webView.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll, because that call requests the first
        // pass, which attaches them.
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        // This is called last, after every field is assigned, because it sets bit 32768 and
        // requests a rebind that reads all of them.
        invalidateAll();
    }
}
