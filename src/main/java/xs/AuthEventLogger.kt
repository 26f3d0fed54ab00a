/*
 * Records authorization events as structured kirk entries, with some of them also sent to the
 * crash log as breadcrumbs. Each public method fixes a user type ("Legacy guest user" or "Legacy
 * native user"), a social provider or a message, then hands off to one of a few private helpers.
 * Every helper writes Module "Authorization" and a je_logtype level. Migration start, success and
 * failure also leave a breadcrumb, while skipped migrations and social failures do not. The class
 * keeps no mutable state, so calls need no order.
 */
package xs

import app.crashlog.CrashLogger
import app.diagnostics.LogLevel2
import javax.inject.Inject
import kirk.logging.Kirk
import app.auth.repository.LoginCredentials

/**
 * Gets kirk for the structured entries and crashLogger for breadcrumbs, and holds nothing else.
 */
class AuthEventLogger @Inject constructor(
    private val kirk: Kirk,
    private val crashLogger: CrashLogger,
) {
    /**
     * Shared by the Facebook and Google wrappers. The Provider field takes the enum's value
     * string. Unlike the migration helpers, this one logs at WARNING and leaves no breadcrumb.
     */
    private fun logSocialLoginFailure(provider: SocialProvider, errorMessage: String) {
        kirk.log {
            "Module" to "Authorization"
            "Message" to "Failed to login with social"
            "je_logtype" to LogLevel2.WARNING.logType
            "Provider" to provider.value
            "Error" to errorMessage
        }
    }

    private fun logTokenMigrationFailure(
        userType: String,
        failReason: String,
    ) {
        kirk.log {
            "je_logtype" to LogLevel2.INFO.logType
            "Module" to "Authorization"
            "TokenMigrationType" to userType
            "TokenMigrationStatus" to "Fail"
            "Error" to failReason
        }
        // The breadcrumb spells the failure out as text. For example, "Legacy guest user" with
        // "Invalid Request" gives "Legacy guest user Token migration failure due to Invalid
        // Request".
        crashLogger.logBreadcrumb(
            tag = "Authorization",
            content = "$userType Token migration failure due to $failReason",
        )
    }

    private fun logSessionMigrationStarted(
        userType: String,
        legacyTakeawayOriginalGrantType: String? = null,
    ) {
        kirk.log {
            "je_logtype" to LogLevel2.INFO.logType
            "Module" to "Authorization"
            "TokenMigrationType" to userType
            "Message" to "Session migration has started"
            // Only the native start wrapper passes a grant type. Guest start entries therefore
            // lack the LegacyGrantType key entirely rather than carrying a null.
            if (legacyTakeawayOriginalGrantType != null) {
                "LegacyGrantType" to legacyTakeawayOriginalGrantType
            }
        }
        crashLogger.logBreadcrumb(
            tag = "Authorization",
            content = "$userType Session migration has started",
        )
    }

    private fun logTokenMigrationSuccess(userType: String) {
        kirk.log {
            "je_logtype" to LogLevel2.INFO.logType
            "Module" to "Authorization"
            "TokenMigrationType" to userType
            "TokenMigrationStatus" to "Success"
        }
        crashLogger.logBreadcrumb(
            tag = "Authorization",
            content = "$userType Token migration success",
        )
    }

    /**
     * Goes to kirk only. The Error field is the list's toString, so listOf("a", "b") becomes "[a,
     * b]" and an empty list becomes "[]".
     */
    private fun logSessionMigrationSkipped(userType: String, missingDataList: List<String>) {
        kirk.log {
            "je_logtype" to LogLevel2.INFO.logType
            "Module" to "Authorization"
            "TokenMigrationType" to userType
            "Message" to "Session migration not executed due to missing data"
            "Error" to missingDataList.toString()
        }
    }

    /**
     * Free-text events always go out at INFO. logLogout also routes through here.
     */
    fun logEvent(message: String) {
        kirk.log {
            "Module" to "Authorization"
            "Message" to message
            "je_logtype" to LogLevel2.INFO.logType
        }
    }

    fun logFacebookLoginError(errorMessage: String) {
        logSocialLoginFailure(SocialProvider.Facebook, errorMessage)
    }

    fun logGoogleLoginError(errorMessage: String) {
        logSocialLoginFailure(SocialProvider.Google, errorMessage)
    }

    fun logLogout(logoutReason: LoginCredentials) {
        // An exhaustive when with no else branch, so adding a LoginCredentials value will not compile
        // until it is given a label here.
        val reason = when (logoutReason) {
            LoginCredentials.SocialCredentials -> "Country switch"
            LoginCredentials.TokenCredentials -> "Password changed"
            LoginCredentials.SessionCredentials -> "Refresh token expired"
            LoginCredentials.OtacCredentials -> "User initiated"
            LoginCredentials.EmailCredentials -> "Account deleted"
        }
        // For OtacCredentials this logs "Logout reason: User initiated".
        logEvent("Logout reason: $reason")
    }

    /**
     * The guest and native wrappers differ only in the userType they pass. That value becomes both
     * the TokenMigrationType field and the breadcrumb prefix.
     */
    fun logSessionMigrationSkippedLegacyGuest(missingDataList: List<String>) {
        logSessionMigrationSkipped(
            userType = "Legacy guest user",
            missingDataList = missingDataList,
        )
    }

    fun logLegacyNativeMissingData(missingDataList: List<String>) {
        logSessionMigrationSkipped(
            userType = "Legacy native user",
            missingDataList = missingDataList,
        )
    }

    fun logLegacyGuestSessionMigrationStarted() {
        logSessionMigrationStarted(
            userType = "Legacy guest user",
        )
    }

    fun logLegacyNativeSessionMigrationStarted(legacyTakeawayOriginalGrantType: String) {
        logSessionMigrationStarted(
            userType = "Legacy native user",
            legacyTakeawayOriginalGrantType = legacyTakeawayOriginalGrantType,
        )
    }

    /**
     * Passes the fixed reason "Invalid Request". The Failure wrappers below put the caller's
     * message in that same slot.
     */
    fun logLegacyGuestMigrationInvalidRequest() {
        logTokenMigrationFailure(
            userType = "Legacy guest user",
            failReason = "Invalid Request",
        )
    }

    fun logLegacyNativeMigrationInvalidRequest() {
        logTokenMigrationFailure(
            userType = "Legacy native user",
            failReason = "Invalid Request",
        )
    }

    fun logLegacyGuestMigrationSuccess() {
        logTokenMigrationSuccess(
            userType = "Legacy guest user",
        )
    }

    fun logLegacyNativeMigrationSuccess() {
        logTokenMigrationSuccess(
            userType = "Legacy native user",
        )
    }

    fun logLegacyGuestMigrationFailure(errorMessage: String) {
        logTokenMigrationFailure(
            userType = "Legacy guest user",
            failReason = errorMessage,
        )
    }

    /**
     * Same as the guest failure path, but tagged "Legacy native user".
     */
    fun logLegacyNativeMigrationFailure(errorMessage: String) {
        logTokenMigrationFailure(
            userType = "Legacy native user",
            failReason = errorMessage,
        )
    }
}
