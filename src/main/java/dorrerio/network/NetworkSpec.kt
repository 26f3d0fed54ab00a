/*
 * Holds an HTTP/1.1-only copy of the given OkHttp client and one prebuilt request, which callers
 * reuse each time they fetch configuration text.
 */
package dorrerio.network

import app.client.config.Properties
import app.client.config.FeatureConfiguration
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request

internal class NetworkSpec(
    properties: Properties,
    client: OkHttpClient,
    baseUrl: HttpUrl,
) {
    val httpClient: OkHttpClient = client.newBuilder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .build()
    /**
     * The URL gains the path v1/client/environment under the base URL, from the two properties.
     * The request is tagged with the FeatureConfiguration class.
     */
    val request: Request = Request.Builder()
        .url(baseUrl.newBuilder().addPathSegments("v1/${properties.client}/${properties.environment}").build())
        .tag(FeatureConfiguration::class)
        .build()

    internal companion object
}
