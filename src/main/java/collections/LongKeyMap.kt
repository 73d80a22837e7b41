/*
 * Stores long keys in ascending order in parallel arrays and finds them by binary search. put
 * copies every entry whose value is not null, plus the new pair, into fresh arrays and returns a
 * new map. replace writes into this instance's own values array. A key replaced with null
 * therefore stays until the next put drops it.
 */
package collections

/**
 * Map from long keys, kept in ascending order, to values.
 * [put] returns a new map; [replace] changes the value of an existing key in place.
 */
class LongKeyMap(
    private val size: Int,
    private val keys: LongArray,
    private val values: Array<Any?>
) {
    // Binary search; returns the index of [key] or a negative value when it is absent.
    private fun indexOf(key: Long): Int {
        // Sizes 0 and 1 are answered directly; callers check only the sign of the result.
        if (size == 0) return -1
        if (size == 1) return if (keys[0] == key) 0 else if (keys[0] > key) -2 else -1
        var low = 0
        var high = this.size - 1
        var mid: Int
        var diff: Long
        while (low <= high) {
            // ushr binds more loosely than +, so this is (low + high) shifted right without sign,
            // which stays correct even if the sum passes Int.MAX_VALUE.
            mid = low + high ushr 1
            diff = this.keys[mid] - key
            if (diff < 0) {
                low = mid + 1
            } else {
                if (diff <= 0) return mid
                high = mid - 1
            }
        }
        return -(low + 1)
    }

    fun getValue(key: Long): Any? {
        val o = indexOf(key)
        // Returns null both for an absent key and for a key stored with a null value.
        return if (o >= 0) {
            values[o]
        } else null
    }
    fun put(key: Long, value: Any?): LongKeyMap {
        val size = size
        val values = values
        var nonNullElmsCount = 0
        for (i in values.indices) {
            nonNullElmsCount += if (values[i] != null) 1 else 0
        }
        nonNullElmsCount += 1
        val newKeys = LongArray(nonNullElmsCount)
        val newValues = arrayOfNulls<Any>(nonNullElmsCount)
        // A count of 1 means the old map held no non-null value, so the result holds only the new
        // pair.
        if (nonNullElmsCount <= 1) {
            newKeys[0] = key
            newValues[0] = value
        } else {
            var oldEpoc = 0
            var newEpoc = 0
            // For example, with keys 10 and 30, put(20): 10 is copied to slot 0, then 30 > 20 puts
            // 20 in slot 1 and breaks, and the tail loop copies 30 to slot 2.
            while (newEpoc < nonNullElmsCount && oldEpoc < size) {
                val curr = this.keys[oldEpoc]
                val tmp = this.values[oldEpoc]
                if (curr > key) {
                    newKeys[newEpoc] = key
                    newValues[newEpoc] = value
                    newEpoc++
                    break
                } else {
                    if (tmp != null) {
                        newKeys[newEpoc] = curr
                        newValues[newEpoc] = tmp
                        newEpoc++
                    }
                    oldEpoc++
                }
            }
            // Every old key was at most key, so the new pair takes the last slot.
            if (oldEpoc == size) {
                newKeys[nonNullElmsCount - 1] = key
                newValues[nonNullElmsCount - 1] = value
            } else {
                // Continues from the first old key greater than key and skips null values.
                while (newEpoc < nonNullElmsCount) {
                    val curr = this.keys[oldEpoc]
                    val tmp = this.values[oldEpoc]
                    if (tmp != null) {
                        newKeys[newEpoc] = curr
                        newValues[newEpoc] = tmp
                        newEpoc++
                    }
                    oldEpoc++
                }
            }
        }
        return LongKeyMap(nonNullElmsCount, newKeys, newValues)
    }

    fun replace(key: Long, value: Any?): Boolean {
        val oldIdx = indexOf(key)
        if (oldIdx < 0) return false
        values[oldIdx] = value;
        return true;
    }
}
