package app.credentials.store

import java.util.Arrays

/**
 * ByteArray compares by identity, so equals, hashCode and toString are overridden to use array
 * contents. Payloads with equal bytes are then equal.
 */
data class EncryptedPayload(val IV: ByteArray, val secret: ByteArray) {
    /**
     * Proxy [equals] to deeply compare [ByteArray] properties.
     * @param other the object to compare to this instance.
     * @return true if the given object is equal to this instance; false otherwise.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EncryptedPayload -> false
        !IV.contentEquals(other.IV) -> false
        !secret.contentEquals(other.secret) -> false
        else -> true
    }

    /**
     * Proxy [hashCode] to compute the hash code on the aggregation of the [ByteArray]s.
     * @return the hash code for this [EncryptedPayload] instance.
     */
    override fun hashCode() = IV.contentHashCode() * 31 + secret.contentHashCode()

    /**
     * Use [Arrays.toString] to print list contents.
     * @return the string representation for this [EncryptedPayload] instance.
     */
    override fun toString() = "Encrypted(IV=${IV.contentToString()}, secret=${secret.contentToString()})"
}
