/*
 * Holds the send and receive times, TLS flag and headers of an HTTP response, and writes them as
 * newline-terminated values. One constructor copies them from an OkHttp Response; the other
 * rebuilds them from a source in the layout writeTo produces.
 */
package app.network4

import app.utils.addHeaderLine
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.f_2
import okio.g_2

/** A serializable response header. */
internal class CachedResponse {
	val sentRequestAtMillis: Long
	val receivedResponseAtMillis: Long
	val tls: Boolean
	val headers: Headers
	/**
	 * Both lazy values are derived from headers on first access, with no synchronization between
	 * threads.
	 */
	val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(headers) }
	val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) { headers["Content-Type"]?.toMediaTypeOrNull() }

	/**
	 * Values are consumed in the same order writeTo emits them: two timestamps, the TLS flag, the
	 * header count, then that many header lines. Changing one side requires changing the other.
	 */
	constructor(source: g_2) {
		sentRequestAtMillis = source.I0().toLong()
		receivedResponseAtMillis = source.I0().toLong()
		// The flag is written as 1 or 0, so any positive value is read as TLS.
		tls = source.I0().toInt() > 0

		val headerCount = source.I0().toInt()
		val headersBuilder = Headers.Builder()
		for (i in 0 until headerCount) {
			headersBuilder.addHeaderLine(source.I0())
		}
		headers = headersBuilder.build()
	}

	constructor(response: Response) {
		sentRequestAtMillis = response.sentRequestAtMillis
		receivedResponseAtMillis = response.receivedResponseAtMillis
		tls = response.handshake != null
		headers = response.headers
	}

	fun writeTo(sink: f_2) {
		sink
			.W0(sentRequestAtMillis)
			.writeByte('\n'.code)
		sink
			.W0(receivedResponseAtMillis)
			.writeByte('\n'.code)
		sink
			.W0(if (tls) 1L else 0L)
			.writeByte('\n'.code)
		sink
			.W0(headers.size.toLong())
			.writeByte('\n'.code)
		val headerCount = headers.size
		for (i in 0 until headerCount) {
			sink
				.l0(headers.name(i))
				.l0(": ")
				.l0(headers.value(i))
				.writeByte('\n'.code)
		}
	}
}
