package app.locks

/**
 * A [Function0] that returns a lazily computed value of [T]
 */
interface LazyValue<out T>: Function0<T> {
    /**
     * @return true if the value has been initialized
     */
    val isInitialized: Boolean
}
