/*
 * Holds rendered icon bitmaps in memory, sized by kilobytes rather than by entry count.
 */
package app.icons

import android.app.Application
import android.graphics.Bitmap
import android.util.LruCache
import kotlin.math.min

class IconCache(applicationContext: Application) {

    private var cache: LruCache<String, Bitmap>

    class SizedLruCache(size: Int) : LruCache<String, Bitmap>(size) {

        override fun sizeOf(key: String, bitmap: Bitmap): Int = bitmap.byteCount / 1024
    }

    init {
        // The budget is a tenth of the heap in KB, capped at 5120 KB; a 256 MB heap gives 26214,
        // so the cap applies.
        val cacheSize = min((Runtime.getRuntime().maxMemory() / 1024).toInt() / 10, 5 shl 10)
        cache = SizedLruCache(cacheSize)
    }

    fun put(key: String, bitmap: Bitmap) {
        if (get(key) == null) {
            cache.put(key, bitmap)
        }
    }

    fun get(key: String): Bitmap? =  cache.get(key)
}
