/*
 * Declares the Facebook login and app-event calls, so that either the SDK-backed implementation or
 * a no-op one can be supplied.
 */
package app.analytics.facebook

import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager

public interface FacebookWrapper {
    public val loginManager: LoginManager

    public fun logOut(): Unit
    public val appEventsLogger: AppEventsLogger
    public fun setAutoLogAppEventsEnabled(enabled: Boolean): Unit
}
