package com.garmin.android.apps.gecko.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.gecko.main.BaseDialogActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the onboarding activity; it runs injection once the activity's context becomes
 * available.
 */
abstract class HiltOnboardingBase extends BaseDialogActivity
        implements GeneratedComponentManager<Object> {

    // Generated component for the Activity.
    private volatile ActivityComponentManager componentManager;

    // Guards the lazy creation of the component manager.
    private final Object componentLock = new Object();

    // Whether the activity has already been injected.
    private boolean injected = false;

    HiltOnboardingBase() {
        super();
        // Registered in the constructor so the listener is already in place when the context
        // becomes available during onCreate.
        registerInjector();
    }

    /**
     * Registers a listener to handle injection when the Activity's context becomes available
     */
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltOnboardingBase.this.injectOnce();
            }
        });
    }

    /**
     * Returns the generated component manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so view models can be injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Returns {@link ActivityComponentManager}, a generated component which holds the Activity-level
     * dependencies from Dagger.
     */
    public final ActivityComponentManager getComponentManager() {
        // Checked again under the lock so that two callers racing here create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates {@link ActivityComponentManager}, a generated component which holds Activity-level
     * dependencies from Dagger.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity the first time it is called.
     */
    protected void injectOnce(){
        // Guards against the context-available callback firing more than once.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // OnboardingActivityInjector.
            OnboardingActivityInjector injector = (OnboardingActivityInjector) generatedComponent();

            // This only works when the runtime instance really is an OnboardingActivity.
            injector.injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
