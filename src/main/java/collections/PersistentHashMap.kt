package collections

import u0.l1_2
import u0.s_2
import u0.v_2
import u0.y2_2
import y0.t_2

/**
 * Persistent hash map from [s_2] keys to [y2_2] values.
 */
class PersistentHashMap(
    node: t_2<s_2<Any?>, y2_2<Any?>>,
    size: Int
) : y0.d_2<s_2<Any?>, y2_2<Any?>>(node, size), l1_2 {

    companion object {

        /**
         * Single shared empty instance. The cast is unchecked, so key and value types are not
         * verified at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val empty: PersistentHashMap = PersistentHashMap(
            t_2.e.a() as t_2<s_2<Any?>, y2_2<Any?>>, 0
        )

    }

    override fun builder(): PersistentHashMapBuilder {
        return PersistentHashMapBuilder(this)
    }

    override fun <T> a(key: s_2<T>): T {
        return v_2.d(this, key)
    }

    class PersistentHashMapBuilder(
        private var map: PersistentHashMap
    ) : y0.f_2<s_2<Any?>, y2_2<Any?>>(map), l1_2.a_2 {

        // Reuses the source map while the builder's node is still the same.
        override fun build(): PersistentHashMap {
            map = if (g() === map.q()) {
                map
            } else {
                m(a1.e_2())
                // A new map is made only when the builder's node differs from the source map's
                // node; it takes the builder's current size.
                PersistentHashMap(g(), size)
            }
            return map
        }

    }

}
