/*
 * Publishes the logging area string for the view model dashboard. It also declares a native-backed
 * proxy that only holds and releases a handle.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ViewModelLoggingAreas {
  @Keep
  public static final String LOGVIEWMODELDASHBOARD = "log.vm.dashboard";

  @Keep
  private static final class CppProxy extends ViewModelLoggingAreas {
    private final long nativeRef;

    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(final long nativeRef) {
      if (nativeRef == 0)
        throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy() {
      if (!this.destroyed.getAndSet(true))
        nativeDestroy(this.nativeRef);
    }

    @Override
    protected void finalize() throws Throwable {
      _djinni_private_destroy();
      super.finalize();
    }

    private native void nativeDestroy(long nativeRef);
  }
}
