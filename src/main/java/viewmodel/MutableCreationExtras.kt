/*
 * Editable extras that start as a copy of another instance's key-value entries. Later sets leave
 * the source unchanged, and get returns null for absent keys.
 */
package viewmodel

class MutableCreationExtras @JvmOverloads constructor(initialExtras: CreationExtras = Empty) : CreationExtras() {
    init {
        values.putAll(initialExtras.values)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: ExtrasKey<T>): T? {
        return values[key] as T?
    }

    operator fun <T> set(key: ExtrasKey<T>, value: T) {
        values[key] = value
    }
}
