/*
 * Defines the closed set of migration events passed to the tracker: start, invalid-request,
 * generic-error and success, each in a guest form and a registered form carrying the legacy
 * account type.
 */
package session.migration

import auth.LegacyAccountType

sealed class LegacySessionMigrationEvent {

	/**
	 * Its toString returns the bare name, which the tracker puts into its log message.
	 */
	data object GuestSessionMigrationStart : LegacySessionMigrationEvent() {
		override fun toString() = "GuestSessionMigrationStart"
	}

	data class GuestSessionMigrationGenericError(val conversationId: String?) : LegacySessionMigrationEvent()
	data class GuestSessionMigrationInvalidRequest(val conversationId: String?) : LegacySessionMigrationEvent()
	data class RegisteredSessionMigrationStart(val legacyTakeawayOriginalGrantType: LegacyAccountType) : LegacySessionMigrationEvent()
	data class RegisteredSessionMigrationGenericError(
		val legacyTakeawayOriginalGrantType: LegacyAccountType,
		val conversationId: String?,
	) : LegacySessionMigrationEvent()

	data class RegisteredSessionMigrationInvalidRequest(
		val legacyTakeawayOriginalGrantType: LegacyAccountType,
		val conversationId: String?,
	) : LegacySessionMigrationEvent()

	/**
	 * Grouping both success cases lets callers read conversationId without checking which kind of
	 * session migrated; the start events carry no conversation id.
	 */
	sealed class SessionMigrationSuccess(open val conversationId: String?) : LegacySessionMigrationEvent() {

		data class GuestSessionMigrationSuccess(override val conversationId: String?) : SessionMigrationSuccess(conversationId)

		data class RegisteredSessionMigrationSuccess(
			val legacyTakeawayOriginalGrantType: LegacyAccountType,
			override val conversationId: String?,
		) : SessionMigrationSuccess(conversationId)
	}
}
