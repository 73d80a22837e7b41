/*
 * Linearly interpolates between two floats: fraction 0 returns start, 1 returns stop.
 */
package app.math

object MathUtils {

    @JvmStatic
    fun lerp(
        start: Float, stop: Float,
        fraction: Float
    ): Float =
        (1 - fraction) * start + fraction * stop

}
