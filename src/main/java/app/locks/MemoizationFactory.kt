package app.locks

import com.google.common.cache.LoadingCache

/**
 * A memoization factory to build lazy functional wrappers for
 * various uses to memoize values to be returned
 */
interface MemoizationFactory {
    /**
     * Memoization and thread-safety of each wrapper are up to the implementation.
     */
    fun <T> createLazy(initializer: () -> T): LazyValue<T>
    fun <T> createLazyWithDefault(initializer: () -> T, defaultValue: T): LazyValue<T>
    fun <T> createSwitchableLazy(initializer: () -> T, switchedInitializer: (Boolean) -> T, onSwitched: (T) -> Unit): LazyValue<T>
    fun <T> createOnce(initializer: () -> T): OnceValue<T>
    fun <K, V> createMap(): MemoizedMap<K, V>
    fun <K, V> createMutableMap(): MutableMemoizedMap<K, V>
    fun <K, V> createLoadingCache(loader: (K) -> V): LoadingCache<K, V>
    /**
     * The cached function is returned as a PredicateFunction, so it also exposes test().
     */
    fun <K, V> createCachedFunction(function: (K) -> V): PredicateFunction<K, V>
    /**
     * Unlike createLazy, this returns the computed value rather than a wrapper.
     */
    fun <T> compute(initializer: () -> T): T
}
