/*
 * Connects the singleton GPX file sharing dialog service to a screen callback by registering this
 * object as the service's delegate. The constructor, onCreate and onResume register it, onPause
 * always clears it, and onStop clears it only for the matching callback. Service events go to the
 * callback on the UI thread and are dropped once the callback has been collected. The service can
 * be null, in which case nothing is registered or cleared.
 */
package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.app.ui.GpxFileSharingDialogServiceDelegateIntf;
import com.garmin.android.apps.app.ui.GpxFileSharingDialogServiceIntf;
import com.garmin.android.lib.base.AsyncTaskHelper;

import java.lang.ref.WeakReference;

/**
 * Delegate forwarding GPX file sharing dialog events to a callback.
 */
public class GpxFileSharingDialogServiceListener extends GpxFileSharingDialogServiceDelegateIntf {

    /**
     * Weak, so a finished screen can be collected; it is set once in the constructor and never
     * replaced.
     */
    private final WeakReference<CallbackIntf> mCallback;

    public interface CallbackIntf {
        void displayGpxFileSharingDialog();
        void dismissGpxFileSharingDialog();

    }

    public void onCreate(CallbackIntf callbackIntf) {
        // Registers only when the given callback differs from the one this listener was built
        // with, which includes the case where the original has been collected.
        if (mCallback.get() != callbackIntf) {
            GpxFileSharingDialogServiceIntf service = GpxFileSharingDialogServiceIntf.getSingleton();

            if (service != null) {
                service.setDelegate(this);
            }
        }
    }

    public void onStop(CallbackIntf callback) {
        GpxFileSharingDialogServiceIntf service = GpxFileSharingDialogServiceIntf.getSingleton();

        // A stop from a different callback leaves the delegate alone, so another screen's
        // registration is kept.
        if ((mCallback.get() == callback) && (service != null)) {
            service.setDelegate(null);
        }
    }

    public void onResume() {
        // Always set the delegate on resume.
        CallbackIntf callback = mCallback.get();
        GpxFileSharingDialogServiceIntf service = GpxFileSharingDialogServiceIntf.getSingleton();

        if (service != null) {
            service.setDelegate(this);
        }
    }

    public void onPause() {
        // Always unset the delegate on pause.
        GpxFileSharingDialogServiceIntf service = GpxFileSharingDialogServiceIntf.getSingleton();

        if (service != null) {
            service.setDelegate(null);
        }
    }

    public GpxFileSharingDialogServiceListener(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
        GpxFileSharingDialogServiceIntf service = GpxFileSharingDialogServiceIntf.getSingleton();

        if (service != null) {
            service.setDelegate(this);
        }
    }

    @Override
    public void displayGpxFileSharingDialog() {
        CallbackIntf callback = mCallback.get();
        if (callback != null) {
            // Captures the callback found now and posts the call to the UI thread, because the
            // service can raise events from any thread.
            AsyncTaskHelper.runOnUiThread(() -> callback.displayGpxFileSharingDialog());
        }
    }

    @Override
    public void dismissGpxFileSharingDialog() {
        CallbackIntf callback = mCallback.get();
        if (callback != null) {
            AsyncTaskHelper.runOnUiThread(() -> callback.dismissGpxFileSharingDialog());
        }
    }
}
