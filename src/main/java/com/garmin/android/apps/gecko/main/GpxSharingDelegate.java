package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.app.ui.GpxFileSharingDialogServiceDelegateIntf;
import com.garmin.android.apps.app.ui.GpxFileSharingDialogServiceIntf;
import com.garmin.android.lib.base.AsyncTaskHelper;

import java.lang.ref.WeakReference;

/**
 * Helper class to hook up the GpxFileSharingDialogService singleton, letting activities provide implementations
 * for the various callbacks.
 */
public class GpxSharingDelegate extends GpxFileSharingDialogServiceDelegateIntf {

    /**
     * Callback from the GpsFileSharingDialogServiceDelegate.
     */
    public interface GpxSharingCallbacks {
        /**
         * Dismiss the sharing dialog
         */
        void dismissSharingDialog();

        /**
         * Display the sharing dialog
         */
        void showSharingDialog();
    }

    /**
     * Reference to the GpxSharingCallbacks provider
     */
    private final WeakReference<GpxSharingCallbacks> activityRef;

    /**
     * Construct a new GpsFileSharingDialogServiceDelegate
     *
     * @param theOwner
     */
    public GpxSharingDelegate(GpxSharingCallbacks theOwner) {

        // A weak reference keeps the singleton service from holding the activity alive; callbacks
        // are dropped once it is collected.
        this.activityRef = new WeakReference<GpxSharingCallbacks>(theOwner);

        GpxFileSharingDialogServiceIntf svc = GpxFileSharingDialogServiceIntf.getSingleton();
        if (svc != null) {
            // Registering replaces whatever delegate the service had. If there is no service
            // singleton, nothing is registered.
            svc.setDelegate(this);
        }
    }

    private static void dismissSharingDialogOn(GpxSharingCallbacks handler) {
        handler.dismissSharingDialog();
    }

    @Override
    public void dismissGpxFileSharingDialog() {
        GpxSharingCallbacks handler = this.activityRef.get();
        if (handler != null) {
            // Dialog work is posted to the UI thread whatever thread the service calls from. The
            // handler is held strongly only by the posted task.
            AsyncTaskHelper.runOnUiThread(() -> dismissSharingDialogOn(handler));
        }
    }

    private static void showSharingDialogOn(GpxSharingCallbacks handler) {
        handler.showSharingDialog();
    }

    @Override
    public void displayGpxFileSharingDialog() {
        GpxSharingCallbacks handler = this.activityRef.get();
        if (handler != null) {
            AsyncTaskHelper.runOnUiThread(() -> showSharingDialogOn(handler));
        }
    }

    /**
     * Attach to an activity that can handle sharing callbacks.
     *
     * @param owner  The GpxSharingCallbacks handler.
     */
    public void attachTo(GpxSharingCallbacks owner) {
        if (activityRef != owner) {
            GpxFileSharingDialogServiceIntf svc = GpxFileSharingDialogServiceIntf.getSingleton();
            if (svc != null) {
                svc.setDelegate(this);
            }
        }
    }

    /**
     * Detach from the activity when it's no longer able to handle display callbacks
     */
    public void detach() {
        // Clearing the service delegate stops callbacks while the owner is paused; reattach
        // registers again.
        GpxFileSharingDialogServiceIntf svc = GpxFileSharingDialogServiceIntf.getSingleton();
        if (svc != null) {
            svc.setDelegate(null);
        }
    }

    /**
     * Re-attach to the activity when it's ready to resuming handling display callbacks
     */
    public void reattach() {
        GpxSharingCallbacks handler = this.activityRef.get();
        GpxFileSharingDialogServiceIntf svc = GpxFileSharingDialogServiceIntf.getSingleton();
        if (svc != null) {
            svc.setDelegate(this);
        }
    }

    /**
     * Detach from an activity when it's no longer handling callbacks.
     *
     * @param owner  The GpxSharingCallbacks handler.
     */
    public void detachFrom(GpxSharingCallbacks owner) {
        GpxFileSharingDialogServiceIntf svc = GpxFileSharingDialogServiceIntf.getSingleton();
        if (activityRef == owner) {
            if (svc != null) {
                svc.setDelegate(null);
            }
        }
    }
}
