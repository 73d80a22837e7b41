/*
 * Checks that closing a GATT connection strategy cancels a connect it has scheduled but not yet
 * run. A stub bonding strategy reports the device as bonded. The strategy is asked to connect and
 * then closed at once. The main looper is then run five seconds ahead, so any delayed connect task
 * would have fired. The gatt must still be null afterwards.
 */
package com.garmin.android.lib.blecam;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.ble.BondState;
import com.garmin.android.lib.ble.BondingObserverIntf;
import com.garmin.android.lib.ble.BondingStrategyIntf;
import com.garmin.android.lib.ble.ConnectionTimeout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A camera that the user disconnects stays disconnected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GattConnectionStrategyTest
{
    @Test
    public void closeBeforeTheDelayedConnectKeepsItClosed()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        // The stub answers every bond query as bonded and does nothing on ensureBond, so the test
        // exercises only the connect and close path.
        BondingStrategyIntf bonded = new BondingStrategyIntf() {
            public void addBondingObserver(BondingObserverIntf observer) {}
            public void removeBondingObserver(BondingObserverIntf observer) {}
            public void ensureBond() {}
            public boolean isBonded() { return true; }
            public BondState bondState() { return BondState.BONDED; }
        };
        GattConnectionStrategy strategy = new GattConnectionStrategy(bonded,
                ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice("00:11:22:33:44:55"), app);

        strategy.connect(ConnectionTimeout.SYSTEM);
        strategy.close();
        // Moves the main looper's clock ahead five seconds, running every task that falls due in
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(strategy.getGatt());
    }
}
