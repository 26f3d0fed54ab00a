/*
 * Wipes session leftovers on the device through clear(): WebView cookies first, then all of the
 * app's notifications, then the Facebook login.
 */
package session

import android.app.Application
import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.analytics.facebook.FacebookWrapper
import notification.getNotificationManager
import javax.inject.Inject

class SessionCleaner(
    private val context: Application,
    private val crashLogger: CrashLogger,
    private val lazyCookieManager: Lazy<CookieManager>,
    private val facebookWrapper: FacebookWrapper
) {

    /**
     * Used by injection; wraps CookieManager.getInstance() in lazy, so the WebView cookie manager
     * is fetched only when clearCookies first runs.
     */
    @Inject constructor(
        context: Application,
        crashLogger: CrashLogger,
        facebookWrapper: FacebookWrapper
    ) : this(
        context,
        crashLogger,
        lazy { CookieManager.getInstance() },
        facebookWrapper
    )

    private fun cancelNotifications() {
        context.getNotificationManager().cancelAll()
    }

    private fun clearCookies() {
        try {
            lazyCookieManager.value.removeAllCookies(null)
        } catch (exception: AndroidRuntimeException) {
            crashLogger.recordException(exception)
            DebugLogger.logWarn("SessionCleaner", "Android WebView is being updated.")
        }
    }

    private fun logoutFacebook() {
        facebookWrapper.logOut()
    }

    fun clear() {
        clearCookies()
        cancelNotifications()
        logoutFacebook()
    }
}
