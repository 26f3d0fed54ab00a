/*
 * Holds immutable HTTP client settings in nested value types, each fully defaulted, so
 * ApiConfiguration() gives a complete set and callers override single fields by named argument or
 * copy.
 */
package com.telvinor.android.bff.common.configuration

import java.util.concurrent.TimeUnit

data class ApiConfiguration(
    val connectionPool: ConnectionPool = ConnectionPool(),
    val redirect: Redirect = Redirect(),
    val retry: Retry = Retry(),
    val timeout: Timeout = Timeout(),
    val cache: Cache = Cache()
) {
    /**
     * These defaults are private, so outside code sees them only as the nested types' default
     * values.
     */
    companion object {
        private const val DEFAULT_MAX_IDLE_CONNECTIONS = 5
        private const val DEFAULT_KEEP_ALIVE_DURATION = 120L
        private const val DEFAULT_CALL_TIMEOUT = 60L
        private const val DEFAULT_CONNECT_TIMEOUT = 10L
        private const val DEFAULT_READ_TIMEOUT = 30L
        private const val DEFAULT_WRITE_TIMEOUT = 10L
        private const val DEFAULT_CACHE_SIZE = 2560000L
        private const val DEFAULT_CACHE_FILENAME = "takeaway_api_cache"
    }

    /**
     * Caching stays off unless enabled is set true; size and fileName keep their defaults either
     * way.
     */
    data class Cache(
        val enabled: Boolean = false,
        val size: Long = DEFAULT_CACHE_SIZE,
        val fileName: String = DEFAULT_CACHE_FILENAME
    )

    /**
     * keepAliveDuration is read in timeUnit, so the defaults give 120 seconds.
     */
    data class ConnectionPool(
        val maxIdleConnections: Int = DEFAULT_MAX_IDLE_CONNECTIONS,
        val keepAliveDuration: Long = DEFAULT_KEEP_ALIVE_DURATION,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )

    data class Redirect(
        val follow: Boolean = true,
        val followSsl: Boolean = true
    )

    data class Retry(
        val connectionFailed: Boolean = false
    )

    /**
     * All four durations share one timeUnit, so changing it rescales them together; with the
     * defaults, connect is 10 seconds and read 30.
     */
    data class Timeout(
        val connect: Long = DEFAULT_CONNECT_TIMEOUT,
        val call: Long = DEFAULT_CALL_TIMEOUT,
        val read: Long = DEFAULT_READ_TIMEOUT,
        val write: Long = DEFAULT_WRITE_TIMEOUT,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )
}
