/*
 * On each resume of the observed owner, this launches work on the application scope and io
 * dispatcher. That work runs the app-launched use case, checks Google Pay readiness, and builds
 * one identify event tagged "login_automatic" from payment availability and the current auth
 * state. The event is logged and then passed to the event logger. The class also implements a
 * function type delegated to a lambda, so calling the observer as a function returns TAG.
 */
package com.renvalio.di.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import auth.AuthState
import auth.AuthStateProvider
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.ext.getAuthMethod
import com.renvalio.analytics.tracking.IdentifyEventFactory
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import googlepay.GooglePayPaymentsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.log
import outcome.Outcome
import app.preferences.AppPreferences
import tasks.awaitResult

private const val TAG = "ApplicationForegroundedObserver"

class ApplicationForegroundedObserver(
    private val eventLogger: EventLogger,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val authStateProvider: AuthStateProvider,
    private val dispatchers: CoroutineDispatchers,
    @ApplicationCoroutineScope private val applicationScope: CoroutineScope,
    private val appLaunchedUseCase: AppLaunchedUseCase,
    private val renvaLioPreferences: AppPreferences,
) : DefaultLifecycleObserver, () -> String by { TAG } {

    // Each resume starts a separate coroutine in the application scope, so repeated resumes each
    // send their own event and the owner does not cancel them.
    override fun onResume(owner: LifecycleOwner) {
        applicationScope.launch(dispatchers.io) {
            appLaunchedUseCase()
            // A failed readiness check counts as false, so the event is still sent, labelled
            // "Google Pay not available".
            val googlePayEnabled = when (val result = googlePayPaymentsUtil.isReadyToPay().awaitResult()) {
                is Outcome.Failure -> false
                is Outcome.Success -> result.value()
            }

            val identifyEventFactory = IdentifyEventFactory.create("login_automatic")
            if (googlePayEnabled) {
                identifyEventFactory.withNativePayment("Google Pay")
            } else {
                identifyEventFactory.withNativePayment("Google Pay not available")
            }

            when (val state = authStateProvider.getAuthState()) {
                is AuthState.LoggedIn -> {
                    identifyEventFactory.withIsLoggedIn(true)
                    identifyEventFactory.withConsumerStatus(renvaLioPreferences.consumerStatus())
                    identifyEventFactory.withAuthMethod(state.loginType().getAuthMethod())
                    // Identifiers are added only when user details exist; a logged-in user without
                    // details still reports the login flag, consumer status and auth method.
                    state.userDetails()?.let { userDetails ->
                        identifyEventFactory.withUserId(userDetails.userId())
                        identifyEventFactory.withGlobalUserId(userDetails.globalUserId())
                        identifyEventFactory.withEmail(userDetails.email())
                    }
                }

                AuthState.LoggedOut -> {
                    identifyEventFactory.withIsLoggedIn(false)
                }

                // An unknown auth state adds no login fields, not even the logged-in flag.
                AuthState.Unknown -> Unit
            }

            val event = identifyEventFactory.build()

            log { "Track Identify: $event" }

            eventLogger.logEvent(event)
        }
    }
}
