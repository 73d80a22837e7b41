package ui.geometry

/**
 * Packs two 32 bit Floats into a [Velocity] with x being the upper 32 bits and y being the
 * lower 32 bits.
 */
fun pack(x: Float, y: Float) = Velocity((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL))
