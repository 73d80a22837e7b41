/*
 * Gives Java code a handle on a native video edit viewport view model. It returns the viewport
 * view state, accepts a NativeView for the video overlay, and manages activation, deactivation,
 * cleanup and a set of registered observers. Every call forwards to native code with the handle
 * held by the private proxy.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.graphics.NativeView;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoEditViewportViewModelIntf {
  /**
   * Returns the instance supplied by the native static method. Java holds no field for it.
   */
  public static VideoEditViewportViewModelIntf getSingleton() {
    return CppProxy.getSingleton();
  }

  public abstract VideoEditViewportViewState getViewState();

  public abstract void setVideoOverlayView(NativeView view);

  public abstract void activate();

  public abstract void cleanUp();

  public abstract void registerObserver(VideoEditViewportViewModelObserverIntf observer);

  public abstract void unregisterObserver(VideoEditViewportViewModelObserverIntf observer);

  public abstract void deactivate();

  @Keep
  private static final class CppProxy extends VideoEditViewportViewModelIntf {
    private final long nativeRef;

    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Refuses a zero handle, so every constructed proxy refers to a native object. It is
     * constructed from native code only, since the constructor is private.
     */
    private CppProxy(long nativeRef) {
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
    }

    /**
     * Atomic test-and-set, so the handle is released at most once across explicit calls,
     * finalization and concurrent threads.
     */
    public void _djinni_private_destroy() {
      if (!this.destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef);
      }
    }

    public static native VideoEditViewportViewModelIntf getSingleton();

    public VideoEditViewportViewState getViewState() {
      return this.native_getViewState(this.nativeRef);
    }

    private native VideoEditViewportViewState native_getViewState(long ptr);

    /**
     * The overlay view reference goes to native code as is, with no null check in Java.
     */
    public void setVideoOverlayView(NativeView view) {
      this.native_setVideoOverlayView(this.nativeRef, view);
    }

    private native void native_setVideoOverlayView(long ptr, NativeView view);

    public void activate() {
      this.native_activate(this.nativeRef);
    }

    private native void native_activate(long ptr);

    public void cleanUp() {
      this.native_cleanUp(this.nativeRef);
    }

    private native void native_cleanUp(long ptr);

    /**
     * The observer reference is forwarded for native code to store, and unregisterObserver must
     * pass the same object for it to be matched there.
     */
    public void registerObserver(
        VideoEditViewportViewModelObserverIntf observer) {
      this.native_registerObserver(this.nativeRef, observer);
    }

    private native void native_registerObserver(long ptr,
        VideoEditViewportViewModelObserverIntf observer);

    public void unregisterObserver(
        VideoEditViewportViewModelObserverIntf observer) {
      this.native_unregisterObserver(this.nativeRef, observer);
    }

    private native void native_unregisterObserver(long ptr,
        VideoEditViewportViewModelObserverIntf observer);

    public void deactivate() {
      this.native_deactivate(this.nativeRef);
    }

    private native void native_deactivate(long ptr);

    /**
     * Releases the native side at collection time if no explicit destroy has already done so.
     */
    @Override
    protected void finalize() throws Throwable {
      _djinni_private_destroy();
      super.finalize();
    }

    private native void nativeDestroy(long ptr);
  }
}
