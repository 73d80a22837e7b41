package com.garmin.android.lib.network

/**
 * Class for storing encrypted data.
 *
 * @property IV - initialization vector
 * @property secret - encrypted string as a byte array
 */
data class Encrypted(val IV: ByteArray, val secret: ByteArray)
