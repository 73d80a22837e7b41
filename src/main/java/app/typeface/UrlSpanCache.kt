package app.typeface

import android.text.style.URLSpan
import androidx.compose.ui.text.UrlAnnotation
import java.util.WeakHashMap

/**
 * Creates one URLSpan per annotation and reuses it on later lookups. Entries are held weakly by
 * their annotation.
 */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
class UrlSpanCache {
    private val spans = WeakHashMap<UrlAnnotation, URLSpan>()

    fun getUrlSpan(urlAnnotation: UrlAnnotation): URLSpan {
        // A miss builds the span and stores it, so that annotation gets the same URLSpan back.
        return spans[urlAnnotation] ?: run {
            URLSpan(urlAnnotation.url).also { spans[urlAnnotation] = it }
        }
    }
}
