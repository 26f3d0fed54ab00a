package rawresources

import android.content.Context

/** Reads a raw resource as UTF-8 text. */
object RawResourceReader {
    fun read(resourceId: Int, context: Context): String =
        context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
}
