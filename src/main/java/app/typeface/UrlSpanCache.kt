package app.typeface

import android.text.style.URLSpan
import c2.j0_2
import java.util.WeakHashMap

/**
 * Creates one URLSpan per annotation and reuses it on later lookups. Entries are held weakly by
 * their annotation.
 */
class UrlSpanCache {
    private val spans = WeakHashMap<j0_2, URLSpan>()

    fun getUrlSpan(urlAnnotation: j0_2): URLSpan {
        // A miss builds the span and stores it, so that annotation gets the same URLSpan back.
        return spans[urlAnnotation] ?: run {
            URLSpan(urlAnnotation.a()).also { spans[urlAnnotation] = it }
        }
    }
}
