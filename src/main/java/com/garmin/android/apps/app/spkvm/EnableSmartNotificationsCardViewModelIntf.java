/*
 * Fronts a native view model for an enable-smart-notifications card. getSingleton() yields a
 * CppProxy made by native code, and each of its methods passes the proxy's nonzero native handle
 * to a matching native method. Taps on the card arrive as helpTapped, closeTapped and
 * enableTapped, and none carries data beyond the handle. The delegate is set and cleared through
 * separate calls, and the handle is released at most once, guarded by an atomic flag.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class EnableSmartNotificationsCardViewModelIntf {
   public abstract void cleanup();

   public abstract EnableSmartNotificationsCardViewState getViewState();

   public abstract void setDelegate(EnableSmartNotificationsCardDelegateIntf delegate);

   public abstract void clearDelegate();

   public abstract void helpTapped();

   public abstract void closeTapped();

   public abstract void enableTapped();

   public abstract void activate();

   public abstract void deactivate();

   /**
    * Returns whatever native getSingleton gives. Nothing is cached on this side.
    */
   public static EnableSmartNotificationsCardViewModelIntf getSingleton() {
      return EnableSmartNotificationsCardViewModelIntf.CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends EnableSmartNotificationsCardViewModelIntf {
      private final long nativeRef;
      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      /**
       * A zero handle throws here, so no proxy ever forwards a zero handle.
       */
      private CppProxy(long nativeRef) {
         if (nativeRef == 0L) {
            throw new RuntimeException("nativeRef is zero");
         } else {
            this.nativeRef = nativeRef;
         }
      }

      /**
       * Only the first caller to flip the flag calls nativeDestroy. Repeated or concurrent calls,
       * and the one from finalize, do nothing.
       */
      public void _djinni_private_destroy() {
         if (!this.destroyed.getAndSet(true)) {
            this.nativeDestroy(this.nativeRef);
         }

      }

      /**
       * Releases the handle when the garbage collector reclaims the proxy, if no explicit release
       * came first.
       */
      protected void finalize() throws Throwable {
         this._djinni_private_destroy();
         super.finalize();
      }

      public void cleanup() {
         this.native_cleanup(this.nativeRef);
      }

      public EnableSmartNotificationsCardViewState getViewState() {
         return this.native_getViewState(this.nativeRef);
      }

      /**
       * The delegate is forwarded with no null check. clearDelegate is the separate call that
       * removes it.
       */
      public void setDelegate(EnableSmartNotificationsCardDelegateIntf delegate) {
         this.native_setDelegate(this.nativeRef, delegate);
      }

      public void clearDelegate() {
         this.native_clearDelegate(this.nativeRef);
      }

      /**
       * Each tap handler forwards only the handle, so native code gets no detail beyond which
       * method was called.
       */
      public void helpTapped() {
         this.native_helpTapped(this.nativeRef);
      }

      public void closeTapped() {
         this.native_closeTapped(this.nativeRef);
      }

      public void enableTapped() {
         this.native_enableTapped(this.nativeRef);
      }

      public void activate() {
         this.native_activate(this.nativeRef);
      }

      public void deactivate() {
         this.native_deactivate(this.nativeRef);
      }

      private native void nativeDestroy(long nativeRef);

      private native void native_cleanup(long nativeRef);

      private native EnableSmartNotificationsCardViewState native_getViewState(long nativeRef);

      private native void native_setDelegate(long nativeRef, EnableSmartNotificationsCardDelegateIntf delegate);

      private native void native_clearDelegate(long nativeRef);

      private native void native_helpTapped(long nativeRef);

      private native void native_closeTapped(long nativeRef);

      private native void native_enableTapped(long nativeRef);

      private native void native_activate(long nativeRef);

      private native void native_deactivate(long nativeRef);

      public static native EnableSmartNotificationsCardViewModelIntf getSingleton();
   }
}
