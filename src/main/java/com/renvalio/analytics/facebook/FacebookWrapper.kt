package com.renvalio.analytics.facebook

import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager

/**
 * Wrapper interface for the [com.facebook.FacebookSdk] object, and other classes.
 */
interface FacebookWrapper {
    /**
     * Lets callers and tests work against the SDK without touching its static singletons directly.
     */
    fun logOut()
    fun loginManager(): LoginManager
    fun newLogger(): AppEventsLogger
    fun setAutoLogAppEventsEnabled(enabled: Boolean)
}
