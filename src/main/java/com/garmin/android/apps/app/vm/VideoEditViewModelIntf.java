/*
 * Gives Java code a handle on the native top-level video edit view model. Each call forwards to
 * native code with the proxy's handle. It exposes the edit view state, the forward and back
 * navigation commands, a landscape-support query and a Wi-Fi permission denial notice, and it
 * keeps observers through register and unregister calls. deactivate and cleanUp each take a
 * boolean that is passed through for native code to act on.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoEditViewModelIntf {
  /**
   * Delegates to the native static method on the private proxy, which is the only way callers
   * obtain an instance.
   */
  public static VideoEditViewModelIntf getSingleton() {
    return CppProxy.getSingleton();
  }

  public abstract void wifiPermissionRequestDenied();

  public abstract void activate();

  public abstract VideoEditViewState getViewState();

  public abstract VMCommandIntf getNavForwardCommand();

  public abstract VMCommandIntf getNavBackCommand();

  public abstract void registerObserver(VideoEditViewModelObserverIntf observer);

  public abstract boolean supportsLandscapeEdit();

  public abstract void deactivate(boolean preserve2DContext);

  public abstract void cleanUp(boolean resetTrim);

  public abstract void unregisterObserver(VideoEditViewModelObserverIntf observer);

  @Keep
  private static final class CppProxy extends VideoEditViewModelIntf {
    private final long nativeRef;

    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Rejecting zero ensures that a proxy never holds an empty handle. The private constructor is
     * reached only from native code.
     */
    private CppProxy(long nativeRef) {
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
    }

    /**
     * Only the first call releases the native handle, because getAndSet(true) returns false just
     * once. Later calls, including the one from finalize, do nothing.
     */
    public void _djinni_private_destroy() {
      if (!this.destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef);
      }
    }

    public static native VideoEditViewModelIntf getSingleton();

    /**
     * Reports the denial to native code with no arguments other than the handle. Java keeps no
     * record of it.
     */
    public void wifiPermissionRequestDenied() {
      this.native_wifiPermissionRequestDenied(this.nativeRef);
    }

    private native void native_wifiPermissionRequestDenied(long ptr);

    public void activate() {
      this.native_activate(this.nativeRef);
    }

    private native void native_activate(long ptr);

    public VideoEditViewState getViewState() {
      return this.native_getViewState(this.nativeRef);
    }

    private native VideoEditViewState native_getViewState(long ptr);

    public VMCommandIntf getNavForwardCommand() {
      return this.native_getNavForwardCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getNavForwardCommand(long ptr);

    public VMCommandIntf getNavBackCommand() {
      return this.native_getNavBackCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getNavBackCommand(long ptr);

    public void registerObserver(VideoEditViewModelObserverIntf observer) {
      this.native_registerObserver(this.nativeRef, observer);
    }

    private native void native_registerObserver(long ptr, VideoEditViewModelObserverIntf observer);

    /**
     * The answer comes fresh from native code on every call. Java caches nothing.
     */
    public boolean supportsLandscapeEdit() {
      return this.native_supportsLandscapeEdit(this.nativeRef);
    }

    private native boolean native_supportsLandscapeEdit(long ptr);

    /**
     * The flag is handed to native code unchanged. Java takes no branch on it.
     */
    public void deactivate(boolean preserve2DContext) {
      this.native_deactivate(this.nativeRef, preserve2DContext);
    }

    private native void native_deactivate(long ptr, boolean preserve2DContext);

    /**
     * As with deactivate, the boolean is passed straight through, so the choice of whether to
     * reset trim is made natively.
     */
    public void cleanUp(boolean resetTrim) {
      this.native_cleanUp(this.nativeRef, resetTrim);
    }

    private native void native_cleanUp(long ptr, boolean resetTrim);

    public void unregisterObserver(VideoEditViewModelObserverIntf observer) {
      this.native_unregisterObserver(this.nativeRef, observer);
    }

    private native void native_unregisterObserver(long ptr, VideoEditViewModelObserverIntf observer);

    /**
     * Acts as a fallback release when nothing destroyed the proxy explicitly. It calls
     * super.finalize afterwards.
     */
    @Override
    protected void finalize() throws Throwable {
      _djinni_private_destroy();
      super.finalize();
    }

    private native void nativeDestroy(long ptr);
  }
}
