package app.analytics2

import config.toCountryCodeString
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crashlog.logLazily
import app.preferences.AppPreferences
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import config.AddressFormatProvider
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sets up Adjust tracking.
 * @param application The application.
 * @param analyticsConfig The analytics configuration.
 * @param coroutineScope CoroutineScope
 * @param dispatchers Dispatchers
 * @param optionalTrackingManager Manages optional tracking.
 * @param renvaLioPreferences Just Eat preferences.
 * @param shouldEnableOptionalTracking Whether to enable optional tracking.
 * @param isDalveTroFeatureEnabled Whether the country switcher feature is enabled.
 */
public object AnalyticsLibrary : () -> String {

    private val tagProvider = {
        AnalyticsLibrary::class.java.simpleName
    }

    @JvmStatic
    @Suppress("LongParameterList")
    public fun init(
        application: Application,
        analyticsConfig: AnalyticsConfig,
        coroutineScope: CoroutineScope,
        dispatchers: CoroutineContexts,
        optionalTrackingManager: OptionalTrackingManager,
        renvaLioPreferences: AppPreferences,
        shouldEnableOptionalTracking: suspend () -> Boolean,
        isDalveTroFeatureEnabled: suspend () -> Boolean
    ) {
        // Ensure tracking is disabled until we know we can enable it.
        optionalTrackingManager.disableOptionalTracking()

        // Tracking stays disabled until this coroutine decides, so work done meanwhile sees it
        // off. Adjust setup runs on the IO context, off the caller's thread.
        coroutineScope.launch(dispatchers.ioContext) {
            initialiseAdjust(
                analyticsConfig,
                application,
                renvaLioPreferences,
                isDalveTroFeatureEnabled
            )

            // This is checked even when initialiseAdjust returned early, so optional tracking can
            // be enabled while Adjust itself was never started.
            if (shouldEnableOptionalTracking()) {
                logLazily { "Adjust: On" }
                optionalTrackingManager.enableOptionalTracking()
            } else {
                logLazily { "Adjust: Off" }
            }
        }
    }

    /**
     * Returns without configuring Adjust when the country switcher is on and no country has been
     * chosen. Nothing here retries later.
     */
    private suspend fun initialiseAdjust(
        analyticsConfig: AnalyticsConfig,
        application: Application,
        renvaLioPreferences: AppPreferences,
        isDalveTroFeatureEnabled: suspend () -> Boolean
    ) {
        if (isDalveTroFeatureEnabled()) {
            logLazily { "Country switcher is enabled" }

            // Null, empty and whitespace-only codes all count as "not selected".
            val isCountryCodeEmpty = renvaLioPreferences.countryCode.isNullOrBlank()

            if (isCountryCodeEmpty) {
                logLazily { "The user has not yet selected a country: skipping Adjust initialisation" }
                return
            } else {
                logLazily { "Initialising for ${renvaLioPreferences.countryCode}" }
            }
        }

        val adjustConfig = AdjustConfig(
            application,
            analyticsConfig.adjustAppToken(),
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )

        // Registered before Adjust.onCreate so the pause and resume calls follow activity changes.
        // A repeated call would register one more callback set each time.
        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        with(analyticsConfig.adjustSecrets()) {
            adjustConfig.setAppSecret(secretId(), info1(), info2(), info3(), info4())
        }
        // Keeps the SDK from writing its own logs. The listeners below log outcomes through
        // logLazily instead.
        adjustConfig.setLogLevel(LogLevel.SUPRESS)
        adjustConfig.setSendInBackground(true)
        adjustConfig.setOnEventTrackingSucceededListener { eventSuccessResponseData ->
            onEventSuccess(eventSuccessResponseData)
        }
        adjustConfig.setOnEventTrackingFailedListener { eventFailureResponseData ->
            onEventFailure(eventFailureResponseData)
        }
        adjustConfig.setOnSessionTrackingSucceededListener { sessionSuccessResponseData ->
            onSessionSuccess(sessionSuccessResponseData)
        }
        adjustConfig.setOnSessionTrackingFailedListener { sessionFailureResponseData ->
            onSessionFailure(sessionFailureResponseData)
        }

        // Added before onCreate so the parameter is in place when the first session starts. The
        // value is the config's country code, not the one in preferences.
        Adjust.addSessionPartnerParameter(
            "countrycode",
            analyticsConfig.countryCode().toCountryCodeString()
        )

        Adjust.onCreate(adjustConfig)
    }

    private fun onEventSuccess(eventSuccessResponseData: AdjustEventSuccess) {
        logLazily { "Event success data: $eventSuccessResponseData" }
    }

    private fun onEventFailure(eventFailureResponseData: AdjustEventFailure) {
        logLazily { "Event failure data: $eventFailureResponseData" }
    }

    private fun onSessionSuccess(sessionSuccessResponseData: AdjustSessionSuccess) {
        logLazily { "Session success data: $sessionSuccessResponseData" }
    }

    private fun onSessionFailure(sessionFailureResponseData: AdjustSessionFailure) {
        logLazily { "Session failure data: $sessionFailureResponseData" }
    }

    /**
     * The object is a () -> String so it can be passed where a tag supplier is expected. It
     * returns the simple class name.
     */
    override fun invoke(): String = tagProvider()

    /**
     * Only pause and resume are forwarded to Adjust. The other lifecycle events are deliberately
     * empty.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
        }
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
