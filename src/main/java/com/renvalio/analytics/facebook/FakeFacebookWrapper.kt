/*
 * A FacebookWrapper that touches no SDK. logOut and setAutoLogAppEventsEnabled do nothing, while
 * loginManager and newLogger throw IllegalStateException, so any code that needs them fails at
 * call time.
 */
package com.renvalio.analytics.facebook

import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager

/**
 * Fake implementation of [FacebookWrapper] that does nothing/throws on all methods
 */
object FakeFacebookWrapper : FacebookWrapper {
    override fun logOut() {
    }

    override fun loginManager(): LoginManager {
        throw IllegalStateException()
    }

    override fun newLogger(): AppEventsLogger {
        throw IllegalStateException()
    }

    override fun setAutoLogAppEventsEnabled(enabled: Boolean) {
    }
}
