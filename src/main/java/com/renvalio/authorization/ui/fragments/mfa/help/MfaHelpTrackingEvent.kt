package com.renvalio.authorization.ui.fragments.mfa.help

/**
 * These are the tracking events that are raised from the MFA help UI.
 *
 */
sealed class MfaHelpTrackingEvent
{
    // Each object matches one tracked user action or screen view; the when in MfaHelpTracker.track
    // must cover every one.
    object GotIt : MfaHelpTrackingEvent()
    object FaqsOpened : MfaHelpTrackingEvent()
    object LogInAnotherWay : MfaHelpTrackingEvent()
    object ScreenShown : MfaHelpTrackingEvent()
}
