/*
 * Holds fixed network settings as read-only values in one object: method, protocol, TLS version,
 * limits, timeouts, retries and caching.
 */
package tls

import app.events.GroupSize
import network.HttpMethod
import network.Protocol
import timespan.TimeSpanUnit
import timespan.durationOf
import java.util.EnumSet
import java.util.concurrent.TimeUnit

object NetworkConfig {

    val debug = false

    val httpMethod = HttpMethod.POST
    val groupingMode = GroupSize.Single
    val protocol = Protocol.HTTPS
    val tlsVersions = EnumSet.of(TlsVersion.TLSv1_2)

    /**
     * Stores the numeric code of LargeGroup, whereas groupingMode keeps the Single enum value
     * itself.
     */
    val groupSize = GroupSize.LargeGroup.code
    val maxRequests = 5
    val maxRequestsPerHost = 5

    val connectTimeout = 40000L
    val readTimeout = 40000L
    val retryCount = 30
    val retryDelay = 15
    val followRedirects = true


    val timeUnit = TimeUnit.SECONDS
    val cacheDuration = durationOf(30, TimeSpanUnit.DAYS)
    val cacheInterval = 1000L
}
