package com.garmin.android.lib.base

/**
 * Parsed representation of a MAC address, usable for range membership checks.
 */
data class MacAddress(val AddressString: String) {

    init {
        require(AddressString.length == 17)
        // Length 17 with two-character groups forces exactly six octets.
        require(AddressString.split(":").all { it.length == 2 })
    }

    /**
     * 48 bits fit in a Long. A non-hex character throws NumberFormatException here.
     */
    val addressValue = AddressString.split(":").joinToString("").toLong(16)

    /**
     * Build range starting with this MAC and ending with [maxAddress].
     */
    operator fun rangeTo(maxAddress: MacAddress) =
        LongRange(addressValue, maxAddress.addressValue)

    companion object
}
