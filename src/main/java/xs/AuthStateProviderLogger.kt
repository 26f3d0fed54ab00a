/*
 * Reports auth token refresh outcomes to the crash logger. Abnormal cases are recorded as
 * non-fatal exceptions built around a fixed message; these exceptions are created but never
 * thrown. Plain success and failure only leave breadcrumbs. The class keeps no state.
 */
package xs

import account.store.AuthProvider
import app.crashlog.CrashLogger
import javax.inject.Inject

class AuthStateProviderLogger @Inject constructor(private val crashLogger: CrashLogger) {

    fun logRefreshBlockedByEdgeProtection() {
        crashLogger.recordException(
            exception = Exception(
                "AuthStateProviderLogger: Refresh token request " +
                    "blocked by edge protection service (Cloudflare for now)",
            ),
        )
    }

    fun logConcurrentRefresh() {
        crashLogger.recordException(
            exception = Exception(
                "AuthStateProviderLogger: We are trying " +
                    "multiple refreshes at the same time",
            ),
        )
    }

    /**
     * The account is interpolated through its toString, so the report shows whatever that prints.
     */
    fun logEmptyTokenRefresh(account: AuthProvider.AccountInfo) {
        crashLogger.recordException(
            exception = Exception(
                "AuthStateProviderLogger: Trying to refresh the token with a empty " +
                    "token for account=[$account] which should result in session expiry / user logout",
            ),
        )
    }

    /**
     * Only adds a breadcrumb, unlike the cases above that record an exception.
     */
    fun logRefreshFailed() {
        crashLogger.logBreadcrumb(tag = "AuthStateProviderLogger", content = "Refresh token request failed")
    }

    fun logRefreshSucceeded() {
        crashLogger.logBreadcrumb(
            tag = "AuthStateProviderLogger",
            content = "Auth token successfully refreshed",
        )
    }

    fun logTooManyConnections() {
        crashLogger.recordException(
            exception = Exception(
                "AuthStateProviderLogger: Refresh token request failed: too many connections",
            ),
        )
    }

    fun logForcedLogout() {
        crashLogger.recordException(
            exception = Exception(
                "AuthStateProviderLogger: Refresh token " +
                    "rejected - user forcefully logged out",
            ),
        )
    }
}
