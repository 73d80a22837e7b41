/*
 * Bridges push-messaging input into native code. A caller gets the singleton from getSingleton. It
 * can then pass a new push token, forward data payloads, and forward notification payloads tagged
 * with a message id, split by whether the user initiated them. It can also ask native code which
 * notification data keys are supported. Maps and strings cross to native code through CppProxy,
 * which adds its stored handle to each call and frees the native peer once.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class FirebaseMessagingServiceIntf {
    public static FirebaseMessagingServiceIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    /**
     * Takes only the key-value payload, with no message id, unlike the two notification methods
     * below.
     */
    public abstract void parseData(HashMap<String, String> data);

    /**
     * Receives a notification's id together with its payload; the user-initiated case goes through
     * the separate method below.
     */
    public abstract void parseNotification(String messageId, HashMap<String, String> data);

    /**
     * Same arguments as parseNotification but a distinct entry point, so native code can tell
     * user-initiated notifications apart from others.
     */
    public abstract void parseNotificationUserInitiated(String messageId, HashMap<String, String> data);

    /**
     * Returns the key names native code reports as supported, as a HashSet built and returned by
     * the native call.
     */
    public abstract HashSet<String> supportedNotificationDataKeys();

    public abstract void updatePushToken(String pushToken);

    @Keep
    private static final class CppProxy extends FirebaseMessagingServiceIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public static native FirebaseMessagingServiceIntf getSingleton();

        private native void nativeDestroy(long nativeRef);

        private native void native_parseData(long nativeRef, HashMap<String, String> data);

        private native void native_parseNotification(long nativeRef, String messageId, HashMap<String, String> data);

        private native void native_parseNotificationUserInitiated(long nativeRef, String messageId, HashMap<String, String> data);

        private native HashSet<String> native_supportedNotificationDataKeys(long nativeRef);

        private native void native_updatePushToken(long nativeRef, String pushToken);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public HashSet<String> supportedNotificationDataKeys() {
            return native_supportedNotificationDataKeys(this.nativeRef);
        }

        @Override
        public void updatePushToken(String pushToken) {
            // The token string is handed to native code unchanged; no null or empty check is done
            // here.
            native_updatePushToken(this.nativeRef, pushToken);
        }

        @Override
        public void parseData(HashMap<String, String> data) {
            native_parseData(this.nativeRef, data);
        }

        @Override
        public void parseNotification(String messageId, HashMap<String, String> data) {
            // The map is passed by reference to native code; what native code does with it, and
            // whether it changes it, is decided there.
            native_parseNotification(this.nativeRef, messageId, data);
        }

        @Override
        public void parseNotificationUserInitiated(String messageId, HashMap<String, String> data) {
            native_parseNotificationUserInitiated(this.nativeRef, messageId, data);
        }
    }
}
