/*
 * Supplies the Hilt application component and injects the application once. The component manager
 * gets a supplier that builds the generated component with an ApplicationContextModule wrapping
 * this application, and generatedComponent hands back what the manager provides. onCreate injects
 * before it calls super.onCreate.
 */
package com.garmin.android.apps.gecko.main;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltGeckoApplicationBase extends Application implements GeneratedComponentManager<Object> {

    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final Object get() {
                    return DaggerGeckoComponent.builder()
                        .applicationContextModule(new ApplicationContextModule(HiltGeckoApplicationBase.this))
                        .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so a nested call made during injection does not
            // inject a second time.
            injected = true;
            ((GeckoApplicationInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }

}
