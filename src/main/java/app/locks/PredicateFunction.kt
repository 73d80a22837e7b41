package app.locks

/**
 * A [Function1] that accepts a value of type [P]
 * and returns a value of type [R]
 */
interface PredicateFunction<P, R> : (P) -> R {
    /**
     * This is separate from invoke, which returns R; test always yields a Boolean.
     */
    fun test(param: P): Boolean
}
