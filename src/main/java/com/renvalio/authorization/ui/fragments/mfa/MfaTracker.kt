/*
 * Turns each MfaEvent into analytics calls, sending it to one or more of an analytics listener, a
 * form-component logger, an identify-event logger and a channel tracker. track launches a
 * coroutine on the given scope with the io context and returns without waiting for it. Inside that
 * coroutine a when over the event picks the loggers, and then a debug log line is written. The
 * channel-tracker calls go through trackError and trackCustomerEmail, and both skip the call when
 * snowPlowEventsFeature is disabled. Through invoke the class also acts as a function returning a
 * fixed tag.
 */
package com.renvalio.authorization.ui.fragments.mfa

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1
import coroutines.CoroutineContexts
import app.firebase.TrackerChannel
import analytics.event.MFAErrorEvent
import analytics.event.MFASuccessEvent
import features.SnowPlowEventsFeature
import app.vouchers.factories.FormComponentEventLogger
import app.util3.HashUtils
import auth.tracking.AuthEvent
import auth.tracking.IdentifyEventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.crashlog.logLazily
import app.tracking.TrackingEvent

private const val SCREEN_EVENT_NAME = "Screen"
/**
 * Form identifier passed to every form-framework call, so view, submit, cancel and error records
 * all share one form name.
 */
private const val MFA_FORM = "multiFactorAuthentication"
/**
 * The same message string goes to both the channel error event and the form error, so both records
 * match.
 */
private const val GENERIC_ERROR_MESSAGE = "generic_error"
private const val NETWORK_ERROR_MESSAGE = "network_error"

/**
 * Tracks events from the mfa screen.
 *
 * @see MfaEvent
 */
@Suppress("LongParameterList")
class MfaTracker(
    private val eventLogger: AnalyticsListener,
    private val formFrameworkEventTracker: FormComponentEventLogger,
    private val identifyEventLogger: IdentifyEventLogger,
    private val jetEventTracker: TrackerChannel,
    private val snowPlowEventsFeature: SnowPlowEventsFeature,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineContexts
) : () -> String {

    /**
     * invoke returns this tag, "MfaTracker".
     */
    private val tagProvider: () -> String = { "MfaTracker" }

    override fun invoke(): String = tagProvider.invoke()

    fun track(event: MfaEvent) {
        scope.launch(dispatchers.ioContext) {
            when (event) {
                MfaEvent.ScreenViewed -> {
                    // A screen view produces two records: a Screen event carrying the mfa route
                    // name, followed by the form-view record.
                    eventLogger.onEvent(
                        TrackingEvent.newBuilder(SCREEN_EVENT_NAME)
                            .putString("screenName", RouteRegistry.mfa)
                            .build()
                    ).also {
                        formFrameworkEventTracker.trackFormView(MFA_FORM)
                    }
                }
                is MfaEvent.LoginSuccess -> {
                    // The hashed email is sent first, and then the identify event follows.
                    // isSmartLockSignIn chooses between the native and email login-success kinds,
                    // and conversationId is passed along even when it is null.
                    trackCustomerEmail(event.email)
                    if (event.isSmartLockSignIn) {
                        identifyEventLogger.logEvent(
                            AuthEvent.LOGIN_SUCCESS_NATIVE,
                            event.conversationId
                        )
                    } else {
                        identifyEventLogger.logEvent(
                            AuthEvent.LOGIN_SUCCESS_EMAIL,
                            event.conversationId
                        )
                    }
                }
                MfaEvent.GenericError -> {
                    // Each error case produces two records, a channel error event (only when the
                    // feature is enabled) and a form error, both using the same message.
                    trackError(GENERIC_ERROR_MESSAGE)
                    formFrameworkEventTracker.trackFormError(
                        MFA_FORM,
                        GENERIC_ERROR_MESSAGE
                    )
                }
                MfaEvent.NetworkError -> {
                    trackError(NETWORK_ERROR_MESSAGE)
                    formFrameworkEventTracker.trackFormError(
                        MFA_FORM,
                        NETWORK_ERROR_MESSAGE
                    )
                }
                MfaEvent.Started -> {
                    // Started is recorded as a form submit, not as a view.
                    formFrameworkEventTracker.trackFormSubmit(MFA_FORM)
                }
                MfaEvent.Cancelled -> {
                    formFrameworkEventTracker.trackFormCancel(MFA_FORM)
                }
            }
            // Runs for every event type once its branch has finished.
            logLazily {
                "Logging event $event"
            }
        }
    }

    private fun trackError(errorMessage: String) {
        // Returns early when the feature is disabled, so no channel error event is sent.
        if (snowPlowEventsFeature.isEnabled() == false) return
        jetEventTracker.trackEvent(
            MFAErrorEvent(
                ContextErrorV1_0_0(errorMessage, null)
            )
        )
    }

    private fun trackCustomerEmail(email: String) {
        if (snowPlowEventsFeature.isEnabled() == false) return
        jetEventTracker.trackEvent(
            MFASuccessEvent(
                ContextCustomerV1_0_1(null, HashUtils.sha256(email))
            )
        )
    }
}
