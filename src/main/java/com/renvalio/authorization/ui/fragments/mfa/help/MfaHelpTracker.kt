/*
 * Turns MFA help UI events into analytics TrackingEvents and sends them to the AnalyticsListener.
 * track launches one coroutine per event in the given scope on the IO context. ScreenShown becomes
 * a screen event, and the three button events share one navigation_select shape that differs only
 * in its text; each event is then logged.
 */
package com.renvalio.authorization.ui.fragments.mfa.help

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.crashlog.logLazily
import app.tracking.TrackingEvent

/**
 * This component offers all implementation related to tracking
 * events.
 *
 */
class MfaHelpTracker(private val eventLogger: AnalyticsListener,
                     private val scope: CoroutineScope,
                     private val dispatchers: CoroutineContexts) : () -> String by { "MfaHelpTracker" }
{
    fun track(event: MfaHelpTrackingEvent)
    {
        // track returns at once; the event is sent inside the launched coroutine, which is
        // cancelled with the injected scope.
        this.scope.launch(dispatchers.ioContext) {
            when (event)
            {
                MfaHelpTrackingEvent.ScreenShown -> this@MfaHelpTracker.eventLogger.onEvent(TrackingEvent.newBuilder("Screen")
                    .putString("screenName", RouteRegistry.mfaHelp)
                    .build())

                MfaHelpTrackingEvent.GotIt -> this@MfaHelpTracker.eventLogger.onEvent(this@MfaHelpTracker.createNavigationEvent("Got it"))
                MfaHelpTrackingEvent.FaqsOpened -> this@MfaHelpTracker.eventLogger.onEvent(this@MfaHelpTracker.createNavigationEvent("FAQs"))
                MfaHelpTrackingEvent.LogInAnotherWay -> this@MfaHelpTracker.eventLogger.onEvent(this@MfaHelpTracker.createNavigationEvent("Log in another way"))
            }

            logLazily { "Logging event $event" }
        }
    }

    // For example GotIt yields navigation_select with navigation_text "Got it"; the other three
    // keys are the same for every button event.
    private fun createNavigationEvent(navigationText: String): TrackingEvent =
        TrackingEvent.newBuilder("navigation_select")
            .putString("component_name", "multiFactorAuthenticationHelp")
            .putString("component_type", "navigation")
            .putString("navigation_action", "select")
            .putString("navigation_text", navigationText)
            .build()
}
