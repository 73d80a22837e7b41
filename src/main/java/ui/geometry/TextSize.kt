/*
 * Tags a text size's unit by a Long: unspecified, sp or em.
 */
package ui.geometry

@JvmInline
value class TextSize(val type: Long) {
    override fun toString() = when (this) {
        Unspecified -> "Unspecified"
        Sp -> "Sp"
        Em -> "Em"
        else -> "Invalid"
    }

    companion object {
        val em
            get() = Em

        val sp
            get() = Sp

        private val Unspecified = TextSize(0L)
        /**
         * Sp and Em differ only in bits 32 and up; toString prints "Invalid" for any other type
         * value.
         */
        private val Sp = TextSize(0x1_0000_0000L)
        private val Em = TextSize(0x2_0000_0000L)

        val unspecified
            get() = Unspecified
    }
}
