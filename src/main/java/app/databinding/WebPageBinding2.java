/*
 * Binds a screen's web view, progress bar and included navigation bar to an
 * IncidentMessagingTermsOfUseScreen, whose getters return plain values rather than LiveData. Dirty
 * bit 0x1 marks a change in the included nav-bar binding, 0x2 a new view model and 0x4 a full
 * invalidation. Only 0x2 or 0x4 causes the five getters to be read again and pushed to the views,
 * and the nav-bar binding then runs its own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingTermsOfUseScreen;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.WebView;

public class WebPageBinding2 extends IncidentTermsOfUseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The default_nav_bar layout is included under the root at bindings index 3, which gives 4
        // entries. No views are located by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"default_nav_bar"},
            new int[] {3},
            new int[] {com.garmin.android.apps.gecko.R.layout.default_nav_bar});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    
    public WebPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the single observable slot, used for the included nav-bar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (NavigationBarBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setContainedBinding(this.includedNavBar);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this mask is non-zero or if the included nav-bar binding still
        // has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation re-reads every getter. The
                // included nav bar is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        includedNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayoutData((NavigationBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to the included nav-bar binding, so both bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedNavBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((IncidentMessagingTermsOfUseScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(IncidentMessagingTermsOfUseScreen viewModel) {
        // The view model is stored but not observed. Its values are read only after setViewModel
        // or invalidateAll, so later changes inside it do not reach the views until one of those
        // runs again.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    private boolean onChangeIncludedLayoutData(NavigationBarBinding includedLayout, int fieldId) {
        // This sets 0x1, which lies outside the 0x6 mask, so a nav-bar-only change skips the reads
        // below and only triggers executeBindingsOn.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMCommandIntf viewModelBackCommand = null;
        WebView viewModelWebView = null;
        NavigationBar viewModelNavBar = null;
        IncidentMessagingTermsOfUseScreen viewModel = mViewModel;
        VMCommandIntf viewModelAcceptCommand = null;
        ProgressBar viewModelProgress = null;

        // All five values are read together. With a null view model they all stay null and are
        // still bound as null by the next block, whose mask test does not check for null. For
        // example, setViewModel(null) sets 0x2, this block is skipped, and the views and nav bar
        // receive nulls.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.getBackCommand();
                    // read viewModel.acceptCommand
                    viewModelAcceptCommand = viewModel.getAcceptCommand();
                    // read viewModel.navBar
                    viewModelNavBar = viewModel.getNavBar();
                    // read viewModel.webView
                    viewModelWebView = viewModel.getWebView();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedNavBar.setBackCommand(viewModelBackCommand);
            this.includedNavBar.setActionCommand(viewModelAcceptCommand);
            this.includedNavBar.setNavigationBar(viewModelNavBar);
            ViewBinder.bindProgressBar(this.progressBar, viewModelProgress);
            ViewBinder.bindWebView(this.webView, viewModelWebView);
        }
        executeBindingsOn(includedNavBar);
    }
}
