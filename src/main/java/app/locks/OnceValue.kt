package app.locks

/**
 * A [Function0] that returns a value of [T] computed once
 */
interface OnceValue<out T>: Function0<T>
