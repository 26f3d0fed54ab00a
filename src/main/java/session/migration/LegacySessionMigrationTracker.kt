/*
 * Turns each migration event into an analytics tracking event, buffers it on the IO context, and
 * then passes the same event to the identify logger. The public suspend method is the only entry
 * point. The private mapping methods pick a factory method by event subtype and, for registered
 * events, by legacy account type. The class also acts as a function that returns the log tag
 * defined beside it.
 */
package session.migration

import app.analytics.buffer.AnalyticsEventBuffer
import app.crashlog.logLazily
import app.tracking.TrackingEvent
import auth.LegacyAccountType
import auth.tracking.IdentifyEventLogger
import coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.withContext
import session.migration.LegacySessionMigrationEvent.GuestSessionMigrationStart
import session.migration.LegacySessionMigrationEvent.RegisteredSessionMigrationGenericError
import session.migration.LegacySessionMigrationEvent.RegisteredSessionMigrationInvalidRequest
import session.migration.LegacySessionMigrationEvent.RegisteredSessionMigrationStart
import session.migration.LegacySessionMigrationEvent.GuestSessionMigrationGenericError
import session.migration.LegacySessionMigrationEvent.GuestSessionMigrationInvalidRequest
import session.migration.LegacySessionMigrationEvent.SessionMigrationSuccess.GuestSessionMigrationSuccess
import session.migration.LegacySessionMigrationEvent.SessionMigrationSuccess.RegisteredSessionMigrationSuccess

class LegacySessionMigrationTracker @Inject constructor(
	private val legacySessionMigrationTrackingEvent: MigrationTrackingEventFactory,
	private val identifyEventLogger: IdentifyEventLogger,
	private val coroutineContexts: CoroutineContexts,
	private val analyticsEventBuffer: AnalyticsEventBuffer,
) : () -> String {
	private val tagProvider: () -> String = { TAG }

	/**
	 * Calling the instance returns TAG through tagProvider, which is what implementing () ->
	 * String gives callers.
	 */
	override fun invoke() = tagProvider()

	/**
	 * withContext suspends until its block returns, so buffering finishes on the IO context before
	 * identify logging starts; the identify call then runs on the caller's context.
	 */
	suspend fun logMigrationAndIdentifyEvent(event: LegacySessionMigrationEvent) {
		withContext(coroutineContexts.ioContext) {
			track(event)
		}

		identifyEventLogger.logEvent(event)
	}

	private fun track(migrationEvent: LegacySessionMigrationEvent) {
		// If building or adding the event throws, nothing is logged and the exception leaves the
		// suspend call, so identify logging is skipped.
		analyticsEventBuffer.add(eventFor(migrationEvent))

		logLazily {
			"Logging session migration tracking event $migrationEvent"
		}
	}

	/**
	 * The when is exhaustive over the sealed hierarchy with no else branch, so a new event subtype
	 * will not compile until it is mapped here. Example: RegisteredSessionMigrationSuccess with
	 * LEGACY_GOOGLE goes to successEventFor and yields googleSuccess().
	 */
	private fun eventFor(migrationEvent: LegacySessionMigrationEvent): TrackingEvent = when (migrationEvent) {
		// Matched by equality rather than is, since it is a single object.
		GuestSessionMigrationStart -> legacySessionMigrationTrackingEvent.guestStart()

		is RegisteredSessionMigrationStart -> startEventFor(migrationEvent.legacyTakeawayOriginalGrantType)
		is GuestSessionMigrationSuccess -> legacySessionMigrationTrackingEvent.guestSuccess()
		is RegisteredSessionMigrationSuccess -> successEventFor(migrationEvent.legacyTakeawayOriginalGrantType)

		is GuestSessionMigrationInvalidRequest -> legacySessionMigrationTrackingEvent.guestInvalidRequest()
		is RegisteredSessionMigrationInvalidRequest -> invalidRequestEventFor(migrationEvent.legacyTakeawayOriginalGrantType)

		is GuestSessionMigrationGenericError -> legacySessionMigrationTrackingEvent.guestGenericError()
		is RegisteredSessionMigrationGenericError -> errorEventFor(migrationEvent.legacyTakeawayOriginalGrantType)
	}

	/**
	 * LEGACY_NATIVE maps to the email variants in all four helpers; each when covers every enum
	 * value, so a new account type must be added to each helper.
	 */
	private fun startEventFor(grantType: LegacyAccountType): TrackingEvent {
		return when (grantType) {
			LegacyAccountType.LEGACY_NATIVE -> legacySessionMigrationTrackingEvent.emailStart()
			LegacyAccountType.LEGACY_FACEBOOK -> legacySessionMigrationTrackingEvent.facebookStart()
			LegacyAccountType.LEGACY_GOOGLE -> legacySessionMigrationTrackingEvent.googleStart()
		}
	}

	private fun successEventFor(grantType: LegacyAccountType): TrackingEvent {
		return when (grantType) {
			LegacyAccountType.LEGACY_NATIVE -> legacySessionMigrationTrackingEvent.emailSuccess()
			LegacyAccountType.LEGACY_FACEBOOK -> legacySessionMigrationTrackingEvent.facebookSuccess()
			LegacyAccountType.LEGACY_GOOGLE -> legacySessionMigrationTrackingEvent.googleSuccess()
		}
	}

	private fun invalidRequestEventFor(grantType: LegacyAccountType): TrackingEvent {
		return when (grantType) {
			LegacyAccountType.LEGACY_NATIVE -> legacySessionMigrationTrackingEvent.emailInvalidRequest()
			LegacyAccountType.LEGACY_FACEBOOK -> legacySessionMigrationTrackingEvent.facebookInvalidRequest()
			LegacyAccountType.LEGACY_GOOGLE -> legacySessionMigrationTrackingEvent.googleInvalidRequest()
		}
	}

	private fun errorEventFor(grantType: LegacyAccountType): TrackingEvent {
		return when (grantType) {
			LegacyAccountType.LEGACY_NATIVE -> legacySessionMigrationTrackingEvent.emailGenericError()
			LegacyAccountType.LEGACY_FACEBOOK -> legacySessionMigrationTrackingEvent.facebookGenericError()
			LegacyAccountType.LEGACY_GOOGLE -> legacySessionMigrationTrackingEvent.googleGenericError()
		}
	}
}
