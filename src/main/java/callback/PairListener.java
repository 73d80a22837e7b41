package callback;

/**
 * Listener receiving values of two types.
 */
public interface PairListener<T, U> {
    /**
     * The two callbacks are separate; each receives one type.
     */
    void onFirstValue(T aT);
    void onSecondValue(U aU);
}
