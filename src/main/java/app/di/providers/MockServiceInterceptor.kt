/*
 * Short-circuits OkHttp calls whose last path segment mentions service-information and answers
 * them with a bundled JSON asset instead of the network. Every other request is passed down the
 * chain.
 */
package app.di.providers

import android.app.Application
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockServiceInterceptor @Inject constructor(private val application: Application) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Takes the last path segment, or null for a URL with no segments. For example,
        // /api/v1/Service-Information yields Service-Information, which matches because case is
        // ignored.
        val endPoint = request.url.pathSegments.lastOrNull()

        if (endPoint?.contains("service-information", ignoreCase = true) == true) {
            //responds with mock json for service information request
            val context = application.applicationContext
            val serviceInformationJson =
                context.assets.readAsset("mock-service-info.json")

            // Builds an HTTP 200 response with an empty status message, so chain.proceed is never
            // reached for this request.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("")
                .code(200)
                .body(
                    serviceInformationJson.toResponseBody("application/json".toMediaType())
                )
                .build()
        }
        // Rebuilds the request unchanged before forwarding it.
        val newRequest = request.newBuilder().build()
        return chain.proceed(newRequest)
    }
}
