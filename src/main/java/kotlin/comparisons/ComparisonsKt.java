/*
 * Facade that forwards each comparison helper unchanged to ComparisonsKt__ComparisonsKt. By
 * extending ComparisonsKt___ComparisonsKt, it also makes that class's inherited statics reachable
 * under this class name.
 */
package kotlin.comparisons;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparisonsKt extends ComparisonsKt___ComparisonsKt {
    public static <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>>... selectors) {
        return ComparisonsKt__ComparisonsKt.compareBy(selectors);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt__ComparisonsKt.compareValues(a, b);
    }

    public static <T> int compareValuesBy(T a, T b, Function1<? super T, ? extends Comparable<?>>... selectors) {
        return ComparisonsKt__ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
