/*
 * Connects a permission fragment to Hilt dependency injection, so the concrete subclass gets its
 * fields from the fragment component. On the first attach, initContext wraps the host context in a
 * Hilt context wrapper. injectIfNeeded then asks the component, built lazily by
 * getComponentManager, to inject the fragment as a DriveStatusCardsFragment. getContext returns
 * the same wrapper, and the layout inflater is cloned around one, so inflated views resolve
 * through the component. The wrapper and the injected flag last for the fragment's lifetime, and
 * reattaching to a different activity is rejected.
 */
package app.dashboard.cards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase extends BasePermissionFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Written once under the lock and read without it; volatile makes the unlocked check in
     * getComponentManager see a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object lock = new Object();
    /**
     * Set before the injection call, so a second onAttach through either overload does not inject
     * again.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    private boolean contextIsHilt;

    /**
     * Acts only while contextWrapper is null, so the wrapper and the flag are fixed by the first
     * attach and reused after a detach.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component held by the manager, creating the manager first if needed.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, returns null unless the flag from the first attach says the wrapper
        // stays usable. Before any attach the flag is false, so the result is null.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment are created through Hilt's
        // fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // can reach the component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }


    /**
     * Both casts require the concrete subclass to be a DriveStatusCardsFragment and the component
     * to implement DriveStatusCardsFragmentInjector.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((DriveStatusCardsFragmentInjector) generatedComponent()).injectDriveStatusCardsFragment((DriveStatusCardsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reject re-attachment to a different activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
