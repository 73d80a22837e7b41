/*
 * Binds a page holding a web view and a toolbar to a WebViewModel. setViewModel stores the model
 * and sets a dirty bit. executeBindings then fetches the model's navigation bar and back command
 * LiveData, registers them in observable slots 0 and 2, and passes their values to the included
 * navigation bar binding, which is flushed at the end of the same pass. The web view and progress
 * bar are only mapped here and receive no values from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import locale.WebViewModel;

public class WebPageBinding extends WebViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    // One bit per observed LiveData, included binding or variable that still has to be bound; 0x10 rebinds everything
    private long dirtyFlags = -1;

    static {
        // The root (slot 0) includes default_nav_bar in slot 1; web_view and progressBar get slots
        // 2 and 3 without binding expressions.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{1}, new int[]{R.layout.default_nav_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 2);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.progressBar, 3);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 3 observable slots: 0 the navigation bar LiveData, 1 the included toolbar binding, 2 the
        // back command LiveData.
        super(bindingComponent, root, 3,
                (ProgressBar) objects[3],
                (NavigationBarBinding) objects[1],
                (WebView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return (this.toolbarBinding.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, contained in both value masks 25 and 28, so the next pass refetches
            // both LiveData.
            this.dirtyFlags = 16;
        }
        // The toolbar is invalidated too, so its own views rebind even when the values passed to
        // it are unchanged.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeNavigationBar((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeIncludedNavBar((NavigationBarBinding) object, fieldId);
            case 2:
                return this.onChangeCommand((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommand(MutableLiveData<VMCommandIntf> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2, which neither mask in executeBindings tests; the toolbar's own work runs through
     * executeBindingsOn on every pass.
     */
    private boolean onChangeIncludedNavBar(NavigationBarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeNavigationBar(MutableLiveData<NavigationBar> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observed inside the toolbar binding follows the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            this.setViewModel((WebViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both value masks, so a new model, or null, refetches both LiveData.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WebViewModel viewModel = this.viewModel;
        NavigationBar toolbar = null;
        VMCommandIntf backCommand = null;

        // 29 is 16 + 8 + 4 + 1: every bit except 2.
        if ((dirty & 29L) != 0) {
            // 25 is 16 + 8 + 1: a full rebind, a new model, or a navigation bar change; 28 below
            // pairs 16 and 8 with the back command's bit 4.
            if ((dirty & 25L) != 0) {
                LiveData navigationBarData = null;
                if (viewModel != null) {
                    navigationBarData = viewModel.getNavigationBar();
                }
                // Registering null when the model is null drops the observation held for the
                // previous model's LiveData.
                this.updateLiveDataRegistration(0, navigationBarData);
                if (navigationBarData != null) {
                    toolbar = (NavigationBar) navigationBarData.getValue();
                }
            }
            if ((dirty & 28L) != 0) {
                LiveData backCommandData = null;
                if (viewModel != null) {
                    backCommandData = viewModel.getBackCommand();
                }
                this.updateLiveDataRegistration(2, backCommandData);
                if (backCommandData != null) {
                    backCommand = (VMCommandIntf) backCommandData.getValue();
                }
            }
        }
        if ((dirty & 25L) != 0) {
            this.toolbarBinding.setNavigationBar(toolbar);
        }
        if ((dirty & 28L) != 0) {
            this.toolbarBinding.setBackCommand(backCommand);
        }
        // Flushes the toolbar after both setters so it shows this pass's values.
        executeBindingsOn(this.toolbarBinding);
    }
}
