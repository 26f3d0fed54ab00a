/*
 * Builds one app-launch analytics event and hands it to the analytics listener.
 * trackAppLaunchEvent starts a coroutine on the IO context, and an atomic guard lets only the
 * first call on an instance go further. That call increments the stored launch counter, waits
 * until optional tracking reports enabled, and then runs doTrackAppLaunchEvent. That method reads
 * network, orientation, location, consent, auth, accessibility, ad-tracking and theme values into
 * an AppLaunchEventBuilder. The class is also a function type whose invocation returns a fixed tag
 * string.
 */
package app.tracking3

import android.app.Application
import android.content.SharedPreferences
import javax.inject.Inject
import analytics4.AppLaunchEventBuilder
import app.analytics2.AnalyticsListener
import app.analytics2.OptionalTrackingManager
import app.crashlog.DebugLogger
import app.crashlog.logLazily
import app.feature.DataConsentFeature
import app.injection.app.PermissionChecker
import app.nightmode.ThemeIds
import app.nightmode.ThemeManager
import app.nightmode.isDarkMode
import app.platform.AdTrackingChecker
import app.preferences.AppPreferences
import app.result.Result as Result2
import app.spans.OrientationProvider
import app.util3.AccessibilityReporter
import app.util3.NetworkStatus
import config.AppConfiguration
import config.ReleaseTrack
import config.CountryCode
import config.Environment
import coroutines.CoroutineContexts
import di.application.LocationSettingsChecker
import auth.AuthState
import auth.AuthStateProvider
import app.analytics.CookiesToAnalyticsMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements () -> String, so calling an instance returns the tag from tagSupplier.
 */
class AppLaunchEventTracker @Inject constructor(
    private val connectivityChecker: NetworkStatus,
    private val jePreferences: AppPreferences,
    private val eventLogger: AnalyticsListener,
    private val authStateProvider: AuthStateProvider,
    private val commonPreferences: SharedPreferences,
    private val cookiesToAnalyticsMapper: CookiesToAnalyticsMapper,
    private val dataConsentOnHomeFeature: DataConsentFeature,
    private val permissionsChecker: PermissionChecker,
    private val locationCompatUtil: LocationSettingsChecker,
    private val orientationProvider: OrientationProvider,
    private val getReleaseTrack: ReleaseTrack,
    private val countryCode: CountryCode,
    private val accessibility: AccessibilityReporter,
    private val application: Application,
    private val advertisementTool: AdTrackingChecker,
    private val themeManager: ThemeManager,
    private val appConfiguration: AppConfiguration,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val dispatchers: CoroutineContexts,
    private val scope: CoroutineScope
) : () -> String {

    private val tagSupplier: () -> String = { "AppLaunchEventTracker" }
    /**
     * The first coroutine switches this to true, and nothing resets it. Later calls return early,
     * even if the first call is still waiting for tracking to be enabled.
     */
    private val launchGuard = AtomicBoolean(false)

    override fun invoke(): String = tagSupplier.invoke()

    /**
     * Builds and sends the event in one pass; launchCount comes from the counter that
     * trackAppLaunchEvent incremented.
     */
    private suspend fun doTrackAppLaunchEvent(launchCount: Int) {
        val orientation = orientationProvider.getOrientation()
        val isLocationEnabled = locationCompatUtil.isLocationEnabled()
        val hasCoarsePermission = permissionsChecker.hasCoarseLocationPermission()
        val hasFinePermission = permissionsChecker.hasFineLocationPermission()
        // This is null when the data consent feature is off, so the builder receives no cookie
        // data in that case.
        val cookiesAnalytics = loadCookiesToAnalytics()

        // The login flag passed here depends on the environment, not the auth state: it is true
        // for Beta and false for Production.
        val eventBuilder = AppLaunchEventBuilder.create(
            connectivityChecker,
            orientation,
            isLocationEnabled,
            hasCoarsePermission,
            hasFinePermission,
            commonPreferences,
            cookiesAnalytics,
            _isLoggedIn(),
            countryCode,
            appConfiguration)
            .setLaunchCount(launchCount)

        // Any auth state other than LoggedIn or LoggedOut leaves both the user and the logged-in
        // flag untouched.
        val authState = authStateProvider.currentAuthState()
        // A logged-in state with no session still sets the user, with empty strings for the id,
        // global id and email. The same goes for a null consumer status.
        if (authState is AuthState.LoggedIn) {
            val session = authState.userInfo
            eventBuilder.setUser(
                session?.userId ?: "",
                session?.globalId ?: "",
                session?.email ?: "",
                authState.consumerStatus ?: ""
            )
        } else if (authState == AuthState.LoggedOut) {
            eventBuilder.setLoggedIn(false)
        }

        // Large text is reported only when the font scale is above 1. For example, a scale of 1.0
        // gives false and 1.15 gives true.
        eventBuilder.setAccessibility(
            accessibility.isCaptioningEnabled(),
            accessibility.isTalkbackEnabled(),
            accessibility.isSwitchAccessEnabled(),
            accessibility.getFontScale() > 1f
        )

        // On Error, the exception is logged and ad tracking stays unset, but the event is still
        // built and sent.
        when (val adTrackingResult = advertisementTool.isAdTrackingLimited()) {
            is Result2.Error -> {
                DebugLogger.logException(adTrackingResult.value)
            }
            is Result2.Success -> {
                eventBuilder.setAdTracking(adTrackingResult.value)
            }
        }

        eventBuilder.setDeviceTheme(application.isDarkMode)
        // themeName throws for any ID other than the three known ones, which ends the coroutine
        // before the event is sent.
        eventBuilder.setAppTheme(themeName(themeManager.getNightMode()))

        val appLaunchEvent = eventBuilder.build()
        logLazily { appLaunchEvent.toString() }
        eventLogger.onEvent(appLaunchEvent)
    }

    /**
     * The mapper is not called at all when the feature is disabled.
     */
    private suspend fun loadCookiesToAnalytics(): String? {
        return if (dataConsentOnHomeFeature.isEnabled()) {
            cookiesToAnalyticsMapper.mapCookies()
        } else null
    }

    private fun _isLoggedIn(): Boolean {
        // Both environment cases are matched, so the when needs no else branch.
        return when (getReleaseTrack.getEnvironment()) {
            is Environment.Beta -> true
            is Environment.Production -> false
        }
    }

    private fun themeName(currentThemeId: Int): String {
        return when (currentThemeId) {
            ThemeIds.theme_light -> "light"
            ThemeIds.theme_dark -> "dark"
            ThemeIds.theme_default -> "system default"
            else -> throw IllegalArgumentException("Unknown theme ID: $currentThemeId")
        }
    }

    /**
     * Returns at once; all of the work runs in the launched coroutine.
     */
    fun trackAppLaunchEvent() {
        scope.launch(dispatchers.ioContext) {
            logLazily { "trackAppLaunchEvent" }
            if (!launchGuard.compareAndSet(false, true)) {
                logLazily { "It was already tracked once, not doing it again" }
                return@launch
            }

            // The counter is incremented before the wait, so this launch is counted even if
            // tracking never becomes enabled and no event is sent.
            val launchCount = jePreferences.incrementAppLaunchCounter()

            // Suspends until optional tracking reports enabled
            optionalTrackingManager.adjustEnabled.first { it }
            // If the flow's current value is already true, first returns at once and the event
            // goes out without delay.
            doTrackAppLaunchEvent(launchCount)
            logLazily { "AppLaunchEvent tracked" }
        }
    }
}
