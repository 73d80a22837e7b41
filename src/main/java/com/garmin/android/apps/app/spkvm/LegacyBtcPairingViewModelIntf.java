/*
 * Routes pairing events to a native view model: back, cancel, help, QR scan results, errors and a
 * failed discovery start each map to one native call. create() passes a DeviceSelectionType and an
 * onboarding flag to native code and receives a CppProxy holding a nonzero handle. Apart from the
 * getters, only onBackPressed returns a value, a boolean taken straight from native code. The
 * handle is freed once, through _djinni_private_destroy or finalize.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LegacyBtcPairingViewModelIntf {
   public abstract boolean onBackPressed();

   public abstract void onCancelClicked();

   public abstract void onHelpClicked();

   public abstract void onQRCodeScanned();

   public abstract void onInvalidQRCodeScanned();

   public abstract void onErrorDetected();

   public abstract void onDiscoveryFailedToStart();

   public abstract LegacyBtcPairingViewState getViewState();

   public abstract void setDelegate(LegacyBtcPairingViewModelDelegateIntf delegate);

   public abstract VMCommandIntf getScanQrCodeCommand();

   /**
    * deviceSelectionType and defaultOnboarding are handed to native create in that order. Nothing
    * is cached, so each call reaches native code.
    */
   public static LegacyBtcPairingViewModelIntf create(DeviceSelectionType deviceSelectionType, boolean defaultOnboarding) {
      return LegacyBtcPairingViewModelIntf.CppProxy.create(deviceSelectionType, defaultOnboarding);
   }

   @Keep
   private static final class CppProxy extends LegacyBtcPairingViewModelIntf {
      private final long nativeRef;
      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef) {
         if (nativeRef == 0L) {
            throw new RuntimeException("nativeRef is zero");
         } else {
            this.nativeRef = nativeRef;
         }
      }

      /**
       * The atomic getAndSet lets exactly one caller, explicit or from finalize, run
       * nativeDestroy.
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

      /**
       * Returns the native answer unchanged. This layer adds no logic to it.
       */
      public boolean onBackPressed() {
         return this.native_onBackPressed(this.nativeRef);
      }

      public void onCancelClicked() {
         this.native_onCancelClicked(this.nativeRef);
      }

      public void onHelpClicked() {
         this.native_onHelpClicked(this.nativeRef);
      }

      /**
       * Valid and invalid scans go to separate native methods. Neither passes the scanned content,
       * only the handle.
       */
      public void onQRCodeScanned() {
         this.native_onQRCodeScanned(this.nativeRef);
      }

      public void onInvalidQRCodeScanned() {
         this.native_onInvalidQRCodeScanned(this.nativeRef);
      }

      /**
       * Errors and discovery start failures are reported as bare events with no error detail.
       */
      public void onErrorDetected() {
         this.native_onErrorDetected(this.nativeRef);
      }

      public void onDiscoveryFailedToStart() {
         this.native_onDiscoveryFailedToStart(this.nativeRef);
      }

      public LegacyBtcPairingViewState getViewState() {
         return this.native_getViewState(this.nativeRef);
      }

      public void setDelegate(LegacyBtcPairingViewModelDelegateIntf delegate) {
         this.native_setDelegate(this.nativeRef, delegate);
      }

      /**
       * The scan command is created in native code and returned without being stored here.
       */
      public VMCommandIntf getScanQrCodeCommand() {
         return this.native_getScanQrCodeCommand(this.nativeRef);
      }

      private native boolean native_onBackPressed(long nativeRef);

      private native void native_onCancelClicked(long nativeRef);

      private native void native_onHelpClicked(long nativeRef);

      private native void native_onQRCodeScanned(long nativeRef);

      private native void native_onInvalidQRCodeScanned(long nativeRef);

      private native void native_onErrorDetected(long nativeRef);

      private native void native_onDiscoveryFailedToStart(long nativeRef);

      private native LegacyBtcPairingViewState native_getViewState(long nativeRef);

      private native void native_setDelegate(long nativeRef, LegacyBtcPairingViewModelDelegateIntf delegate);

      private native VMCommandIntf native_getScanQrCodeCommand(long nativeRef);

      private native void nativeDestroy(long nativeRef);

      public static native LegacyBtcPairingViewModelIntf create(DeviceSelectionType deviceSelectionType, boolean defaultOnboarding);
   }
}
