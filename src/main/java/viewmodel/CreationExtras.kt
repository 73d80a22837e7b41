/*
 * Typed key-value bag for view-model creation data. values is internal so that subclasses in this
 * module can copy it, while Empty answers null for every key.
 */
package viewmodel

@Suppress("unused")
abstract class CreationExtras internal constructor() {
    internal val values: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    interface ExtrasKey<T>

    abstract fun <T> get(key: ExtrasKey<T>): T?

    object Empty : CreationExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}
