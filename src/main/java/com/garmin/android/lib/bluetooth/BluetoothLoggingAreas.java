/*
 * Publishes two string keys naming Bluetooth logging areas, one for device bonding and one for
 * general device logs, as kept public constants. It also carries a native-handle proxy whose
 * handle is freed at most once.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BluetoothLoggingAreas {

    @Keep
    public final static String DEVICEBONDING = "log.bluetooth.device.bonding";

    @Keep
    public final static String DEVICEGENERAL = "log.bluetooth.device.general";

    /**
     * The proxy has no behaviour beyond lifetime: its constructor rejects a zero handle, and the
     * atomic flag lets nativeDestroy run only once across destroy and finalize.
     */
    @Keep
    private static final class CppProxy extends BluetoothLoggingAreas
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            boolean _do_destroy = !destroyed.getAndSet(true);
            if (_do_destroy) nativeDestroy(nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long _nativeRef);
    }

}
