package app.bluetooth

import com.garmin.android.apps.app.trouble.TroubleshooterDevice
import com.garmin.android.apps.app.trouble.TroubleshooterDeviceProviderIntf
import com.garmin.android.apps.gecko.main.RemoteConfigSource
import com.garmin.android.lib.base.system.SystemLog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList

/**
 * Supplies the troubleshooting device list from remote config. Its default is whatever the
 * provider held when this object was created.
 */
internal class TroubleshooterDeviceRetriever : RemoteConfigSource() {
  override val label: String get() {
    return "troubleshooting_devices"
  }

  override val value: Any get() {
    return defaultDevicesJson
  }

  override fun setConfigSettings(remoteConfig: FirebaseRemoteConfig) {
    // A malformed array throws JSONException out of this method, leaving the provider unchanged.
    devicesJson = remoteConfig.getString(label)
    val devices = parseDevices(devicesJson)
    SystemLog.debug(TAG, "Retrieved trouble shooter devices from remote config.  Device count: ${devices.size}")

    mTroubleShooterDeviceProvider.setSupportedDevices(devices)
  }

  // Parses devices from a JSON string.  Should look similar to [{partNumber:123,deviceName:name}].  Invalid entries are skipped; throws JSONException if the array itself is malformed.
  @Throws(JSONException::class)
  private fun parseDevices(devicesJson: String): ArrayList<TroubleshooterDevice> {
    val troubleshooterDevices = ArrayList<TroubleshooterDevice>()

    // An empty string gives an empty list instead of a JSONException.
    if (devicesJson.isNotEmpty()) {
      val jsonArray = JSONArray(devicesJson)
      val numEntries = jsonArray.length()
      for (i in 0 .. numEntries) {
        // Entries that are not objects, or lack partNumber or deviceName, are skipped one by one.
        try {
          val jsonObject = jsonArray.getJSONObject(i)
          troubleshooterDevices.add(
            TroubleshooterDevice(jsonObject.getString("partNumber"), jsonObject.getString("deviceName"))
          )
        } catch (expected: JSONException) {
          //incorrect device JSON
        }
      }
    }

    return troubleshooterDevices
  }

  // returns a JSON serialized version of the list of devices
  private fun serializeDevices(devices: ArrayList<TroubleshooterDevice>): String {
    // Handled first because the comma trim below would otherwise strip the opening bracket.
    if (devices.isEmpty()) {
      return "[]"
    }

    // Example: two devices give [{"partNumber": "1", "deviceName": "a"},{"partNumber": "2",
    // "deviceName": "b"}]. The trailing comma is trimmed before "]".
    var serializedDevices = "["
    for (device in devices) {
      serializedDevices += "{\"partNumber\": \"" + device.partNumber + "\", \"deviceName\": \"" + device.name + "\"},"
    }
    serializedDevices = serializedDevices.substring(0, serializedDevices.length - 1)
    serializedDevices += ("]")

    return serializedDevices
  }

  private var devicesJson: String // up to date devices from remote config
  private val defaultDevicesJson: String // devices provided at creation time.  This will be presented as the default value to remote config
  private val mTroubleShooterDeviceProvider: TroubleshooterDeviceProviderIntf

  companion object {
    private const val TAG = "TroubleshooterDeviceRetriever"
  }

  /**
   * The provider singleton must exist at construction, or !! throws. Its current list becomes the
   * default JSON.
   */
  init {
    mTroubleShooterDeviceProvider = TroubleshooterDeviceProviderIntf.getSingleton()!!
    defaultDevicesJson = serializeDevices(mTroubleShooterDeviceProvider.supportedDevices)
    devicesJson = defaultDevicesJson
  }
}
