package app.typeface

import android.graphics.Typeface
import androidx.compose.runtime.State

/**
 * Keeps the value a resolve result held when this wrapper was created, chained to the next
 * result. hasChanged() reports whether this result or any following one now holds a different
 * value.
 */
internal class TypefaceResult(
    resolveResult: State<Any>,
    next: TypefaceResult?,
) {
    private val result: State<Any> = resolveResult
    private val value: Any = resolveResult.value
    private val next: TypefaceResult? = next

    fun getTypeface() = value as Typeface

    fun hasChanged(): Boolean {
        // Identity comparison, so a new but equal value still counts as a change; the rest of the
        // chain is checked too.
        return result.value !== value || next?.hasChanged() == true
    }
}
