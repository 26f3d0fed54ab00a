/*
 * Lets OkHttp read and write cookies through the WebView cookie manager, so HTTP calls and web
 * views share one store. Both directions fetch the manager through the injected supplier on every
 * call. If that fails, the error is logged and sent to the crash logger, loads return no cookies
 * and saves are skipped.
 */
package app.cookiejar

import android.webkit.CookieManager
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookie storage bound to the native WebView [CookieManager].
 */
class CookieManagerBackedCookieJar(
    private val crashLogger: CrashLogger,
    private val getCookieManager: () -> Result<Throwable, CookieManager>,
) : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val managerResult =
            getCookieManager()
                .mapError { error ->
                    logLoadFailure(error)
                    error
                }
        // A null cookie header for the URL also becomes an error, so a URL with no cookies yields
        // an empty list.
        val headerResult =
            when (managerResult) {
                is Result.Success ->
                    managerResult.value.getCookie(url.toString())?.asSuccess() ?: Unit.asError()
                is Result.Error -> managerResult.value.asError()
            }
        return when (headerResult) {
            is Result.Error -> emptyList()
            is Result.Success -> {
                // The manager returns one header string, so "a=1; b=2" splits into "a=1" and
                // "b=2".
                val cookies = headerResult.value.split(";").map { it.trim() }
                // Any piece containing "path=" is dropped before parsing.
                val filteredCookies = cookies.filterNot { encoded -> "path=" in encoded }
                // Pieces OkHttp cannot parse come back null and are dropped, but each piece is
                // logged either way, by name only.
                filteredCookies.mapNotNull { encoded ->
                    val cookie = Cookie.parse(url, encoded)
                    logCookie(cookie = encoded, url = url)
                    cookie
                }
            }
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        when (val result = getCookieManager()) {
            is Result.Error -> logLoadFailure(result.value)
            is Result.Success -> {
                val manager = result.value
                // Each cookie is written under the full request URL in its serialised form,
                // attributes included.
                cookies.forEach { cookie ->
                    manager.setCookie(url.toString(), cookie.toString())
                    DebugLogger.logState(
                        "CookieManagerBackedCookieJar",
                        "Store Cookie",
                        "url: $url, cookie: ${cookie.name}",
                    )
                }
            }
        }
    }

    private fun logLoadFailure(error: Throwable) {
        DebugLogger.logState(
            "CookieManagerBackedCookieJar",
            "Load Cookie Manager",
            "Failed to load native CookieManager: ${error.localizedMessage}",
        )
        crashLogger.recordException(error)
    }

    private fun logCookie(cookie: String, url: HttpUrl) {
        DebugLogger.logState(
            "CookieManagerBackedCookieJar",
            "Load Cookie",
            "url: $url, cookie: ${cookie.substringBefore('=')}",
        )
    }
}
