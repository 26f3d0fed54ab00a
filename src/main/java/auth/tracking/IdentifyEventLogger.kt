/*
 * Builds and sends identify analytics events (login, sign_up, logout) from auth events and session
 * migration results. Both public logEvent overloads launch a coroutine on the application scope
 * with the IO context and return at once. Auth events go to the analytics listener and the debug
 * log through dispatchEvent. Migration successes are added to the analytics event buffer instead.
 * Login and sign-up events share applyEventDetails, which reads the auth state while the event is
 * being built inside the coroutine, not when logEvent was called. Consumer status comes from the
 * repository, and a failed lookup leaves that field unset.
 */
package auth.tracking

import analytics4.IdentifyEventBuilder
import app.analytics.buffer.AnalyticsEventBuffer
import app.analytics2.AnalyticsListener
import app.consumer.ConsumerAccountType
import app.consumer.repository.ConsumerRepository
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.result.Result as Result2
import app.tracking.TrackingEvent
import auth.AuthState
import auth.AuthStateProvider
import auth.type.loginTypeName
import coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import session.migration.LegacySessionMigrationEvent
import session.migration.LegacySessionMigrationEvent.SessionMigrationSuccess
import session.migration.LegacySessionMigrationEvent.SessionMigrationSuccess.GuestSessionMigrationSuccess
import session.migration.LegacySessionMigrationEvent.SessionMigrationSuccess.RegisteredSessionMigrationSuccess

class IdentifyEventLogger @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val eventLogger: AnalyticsListener,
    private val authStateProvider: AuthStateProvider,
    private val consumerRepository: ConsumerRepository,
    private val crashLogger: CrashLogger,
    private val applicationScope: CoroutineScope,
    private val analyticsEventBuffer: AnalyticsEventBuffer,
) {

    /**
     * Sets consumer status only when it is non-null. The conversation id is always set, with an
     * empty string used for null.
     */
    private fun IdentifyEventBuilder.applyEventDetails(
        isSmartLockSignIn: Boolean,
        conversationId: String?,
        consumerStatus: ConsumerAccountType?
    ): IdentifyEventBuilder {
        consumerStatus?.let {
            setConsumerStatus(it.raw)
        }
        setConversationId(conversationId ?: "")
        // LoggedIn sets the sign-in type to "native" for smart lock and otherwise to the login
        // type name. It copies the user ids and email only when userInfo is present. Unknown sets
        // no login fields at all.
        when (val authState = authStateProvider.currentAuthState()) {
            is AuthState.LoggedIn -> {
                setLoggedIn(true)
                setSigninType(
                    if (isSmartLockSignIn) "native" else authState.loginType.loginTypeName()
                )
                authState.userInfo?.let { session ->
                    setGlobalUserId(session.globalId)
                    setEmailHash(session.email)
                    setUserId(session.userId)
                }
            }
            AuthState.LoggedOut -> {
                setLoggedIn(false)
            }
            AuthState.Unknown -> Unit
        }
        return this
    }

    /**
     * A repository error is logged and turned into null, so callers handle a failed lookup the
     * same way as a missing status.
     */
    private suspend fun getConsumerStatus(): ConsumerAccountType? {
        return when (val result = consumerRepository.getConsumer()) {
            is Result2.Success -> {
                result.value.consumerStatus
            }
            is Result2.Error -> {
                DebugLogger.logInfo(LogTag.tag, "Failed to get consumer status")
                null
            }
        }
    }

    /**
     * The outer branch fetches consumer status once for both success subtypes. The inner branch
     * then builds a non-smart-lock login for a registered migration and a sign_up for a guest
     * migration.
     */
    private suspend fun getIdentifyEvent(migrationEvent: SessionMigrationSuccess): TrackingEvent {
        return when (migrationEvent) {
            is SessionMigrationSuccess.RegisteredSessionMigrationSuccess,
            is SessionMigrationSuccess.GuestSessionMigrationSuccess -> {
                val consumerStatus = getConsumerStatus()
                when (migrationEvent) {
                    is RegisteredSessionMigrationSuccess -> {
                        buildLoginEvent(false, migrationEvent.conversationId, consumerStatus)
                    }
                    is GuestSessionMigrationSuccess -> {
                        buildSignUpEvent(migrationEvent.conversationId, consumerStatus)
                    }
                }
            }
        }
    }

    private fun buildLoginEvent(
        isSmartLockSignIn: Boolean,
        conversationId: String?,
        consumerStatus: ConsumerAccountType?
    ): TrackingEvent = IdentifyEventBuilder.create("login")
        .apply {
            applyEventDetails(isSmartLockSignIn, conversationId, consumerStatus)
        }
        .build()

    private fun buildSignUpEvent(
        conversationId: String?,
        consumerStatus: ConsumerAccountType?
    ): TrackingEvent = IdentifyEventBuilder.create("sign_up")
        .apply {
            applyEventDetails(false, conversationId, consumerStatus)
        }
        .build()

    /**
     * Sends the event to the analytics listener first, then logs a formatted copy. The crash
     * logger receives any value conversion errors.
     */
    private fun dispatchEvent(event: TrackingEvent) {
        eventLogger.onEvent(event)
        DebugLogger.logInfo(LogTag.tag, EventFormatter.formatEvent(event, crashLogger))
    }

    private suspend fun logIdentifyEvent(
        authEvent: AuthEvent,
        conversationId: String?,
    ) {
        // Only success events query the repository. LOGOUT and any other event get a null status
        // without a lookup.
        val consumerStatus: ConsumerAccountType? = when (authEvent) {
            AuthEvent.LOGIN_SUCCESS_NATIVE,
            AuthEvent.LOGIN_SUCCESS_EMAIL,
            AuthEvent.LOGIN_SUCCESS_FACEBOOK,
            AuthEvent.LOGIN_SUCCESS_GOOGLE,
            AuthEvent.SIGN_UP_SUCCESS,
            AuthEvent.GUEST_SIGN_UP_SUCCESS -> getConsumerStatus()
            else -> null
        }
        when (authEvent) {
            AuthEvent.LOGIN_SUCCESS_NATIVE -> sendLoginEvent(true, conversationId, consumerStatus)
            // Facebook and Google logins become sign_up when the consumer is a NewConsumer and
            // login otherwise. For example, a Google login for a NewConsumer sends a sign_up
            // event.
            AuthEvent.LOGIN_SUCCESS_FACEBOOK,
            AuthEvent.LOGIN_SUCCESS_GOOGLE -> sendLoginEventForStatus(consumerStatus, conversationId)
            AuthEvent.LOGIN_SUCCESS_EMAIL -> sendLoginEvent(false, conversationId, consumerStatus)
            AuthEvent.LOGOUT -> sendLogoutEvent()
            AuthEvent.GUEST_SIGN_UP_SUCCESS,
            AuthEvent.SIGN_UP_SUCCESS -> sendSignUpEvent(conversationId, consumerStatus)
            else -> { /* do nothing */
            }
        }
    }

    /**
     * Buffered events skip dispatchEvent, so they reach neither the listener nor the debug log
     * from here.
     */
    private suspend fun sendToBuffer(
        successEvent: SessionMigrationSuccess,
    ) {
        val event = getIdentifyEvent(successEvent)
        analyticsEventBuffer.add(event)
    }

    private fun sendLoginEvent(
        isSmartLockSignIn: Boolean,
        conversationId: String?,
        consumerStatus: ConsumerAccountType?
    ) {
        dispatchEvent(buildLoginEvent(isSmartLockSignIn, conversationId, consumerStatus))
    }

    /**
     * Logout sets only the logged-in flag to false and skips applyEventDetails, so it carries no
     * user, sign-in type or conversation data.
     */
    private fun sendLogoutEvent() {
        val event = IdentifyEventBuilder.create("logout")
            .setLoggedIn(false)
            .build()
        dispatchEvent(event)
    }

    private fun sendSignUpEvent(conversationId: String?, consumerStatus: ConsumerAccountType?) {
        dispatchEvent(buildSignUpEvent(conversationId, consumerStatus))
    }

    private fun sendLoginEventForStatus(
        consumerStatus: ConsumerAccountType?,
        conversationId: String?
    ) {
        when (consumerStatus) {
            is ConsumerAccountType.NewConsumer -> sendSignUpEvent(conversationId, consumerStatus)
            else -> sendLoginEvent(false, conversationId, consumerStatus)
        }
    }

    /**
     * Sends an identify event. If the event should go out immediately then pass it to [logIdentifyEvent]. If it should be buffered
     * then send it to [sendToBuffer].
     * */
    fun logEvent(
        authEvent: AuthEvent,
        conversationId: String?
    ) {
        // The consumer lookup and dispatch run in this coroutine, after logEvent has already
        // returned.
        applicationScope.launch(coroutineContexts.ioContext) {
            logIdentifyEvent(authEvent, conversationId)
        }
    }

    fun logEvent(
        migrationEvent: LegacySessionMigrationEvent
    ) {
        // Only SessionMigrationSuccess events are buffered. Every other migration event is
        // ignored.
        when (migrationEvent) {
            is SessionMigrationSuccess -> {
                // send them to buffer
                applicationScope.launch(coroutineContexts.ioContext) {
                    sendToBuffer(migrationEvent)
                }
            }
            else -> Unit
        }
    }
}
