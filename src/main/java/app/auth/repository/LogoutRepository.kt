/*
 * Logs the user out on the IO context once the account store's session refresh succeeds. It
 * reports the outcome through events and a log entry tagged with the given credentials kind.
 */
package app.auth.repository

import account.store.AuthProvider
import app.result.Result as Result2
import app.auth.AuthEventDispatcher
import kotlinx.coroutines.withContext
import xs.AuthEventLogger
import session.SessionCleaner
import coroutines.CoroutineContexts
import outcome.Outcome
import javax.inject.Inject

class LogoutRepository @Inject constructor(
    private val accountStore: AuthProvider,
    private val authEventDispatcher: AuthEventDispatcher,
    private val logoutCleaner: SessionCleaner,
    private val coroutineContexts: CoroutineContexts,
    private val authorizationLogger: AuthEventLogger
) {

  suspend fun logout(credentials: LoginCredentials): Result2<Unit, Unit> = withContext(coroutineContexts.ioContext) {
    // A failed refresh leaves session data untouched, dispatches only a failure event and returns
    // Error.
    when (accountStore.refreshSession()) {
      is Outcome.Failure -> {
        authEventDispatcher.dispatchLogoutFailure(credentials)
        Result2.Error(Unit)
      }
      is Outcome.Success -> {
        // Session data is cleared before the success event and log entry, so listeners see the
        // logged-out state.
        logoutCleaner.clear()
        authEventDispatcher.dispatchLogoutSuccess(credentials)
        authorizationLogger.logLogout(credentials)
        Result2.Success(Unit)
      }
    }
  }
}
