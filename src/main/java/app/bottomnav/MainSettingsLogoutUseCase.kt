/*
 * Signs the user out of Google, then runs the app's session logout and returns its result. The
 * Google step is best effort: it is skipped when Play services are unavailable, and an exception
 * from it is logged and recorded without stopping the session logout. The nested class turns the
 * two Play services tasks into suspend calls and runs them in order.
 */
package app.bottomnav

import android.app.Application
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.result.Result as Result2
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import session.LogoutUseCase

/**
 * Use case for logging out from multiple providers in the app
 */
class MainSettingsLogoutUseCase(
    private val googleLogout: GoogleLogout,
    private val logoutUseCase: LogoutUseCase,
    private val crashLogger: CrashLogger
) {

    /**
     * This constructor builds the GoogleLogout helper from its Android and Play services parts.
     */
    constructor(
        application: Application,
        googleApiAvailability: GoogleApiAvailability,
        signInClient: GoogleSignInClient,
        logoutUseCase: LogoutUseCase,
        crashLogger: CrashLogger
    ) : this(
        GoogleLogout(application, googleApiAvailability, signInClient),
        logoutUseCase,
        crashLogger
    )

    /**
     * Logs out the user from all providers
     */
    suspend fun execute(): Result2<Unit, Unit> {
        try {
            googleLogout.logout()
        } catch (e: Exception) {
            DebugLogger.logExceptionWithTag("Unsuccessful google logout attempt", e)
            crashLogger.recordException(e)
        }

        // This runs whether the Google step succeeded, was skipped or failed, so the returned
        // result comes only from the session logout.
        return logoutUseCase.onLogout()
    }

    /**
     * Handles Google logout specific logic
     */
    class GoogleLogout(
        private val application: Application,
        private val googleApiAvailability: GoogleApiAvailability,
        private val signInClient: GoogleSignInClient
    ) {
        suspend fun logout() {
            // Any status other than SUCCESS returns early without signing out of Google, and
            // execute still goes on to the session logout.
            if (googleApiAvailability.isGooglePlayServicesAvailable(application) != ConnectionResult.SUCCESS) {
                return
            }

            val disableTask: Task<Void> = Credentials
                .getClient(application)
                .disableAutoSignIn()

            // Auto sign-in is disabled first, and if this task fails, the exception ends logout
            // before signOut is called.
            awaitTask(disableTask)

            val signOutTask = signInClient.signOut()
            awaitTask(signOutTask)
        }

        // Suspends until the task completes; a failed task without an exception resumes with "Unknown"
        private suspend fun awaitTask(task: Task<*>) = suspendCancellableCoroutine<Unit> { cont ->
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    cont.resume(Unit)
                } else {
                    cont.resumeWithException(it.exception ?: RuntimeException("Unknown"))
                }
            }
            // If the task is cancelled, the coroutine is cancelled too, so the caller gets a
            // CancellationException.
            task.addOnCanceledListener { cont.cancel() }
        }
    }
}
