/*
 * Supplies random values from the calling thread's ThreadLocalRandom, fetched fresh on each call,
 * so no generator instance is shared between threads.
 */
package app.random

import app.randomsource.AbstractRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : AbstractRandomSource() {
    override fun javaRandom(): Random = ThreadLocalRandom.current()
    /**
     * The result lies in from (inclusive) to until (exclusive), and from must be less than until.
     */
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
