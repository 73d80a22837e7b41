/*
 * Binds a ScreenViewModel's four LiveData values (title label, background view, close command and
 * navigation bar) to a screen with a scrolling text area and an included navigation-bar binding,
 * toolbar. Bits 0x1 through 0x8 mark the four LiveData values, 0x10 the toolbar binding, 0x20 a
 * replaced view model and 0x40 a full refresh. executeBindings re-reads and re-registers each
 * LiveData whose bit, the view-model bit or the full bit is set. It then binds the title and
 * background itself, passes the command and bar to toolbar, and runs toolbar's bindings
 * immediately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.settings.ScreenViewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class ScrollNavBinding extends ScrollScreenBindingBase {
    // class variables
    private static final ViewDataBinding.IncludedLayouts includedBinding;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static {
        // Sized for the four binding slots. It records that the root (index 0) includes
        // default_nav_bar, whose binding lands in slot 2.
        includedBinding = new ViewDataBinding.IncludedLayouts(4);
        includedBinding.setIncludes(0, new String[]{"default_nav_bar"},
                new int[]{2}, new int[]{R.layout.default_nav_bar});

        viewIds = new SparseIntArray();
        // The scroll view has no expressions and is found by id into slot 3.
        viewIds.put(R.id.textScrollView, 3);
    }

    // constructor
    public ScrollNavBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                            View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4,
                includedBinding, viewIds));
    }

    // observers
    private boolean onChangeCommand(MutableLiveData<VMCommandIntf> observable,
                                    int fieldId) {
        // Only field id 0 counts as a change to the observed LiveData. Any other id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeView(MutableLiveData<com.garmin.android.lib.userinterface.View> observable,
                                 int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeNavBar(MutableLiveData<NavigationBar> observable,
                                   int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeLabel(MutableLiveData<Label> observable,
                                  int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeNavBarBinding(NavigationBarBinding viewBinding,
                                          int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks the included toolbar binding as changed under bit 0x10.
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    // methods
    @Override
    public boolean hasPendingBindings() {
        boolean hasPending = false;
        synchronized (this) {
            if (dirtyFlags != 0) {
                hasPending = true;
            }
        }
        // Also reports pending work when only the toolbar has unbound changes, so callers that
        // skip clean bindings do not skip the toolbar.
        if (!hasPending) {
            hasPending = toolbar.hasPendingBindings();
        }
        return hasPending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so everything rebinds. The toolbar is
            // invalidated as well so it refreshes along with this binding.
            dirtyFlags = 0x40;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    // protected
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the indices passed to updateLiveDataRegistration in executeBindings,
        // and slot 4 is the toolbar. That makes the 5 local fields given to the constructor.
        switch (localFieldId) {
            case 0 -> {
                return onChangeLabel((MutableLiveData<Label>) object, fieldId);
            }
            case 1 -> {
                return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            }
            case 2 -> {
                return onChangeCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            }
            case 3 -> {
                return onChangeNavBar((MutableLiveData<NavigationBar>) object, fieldId);
            }
            case 4 -> {
                return onChangeNavBarBinding((NavigationBarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the lifecycle owner lets the toolbar's LiveData observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 21, the view model, is accepted. Any other id returns false.
        if (21 == variableId) {
            setViewModel((ScreenViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // executeBindings
    @Override
    @SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // local variables
        final Label title;
        final com.garmin.android.lib.userinterface.View background;
        final VMCommandIntf backCommand;
        final NavigationBar bar;
        // view models
        final ScreenViewModel vm = viewModel;
        // get variable values, observing the live data they are read from
        if ((dirty & 0x61L) != 0L) {
            // The mask 0x61 is 0x40 for a full refresh, 0x20 for a new view model and 0x1 for a
            // new title value. Re-registering slot 0 moves observation to the current LiveData, or
            // drops it when the view model is null, so later title changes come back through
            // onChangeLabel.
            final LiveData<?> titleData = (vm != null) ? vm.getTitleLabel() : null;
            updateLiveDataRegistration(0, titleData);
            title = (titleData != null) ? (Label) titleData.getValue() : null;
        } else {
            // The null here is never bound, because the binding step below tests the same mask.
            title = null;
        }
        if ((dirty & 0x62L) != 0L) {
            final LiveData<?> backgroundData = (vm != null) ? vm.getBackgroundView() : null;
            updateLiveDataRegistration(1, backgroundData);
            background = (backgroundData != null)
                    ? (com.garmin.android.lib.userinterface.View) backgroundData.getValue() : null;
        } else {
            background = null;
        }
        if ((dirty & 0x64L) != 0L) {
            final LiveData<?> backCommandData = (vm != null) ? vm.getCloseCommand() : null;
            updateLiveDataRegistration(2, backCommandData);
            backCommand = (backCommandData != null) ? (VMCommandIntf) backCommandData.getValue() : null;
        } else {
            backCommand = null;
        }
        if ((dirty & 0x68L) != 0L) {
            final LiveData<?> barData = (vm != null) ? vm.getNavigationBar() : null;
            updateLiveDataRegistration(3, barData);
            bar = (barData != null) ? (NavigationBar) barData.getValue() : null;
        } else {
            bar = null;
        }
        // set variables
        if ((dirty & 0x62L) != 0L) {
            ViewBinder.bindView(mainLayout, background);
        }
        if ((dirty & 0x61L) != 0L) {
            ViewBinder.bindLabel(titleView, title);
        }
        if ((dirty & 0x64L) != 0L) {
            // Calling the toolbar's setters sets its own dirty bits and requests its rebind.
            toolbar.setBackCommand(backCommand);
        }
        if ((dirty & 0x68L) != 0L) {
            toolbar.setNavigationBar(bar);
        }
        // Runs the toolbar's pending bindings now, so the command and bar passed above show in
        // this same pass rather than in a later frame.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // private
    private ScrollNavBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                             View root, Object[] bindings) {
        // Slot 0 is the root layout, 3 the scroll view, 1 the title text and 2 the included
        // toolbar binding.
        super(_bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (NavigationBarBinding) bindings[2]
        );
        this.mainLayout.setTag(null);
        this.titleView.setTag(null);
        // Registers toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
}
