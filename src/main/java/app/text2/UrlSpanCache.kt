/*
 * Reuses one URLSpan per UrlAnnotation, building it from the annotation's url on first request.
 * Weak keys let entries drop once the annotation is unreferenced elsewhere.
 */
package app.text2

import android.text.style.URLSpan
import java.util.WeakHashMap
import text.UrlAnnotation

class UrlSpanCache {

    /** 缓存，生命周期依附于UrlAnnotation */
    private val cache = WeakHashMap<UrlAnnotation, URLSpan>()
    fun getUrlSpan(urlAnnotation: UrlAnnotation): URLSpan {
        return cache[urlAnnotation] ?: URLSpan(urlAnnotation.url).also {
            cache[urlAnnotation] = it
        }
    }
}
