/*
 * Logs out: writes a debug line, records a LOGOUT auth event, then returns the repository's logout
 * result.
 */
package session

import app.crashlog.DebugLogger
import app.auth.repository.LoginCredentials
import app.auth.repository.LogoutRepository
import app.result.Result as Result2
import auth.tracking.AuthEvent
import auth.tracking.AuthEventLogger

class LogoutUseCase(
    private val logoutRepository: LogoutRepository,
    private val authEventLogger: AuthEventLogger
) {
    suspend fun onLogout(): Result2<Unit, Unit> {
        DebugLogger.logDebug(tag, "Logging out: onLogout")
        // Sent before the repository call, so the event is recorded even if the logout fails.
        authEventLogger.logEvent(AuthEvent.LOGOUT)
        return logoutRepository.logout(LoginCredentials.OtacCredentials)
    }
}
