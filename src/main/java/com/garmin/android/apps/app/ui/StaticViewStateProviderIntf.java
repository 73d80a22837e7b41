/*
 * Gives Java access to a native provider of themed view states for settings-related screens.
 * getSingleton returns the native-backed instance. Each getter on it forwards the proxy's native
 * handle and any arguments to a matching native_ method and returns what native code builds, for
 * example SettingsViewState, SavedLocationsTableViewState or OpenSourceViewState. The Java side
 * keeps no state beyond the handle and the destroyed flag, so repeated calls always go back to
 * native code.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ButtonTextComponent;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class StaticViewStateProviderIntf {
    public abstract View getThemedPageBackground();

    public abstract SettingsViewState getSettingsView();

    /**
     * This overload takes a page title and four feature flags. The flags and rightButtonTitle
     * reach native code unchanged, so a combination such as a title passed with hasRightButton
     * false is resolved there.
     */
    public abstract SettingsViewState getSettingsView(Label pageTitle, boolean hasBackButton, boolean hasRightButton, boolean hasAndroidNavBar, boolean hasBackgroundImage, String rightButtonTitle);

    public abstract ButtonTextComponent getSettingsTitleButtonTextComponentStyle(String title);

    public abstract DeviceNetworkSelectionViewState getDeviceNetworkSelectionView();

    public abstract SavedLocationsTableViewState getSavedLocationsTableView();

    public abstract SettingsSectionViewState getSettingsSectionViewState();

    public abstract OpenSourceViewState getOpenSourceView(String openSourceText);

    public abstract View getFriendlyNameBackgroundView();

    public static StaticViewStateProviderIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends StaticViewStateProviderIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, so every getter below forwards a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag makes release happen at most once, even when an explicit call and
            // the finalizer both run.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Garbage collection serves only as a fallback release. Finalizer timing is up to the
         * collector, so the native object can outlive its last Java use until then.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public View getThemedPageBackground() {
            return native_getThemedPageBackground(this.nativeRef);
        }
        private native View native_getThemedPageBackground(long _nativeRef);

        @Override
        public SettingsViewState getSettingsView() {
            return native_getSettingsView(this.nativeRef);
        }
        private native SettingsViewState native_getSettingsView(long _nativeRef);

        @Override
        public SettingsViewState getSettingsView(Label pageTitle, boolean hasBackButton, boolean hasRightButton, boolean hasAndroidNavBar, boolean hasBackgroundImage, String rightButtonTitle) {
            return native_getSettingsView(this.nativeRef, pageTitle, hasBackButton, hasRightButton, hasAndroidNavBar, hasBackgroundImage, rightButtonTitle);
        }
        /**
         * native_getSettingsView is overloaded. Under JNI default name-based linking, each
         * overload's symbol carries its mangled argument signature, so changing this parameter
         * list changes the symbol the native library must provide.
         */
        private native SettingsViewState native_getSettingsView(long _nativeRef, Label pageTitle, boolean hasBackButton, boolean hasRightButton, boolean hasAndroidNavBar, boolean hasBackgroundImage, String rightButtonTitle);

        @Override
        public ButtonTextComponent getSettingsTitleButtonTextComponentStyle(String title) {
            return native_getSettingsTitleButtonTextComponentStyle(this.nativeRef, title);
        }
        private native ButtonTextComponent native_getSettingsTitleButtonTextComponentStyle(long _nativeRef, String title);

        @Override
        public DeviceNetworkSelectionViewState getDeviceNetworkSelectionView() {
            return native_getDeviceNetworkSelectionView(this.nativeRef);
        }
        private native DeviceNetworkSelectionViewState native_getDeviceNetworkSelectionView(long _nativeRef);

        @Override
        public SavedLocationsTableViewState getSavedLocationsTableView() {
            return native_getSavedLocationsTableView(this.nativeRef);
        }
        private native SavedLocationsTableViewState native_getSavedLocationsTableView(long _nativeRef);

        @Override
        public SettingsSectionViewState getSettingsSectionViewState() {
            return native_getSettingsSectionViewState(this.nativeRef);
        }
        private native SettingsSectionViewState native_getSettingsSectionViewState(long _nativeRef);

        @Override
        public OpenSourceViewState getOpenSourceView(String openSourceText) {
            return native_getOpenSourceView(this.nativeRef, openSourceText);
        }
        private native OpenSourceViewState native_getOpenSourceView(long _nativeRef, String openSourceText);

        @Override
        public View getFriendlyNameBackgroundView() {
            return native_getFriendlyNameBackgroundView(this.nativeRef);
        }
        private native View native_getFriendlyNameBackgroundView(long _nativeRef);

        /**
         * Static native, so the instance is obtained without an existing proxy.
         */
        public static native StaticViewStateProviderIntf getSingleton();
    }
}
