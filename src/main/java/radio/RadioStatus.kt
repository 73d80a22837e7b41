package radio

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.garmin.android.lib.network.WifiUtils

/**
 * Whether the phone's radios are switched on and usable.
 */
object RadioStatus {

    @JvmStatic
    fun isWifiReady(): Boolean = WifiUtils.isWifiEnabled()

    /**
     * True only once the adapter reports STATE_ON; the turning-on and turning-off states and a
     * device without an adapter give false.
     */
    @JvmStatic
    fun isBluetoothReady(aContext: Context): Boolean {
        val manager = aContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter?.state == BluetoothAdapter.STATE_ON
    }
}
