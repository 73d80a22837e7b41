/*
 * Holds fixed string keys for a loyalty service. Five are token field names (access_token,
 * id_token, refresh_token, token_type, expires_in) and two are service identifiers. The nested
 * CppProxy carries only a native handle and its one-time release, and adds no operations.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LoyaltyServiceConstants {
    /**
     * Each key is a compile-time constant, so Java callers compile the literal into their own
     * code; changing a value means recompiling those callers.
     */
    @Keep
    public static final String ACCESSTOKENKEY = "access_token";
    @Keep
    public static final String EXPIRESINKEY = "expires_in";
    @Keep
    public static final String IDTOKENKEY = "id_token";
    /**
     * LOVESSERVICEKEY and PILOTFLYINGJSERVICEKEY name services rather than token fields, and their
     * values are upper case, unlike the lower-case token keys.
     */
    @Keep
    public static final String LOVESSERVICEKEY = "LOVES";
    @Keep
    public static final String PILOTFLYINGJSERVICEKEY = "FLYINGJ";
    @Keep
    public static final String REFRESHTOKENKEY = "refresh_token";
    @Keep
    public static final String TOKENTYPEKEY = "token_type";

    @Keep
    private static final class CppProxy extends LoyaltyServiceConstants {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, as in every proxy here, even though this proxy forwards
            // no calls and only ever uses the handle to destroy its native peer.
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
    }
}
