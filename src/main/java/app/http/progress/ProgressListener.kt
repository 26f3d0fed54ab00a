/*
 * Holds the attribute keys for upload and download listeners, each a suspend callback of two
 * Longs, and attachProgressListener, which returns a replacement built around the listener.
 */
package app.http.progress

import io.ktor.util.AttributeKey

internal val uploadListenerKey = AttributeKey<suspend (Long, Long) -> Unit>("UploadProgressListenerAttributeKey")

internal val downloadListenerKey = AttributeKey<suspend (Long, Long) -> Unit>("DownloadProgressListenerAttributeKey")

internal fun lt0.c_2.attachProgressListener(
    listener: suspend (Long, Long) -> Unit
): lt0.c_2 {
    val newResponse = mt0.a_2.a(
        b(),
        coroutineContext,
        ot0.s_2.b(this),
        listener
    )
    return it0.b_2.a(w1(), newResponse).f()
}
