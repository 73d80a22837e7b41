/*
 * Gives Java code a handle on a native voice download card view model. It exposes the card's view
 * state and the commands for its left and right buttons, along with activate, deactivate and
 * cleanup. A single delegate is attached with setDelegate and detached with clearDelegate. Each
 * call forwards to native code with the handle held by the private proxy.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VoiceDownloadCardViewModelIntf {
  /**
   * Callers obtain the instance only here, through the native static method on the private proxy.
   */
  public static VoiceDownloadCardViewModelIntf getSingleton() {
    return CppProxy.getSingleton();
  }

  public abstract VMCommandIntf getRightButtonCommand();

  public abstract void setDelegate(VoiceDownloadCardDelegateIntf delegate);

  public abstract void activate();

  public abstract VoiceDownloadCardViewState getViewState();

  public abstract void deactivate();

  public abstract void cleanup();

  public abstract void clearDelegate();

  public abstract VMCommandIntf getLeftButtonCommand();

  @Keep
  private static final class CppProxy extends VoiceDownloadCardViewModelIntf {
    private final long nativeRef;

    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * A zero handle throws before any field is set, so every proxy carries a nonzero handle. Only
     * native code constructs it.
     */
    private CppProxy(long nativeRef) {
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
    }

    /**
     * The first call flips the flag and releases the handle. Any later call, such as finalize
     * after an explicit destroy, sees true and skips.
     */
    public void _djinni_private_destroy() {
      if (!this.destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef);
      }
    }

    public static native VoiceDownloadCardViewModelIntf getSingleton();

    public VMCommandIntf getRightButtonCommand() {
      return this.native_getRightButtonCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getRightButtonCommand(long ptr);

    /**
     * Forwards the delegate reference to native code. Java does not keep the delegate, so
     * clearDelegate is what detaches it on the native side.
     */
    public void setDelegate(VoiceDownloadCardDelegateIntf delegate) {
      this.native_setDelegate(this.nativeRef, delegate);
    }

    private native void native_setDelegate(long ptr, VoiceDownloadCardDelegateIntf delegate);

    public void activate() {
      this.native_activate(this.nativeRef);
    }

    private native void native_activate(long ptr);

    public VoiceDownloadCardViewState getViewState() {
      return this.native_getViewState(this.nativeRef);
    }

    private native VoiceDownloadCardViewState native_getViewState(long ptr);

    public void deactivate() {
      this.native_deactivate(this.nativeRef);
    }

    private native void native_deactivate(long ptr);

    /**
     * Spelled cleanup here, unlike cleanUp in the video edit models. Callers must use this exact
     * name.
     */
    public void cleanup() {
      this.native_cleanup(this.nativeRef);
    }

    private native void native_cleanup(long ptr);

    public void clearDelegate() {
      this.native_clearDelegate(this.nativeRef);
    }

    private native void native_clearDelegate(long ptr);

    public VMCommandIntf getLeftButtonCommand() {
      return this.native_getLeftButtonCommand(this.nativeRef);
    }

    private native VMCommandIntf native_getLeftButtonCommand(long ptr);

    /**
     * Falls back to releasing the handle at garbage collection if it was not destroyed explicitly.
     */
    @Override
    protected void finalize() throws Throwable {
      _djinni_private_destroy();
      super.finalize();
    }

    private native void nativeDestroy(long ptr);
  }
}
