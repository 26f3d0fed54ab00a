/*
 * Wraps the Facebook SDK behind FacebookWrapper. The constructor configures and starts the SDK
 * once, and each later member reads from or forwards to the SDK's own shared objects. Debug flags
 * are set before the SDK is initialized.
 */
package app.analytics.facebook

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager

public class FacebookSdkImpl(
    private val application: Application,
    private val applicationId: String,
    clientToken: String,
    isDebug: Boolean,
) : FacebookWrapper {

    init {
        if (isDebug) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }

        // The application id and client token are set before sdkInitialize runs, and activateApp
        // is called last, after fullyInitialize.
        FacebookSdk.setApplicationId(applicationId)
        FacebookSdk.setClientToken(clientToken)
        FacebookSdk.sdkInitialize(application)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(application)
    }

    override val loginManager: LoginManager
        get() = LoginManager.getInstance()

    override fun logOut() {
        LoginManager.getInstance().logOut()
    }

    /**
     * A new logger bound to this application id is created on every read.
     */
    override val appEventsLogger: AppEventsLogger
        get() = AppEventsLogger.newLogger(application, applicationId)

    override fun setAutoLogAppEventsEnabled(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
    }
}
