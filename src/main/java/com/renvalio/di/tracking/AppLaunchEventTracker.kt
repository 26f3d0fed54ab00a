/*
 * Sends one app-launch analytics event per instance of this tracker, followed by a separate
 * accessibility start event. trackAppLaunchEvent runs on the IO dispatcher in the application
 * scope. It claims a once-only flag, reads the launch count, then suspends until optional tracking
 * reports enabled. doTrackAppLaunchEvent then feeds device, permission, consent, auth,
 * accessibility, advertising and theme values into an AppLaunchEventFactory. It builds the event,
 * logs it through EventLogger, and then sends an accessibility context through JetEventTracker.
 */
package com.renvalio.di.tracking

import ads.AdvertisementTool
import advertising.AdvertisingIdResult
import android.app.Application
import android.content.SharedPreferences
import auth.AuthState
import auth.AuthStateProvider
import com.privomex.analytics.model.ContextAccessibilityV1_1_1
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.OptionalTrackingManager
import com.renvalio.analytics.tracker.JetEventTracker
import com.renvalio.analytics.tracking.AppLaunchEventFactory
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.di.tracking.events.AccessibilityStartEvent
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import config.AppConfiguration
import config.CountryCode
import config.ReleaseTrack
import config.ReleaseTrackProvider
import consent.CookiesToAnalyticsMapper
import dispatchers.CoroutineDispatchers
import device.Accessibility
import device.ConnectivityChecker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.LocationCompatUtil
import logging.LogUtils
import logging.debug
import orientation.OrientationProvider
import permissions.PermissionsChecker
import preferences.RenvaLioPreferences
import app.nightmode.ThemeIds
import theme.ThemeManager
import theme.getSystemTheme

/**
 * Implementing () -> String by delegation to a lambda means invoking an instance returns the fixed
 * text "AppLaunchEventTracker".
 */
internal class AppLaunchEventTracker(
    private val connectivityChecker: ConnectivityChecker,
    private val jePreferences: RenvaLioPreferences,
    private val eventLogger: EventLogger,
    private val eventTracker: JetEventTracker,
    private val authStateProvider: AuthStateProvider,
    private val commonPreferences: SharedPreferences,
    private val cookiesToAnalyticsMapper: CookiesToAnalyticsMapper,
    private val dataConsentOnHomeFeature: DataConsentOnHomeFeature,
    private val permissionsChecker: PermissionsChecker,
    private val locationCompatUtil: LocationCompatUtil,
    private val orientationProvider: OrientationProvider,
    private val getReleaseTrack: ReleaseTrackProvider,
    private val countryCode: CountryCode,
    private val accessibility: Accessibility,
    private val application: Application,
    private val advertisementTool: AdvertisementTool,
    private val themeManager: ThemeManager,
    private val appConfiguration: AppConfiguration,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val dispatchers: CoroutineDispatchers,
    @ApplicationCoroutineScope private val scope: CoroutineScope
) : () -> String by { "AppLaunchEventTracker" } {

    // Set by the first call that gets past compareAndSet and never reset, so every later call on
    // this instance only writes a debug line.
    private val trackedForThisSession = AtomicBoolean(false)

    fun trackAppLaunchEvent() {
        scope.launch(dispatchers.io) {
            debug { "trackAppLaunchEvent" }

            // The atomic check-and-set keeps two concurrent calls from both passing. Because the
            // flag flips before the wait below, a call made while the first is still waiting is
            // skipped as well.
            if (trackedForThisSession.compareAndSet(false, true)) {
                // Read before the wait, so the count is the one at call time, not at the moment
                // tracking becomes enabled.
                val launchCount = jePreferences.getLaunchCount()
                // first with a predicate suspends until the flow emits true. If it never does,
                // nothing is sent until the scope is cancelled. If the flow completes without a
                // true, first throws NoSuchElementException.
                optionalTrackingManager.isOptionalTrackingEnabled().first {
                    // wait until optional tracking is enabled
                    it
                }
                doTrackAppLaunchEvent(launchCount)
                debug { "AppLaunchEvent tracked" }
            } else {
                debug { "It was already tracked once, not doing it again" }
            }
        }
    }

    private suspend fun doTrackAppLaunchEvent(launchCount: Int) {
        val eventFactory =
            AppLaunchEventFactory.create(
                connectivityChecker,
                orientationProvider.getOrientation(),
                locationCompatUtil.isLocationEnabled(),
                permissionsChecker.areNotificationsEnabled(),
                permissionsChecker.arePushNotificationsEnabled(),
                commonPreferences,
                getDataConsentTypeIfAvailable(),
                isBeta(),
                countryCode,
                appConfiguration
            ).withLaunchCount(launchCount)

        // Only LoggedIn adds user details. Missing fields become empty strings, so a null
        // userDetails sends three empty values plus the stored platform. LoggedOut marks the user
        // as not logged in, and Unknown adds neither.
        when (val authState = authStateProvider.getAuthState()) {
            is AuthState.LoggedIn -> {
                val basicUserDetails = authState.userDetails
                val userType = basicUserDetails?.userType.orEmpty()
                val userId = basicUserDetails?.userId.orEmpty()
                val mealsToday = basicUserDetails?.mealsToday.orEmpty()
                val platform = jePreferences.getPlatform().orEmpty()
                eventFactory.withUserDetails(
                    userType,
                    userId,
                    mealsToday,
                    platform
                )
            }

            AuthState.LoggedOut -> eventFactory.withIsLoggedIn(false)
            AuthState.Unknown -> Unit
        }

        // The large-text flag uses a strict comparison: a font scale of 1.15 gives true and
        // exactly 1.0 gives false.
        eventFactory.withAccessibility(
            accessibility.isSwitchControlOn(),
            accessibility.isClosedCaptioningOn(),
            accessibility.isScreenReaderOn(),
            accessibility.getFontScale() > 1f
        )

        // On Error the ad-tracking value is left unset and the error is only logged; the event is
        // still built and sent.
        when (val advertisingIdResult = advertisementTool.getAdTrackingResult()) {
            is AdvertisingIdResult.Success ->
                eventFactory.withAdTrackingEnabled(advertisingIdResult.value)

            is AdvertisingIdResult.Error -> LogUtils.e(advertisingIdResult.error)
        }

        eventFactory.withSystemTheme(getSystemTheme(application))
        // An unrecognised theme id throws here, which ends this coroutine before either event is
        // logged.
        eventFactory.withAppTheme(mapAppThemeIdToAnalyticsValue(themeManager.getCurrentThemeId()))
        val event = eventFactory.build()
        debug {
            event.toString()
        }
        eventLogger.logEvent(event)
        // The accessibility event goes through a different tracker from the launch event and is
        // sent only after the launch event has been logged.
        eventTracker.trackEvent(AccessibilityStartEvent(getAccessibilityContext()))
    }

    // accessibilityTextEnabled is always true, and reduceMotionEnabled is the inverse of whether
    // animations are enabled.
    private fun getAccessibilityContext(): ContextAccessibilityV1_1_1 {
        return ContextAccessibilityV1_1_1(
            fontSize = getFontSize(accessibility),
            closedCaptionsEnabled = accessibility.isClosedCaptioningOn(),
            screenReaderEnabled = accessibility.isScreenReaderOn(),
            voiceControlEnabled = accessibility.isVoiceControlOn(),
            switchControlEnabled = accessibility.isSwitchControlOn(),
            screenScale = getScreenScale(accessibility),
            accessibilityTextEnabled = true,
            reduceMotionEnabled = !accessibility.areAnimationsEnabled(),
            contrastTheme = accessibility.isContrastThemeOn(),
            hapticsEnabled = accessibility.areHapticsOn(),
            appHapticsEnabled = accessibility.areAppHapticsOn()
        )
    }

    // Returns null when the feature is off, so the factory receives no consent type in that case.
    private suspend fun getDataConsentTypeIfAvailable(): String? {
        return if (dataConsentOnHomeFeature.isFeatureEnabled()) {
            cookiesToAnalyticsMapper.getDataConsentType()
        } else {
            null
        }
    }

    // Buckets the scale around 1: 1.3 gives LARGE, 0.85 gives SMALL, and exactly 1.0 falls through
    // to NORMAL.
    private fun getFontSize(accessibility: Accessibility): ContextAccessibilityV1_1_1.FontSize = when {
        accessibility.getFontScale() > 1f -> {
            ContextAccessibilityV1_1_1.FontSize.LARGE
        }

        accessibility.getFontScale() < 1f -> {
            ContextAccessibilityV1_1_1.FontSize.SMALL
        }

        else -> {
            ContextAccessibilityV1_1_1.FontSize.NORMAL
        }
    }

    // Same three buckets as getFontScale but on display scale: 1.1 gives LARGE, 0.9 gives SMALL,
    // and 1.0 gives NORMAL.
    private fun getScreenScale(accessibility: Accessibility): ContextAccessibilityV1_1_1.ScreenScale = when {
        accessibility.getDisplayScale() > 1f -> {
            ContextAccessibilityV1_1_1.ScreenScale.LARGE
        }

        accessibility.getDisplayScale() < 1f -> {
            ContextAccessibilityV1_1_1.ScreenScale.SMALL
        }

        else -> {
            ContextAccessibilityV1_1_1.ScreenScale.NORMAL
        }
    }

    // The when has no else branch, so it compiles only because Beta and Production cover every
    // ReleaseTrack.
    private fun isBeta() = when (getReleaseTrack.getTrack()) {
        is ReleaseTrack.Beta -> true
        is ReleaseTrack.Production -> false
    }

    // Only three theme ids map to strings; any other id raises IllegalArgumentException instead of
    // falling back to a default.
    private fun mapAppThemeIdToAnalyticsValue(currentThemeId: Int): String = when (currentThemeId) {
        ThemeIds.theme_light -> "light"
        ThemeIds.theme_dark -> "dark"
        ThemeIds.theme_default -> "system default"
        else -> throw IllegalArgumentException("Unknown theme ID: $currentThemeId")
    }
}
