/*
 * Binds a screen's views to the LiveData values of a NormeTroMainViewModel and forwards the
 * navigation-bar part to an included NavigationBarBinding. Each observed source has one bit in
 * mDirtyFlags: a LiveData change or a view-model swap sets bits and requests a rebind.
 * executeBindings later takes those bits, reads only the affected LiveData values and pushes them
 * into the views. All flag reads and writes happen under the binding's own lock, so changes may
 * arrive from any thread while binding runs on the UI thread.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.normetro.NormeTroMainViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarRecyclerView;

public class NormeTroMainBinding2 extends NormeTroMainBinding {

    /**
     * Describes the one included layout, the navigation bar in slot 6 under the root; filled in
     * the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs without a binding tag to slots; here the recycler list goes to slot 7.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x40 mark the seven LiveData sources in registration order, 0x80 the included
     * navigation bar, 0x100 a new view model and 0x200 a full invalidation; starting at -1 marks
     * everything dirty.
     */
    private long mDirtyFlags = -1;

    public NormeTroMainBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an 8-slot array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NormeTroMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Slot order matters: 0 is the root ConstraintLayout, 6 the included navigation-bar
        // binding and 7 the list, so a layout change that moves views must update these indices.
        super(bindingComponent, root,8,
                (android.widget.ImageView) bindingFields[4],
                (Button) bindingFields[5],
                (ConstraintLayout) bindingFields[0],
                (ConstraintLayout) bindingFields[1],
                (TextView) bindingFields[2],
                (NavigationBarBinding)  bindingFields[6],
                (TextView) bindingFields[3],
                (ColoredScrollbarRecyclerView) bindingFields[7]);
        // Clearing the tags used by mapBindings stops them from being read as data later.
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers the included binding as a child so its pending bindings and invalidation
        // follow this one.
        setContainedBinding(navigationBar);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x200 lies in every mask checked in executeBindings,
            // so each branch will run regardless of earlier bits.
            mDirtyFlags = 0x200;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        navigationBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the navigation bar counts as pending for the whole screen.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 221 is the only variable ID this class accepts; any other ID returns false so the
            // caller knows it was not set.
            case 221 : {
                setViewModel((NormeTroMainViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NormeTroMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every mask, so a new view model re-reads all eight getters and
            // re-registers every LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own LiveData and needs the same owner, otherwise its
        // values would not update.
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 to 6, plus 7 for the
        // included binding; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onImageChanged((MutableLiveData<ImageView>) object, fieldId);
            case 2 :
                return onCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onButtonChanged((MutableLiveData<TextButton>) object, fieldId);
            case 4 :
                return onNavigationBarChanged((MutableLiveData<NavigationBar>) object, fieldId);
            case 5 :
                return onLabel1Changed((MutableLiveData<Label>) object, fieldId);
            case 6 :
                return onViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 7 :
                return onNavBarChanged((NavigationBarBinding) object, fieldId );
        }
        return false;
    }

    private boolean onLabelChanged(MutableLiveData<Label> labelObservableField, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the slot dirty; other field IDs
        // return false and cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onImageChanged(MutableLiveData<ImageView> imageViewObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onCommandChanged(LiveData<VMCommandIntf> vmCommandIntfLiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onButtonChanged(MutableLiveData<TextButton> textButtonObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onNavigationBarChanged(MutableLiveData<NavigationBar> navigationBarObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onLabel1Changed(MutableLiveData<Label> labelObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> viewObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onNavBarChanged(NavigationBarBinding navigationBarBinding, int fieldId) {
        // Sets 0x80, which no mask in executeBindings tests; the included binding is refreshed by
        // executeBindingsOn at the end of each pass.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding model fields
        Label sharedLabel = null;
        ImageView repairImage = null;
        VMCommandIntf getSupportCommand = null;
        TextButton getSupportButton = null;
        NavigationBar navBarViewModel = null;
        Label titleLabel = null;
        com.garmin.android.lib.userinterface.View nOLabelVM = null;
        VMCommandIntf closeDialogCommand = null;

        NormeTroMainViewModel viewModel = this.viewModel;
        // 0x37F covers every bit except 0x80. For example, if only the title LiveData changed,
        // flags are 0x20, and of the inner checks only the 0x320 test passes, so just the title is
        // re-read.
        if ((dirtyFlags & 0x37FL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Label> observeLabel = viewModel != null ? viewModel.getDescriptionLabel()  : null;
                // With a null view model the source is null, and registering null drops any
                // observer left from an earlier view model in slot 0.
                updateLiveDataRegistration(0, observeLabel);
                sharedLabel = observeLabel != null ? observeLabel.getValue() : null;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<ImageView> observeImage = viewModel != null ? viewModel.getHeadsetImage() : null;
                updateLiveDataRegistration(1, observeImage);
                repairImage = observeImage != null ? observeImage.getValue(): null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<VMCommandIntf> observeCommand = viewModel != null ? viewModel.getFinishCommand() : null;
                updateLiveDataRegistration(2, observeCommand);
                getSupportCommand = observeCommand != null ? observeCommand.getValue() : null;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<TextButton> observeButton = viewModel != null ? viewModel.getFinishButton() : null;
                updateLiveDataRegistration(3, observeButton);
                getSupportButton = observeButton != null ? observeButton.getValue() : null;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<NavigationBar> observeNavBarViewModel = viewModel != null ? viewModel.getNavBar() : null;
                updateLiveDataRegistration(4, observeNavBarViewModel);
                navBarViewModel = observeNavBarViewModel != null ? observeNavBarViewModel.getValue(): null;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Label> observeLabel1 = viewModel != null ? viewModel.getTitleLabel() : null;
                updateLiveDataRegistration(5, observeLabel1);
                titleLabel = observeLabel1 != null ? observeLabel1.getValue(): null;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> observeView = viewModel != null ? viewModel.getPageBackground() : null;
                updateLiveDataRegistration(6, observeView);
                nOLabelVM = observeView != null ? observeView.getValue(): null;
            }

            if ((dirtyFlags & 0x300L) != 0) {
                // The close command is read once and not observed, so it refreshes only on a new
                // view model or full invalidation (0x300).
                closeDialogCommand = viewModel != null ? viewModel.getCloseCommand() : null;
            }
        }
        if ((dirtyFlags & 0x302) != 0)
            ViewBinder.bindImageView(imageView, repairImage);
        if ((dirtyFlags & 0x308) != 0)
            ViewBinder.bindTextButton(actionButton, getSupportButton);
        if ((dirtyFlags & 0x304) != 0)
            CommandBindingAdapters.bindCommand(actionButton, getSupportCommand);
        if ((dirtyFlags & 0x340L) != 0) {
            // Both layouts take the same page-background value, so a background change restyles
            // content and footer together.
            ViewBinder.bindView(contentLayout, nOLabelVM);
            ViewBinder.bindView(footerLayout, nOLabelVM);
        }
        if ((dirtyFlags & 0x320L) != 0)
            ViewBinder.bindLabel(titleText, titleLabel);
        if ((dirtyFlags & 0x310L) != 0)
            navigationBar.setNavigationBar(navBarViewModel);
        if ((dirtyFlags & 0x300L) != 0)
            navigationBar.setBackCommand(closeDialogCommand);

        if ((dirtyFlags & 0x301L) != 0)
            ViewBinder.bindLabel(subtitleText, sharedLabel);
        // Runs the child's pending bindings right away instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(navigationBar);
    }

    static {
        // Runs when the class loads, before any constructor calls mapBindings with these tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root layout, which includes default_nav_bar at binding slot 6.
        sIncludes.setIncludes(0,
                new String[] {"default_nav_bar"},
                new int[] {6},
                new int[] {R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tour_list, 7);
    }

}
