/*
 * Binds an icon image, the root layout's background, a description label and an included
 * navigation bar binding to properties of a NormeTroNoiseCancellationViewModel. Setting the model,
 * or a whole-value change in an observed MutableLiveData, sets a bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings takes the bits, reloads only the affected
 * properties, and pushes them into the views and into navBar's variables. It then runs navBar's
 * own bindings. Bits: 0x1 nav bar data, 0x2 label, 0x4 the included binding, 0x8 image, 0x10
 * background, 0x20 the model, 0x40 full invalidation; invalidation and pending checks also reach
 * navBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * iconImage, rootLayout, descriptionText, navBar and mNoiseCancellationVm are used here but
 * declared in NormeTroBinding.
 */
public class NormeTroBinding2 extends app.databinding.NormeTroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; slot 0, the root, includes the default_nav_bar layout, whose
        // binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"default_nav_bar"},
            new int[] {3},
            new int[] {R.layout.default_nav_bar});
        // The two guidelines are found by view id rather than by tag and land at indexes 4 and 5;
        // they are passed to the superclass but no value is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 4);
        sViewsWithIds.put(R.id.right_bumper, 5);
    }

    /**
     * mapBindings fills the 6-entry array using the root's tags, the include table and the id
     * table.
     */
    public NormeTroBinding2(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NormeTroBinding2(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots and matches cases 0 to 4 of onFieldChange; slot 2 is
        // the included navBar binding rather than a LiveData.
        super(__bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (app.databinding.NavigationBarBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        // Marks navBar as contained by this binding; its own bindings are run from
        // executeBindingsOn at the end of this binding's pass.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every read mask (0x61, 0x62, 0x68, 0x60, 0x70), so this one bit
                // reloads all properties, including the command.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so the nav bar rebinds all of its own fields in the same
        // pass.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included nav bar counts as pending for this layout as well.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 221 is accepted and routed to setModel; any other id returns false and
        // changes nothing.
        if (221 == variableId) {
            setModel((com.garmin.android.apps.gecko.main.normetro.NormeTroNoiseCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garmin.android.apps.gecko.main.normetro.NormeTroNoiseCancellationViewModel Model) {
        // 0x20 is inside every read mask, so a new model makes the next pass re-register each
        // LiveData slot against that model's objects and re-read the command.
        this.mNoiseCancellationVm = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration indexes in executeBindings: 0 nav bar data,
        // 1 label, 3 image, 4 background; slot 2 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBarData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar>) object, fieldId);
            case 1 :
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeNavBarData((app.databinding.NavigationBarBinding) object, fieldId);
            case 3 :
                return onChangeImageData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 4 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBarData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.NavigationBar> NoiseCancellationVmNavBar, int fieldId) {
        // A whole-value change (BR._all) in the nav bar data sets 0x1 and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> NoiseCancellationVmMainInfoLabel2, int fieldId) {
        // Same rule for the description label, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarData(app.databinding.NavigationBarBinding NavBar, int fieldId) {
        // Bit 0x4 lies outside the 0x7b read mask and every bind mask, so a change reported by
        // navBar marks this layout dirty without reloading any model property; only the final
        // executeBindingsOn(navBar) does work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> NoiseCancellationVmNoiseImage, int fieldId) {
        // Same rule for the image slot, setting bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> NoiseCancellationVmPageBackground4, int fieldId) {
        // Same rule for the background slot, setting bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass leaves
        // a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.NavigationBar> noiseCancellationVmNavBar = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> noiseCancellationVmMainInfoLabel2 = null;
        com.garmin.android.lib.userinterface.VMCommandIntf noiseCancellationVmCommand = null;
        com.garmin.android.lib.userinterface.Label noiseCancellationVmMainInfoLabel2GetValue = null;
        com.garmin.android.apps.gecko.main.normetro.NormeTroNoiseCancellationViewModel noiseCancellationVm = this.mNoiseCancellationVm;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> noiseCancellationVmNoiseImage = null;
        com.garmin.android.lib.userinterface.View noiseCancellationVmPageBackground4GetValue = null;
        com.garmin.android.lib.userinterface.ImageView noiseCancellationVmNoiseImageGetValue = null;
        com.garmin.android.lib.userinterface.NavigationBar noiseCancellationVmNavBarGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> noiseCancellationVmPageBackground4 = null;

        // 0x7b covers every bit except 0x4. For example, if only the image changed, dirtyFlags is
        // 0x8, so only the 0x68 block reads and only iconImage is rebound before navBar's pass.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (noiseCancellationVm != null) {
                        // read NoiseCancellationVm.navBar
                        noiseCancellationVmNavBar = noiseCancellationVm.getNavBar();
                    }
                    // Slot 0 matches case 0 in onFieldChange; registering on each pass follows
                    // whichever LiveData the current model returns, and a null model yields a null
                    // nav bar value.
                    updateLiveDataRegistration(0, noiseCancellationVmNavBar);


                    if (noiseCancellationVmNavBar != null) {
                        // read NoiseCancellationVm.navBar.getValue()
                        noiseCancellationVmNavBarGetValue = noiseCancellationVmNavBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (noiseCancellationVm != null) {
                        // read NoiseCancellationVm.mainInfoLabel2
                        noiseCancellationVmMainInfoLabel2 = noiseCancellationVm.getMainInfoLabel();
                    }
                    // The label is observed in slot 1, so its changes set bit 0x2.
                    updateLiveDataRegistration(1, noiseCancellationVmMainInfoLabel2);


                    if (noiseCancellationVmMainInfoLabel2 != null) {
                        // read NoiseCancellationVm.mainInfoLabel2.getValue()
                        noiseCancellationVmMainInfoLabel2GetValue = noiseCancellationVmMainInfoLabel2.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (noiseCancellationVm != null) {
                        // read NoiseCancellationVm.noiseImage
                        noiseCancellationVmNoiseImage = noiseCancellationVm.getNoiseImage();
                    }
                    // Slot 3, not 2, because slot 2 belongs to the included navBar binding.
                    updateLiveDataRegistration(3, noiseCancellationVmNoiseImage);


                    if (noiseCancellationVmNoiseImage != null) {
                        // read NoiseCancellationVm.noiseImage.getValue()
                        noiseCancellationVmNoiseImageGetValue = noiseCancellationVmNoiseImage.getValue();
                    }
            }
            // The command is read directly with no observer slot, so it is reloaded only when the
            // model is set or everything is invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (noiseCancellationVm != null) {
                        // read NoiseCancellationVm.command
                        noiseCancellationVmCommand = noiseCancellationVm.getCommand();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (noiseCancellationVm != null) {
                        // read NoiseCancellationVm.pageBackground4
                        noiseCancellationVmPageBackground4 = noiseCancellationVm.getPageBackground();
                    }
                    // The background is observed in slot 4, so its changes set bit 0x10.
                    updateLiveDataRegistration(4, noiseCancellationVmPageBackground4);


                    if (noiseCancellationVmPageBackground4 != null) {
                        // read NoiseCancellationVm.pageBackground4.getValue()
                        noiseCancellationVmPageBackground4GetValue = noiseCancellationVmPageBackground4.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each bind step checks its own mask, so only views whose property changed, or a new
            // model or full invalidation, are touched.
            app.binding.ViewBinder.bindImageView(this.iconImage, noiseCancellationVmNoiseImageGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            app.binding.ViewBinder.bindView(this.rootLayout, noiseCancellationVmPageBackground4GetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            app.binding.ViewBinder.bindLabel(this.descriptionText, noiseCancellationVmMainInfoLabel2GetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The nav bar data and the back command go into the included binding's variables and
            // take effect when navBar's bindings run below.
            this.navBar.setNavigationBar(noiseCancellationVmNavBarGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.navBar.setBackCommand(noiseCancellationVmCommand);
        }
        // Runs navBar's bindings after its variables were set above, so the child binds with this
        // pass's values.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
