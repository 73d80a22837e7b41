package com.garmin.android.lib.base

/**
 * Helper class for defining multiple ranges of MAC addresses.
 */
class MacAddressRanges {
    /**
     * activeRanges is a shared mutable var. Each pair is inclusive at both ends because rangeTo
     * builds a LongRange.
     */
    companion object {
        /**
         * Universally administered MAC ranges (by OUI) of known devices.
         */
        val defaultRanges = setOf(
            Pair(MacAddress("00:05:4f:00:00:00"), MacAddress("00:05:4f:ff:ff:ff")),
            Pair(MacAddress("10:c6:fc:00:00:00"), MacAddress("10:c6:fc:ff:ff:ff")),
            Pair(MacAddress("14:8f:21:00:00:00"), MacAddress("14:8f:21:fb:bf:ff")),
            Pair(MacAddress("10:4e:89:00:00:00"), MacAddress("10:4e:89:ef:ff:ff")),
            Pair(MacAddress("f0:99:19:00:00:00"), MacAddress("f0:99:19:f5:ff:ff")),
            Pair(MacAddress("b4:c2:6a:00:00:00"), MacAddress("b4:c2:6a:bf:ff:ff")),
            Pair(MacAddress("b4:c2:6a:d0:00:00"), MacAddress("b4:c2:6a:df:ff:ff")),
            Pair(MacAddress("90:f1:57:00:00:00"), MacAddress("90:f1:57:ff:ff:ff")),
            Pair(MacAddress("38:f9:f5:00:00:00"), MacAddress("38:f9:f5:cf:ff:ff")),
            Pair(MacAddress("14:13:0b:00:00:00"), MacAddress("14:13:0b:ff:ff:ff")),
            Pair(MacAddress("e0:48:24:00:00:00"), MacAddress("e0:48:24:ff:ff:ff")),
        )

        /**
         * Additional MAC range.
         */
        private val extraRanges = setOf(
            MacAddress("14:8f:21:fb:c0:00")..MacAddress("14:8f:21:ff:ff:ff")
        )

        /**
         * Active set of MAC ranges, for which device scanning will be allowed.
         */
        var activeRanges = defaultRanges

        /**
         * Convert active ranges to LongRange for using with 'in' operator.
         */
        private fun toIntervals() =
            activeRanges.map { it.first..it.second }.toSet()

        /**
         * Check if the given MAC address lies within one of the active ranges.
         */
        fun isKnownAddress(aAddress: MacAddress): Boolean {
            // clear the locally administered bit so such addresses match their universal range
            val match = aAddress.addressValue and 0x20000000000.inv()
            // Intervals are rebuilt from activeRanges on every call, so reassigning activeRanges
            // applies to the next check. An empty set makes every address unknown. Example:
            // 12:c6:fc:01:02:03 masks to 10:c6:fc:01:02:03, which lies inside 10:c6:fc.
            return toIntervals().any { match in it }
        }
    }
}
