/*
 * Connects an animated fragment to Hilt dependency injection, so the concrete DashboardFragment
 * gets its fields from the fragment component. The first onAttach builds a Hilt context wrapper
 * around the host context. injectIfNeeded then obtains the component through the lazily created
 * component manager and injects through DashboardFragmentInjector. getContext and
 * onGetLayoutInflater hand out that wrapper, and getDefaultViewModelProviderFactory sends view
 * model creation through Hilt's fragment factory. Injection happens at most once per instance, and
 * a later attach must target the same activity.
 */
package app.dashboard.cards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garmin.android.apps.gecko.dashboard.DashboardFragment;
import com.garmin.android.apps.gecko.main.AnimatedFragment;

public abstract class HiltMainFragment extends AnimatedFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unsynchronized first check in getComponentManager never sees a partly built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object lock = new Object();
    /**
     * Flipped before injecting, so whichever onAttach overload runs first performs the injection
     * and later calls do nothing.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    private boolean contextIsHilt;

    /**
     * Builds the wrapper and reads the context flag only once, on the first attach; both are kept
     * after a detach.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Requires the instance to be a DashboardFragment and the component to implement
     * DashboardFragmentInjector; otherwise a cast throws ClassCastException.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((DashboardFragmentInjector) generatedComponent()).injectDashboardFragment((DashboardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is false, so a fragment without a host context returns null
        // instead of a wrapper.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Inflater clone whose context is a Hilt wrapper, so views inflated for the fragment can
        // resolve the component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, so
     * createComponentManager runs at most once.
     */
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reject re-attachment to a different activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper is cached yet; afterwards it fails with the
        // message unless the cached wrapper's activity is the one being attached.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
