/*
 * Checks lerp from 2 to 6 at 0, 0.25 and 1; at a quarter of the way the result is 2 + 0.25 × 4 =
 * 3.
 */
package app.math

import org.junit.Assert.assertEquals
import org.junit.Test

class MathUtilsTest {

    @Test
    fun lerpGoesFromStartToStop() {
        assertEquals(2f, MathUtils.lerp(2f, 6f, 0f), 0f)
        assertEquals(3f, MathUtils.lerp(2f, 6f, 0.25f), 0f)
        assertEquals(6f, MathUtils.lerp(2f, 6f, 1f), 0f)
    }
}
