package com.garmin.android.apps.gecko.main

import android.location.Address
import android.location.Geocoder
import android.os.Build

import com.garmin.android.apps.app.service.LatLng
import com.garmin.android.apps.app.service.LocationInfo
import com.garmin.android.apps.app.service.SharedContentHandlerIntf

import java.util.Scanner

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Converts between decimal degrees and the integer units used by LatLng. For example, 45.0° ×
 * 1.1930464711111112E7 = 536870912. Double.toInt saturates, so 180° (2147483648) becomes
 * Int.MAX_VALUE.
 */
class SendToGpsHandler(
    private val mGeocoder: Geocoder,
    private val mSharedContentHandlerIntf: SharedContentHandlerIntf?,
) {
    companion object {
        /**
         * the original decimal degreed value is multipled by this constant before being passed to
         * the map library, so we divide it by this factor to get the original value
         */
        private const val LOOK_UP_MAGNIFICATION_FACTOR = 1.1930464711111112E7
    }

    /**
     * Parses the location from the shared content and, if possible, replaces its name with the
     * address line found for its coordinates.
     */
    @Suppress("DEPRECATION")
    private suspend fun getParserLocationInfoAsync(aContent: String): LocationInfo? = withContext(Dispatchers.IO) {
        val location = extractHttpsLine(aContent)
        // Returns null when there is no handler or the content yields no location.
        val sharedLocation = mSharedContentHandlerIntf?.parseLocationFromSharedContent(location) ?: return@withContext null
        val latlng = sharedLocation.latlng ?: return@withContext null
        // If the reverse lookup finds no address line, the parsed location is returned unchanged.
        return@withContext LocationInfo(getLocationName(latlng) ?: return@withContext sharedLocation, latlng)
    }

    /**
     * @param aContent
     * Name of location to send
     * @return latlong object associated with the name
     */
    private suspend fun getGeocoderLocationInfoAsync(aContent: String): LocationInfo? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // The listener resumes the continuation exactly once, with either the first match or
            // null.
            suspendCoroutine { continuation ->
                mGeocoder.getFromLocationName(aContent, 1, LocationNameListener(continuation, aContent))
            }
        } else {
            // The blocking lookup runs on the IO dispatcher so the caller's thread is not held.
            @Suppress("DEPRECATION") withContext(Dispatchers.IO) {
                mGeocoder.getFromLocationName(aContent, 1)
            }?.let { locations ->
                if (locations.isNotEmpty()) {
                    LocationInfo(
                        aContent,
                        LatLng(
                            (locations[0].latitude * LOOK_UP_MAGNIFICATION_FACTOR).toInt(),
                            (locations[0].longitude * LOOK_UP_MAGNIFICATION_FACTOR).toInt()
                        )
                    )
                } else {
                    null
                }
            }
        }
    } catch (e: Exception) {
        // Any failure becomes null. A throw here would cancel the sibling lookup inside
        // coroutineScope.
        null
    }

    suspend fun getLocationInfo(content: String): LocationInfo? = coroutineScope {
        val parser = async {
            getGeocoderLocationInfoAsync(content)
        }

        val geocoder = async {
            getParserLocationInfoAsync(content)
        }

        // awaitAll keeps argument order, so the name-lookup result wins over the parsed one when
        // both are non-null.
        val result = awaitAll(parser, geocoder)
        var locationInfo: LocationInfo? = null
        result.forEach { resultLocationInfo ->
            if (resultLocationInfo != null) {
                if (locationInfo == null) { // first is best
                    locationInfo = LocationInfo(resultLocationInfo.name, resultLocationInfo.latlng)
                }
            }
        }

        locationInfo
    }

    /** listener(callback) invoked for a location name lookup request */
    private class LocationNameListener(private val continuation: Continuation<LocationInfo?>, private val content: String) : Geocoder.GeocodeListener {
        override fun onGeocode(theAddresses: MutableList<Address>) {
            if (theAddresses.isNotEmpty()) {
                val location = LocationInfo(
                    content, LatLng(
                        (theAddresses[0].latitude * LOOK_UP_MAGNIFICATION_FACTOR).toInt(), (theAddresses[0].longitude * LOOK_UP_MAGNIFICATION_FACTOR).toInt()
                    )
                )
                continuation.resume(location)
            } else {
                continuation.resume(null)
            }
        }

        override fun onError(errorMessage: String?) {
            continuation.resume(null)
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun getLocationName(latlng: LatLng): String? = try {
        // Converts back to decimal degrees, which is what Geocoder expects.
        val lat = (latlng.lat / LOOK_UP_MAGNIFICATION_FACTOR)
        val lng = (latlng.lng / LOOK_UP_MAGNIFICATION_FACTOR)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine { continuation ->
                mGeocoder.getFromLocation(lat, lng, 1, AddressLineListener(continuation))
            }
        } else {
            withContext(Dispatchers.IO) {
                mGeocoder.getFromLocation(lat, lng, 1)
            }?.firstOrNull()?.getAddressLine(0)
        }
    } catch (e: Exception) {
        null
    }

    /** listener(callback) invoked for a location name lookup request */
    private class AddressLineListener(private val continuation: Continuation<String?>) : Geocoder.GeocodeListener {
        override fun onGeocode(theAddresses: MutableList<Address>) {
            // Only the first line of the first address is used. An empty list resumes with null.
            theAddresses.firstOrNull()?.let { continuation.resume(it.getAddressLine(0)) } ?: continuation.resume(null)
        }

        override fun onError(errorMessage: String?) {
            continuation.resume(null)
        }
    }

    /**
     * Split "content" into lines and return the line that starts with "https://" if one is found
     *
     * @param aContent
     * Originating content
     * @return line that starts with "https://" or the original [aContent]
     */
    private fun extractHttpsLine(aContent: String): String {
        try {
            val scanner = Scanner(aContent)

            while (scanner.hasNextLine()) {
                val line = scanner.nextLine()
                // The match is case-sensitive. Only the first matching line is returned.
                if (line.startsWith("https://")) {
                    return line
                }
            }
        } catch (ignore: Exception) {
        }
        // Reached when no line matches or the scan throws. The whole content is then parsed as is.
        return aContent
    }
}
