/*
 * Gives Java code a handle on a native video share view model. Each call is forwarded to a native
 * function together with the handle stored in the proxy. The model exposes the screen's view
 * state, the commands behind its save, share, delete and show-externally actions, and the commands
 * for save success, save failure and failure from insufficient space. A single observer is
 * attached with setDelegate and detached with clearDelegate. Callers get an instance only through
 * getSingleton, because the proxy class is private.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoEditShareViewModelIntf {
  /**
   * Returns whatever the native getSingleton of the private proxy hands back; nothing in Java
   * keeps or caches the instance.
   */
  public static VideoEditShareViewModelIntf getSingleton() {
    return CppProxy.getSingleton();
  }

  public abstract void activate();

  public abstract VMCommandIntf getDeleteButtonClickedCommand();

  public abstract VideoEditShareViewState getViewState();

  public abstract void setDelegate(VideoEditShareViewModelObserverIntf observer);

  public abstract void clearDelegate();

  public abstract void deactivate();

  public abstract boolean isActive();

  public abstract VMCommandIntf getSaveButtonClickedCommand();

  public abstract VMCommandIntf getShareButtonClickedCommand();

  public abstract VMCommandIntf getOnSaveFailedCommand();

  public abstract VMCommandIntf getOnSaveFailedInsufficientSpaceCommand();

  public abstract VMCommandIntf getOnSaveSuccessCommand();

  public abstract void setExternalFilePath(String path);

  public abstract VMCommandIntf getShowExternallyCommand();

  public abstract void cleanUp();

  @Keep
  private static final class CppProxy extends VideoEditShareViewModelIntf {
    private final long nativeRef;

    /**
     * Guards the native release so that it runs at most once, even if the explicit destroy call
     * and finalization both happen or race on different threads.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * The constructor is private and nothing in Java calls it, so proxies are made from native
     * code. Rejecting a zero handle before the field is set means every proxy that exists holds a
     * nonzero nativeRef.
     */
    private CppProxy(long nativeRef) {
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
    }

    /**
     * getAndSet returns the previous value and sets the flag in one atomic step. The first caller
     * sees false and releases the handle. Every later caller sees true and skips, for example
     * finalize running after an explicit destroy.
     */
    public void _djinni_private_destroy() {
      if (!this.destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef);
      }
    }

    public static native VideoEditShareViewModelIntf getSingleton();

    public void activate() {
      this.native_activate(this.nativeRef);
    }

    private native void native_activate(long ptr);

    public VMCommandIntf getDeleteButtonClickedCommand() {
      return this.native_getDeleteButtonClickedCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getDeleteButtonClickedCommand(long ptr);

    public VideoEditShareViewState getViewState() {
      return this.native_getViewState(this.nativeRef);
    }

    private native VideoEditShareViewState native_getViewState(long ptr);

    /**
     * Passes the observer reference straight to native code. Any replacing of an earlier delegate
     * happens there, not in Java.
     */
    public void setDelegate(VideoEditShareViewModelObserverIntf observer) {
      this.native_setDelegate(this.nativeRef, observer);
    }

    private native void native_setDelegate(long ptr, VideoEditShareViewModelObserverIntf observer);

    public void clearDelegate() {
      this.native_clearDelegate(this.nativeRef);
    }

    private native void native_clearDelegate(long ptr);

    public void deactivate() {
      this.native_deactivate(this.nativeRef);
    }

    private native void native_deactivate(long ptr);

    public boolean isActive() {
      return this.native_isActive(this.nativeRef);
    }

    private native boolean native_isActive(long ptr);

    public VMCommandIntf getSaveButtonClickedCommand() {
      return this.native_getSaveButtonClickedCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getSaveButtonClickedCommand(long ptr);

    public VMCommandIntf getShareButtonClickedCommand() {
      return this.native_getShareButtonClickedCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getShareButtonClickedCommand(long ptr);

    public VMCommandIntf getOnSaveFailedCommand() {
      return this.native_getOnSaveFailedCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getOnSaveFailedCommand(long ptr);

    public VMCommandIntf getOnSaveFailedInsufficientSpaceCommand() {
      return this.native_getOnSaveFailedInsufficientSpaceCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getOnSaveFailedInsufficientSpaceCommand(long ptr);

    public VMCommandIntf getOnSaveSuccessCommand() {
      return this.native_getOnSaveSuccessCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getOnSaveSuccessCommand(long ptr);

    /**
     * The path string goes to native code unchanged, with no checks for null or empty in Java.
     */
    public void setExternalFilePath(String path) {
      this.native_setExternalFilePath(this.nativeRef, path);
    }

    private native void native_setExternalFilePath(long ptr, String path);

    public VMCommandIntf getShowExternallyCommand() {
      return this.native_getShowExternallyCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getShowExternallyCommand(long ptr);

    public void cleanUp() {
      this.native_cleanUp(this.nativeRef);
    }

    private native void native_cleanUp(long ptr);

    /**
     * Lets the garbage collector release the native side when the proxy was never destroyed
     * explicitly. The atomic flag turns this into a no-op after an earlier explicit release.
     */
    @Override
    protected void finalize() throws Throwable {
      _djinni_private_destroy();
      super.finalize();
    }

    private native void nativeDestroy(long ptr);
  }
}
