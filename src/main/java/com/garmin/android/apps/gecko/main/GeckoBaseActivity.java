/*
 * Base activity that injects itself, once, through its activity component as soon as its context
 * becomes available. It also supplies a view-model factory backed by that component. The component
 * manager is created lazily under a lock and then reused, so every call to generatedComponent goes
 * through the same manager.
 */
package com.garmin.android.apps.gecko.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeckoBaseActivity extends BaseDialogActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  GeckoBaseActivity() {
    // Registering the listener in the constructor puts it in place before the context becomes
    // available, so that event cannot be missed.
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  /**
   * Injects this activity's members through the generated component, only once.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SessionInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock after the first call, and the
    // second check inside the lock stops two threads from each creating a manager.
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
   * Subclasses may override this to supply a different manager; getComponentManager calls it at
   * most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's factory as the delegate to the Hilt activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
