/*
 * Lets LazyValue and OnceValue back Kotlin `by` properties: every property read calls invoke(),
 * and the owner and property arguments are ignored.
 */
package app.locks

import kotlin.reflect.KProperty

inline operator fun <T> LazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
inline operator fun <T> OnceValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
