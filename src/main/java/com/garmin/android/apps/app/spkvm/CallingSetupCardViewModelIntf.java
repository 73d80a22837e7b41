/*
 * Gives Java a calling-setup card view model whose state and commands live in native code.
 * create() returns a CppProxy built by native code, and every method forwards its arguments, with
 * the proxy's nonzero handle, to a private native twin. Change notification is wired through
 * setViewStateChangedHandler, which passes a VMEventHandlerIntf to native code instead of a
 * delegate. getViewState returns a view state from native code on each call.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CallingSetupCardViewModelIntf {
   public abstract void cleanup();

   public abstract CallingSetupCardViewState getViewState();

   public abstract void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler);

   public abstract VMCommandIntf getCallingSetupCloseCommand();

   public abstract VMCommandIntf getCallingSetupCommand();

   public abstract void activate();

   public abstract void deactivate();

   /**
    * Each call reaches native create. The Java side keeps no instance.
    */
   public static CallingSetupCardViewModelIntf create() {
      return CallingSetupCardViewModelIntf.CppProxy.create();
   }

   @Keep
   private static final class CppProxy extends CallingSetupCardViewModelIntf {
      private final long nativeRef;
      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      /**
       * Rejects a zero handle with a RuntimeException, so every proxy method has a nonzero handle
       * to pass.
       */
      private CppProxy(long nativeRef) {
         if (nativeRef == 0L) {
            throw new RuntimeException("nativeRef is zero");
         } else {
            this.nativeRef = nativeRef;
         }
      }

      /**
       * The atomic flag lets only the first call release the native object, so a finalize call
       * that follows does nothing.
       */
      public void _djinni_private_destroy() {
         if (!this.destroyed.getAndSet(true)) {
            this.nativeDestroy(this.nativeRef);
         }

      }

      protected void finalize() throws Throwable {
         this._djinni_private_destroy();
         super.finalize();
      }

      public void cleanup() {
         this.native_cleanup(this.nativeRef);
      }

      public CallingSetupCardViewState getViewState() {
         return this.native_getViewState(this.nativeRef);
      }

      /**
       * The handler is passed through unchanged and is not stored on the Java side.
       */
      public void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler) {
         this.native_setViewStateChangedHandler(this.nativeRef, viewStateChangedHandler);
      }

      public VMCommandIntf getCallingSetupCloseCommand() {
         return this.native_getCallingSetupCloseCommand(this.nativeRef);
      }

      /**
       * Like the close command getter, this returns a command made by native code on each call,
       * with nothing cached here.
       */
      public VMCommandIntf getCallingSetupCommand() {
         return this.native_getCallingSetupCommand(this.nativeRef);
      }

      public void activate() {
         this.native_activate(this.nativeRef);
      }

      public void deactivate() {
         this.native_deactivate(this.nativeRef);
      }

      private native void nativeDestroy(long nativeRef);

      private native void native_cleanup(long nativeRef);

      private native CallingSetupCardViewState native_getViewState(long nativeRef);

      private native void native_setViewStateChangedHandler(long nativeRef, VMEventHandlerIntf viewStateChangedHandler);

      private native VMCommandIntf native_getCallingSetupCloseCommand(long nativeRef);

      private native VMCommandIntf native_getCallingSetupCommand(long nativeRef);

      private native void native_activate(long nativeRef);

      private native void native_deactivate(long nativeRef);

      public static native CallingSetupCardViewModelIntf create();
   }
}
