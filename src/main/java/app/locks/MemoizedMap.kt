package app.locks

/**
 * A map of memoized values of [V] by key [K]
 */
interface MemoizedMap<K, V>
