/*
 * Binds a frame layout that hosts two included layouts, one in each of two linear containers, and
 * hands binding work to their own bindings. It has no variables of its own: its dirty flags only
 * record that an included binding changed as a whole or that everything was invalidated, and each
 * executeBindings pass clears them and runs both included bindings. Invalidation, pending-binding
 * checks and lifecycle owner changes are passed down to both included bindings too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class LoginSettingsBinding extends LoginSettingsBindingBase  {

    /**
     * Five binding slots in total: the root frame, the two containers and the two included
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;

    // Included layouts land at binding indexes 3 and 4.
    static {
        // The first argument is the index of the parent container: index 1 receives the first
        // included layout as binding 3, index 2 the second as binding 4.
        sIncludes.setIncludes(1, new String[] {"fragment_amazon_login"}, new int[] {3},
                new int[] {R.layout.fragment_amazon_login});
        sIncludes.setIncludes(2, new String[] {"fragment_things_to_try_settings"}, new int[] {4},
                new int[] {R.layout.fragment_things_to_try_settings});
    }

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;
    public LoginSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * A localFieldCount of 2 gives observed slots 0 and 1, which onFieldChange matches to the two
     * included bindings.
     */
    private LoginSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (OnboardingStepBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (AmazonSettingsBinding) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // Links each included binding to this one as its container before the tags are cleared.
        setContainedBinding(this.loginViewModel);
        this.leftContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.settingsViewModel);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, so a caller waiting on
        // this binding also waits for both.
        if (loginViewModel.hasPendingBindings()) {
            return true;
        }
        if (settingsViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full invalidation; the included bindings are invalidated separately
            // because this class pushes no values into them.
            dirtyFlags = 4;
        }
        loginViewModel.invalidateAll();
        settingsViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLoginViewModel((OnboardingStepBinding) object, fieldId);
        case 1 :
            return onChangeSettingsViewModel((AmazonSettingsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all is handled: it sets bit 0x1 and returns true, while any specific property id
     * falls through to false.
     */
    private boolean onChangeLoginViewModel(OnboardingStepBinding loginViewModelInstance, int fieldId) {
        switch (fieldId) {
            default:
            if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Works like the slot 0 handler but marks bit 0x2.
     */
    private boolean onChangeSettingsViewModel(AmazonSettingsBinding settingsViewModelInstance, int fieldId) {
        switch (fieldId) {
            default:
            if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x2L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * Sets the lifecycle owner, also on the included bindings.
     * @param lifecycleOwner The new LifecycleOwner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginViewModel.setLifecycleOwner(lifecycleOwner);
        settingsViewModel.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        // The flags are cleared without being tested, since no view here depends on them; both
        // included bindings are executed on every pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(loginViewModel);
        ViewDataBinding.executeBindingsOn(settingsViewModel);
    }
}
