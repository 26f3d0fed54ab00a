/*
 * Moves a legacy takeaway sign-in into a new session when nobody is logged in and migration has
 * not finished. invoke checks the feature flags, the login state and a stored finished flag. It
 * then reads the legacy token, email, user id and guest client id, logs any that are missing, and
 * builds a registered or guest login. executeTokenMigration sends that login to
 * accountRepository.loginWithSocial and branches on the AuthResult. Each outcome goes both to the
 * AuthEventLogger and, as an event, to the migration tracker.
 */
package app.authorization.usecase

import javax.inject.Inject
import xs.AuthEventLogger
import app.auth.repository.AccountRepository
import auth.AuthStateProvider
import app.features.SessionMigrationLocalFeature
import migration.LegacyTakeAwayUserInfoProvider
import migration.LegacyTakeawayGuestProvider
import migration.LegacyTakeawayPrefsSocialTypeMapper
import migration.MigrationStatusDataStore
import auth.AuthResult
import auth.LoginRequest.IdentifiedLogin
import session.migration.LegacySessionMigrationEvent
import session.migration.LegacySessionMigrationTracker

/**
 * Keeps no state beyond its injected collaborators. Progress lasts between calls only through
 * migrationStatusDataStore, and only a successful login sets it to finished.
 */
class LegacyTakeawayTokenMigrationUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val authStateProvider: AuthStateProvider,
    private val migrationStatusDataStore: MigrationStatusDataStore,
    private val legacyTakeAwayUserInfoProvider: LegacyTakeAwayUserInfoProvider,
    private val legacyTakeawayGuestProvider: LegacyTakeawayGuestProvider,
    private val legacyTakeawayPrefsSocialTypeMapper: LegacyTakeawayPrefsSocialTypeMapper,
    private val authorizationLogger: AuthEventLogger,
    private val legacySessionMigrationTracker: LegacySessionMigrationTracker,
    private val clearMigrationInfoUseCase: ClearMigrationInfoUseCase,
    private val sessionMigrationLocalFeature: SessionMigrationLocalFeature
) {

    suspend operator fun invoke() {
        // With both flags off, nothing is read or logged. With only one flag on, execution
        // continues, and the branches below check the matching flag again.
        if (!sessionMigrationLocalFeature.isUserMigrationEnabled() &&
            !sessionMigrationLocalFeature.isGuestMigrationEnabled()
        )
            return

        // An existing session ends the call before the finished flag or any legacy data is read,
        // so legacy credentials never replace a current login.
        val hasAuthorisation = authStateProvider.isLoggedIn()
        if (hasAuthorisation) {
            return
        }
        val isMigrationFinished = migrationStatusDataStore.isMigrationFinished()

        // The flag becomes true only in the success branch of executeTokenMigration. Until then,
        // every invoke repeats the reads and the attempt.
        if (!isMigrationFinished) {
            val legacyTakeawayToken = legacyTakeAwayUserInfoProvider.getToken()
            val legacyTakeawayEmail = legacyTakeAwayUserInfoProvider.getEmail()
            val legacyTakeawayUserId = legacyTakeAwayUserInfoProvider.getUserId()
            val legacyClientId = legacyTakeawayGuestProvider.getClientId()

            // Runs before the per-branch flag checks, so missing-data logs are written even when
            // the matching migration is switched off.
            validateMigrationInputs(
                token = legacyTakeawayToken,
                email = legacyTakeawayEmail,
                userId = legacyTakeawayUserId,
                guestClientId = legacyClientId
            )

            // The token alone picks the path. If it is non-empty, the guest client id is ignored.
            // For example, token "", client id "c1" and email "a@b" go to the guest path.
            if (legacyTakeawayToken.isNotEmpty()) {
                // If the user id or email is empty, no login is attempted and no start event is
                // logged. Only the earlier validation log records the gap.
                if (sessionMigrationLocalFeature.isUserMigrationEnabled() &&
                    legacyTakeawayUserId.isNotEmpty() &&
                    legacyTakeawayEmail.isNotEmpty()
                ) {
                    runUserCredentialsMigration(
                        legacyUserId = legacyTakeawayUserId,
                        legacyTakeawayEmail = legacyTakeawayEmail,
                        legacyTakeawayToken = legacyTakeawayToken
                    )
                }
            } else {
                // Guest migration also needs a non-empty email, which is passed into the
                // GuestLogin.
                if (sessionMigrationLocalFeature.isGuestMigrationEnabled() &&
                    legacyClientId.isNotEmpty() &&
                    legacyTakeawayEmail.isNotEmpty()
                ) {
                    runClientCredentialsMigration(
                        legacyClientId = legacyClientId,
                        legacyTakeawayEmail = legacyTakeawayEmail
                    )
                }
            }
        }
    }

    private suspend fun runUserCredentialsMigration(
        legacyUserId: String,
        legacyTakeawayEmail: String,
        legacyTakeawayToken: String
    ) {
        // The social type code is read only on the registered path and goes into both the start
        // and the outcome events for that path.
        val socialType = legacyTakeawayPrefsSocialTypeMapper.map(
            code = legacyTakeAwayUserInfoProvider.getSocialTypeCode()
        )
        val credentials = IdentifiedLogin.RegisteredLogin(
            id = legacyUserId,
            email = legacyTakeawayEmail,
            token = legacyTakeawayToken,
            legacyTakeawayOriginalGrantType = socialType
        )
        executeTokenMigration(credentials)
    }

    private suspend fun runClientCredentialsMigration(
        legacyClientId: String,
        legacyTakeawayEmail: String
    ) {
        val credentials = IdentifiedLogin.GuestLogin(
            id = legacyClientId,
            email = legacyTakeawayEmail
        )
        executeTokenMigration(credentials)
    }

    /**
     * The start is logged and tracked before loginWithSocial runs, so a start record exists
     * whatever the result turns out to be.
     */
    private suspend fun executeTokenMigration(credentials: IdentifiedLogin) {
        reportMigrationStarted(credentials)
        trackLegacyUserEvent(credentials)

        // Only the Success branch stores the finished flag. On Error and on any other result the
        // flag stays unset, so the next invoke tries again with whatever the providers return.
        when (val result = accountRepository.loginWithSocial(credentials)) {
            is AuthResult.Success -> {
                migrationStatusDataStore.markMigrationFinished()
                // Despite its name, this records the SessionMigrationSuccess event for the
                // credential type, along with the result's conversationId.
                trackLegacyUserFailure(credentials, result.conversationId)
                // Despite its name, this logs the success entries (logLegacyNativeMigrationSuccess
                // or logLegacyGuestMigrationSuccess).
                reportMigrationSkipped(credentials)
            }

            is AuthResult.Error -> {
                // Tracked as a generic error, and the exception's toString becomes the logged
                // failure message.
                trackLegacyConversationEvent(credentials, result.conversationId)
                reportMigrationError(credentials, result.exception.toString())
            }

            is AuthResult.InvalidLegacyTokenExchangeRequest -> {
                // Migration info is cleared before tracking. The finished flag is not set here, so
                // what a later invoke does depends on what the providers return after clearing.
                clearMigrationInfoUseCase()
                trackLegacyConversationFailure(credentials, result.conversationId)
                // Despite its name, this logs the invalid-request entries for the credential type.
                reportMigrationCompleted(credentials)
            }

            else -> {
                // Any other AuthResult subtype is tracked the same way as Error but logged with
                // the fixed message "Unknown error".
                trackLegacyConversationEvent(credentials, result.conversationId)
                reportUnknownError(credentials)
            }
        }
    }

    /**
     * The registered start event carries the grant type from the mapper, and the guest start event
     * carries nothing.
     */
    private suspend fun trackLegacyUserEvent(credentials: IdentifiedLogin) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.RegisteredSessionMigrationStart(
                        credentials.legacyTakeawayOriginalGrantType
                    )
                )

            is IdentifiedLogin.GuestLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.GuestSessionMigrationStart
                )
        }
    }

    /**
     * Called only from the Success branch. The conversationId may be null and is passed through as
     * it is.
     */
    private suspend fun trackLegacyUserFailure(
        credentials: IdentifiedLogin,
        conversationId: String?
    ) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.SessionMigrationSuccess.RegisteredSessionMigrationSuccess(
                        legacyTakeawayOriginalGrantType = credentials.legacyTakeawayOriginalGrantType,
                        conversationId = conversationId
                    )
                )

            is IdentifiedLogin.GuestLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.SessionMigrationSuccess.GuestSessionMigrationSuccess(
                        conversationId = conversationId
                    )
                )
        }
    }

    /**
     * Called only for InvalidLegacyTokenExchangeRequest and maps to the InvalidRequest event of
     * the matching credential type.
     */
    private suspend fun trackLegacyConversationFailure(
        credentials: IdentifiedLogin,
        conversationId: String?
    ) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.RegisteredSessionMigrationInvalidRequest(
                        legacyTakeawayOriginalGrantType = credentials.legacyTakeawayOriginalGrantType,
                        conversationId = conversationId
                    )
                )

            is IdentifiedLogin.GuestLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.GuestSessionMigrationInvalidRequest(
                        conversationId = conversationId
                    )
                )
        }
    }

    /**
     * Shared by the Error branch and the fallback branch, so both produce the same GenericError
     * event.
     */
    private suspend fun trackLegacyConversationEvent(
        credentials: IdentifiedLogin,
        conversationId: String?
    ) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.RegisteredSessionMigrationGenericError(
                        legacyTakeawayOriginalGrantType = credentials.legacyTakeawayOriginalGrantType,
                        conversationId = conversationId
                    )
                )

            is IdentifiedLogin.GuestLogin ->
                trackSessionEvent(
                    LegacySessionMigrationEvent.GuestSessionMigrationGenericError(
                        conversationId = conversationId
                    )
                )
        }
    }

    /**
     * Every tracker event passes through this single call, which logs the event and also
     * identifies with it.
     */
    private suspend fun trackSessionEvent(event: LegacySessionMigrationEvent) =
        legacySessionMigrationTracker.logMigrationAndIdentifyEvent(event)

    /**
     * Goes through reportMigrationError, so it lands in the same failure log entry as real errors.
     */
    private fun reportUnknownError(
        credentials: IdentifiedLogin
    ) = reportMigrationError(
        credentials = credentials,
        errorMessage = "Unknown error"
    )

    // Logs which legacy fields are missing when only part of the migration data is present.
    private fun validateMigrationInputs(
        token: String,
        email: String,
        userId: String,
        guestClientId: String,
    ) {
        // The guest check applies only when there is no token and at least one guest field is
        // present. For example, token "", email "a@b" and client id "" logs ["guestClientID"].
        if (token.isEmpty()) {
            if (email.isNotEmpty() || guestClientId.isNotEmpty()) {
                val notifyList: MutableList<String> = mutableListOf()
                if (email.isEmpty())
                    notifyList.add("email")
                if (guestClientId.isEmpty())
                    notifyList.add("guestClientID")
                if (notifyList.isNotEmpty())
                    authorizationLogger.logSessionMigrationSkippedLegacyGuest(missingDataList = notifyList)
            }
        }
        // Runs independently of the block above. With the same input (email "a@b", no token, no
        // user id), it also logs ["token","userID"], so one input can produce both log calls.
        if (token.isNotEmpty() || email.isNotEmpty() || userId.isNotEmpty()) {
            val notifyList: MutableList<String> = mutableListOf()
            if (token.isEmpty())
                notifyList.add("token")
            if (email.isEmpty())
                notifyList.add("email")
            if (userId.isEmpty())
                notifyList.add("userID")
            if (notifyList.isNotEmpty())
                authorizationLogger.logLegacyNativeMissingData(missingDataList = notifyList)
        }
    }

    /**
     * The registered start log receives the grant type as a string via toString.
     */
    private fun reportMigrationStarted(
        credentials: IdentifiedLogin
    ) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                authorizationLogger.logLegacyNativeSessionMigrationStarted(legacyTakeawayOriginalGrantType = credentials.legacyTakeawayOriginalGrantType.toString())

            is IdentifiedLogin.GuestLogin ->
                authorizationLogger.logLegacyGuestSessionMigrationStarted()
        }
    }

    private fun reportMigrationCompleted(
        credentials: IdentifiedLogin
    ) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                authorizationLogger.logLegacyNativeMigrationInvalidRequest()

            is IdentifiedLogin.GuestLogin ->
                authorizationLogger.logLegacyGuestMigrationInvalidRequest()
        }
    }

    private fun reportMigrationSkipped(
        credentials: IdentifiedLogin
    ) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                authorizationLogger.logLegacyNativeMigrationSuccess()

            is IdentifiedLogin.GuestLogin ->
                authorizationLogger.logLegacyGuestMigrationSuccess()
        }
    }

    /**
     * Both the Error branch and reportUnknownError use this, so the two cases differ in the log
     * only by their message text.
     */
    private fun reportMigrationError(
        credentials: IdentifiedLogin,
        errorMessage: String
    ) {
        when (credentials) {
            is IdentifiedLogin.RegisteredLogin ->
                authorizationLogger.logLegacyNativeMigrationFailure(errorMessage = errorMessage)

            is IdentifiedLogin.GuestLogin ->
                authorizationLogger.logLegacyGuestMigrationFailure(errorMessage = errorMessage)
        }
    }
}
