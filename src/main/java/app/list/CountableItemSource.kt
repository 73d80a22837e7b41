/*
 * Exposes items as a lazy sequence; default count re-walks it on each read.
 */
package app.list

interface CountableItemSource<T> {
    val items: Sequence<T>

    val count: Int
        get() = items.count()
}
