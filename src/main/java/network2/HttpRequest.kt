/*
 * Wraps a Volley request so that raw network responses become HttpResponse objects.
 * parseNetworkResponse builds a result from the status, headers and body, along with cache data,
 * and deliverResponse passes successes to the optional listener.
 */
package network2

import app.httpcache.CacheHeaderParser
import app.network3.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

open class HttpRequest(
    method: Int,
    url: String,
    private var listener: Response.Listener<HttpResponse>?,
    errorListener: Response.ErrorListener
) : Request<HttpResponse>(method, url, errorListener) {

    // Responses with a 4xx or 5xx status are delivered as errors.
    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<HttpResponse> {
        return when (networkResponse.statusCode) {
            in 400..599 -> Response.error(VolleyError(networkResponse))
            else -> {
                // Any status outside 400..599, such as 204 or 302, reaches here, and message stays
                // null.
                val parsed: HttpResponse = object : HttpResponse {
                    override val message: String? = null
                    override val statusCode: Int = networkResponse.statusCode
                    override val headers: Map<String, String> = networkResponse.headers
                    // Body bytes are always decoded as UTF-8, whatever charset the headers
                    // declare.
                    override val body: String = String(networkResponse.data, Charsets.UTF_8)
                }
                // The cache entry is derived from the response headers.
                Response.success(parsed, CacheHeaderParser.parseCacheHeaders(networkResponse))
            }
        }
    }

    override fun deliverResponse(response: HttpResponse) {
        // With a null listener, successful responses are dropped.
        listener?.onResponse(response)
    }

    private companion object
}
