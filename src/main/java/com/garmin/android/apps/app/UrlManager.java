/*
 * Each public static getter forwards to the same-named static native method of the nested proxy
 * and returns its string unchanged. The text of every address comes from native code; none is
 * built, validated or cached here, so two calls return whatever native code supplies each time. No
 * instance is needed for these calls. The proxy class still carries the native handle and the
 * once-only release shared by the other proxies in this package.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Web addresses of support, legal and licence pages, supplied by the native side.
 */
@Keep
public abstract class UrlManager {
    /**
     * This getter and the ones below are pure pass-throughs. To add an address, add a public
     * getter here and a matching static native declaration in the proxy.
     */
    public static String getAppSupportCenterUrl() {
        return CppProxy.getAppSupportCenterUrl();
    }

    public static String getPrivacyPolicyUrl() {
        return CppProxy.getPrivacyPolicyUrl();
    }

    public static String getTermsOfUseUrl() {
        return CppProxy.getTermsOfUseUrl();
    }

    public static String getHerePrivacyPolicyLicenseAgreementUrl() {
        return CppProxy.getHerePrivacyPolicyLicenseAgreementUrl();
    }

    public static String getHereServiceTermsLicenseAgreementUrl() {
        return CppProxy.getHereServiceTermsLicenseAgreementUrl();
    }

    public static String getIntelematicsLicenseAgreementUrl() {
        return CppProxy.getIntelematicsLicenseAgreementUrl();
    }

    public static String getNavteqTrafficLicenseAgreementUrl() {
        return CppProxy.getNavteqTrafficLicenseAgreementUrl();
    }

    public static String getTrafficServicesLicenseAgreementUrl() {
        return CppProxy.getTrafficServicesLicenseAgreementUrl();
    }

    @Keep
    private static final class CppProxy extends UrlManager {
        /**
         * Handle of the native object; the constructor guarantees it is non-zero.
         */
        private final long nativeRef;
        /**
         * Lets the explicit release and finalize share one flag, so the native object is released
         * only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means there is no native object, so construction fails immediately instead of
            // keeping an empty handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the old value: the first caller sees false and releases, and every
            // later caller sees true and skips.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * The collector calls this; it releases the native object before the superclass finalizer
         * runs.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native String getAppSupportCenterUrl();

        public static native String getPrivacyPolicyUrl();

        public static native String getTermsOfUseUrl();

        public static native String getHerePrivacyPolicyLicenseAgreementUrl();

        public static native String getHereServiceTermsLicenseAgreementUrl();

        public static native String getIntelematicsLicenseAgreementUrl();

        public static native String getNavteqTrafficLicenseAgreementUrl();

        public static native String getTrafficServicesLicenseAgreementUrl();
    }
}
