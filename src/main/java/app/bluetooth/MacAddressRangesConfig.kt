/*
 * Keeps the known MAC address ranges in step with remote config. The built-in ranges are
 * serialized to a JSON array and offered as the default value. setConfigSettings reads the fetched
 * string, parses it into start/end pairs and installs them in MacAddressRanges.activeRanges.
 */
package app.bluetooth

import com.garmin.android.apps.gecko.main.RemoteConfigSource
import com.garmin.android.lib.base.MacAddress
import com.garmin.android.lib.base.MacAddressRanges
import com.garmin.android.lib.base.system.SystemLog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONException

/**
 * Remote config source for managing MAC address ranges.
 */
class MacAddressRangesConfig : RemoteConfigSource() {
  private val defaultRanges: String = serializeRanges(MacAddressRanges.defaultRanges)
  private var currentRanges: String = defaultRanges

  override val label: String get() = "mac_address_ranges"

  override val value: Any get() = defaultRanges

  /**
   * Returns remote configuration ranges parsed from the config json string
   */
  private fun parseRanges(aJson: String?): Set<Pair<MacAddress, MacAddress>> {
    // A null or empty input gives an empty set. Array text that cannot be parsed throws from the
    // JSONArray constructor, because only per-entry errors are caught.
    val ranges = HashSet<Pair<MacAddress, MacAddress>>()
    aJson?.let {
      if (it.length > 0) {
        val array = JSONArray(it)
        for (i in 0 until array.length()) {
          // An entry that is not an object, or lacks start or end, is skipped and the loop goes on
          // to the next one.
          try {
            val obj = array.getJSONObject(i)
            val startStr = obj.getString("start")
            val endStr = obj.getString("end")
            val start = MacAddress(startStr)
            val end = MacAddress(endStr)
            ranges.add(Pair(start, end))
          } catch (e: JSONException) {
          }
        }
      }
    }
    return ranges
  }

  /**
   * Returns a json string serialization of the address ranges set.
   */
  private fun serializeRanges(aAddressRanges: Set<Pair<MacAddress, MacAddress>>): String {
    if (aAddressRanges.isNullOrEmpty()) {
      return "[]"
    }
    // Each range is appended with a trailing comma, and the last comma is cut off afterwards, so
    // one range gives a single-object array.
    var sb = "["
    aAddressRanges.forEach {
      sb += "{\"start\": \"${it.first.AddressString}\", " +
          "\"end\": \"${it.second.AddressString}\"},"
    }
    sb = sb.substring(0, sb.length - 1)
    return "$sb]"
  }

  override fun setConfigSettings(remoteConfig: FirebaseRemoteConfig) {
    val ranges = remoteConfig.getString(label)
    currentRanges = ranges

    val addressRanges = parseRanges(ranges)
    SystemLog.d("MacAddress", "Retrieved mac address ranges from remote config.  Range count: ${addressRanges.size}")
    // An empty result from a blank, missing or all-invalid remote value keeps the ranges that are
    // already active.
    if (!addressRanges.isNullOrEmpty()) {
      MacAddressRanges.activeRanges = addressRanges
    }
  }
}
