/*
 * Base broadcast receiver that injects itself once, through the component found from the received
 * context, before passing each broadcast to its superclass.
 */
package com.garmin.android.apps.gecko.main;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class GeckoBaseReceiver extends AbstractIntentReceiver {
  private volatile boolean injected = false;
  private final Object lock = new Object();

  protected void injectIfNeeded(Context context) {
    if (!injected) {
      // Double-checked so the receiver is injected only once.
      synchronized (lock) {
        if (!injected) {
          ((TransitionsReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
          // The flag is set only after inject returns, so an injection that throws is tried again
          // on the next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    injectIfNeeded(context);
    // Injection runs first so that fields are set before the superclass handles the intent.
    super.onReceive(context, intent);
  }
}
