/*
 * Implements FacebookWrapper without touching the SDK. logOut and setAutoLogAppEventsEnabled do
 * nothing, while reading loginManager or appEventsLogger throws IllegalStateException, so code
 * that gets this object must not read those two.
 */
package app.analytics.facebook

import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager

public object NoOpFacebookSdk : FacebookWrapper {

    override val loginManager: LoginManager
        get() = throw IllegalStateException()

    override fun logOut() {
    }

    override val appEventsLogger: AppEventsLogger
        get() = throw IllegalStateException()

    override fun setAutoLogAppEventsEnabled(enabled: Boolean) {
    }
}
