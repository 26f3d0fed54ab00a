/*
 * Implements FacebookWrapper on the real Facebook SDK. It configures the SDK once at construction
 * and then delegates each method to SDK singletons. logOut goes through loginManager, so both use
 * LoginManager.getInstance(). newLogger builds a logger bound to the configured application id.
 */
package com.renvalio.analytics.facebook

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager

class ProdFacebookWrapper(
    private val application: Application,
    private val applicationId: String,
    clientToken: String,
    isDebug: Boolean
) : FacebookWrapper {

    /**
     * Debug logging is enabled first, only when isDebug is true. The application id and client
     * token are then set before sdkInitialize and fullyInitialize run, and activateApp is called
     * last, after initialisation.
     */
    init {
        if (isDebug) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        FacebookSdk.setApplicationId(applicationId)
        FacebookSdk.setClientToken(clientToken)
        FacebookSdk.sdkInitialize(application)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(application)
    }

    override fun logOut() = loginManager().logOut()

    override fun loginManager(): LoginManager  = LoginManager.getInstance()

    override fun newLogger(): AppEventsLogger = AppEventsLogger.newLogger(application, applicationId)

    override fun setAutoLogAppEventsEnabled(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
    }
}
