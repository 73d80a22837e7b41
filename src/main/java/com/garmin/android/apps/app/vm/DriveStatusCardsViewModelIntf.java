/*
 * Declares the drive status cards view model, a shared instance obtained through getSingleton from
 * native code, that backs a screen of vehicle cards and status cards. Java sets a status cards
 * delegate and a vehicle card delegate, reads either the whole DriveStatusCardsViewState or one
 * vehicle's state by id, and reports Wi-Fi power changes. It also asks for command objects: per
 * card identifier for the detail, left and right buttons, per vehicle and capability, plus row
 * selection and two chevron commands. CppProxy stores the native handle, forwards each call with
 * it, and releases the native object once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DriveStatusCardsViewModelIntf {
    /**
     * Each call goes to native code and this class keeps no Java-side copy, so whether repeated
     * calls yield the same object is decided natively.
     */
    public static DriveStatusCardsViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }
    
    public abstract void activate();
    
    public abstract void cleanup();
    
    public abstract void clearStatusCardsDelegate();
    
    public abstract void deactivate();
    
    /**
     * The detail, left and right button lookups each pick a card by the identifier passed here.
     * Row selection and the vehicle chevron instead come back as VMStringCommandIntf objects that
     * take no identifier when fetched, so there is one object per view model rather than one per
     * card.
     */
    public abstract VMCommandIntf getDetailButtonCommandForCardWithIdentifier(String cardIdentifier);
    
    public abstract VMCommandIntf getDeviceChevronButtonClickedCommand();
    
    public abstract VMCommandIntf getLeftButtonCommandForCardWithIdentifier(String cardIdentifier);
    
    public abstract VMCommandIntf getRightButtonCommandForCardWithIdentifier(String cardIdentifier);
    
    public abstract VMStringCommandIntf getRowSelectionCommand();
    
    /**
     * The command is selected by a vehicle id and VehicleCapability pair. Both values are passed
     * to native code without any check on this side.
     */
    public abstract VMCommandIntf getVehicleCapabilityClickedCommand(String vehicleId, VehicleCapability capability);
    
    public abstract VMStringCommandIntf getVehicleChevronButtonClickedCommand();
    
    /**
     * Returns the state of a single vehicle by id, separate from the full snapshot that
     * getViewState builds.
     */
    public abstract VehicleCardViewState getVehicleViewState(String vehicleId);
    
    public abstract DriveStatusCardsViewState getViewState();
    
    public abstract void setStatusCardsDelegate(StatusCardsViewModelDelegateIntf delegate);
    
    public abstract void setVehicleCardDelegate(VehicleCardDelegateIntf delegate);
    
    /**
     * Carries no value: only the fact that something changed reaches native code.
     */
    public abstract void wiFiPowerChanged();
    
    @Keep
    private static final class CppProxy extends DriveStatusCardsViewModelIntf {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private CppProxy(long nativeRef) {
            // A zero handle throws here, so every forwarded call below receives a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
    
    public static native DriveStatusCardsViewModelIntf getSingleton();
    
    public void _djinni_private_destroy() {
            // The atomic getAndSet lets only the first of several callers, including finalize,
            // reach nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
    
    private native void nativeDestroy(long nativeRef);
    
    @Override
    public void activate() {
            native_activate(this.nativeRef);
        }
    
    private native void native_activate(long nativeRef);
    
    @Override
    public void cleanup() {
            native_cleanup(this.nativeRef);
        }
    
    private native void native_cleanup(long nativeRef);
    
    @Override
    public void clearStatusCardsDelegate() {
            native_clearStatusCardsDelegate(this.nativeRef);
        }
    
    private native void native_clearStatusCardsDelegate(long nativeRef);
    
    @Override
    public void deactivate() {
            native_deactivate(this.nativeRef);
        }
    
    private native void native_deactivate(long nativeRef);
    
    @Override
    public VMCommandIntf getDetailButtonCommandForCardWithIdentifier(String cardIdentifier) {
            return native_getDetailButtonCommandForCardWithIdentifier(this.nativeRef, cardIdentifier);
        }
    
    private native VMCommandIntf native_getDetailButtonCommandForCardWithIdentifier(long nativeRef, String cardIdentifier);
    
    @Override
    public VMCommandIntf getDeviceChevronButtonClickedCommand() {
            return native_getDeviceChevronButtonClickedCommand(this.nativeRef);
        }
    
    private native VMCommandIntf native_getDeviceChevronButtonClickedCommand(long nativeRef);
    
    @Override
    public VMCommandIntf getLeftButtonCommandForCardWithIdentifier(String cardIdentifier) {
            return native_getLeftButtonCommandForCardWithIdentifier(this.nativeRef, cardIdentifier);
        }
    
    private native VMCommandIntf native_getLeftButtonCommandForCardWithIdentifier(long nativeRef, String cardIdentifier);
    
    @Override
    public VMCommandIntf getRightButtonCommandForCardWithIdentifier(String cardIdentifier) {
            return native_getRightButtonCommandForCardWithIdentifier(this.nativeRef, cardIdentifier);
        }
    
    private native VMCommandIntf native_getRightButtonCommandForCardWithIdentifier(long nativeRef, String cardIdentifier);
    
    @Override
    public VMStringCommandIntf getRowSelectionCommand() {
            return native_getRowSelectionCommand(this.nativeRef);
        }
    
    private native VMStringCommandIntf native_getRowSelectionCommand(long nativeRef);
    
    @Override
    public VMCommandIntf getVehicleCapabilityClickedCommand(String vehicleId, VehicleCapability capability) {
            return native_getVehicleCapabilityClickedCommand(this.nativeRef, vehicleId, capability);
        }
    
    private native VMCommandIntf native_getVehicleCapabilityClickedCommand(long nativeRef, String vehicleId, VehicleCapability capability);
    
    @Override
    public VMStringCommandIntf getVehicleChevronButtonClickedCommand() {
            return native_getVehicleChevronButtonClickedCommand(this.nativeRef);
        }
    
    private native VMStringCommandIntf native_getVehicleChevronButtonClickedCommand(long nativeRef);
    
    @Override
    public VehicleCardViewState getVehicleViewState(String vehicleId) {
            return native_getVehicleViewState(this.nativeRef, vehicleId);
        }
    
    private native VehicleCardViewState native_getVehicleViewState(long nativeRef, String vehicleId);
    
    @Override
    public DriveStatusCardsViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
    
    private native DriveStatusCardsViewState native_getViewState(long nativeRef);
    
    @Override
    public void setStatusCardsDelegate(StatusCardsViewModelDelegateIntf delegate) {
            // This interface has two separate delegate slots. clearStatusCardsDelegate targets
            // only the one set here, and setVehicleCardDelegate fills the other.
            native_setStatusCardsDelegate(this.nativeRef, delegate);
        }
    
    private native void native_setStatusCardsDelegate(long nativeRef, StatusCardsViewModelDelegateIntf delegate);
    
    @Override
    public void setVehicleCardDelegate(VehicleCardDelegateIntf delegate) {
            native_setVehicleCardDelegate(this.nativeRef, delegate);
        }
    
    private native void native_setVehicleCardDelegate(long nativeRef, VehicleCardDelegateIntf delegate);
    
    @Override
    public void wiFiPowerChanged() {
            native_wiFiPowerChanged(this.nativeRef);
        }
    
    private native void native_wiFiPowerChanged(long nativeRef);
    
    @Override
      protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
      }
    }
}
