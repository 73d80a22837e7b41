/*
 * Binds a phone-calls page to a NormeTroPhoneCallsViewModel: an icon, a text label, the container
 * background and an included navigation bar. LiveData changes and setViewModel set bits in
 * dirtyFlags; executeBindings re-reads only the affected LiveData, binds the icon, label and
 * background through ViewBinder, and hands the navigation bar data and back command to the
 * included NavigationBarBinding. The included binding is kept in step with this one:
 * invalidateAll, setLifecycleOwner and hasPendingBindings all reach it, and executeBindings
 * finishes by running its pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.normetro.NormeTroPhoneCallsViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.binding.ViewBinder;

public class NormeTroPhoneCallsBindingImpl extends NormeTroPhoneCallsBinding {

    /**
     * Six-slot layout in which the root (slot 0) includes default_nav_bar; its binding is placed
     * in slot 3.
     */
    private static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[] {"default_nav_bar"},
                new int[] {3},
                new int[] {com.garmin.android.apps.gecko.R.layout.default_nav_bar});
    }

    /**
     * The two bumper guidelines are found by id and placed in slots 4 and 5.
     */
    private static final SparseIntArray sparseIds;
    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.left_bumper, 4);
        sparseIds.put(R.id.right_bumper, 5);
    }

    // One bit per observed field and variable; 0x40 requests a full rebind
    private long dirtyFlags = -1;

    public NormeTroPhoneCallsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    /**
     * Five local fields (0 to 4); slot 3 observes the included NavigationBarBinding itself instead
     * of a LiveData.
     */
    private NormeTroPhoneCallsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (Guideline) bindings[4]
                , (NavigationBarBinding) bindings[3]
                , (Guideline) bindings[5]
        );

        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        // Makes the nav bar binding a child of this one, so its rebinds are driven from this
        // binding.
        this.setContainedBinding(navBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when this binding's own bits are clear but the nav bar has work left.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()  {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this one bit forces every value to
            // be read and bound again.
            dirtyFlags = 0x40;
        }
        // Invalidates the nav bar too, so it is fully rebound in the same pass.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nav bar's LiveData observers follow the same lifecycle.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBarData((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 1 :
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 2 :
                return onChangeImageViewData((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 3 :
                // Change reported by the included nav bar binding; it sets 0x8.
                return onChangeNavBarData((NavigationBarBinding) object, fieldId);
            case 4 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBarData(androidx.lifecycle.MutableLiveData<NavigationBar> NavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<Label> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewData(androidx.lifecycle.MutableLiveData<ImageView> ImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarData(NavigationBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 221 is accepted; any other id returns false.
        if (221 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.main.normetro.NormeTroPhoneCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.garmin.android.apps.gecko.main.normetro.NormeTroPhoneCallsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so a new model makes every value be fetched again; a
            // null model drops all registrations and binds nulls.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        NavigationBar navigationBar = null;
        ImageView phoneCallsImage = null;
        long dirtyFlags = 0;
        LiveData<NavigationBar> navBarLiveData = null;
        com.garmin.android.lib.userinterface.View pageBackground = null;
        com.garmin.android.lib.userinterface.VMCommandIntf backCommand = null;
        Label mainInfoLabel = null;
        // Takes and clears the bits under the lock so later changes are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.main.normetro.NormeTroPhoneCallsViewModel viewModel = this.viewModel;
        LiveData<Label> mainInfoLabelLiveData = null;
        // 0x77 leaves out 0x8, so a change reported only by the nav bar binding skips all reads
        // here and reaches only executeBindingsOn below.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                {
                    navBarLiveData = null;
                    if (viewModel != null) {
                        navBarLiveData = viewModel.getNavBar();
                    }
                    // Observes the nav bar LiveData in slot 0, replacing any earlier one; null
                    // drops the observer.
                    updateLiveDataRegistration(0, navBarLiveData);

                    if (navBarLiveData != null) {
                        navigationBar = navBarLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                {
                    mainInfoLabelLiveData = null;
                    if (viewModel != null) {
                        mainInfoLabelLiveData = viewModel.getMainInfoLabel();
                    }
                    updateLiveDataRegistration(1, mainInfoLabelLiveData);

                    if (mainInfoLabelLiveData != null) {
                        mainInfoLabel = mainInfoLabelLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                {
                    LiveData<ImageView> PhoneCallsImage = null;
                    if (viewModel != null) {
                        PhoneCallsImage = viewModel.getPhoneCallsImage();
                    }
                    updateLiveDataRegistration(2, PhoneCallsImage);

                    if (PhoneCallsImage != null) {
                        phoneCallsImage = PhoneCallsImage.getValue();
                    }
                }
            }
            // getCommand is not LiveData and is not registered, so the back command is re-read
            // only when the model is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                {
                    if (viewModel != null) {
                        backCommand = viewModel.getCommand();
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                {
                    LiveData<com.garmin.android.lib.userinterface.View> PageBackground = null;
                    if (viewModel != null) {
                        PageBackground = viewModel.getPageBackground();
                    }
                    updateLiveDataRegistration(4, PageBackground);

                    if (PageBackground != null) {
                        pageBackground = PageBackground.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBinder.bindImageView(this.icon, phoneCallsImage);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBinder.bindView(this.container, pageBackground);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBinder.bindLabel(this.label, mainInfoLabel
            );
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Sets a variable on the nav bar, which marks it dirty for the executeBindingsOn call
            // below.
            navBar.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            navBar.setBackCommand(backCommand);
        }
        // Runs the nav bar's pending bindings in this pass, after the values above have been
        // handed to it.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }
}
