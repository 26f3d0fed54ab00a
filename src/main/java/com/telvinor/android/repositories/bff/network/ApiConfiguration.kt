/*
 * Groups immutable network settings (connection pool, redirects, retry, timeouts and disk cache)
 * into nested data classes, so a caller overrides only the values it needs and the defaults cover
 * the rest.
 */
package com.telvinor.android.repositories.bff.network

import java.util.concurrent.TimeUnit

data class ApiConfiguration(
    val connectionPool: ConnectionPool = ConnectionPool(),
    val redirect: Redirect = Redirect(),
    val retry: Retry = Retry(),
    val timeout: Timeout = Timeout(),
    val cache: Cache = Cache(),
) {
    /**
     * Keep-alive is read in timeUnit, so the default means idle connections live 120 seconds.
     */
    data class ConnectionPool(
        val maxIdleConnections: Int = 5,
        val keepAliveDuration: Long = 120L,
        val timeUnit: TimeUnit = TimeUnit.SECONDS,
    )

    data class Redirect(
        val follow: Boolean = true,
        val followSsl: Boolean = true,
    )

    data class Retry(
        val connectionFailed: Boolean = false,
    )

    /**
     * All four limits share one timeUnit: 10 s connect, 60 s call, 30 s read, 10 s write by
     * default.
     */
    data class Timeout(
        val connect: Long = 10L,
        val call: Long = 60L,
        val read: Long = 30L,
        val write: Long = 10L,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )

    /**
     * The cache is off unless enabled is set.
     */
    data class Cache(
        val enabled: Boolean = false,
        val size: Long = 2560000,
        val fileName: String = "takeaway_http_cache",
    )
}
