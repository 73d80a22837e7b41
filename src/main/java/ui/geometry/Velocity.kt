package ui.geometry

@JvmInline
value class Velocity(val packedValue: Long)  {
    override fun toString() = "($x, $y) px/sec"

    /**
     * X is velocity in pixels per second along the x axis.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Y is velocity in pixels per second along the y axis.
     */
    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Returns a Velocity with the given components; omitted ones are taken from this one.
     */
    fun of(x: Float = this.x, y: Float = this.y): Velocity {
        // Omitted arguments default to this instance's components, so of(y = 0f) keeps x and
        // replaces only y.
        return pack(x, y)
    }

    /**
     * Returns a Velocity whose value is (this.x - other.x, this.y - other.y).
     */
    operator fun minus(other: Velocity): Velocity {
        // Components follow plain Float arithmetic, so NaN or infinity passes through unchanged.
        return pack(x - other.x, y - other.y)
    }

    /**
     * Returns a Velocity whose value is (this.x + other.x, this.y + other.y).
     */
    operator fun plus(other: Velocity): Velocity {
        return pack(x + other.x, y + other.y)
    }

    /**
     * Returns a Velocity whose value is (this.x * operand, this.y * operand).
     */
    operator fun times(operand: Float): Velocity {
        return pack(x * operand, y * operand)
    }

    companion object {
        /**
         * Both components are +0f, whose bits are zero, so packedValue is 0L.
         */
        val Zero = pack(0f, 0f)
    }
}
