/*
 * Forwards a pairing view model's operations to a native implementation. getSingleton passes the
 * DeviceSelectionType to the nested CppProxy's static native method, which returns the instance.
 * Each instance method calls a native method with the proxy's nativeRef handle and passes any
 * argument on unchanged. Callers attach a SplBlePairingDelegateIntf, read the view state and the
 * back, help and next VMCommandIntf objects, report find-devices outcomes, and relay activation
 * and app background or foreground changes. The native handle is freed at most once, by
 * _djinni_private_destroy or by finalize, whichever runs first.
 */
package com.garmin.android.apps.app.splvm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SplBlePairingViewModelIntf
{
   public abstract void setDelegate(SplBlePairingDelegateIntf appDelegate);

   public abstract void clearDelegate();

   public abstract void findDevicesComplete();

   public abstract void findDevicesFailed();

   public abstract void findDevicesCancelled();

   public abstract SplBlePairingViewState getPairingViewState();

   public abstract VMCommandIntf getBackButtonClickedCommand();

   public abstract VMCommandIntf getHelpButtonClickedCommand();

   public abstract VMCommandIntf getNextButtonClickedCommand();

   public abstract void activate();

   public abstract void deactivate();

   public abstract void cleanup();

   public abstract void appEnteredBackground();

   public abstract void appEnteredForeground();

   public abstract void setDeviceType(DeviceSelectionType deviceType);

   /**
    * The device type travels with the request, and what the native side does with it for an
    * existing instance is decided there. setDeviceType passes a new type to an instance already
    * obtained.
    */
   public static SplBlePairingViewModelIntf getSingleton(DeviceSelectionType deviceType)
   {
      return CppProxy.getSingleton(deviceType);
   }

   @Keep
   private static final class CppProxy extends SplBlePairingViewModelIntf
   {
      /**
       * Final and checked nonzero at construction, so each forwarded call targets the same native
       * object for the whole life of the proxy.
       */
      private final long nativeRef;

      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      /**
       * Private, so no Java code outside this class can build a proxy. A zero handle throws
       * RuntimeException before the field is assigned.
       */
      private CppProxy(long nativeRef)
      {
         if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
         this.nativeRef = nativeRef;
      }

      public void _djinni_private_destroy() {
         // The atomic swap lets only the first caller see false and call nativeDestroy. Later
         // calls do nothing, such as finalize after an explicit destroy, or a second thread.
         boolean destroyed = this.destroyed.getAndSet(true);
         if (!destroyed) nativeDestroy(this.nativeRef);
      }
      protected void finalize() throws java.lang.Throwable
      {
         // The native release runs before the superclass step. If nativeDestroy throws,
         // super.finalize is not reached.
         _djinni_private_destroy();
         super.finalize();
      }

      @Override
      public void setDelegate(SplBlePairingDelegateIntf appDelegate)
      {
         native_setDelegate(this.nativeRef, appDelegate);
      }
      private native void native_setDelegate(long _nativeRef, SplBlePairingDelegateIntf appDelegate);

      @Override
      public void clearDelegate()
      {
         native_clearDelegate(this.nativeRef);
      }
      private native void native_clearDelegate(long _nativeRef);

      /**
       * The three find-devices calls (complete, failed, cancelled) tell the native side which
       * outcome happened. Each carries only the handle and no result data.
       */
      @Override
      public void findDevicesComplete()
      {
         native_findDevicesComplete(this.nativeRef);
      }
      private native void native_findDevicesComplete(long _nativeRef);

      @Override
      public void findDevicesFailed()
      {
         native_findDevicesFailed(this.nativeRef);
      }
      private native void native_findDevicesFailed(long _nativeRef);

      @Override
      public void findDevicesCancelled()
      {
         native_findDevicesCancelled(this.nativeRef);
      }
      private native void native_findDevicesCancelled(long _nativeRef);

      @Override
      public SplBlePairingViewState getPairingViewState()
      {
         // Returns whatever view-state object the native side produces. Nothing is cached in Java,
         // so each call crosses into native code again.
         return native_getPairingViewState(this.nativeRef);
      }
      private native SplBlePairingViewState native_getPairingViewState(long _nativeRef);

      @Override
      public VMCommandIntf getBackButtonClickedCommand()
      {
         // Command getters do not keep the returned VMCommandIntf. Each call asks the native side
         // again, which may or may not return the same object.
         return native_getBackButtonClickedCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getBackButtonClickedCommand(long _nativeRef);

      @Override
      public VMCommandIntf getHelpButtonClickedCommand()
      {
         return native_getHelpButtonClickedCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getHelpButtonClickedCommand(long _nativeRef);

      @Override
      public VMCommandIntf getNextButtonClickedCommand()
      {
         return native_getNextButtonClickedCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getNextButtonClickedCommand(long _nativeRef);

      @Override
      public void activate()
      {
         native_activate(this.nativeRef);
      }
      private native void native_activate(long _nativeRef);

      @Override
      public void deactivate()
      {
         native_deactivate(this.nativeRef);
      }
      private native void native_deactivate(long _nativeRef);

      @Override
      public void cleanup()
      {
         native_cleanup(this.nativeRef);
      }
      private native void native_cleanup(long _nativeRef);

      @Override
      public void appEnteredBackground()
      {
         native_appEnteredBackground(this.nativeRef);
      }
      private native void native_appEnteredBackground(long _nativeRef);

      @Override
      public void appEnteredForeground()
      {
         native_appEnteredForeground(this.nativeRef);
      }
      private native void native_appEnteredForeground(long _nativeRef);

      @Override
      public void setDeviceType(DeviceSelectionType deviceType)
      {
         native_setDeviceType(this.nativeRef, deviceType);
      }
      private native void native_setDeviceType(long _nativeRef, DeviceSelectionType deviceType);

      public static native SplBlePairingViewModelIntf getSingleton(DeviceSelectionType deviceType);

      private native void nativeDestroy(long nativeRef);
   }
}
