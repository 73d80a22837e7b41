/*
 * Holds a shared empty LongKeyMap for put chains to start from.
 */
@file:JvmName("LongMapDefaults")

package collections

val emptyLongKeyMap: LongKeyMap = LongKeyMap(0, LongArray(0), arrayOfNulls<Any>(0))
