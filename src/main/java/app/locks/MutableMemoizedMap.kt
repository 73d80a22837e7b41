package app.locks

/**
 * A [MemoizedMap] whose entries can be changed
 */
interface MutableMemoizedMap<K, V> : MemoizedMap<K, V>
