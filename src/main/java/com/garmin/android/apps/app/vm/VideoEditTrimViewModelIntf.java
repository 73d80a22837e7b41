/*
 * Gives Java code a handle on a native video trim view model. Each method forwards to a native
 * function along with the handle stored in the private proxy. The model provides the trim view
 * state, the audio toggle and reset commands, and accepts a NativeView to draw trim content into.
 * Unlike the share model, it keeps a set of observers through register and unregister calls
 * instead of a single delegate.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoEditTrimViewModelIntf {
  /**
   * Obtains the instance from native code. Java keeps no reference to it.
   */
  public static VideoEditTrimViewModelIntf getSingleton() {
    return CppProxy.getSingleton();
  }

  public abstract VideoEditTrimViewState getViewState();

  public abstract void activate();

  public abstract VMCommandIntf getAudioToggleButtonCommand();

  public abstract VMCommandIntf getResetButtonClickedCommand();

  public abstract void setTrimView(NativeView view);

  public abstract void deactivate();

  public abstract void cleanUp();

  public abstract void registerObserver(VideoEditTrimViewModelObserverIntf observer);

  public abstract void unregisterObserver(VideoEditTrimViewModelObserverIntf observer);

  @Keep
  private static final class CppProxy extends VideoEditTrimViewModelIntf {
    private final long nativeRef;

    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Accepts only a nonzero handle, so every live proxy points at a native object. Construction
     * happens from native code, since the constructor is private and unused in Java.
     */
    private CppProxy(long nativeRef) {
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
    }

    /**
     * The atomic getAndSet lets exactly one caller release the handle. For example, an explicit
     * destroy followed by finalize releases it once, and the second call sees true and skips.
     */
    public void _djinni_private_destroy() {
      if (!this.destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef);
      }
    }

    public static native VideoEditTrimViewModelIntf getSingleton();

    public VideoEditTrimViewState getViewState() {
      return this.native_getViewState(this.nativeRef);
    }

    private native VideoEditTrimViewState native_getViewState(long ptr);

    public void activate() {
      this.native_activate(this.nativeRef);
    }

    private native void native_activate(long ptr);

    public VMCommandIntf getAudioToggleButtonCommand() {
      return this.native_getAudioToggleButtonCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getAudioToggleButtonCommand(long ptr);

    public VMCommandIntf getResetButtonClickedCommand() {
      return this.native_getResetButtonClickedCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getResetButtonClickedCommand(long ptr);

    /**
     * The view object crosses into native code as is, and Java keeps no copy of it.
     */
    public void setTrimView(NativeView view) {
      this.native_setTrimView(this.nativeRef, view);
    }

    private native void native_setTrimView(long ptr, NativeView view);

    public void deactivate() {
      this.native_deactivate(this.nativeRef);
    }

    private native void native_deactivate(long ptr);

    public void cleanUp() {
      this.native_cleanUp(this.nativeRef);
    }

    private native void native_cleanUp(long ptr);

    /**
     * Registration and removal both pass the observer reference to native code, so
     * unregisterObserver has to receive the object that was registered for native code to match
     * it.
     */
    public void registerObserver(VideoEditTrimViewModelObserverIntf observer) {
      this.native_registerObserver(this.nativeRef, observer);
    }

    private native void native_registerObserver(long ptr, VideoEditTrimViewModelObserverIntf observer);

    public void unregisterObserver(VideoEditTrimViewModelObserverIntf observer) {
      this.native_unregisterObserver(this.nativeRef, observer);
    }

    private native void native_unregisterObserver(long ptr, VideoEditTrimViewModelObserverIntf observer);

    /**
     * Releases the native handle during garbage collection unless it was already released, then
     * defers to Object's finalize.
     */
    @Override
    protected void finalize() throws Throwable {
      _djinni_private_destroy();
      super.finalize();
    }

    private native void nativeDestroy(long ptr);
  }
}
