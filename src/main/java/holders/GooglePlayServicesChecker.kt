/*
 * Checks Play services status on each call and takes one of three outcomes: log success, show the
 * library's error dialog for user-resolvable statuses other than missing or invalid services, or
 * log and leave a crash breadcrumb. Nothing is returned, so callers learn nothing about
 * availability from it.
 */
package holders

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger

/**
 * Checks whether Google Play services are available and lets the user resolve the problem when possible.
 */
class GooglePlayServicesChecker(
    private val googleApiAvailability: GoogleApiAvailability,
    private val crashLogger: CrashLogger
) {

    /**
     * Shows the error dialog for user resolvable statuses, otherwise only logs the status.
     */
    fun checkAvailability(activity: FragmentActivity) {
        val playStatusCode = googleApiAvailability.isGooglePlayServicesAvailable(activity.applicationContext)
        if (playStatusCode == ConnectionResult.SUCCESS) {
            DebugLogger.logInfo(PlayServicesLogTag.tag, "Google play services are available and up to date.")
        } else {
            val userRecoverableError = googleApiAvailability.isUserResolvableError(playStatusCode)
            if (userRecoverableError) {
                if (shouldShowErrorDialog(playStatusCode)) {
                    // The dialog is shown on the given activity with request code 2003, so any
                    // result reaches that activity rather than this class.
                    val dialog = googleApiAvailability.getErrorDialog(activity, playStatusCode, ERROR_DIALOG_REQUEST_CODE)
                    // getErrorDialog can return null, and then nothing is shown or logged.
                    if (dialog != null) {
                        dialog.show()
                    }
                } else {
                    DebugLogger.logInfo(
                        PlayServicesLogTag.tag,
                        "User recoverable Google API status ignored: $playStatusCode"
                    )
                    crashLogger.logBreadcrumb(PlayServicesLogTag.tag, "User recoverable Google API status ignored: $playStatusCode")
                }
            } else {
                if (!userRecoverableError) {
                    DebugLogger.logInfo(
                        PlayServicesLogTag.tag,
                        "Non-user recoverable Google API status ignored: $playStatusCode"
                    )
                    crashLogger.logBreadcrumb(
                        PlayServicesLogTag.tag,
                        "Non-user recoverable Google API status ignored: $playStatusCode"
                    )

                }
            }
        }
    }

    /**
     * SERVICE_MISSING and SERVICE_INVALID are resolvable but get only a log and breadcrumb; any
     * other resolvable status, such as SERVICE_VERSION_UPDATE_REQUIRED, gets the dialog.
     */
    private fun shouldShowErrorDialog(playStatusCode: Int): Boolean {
        return playStatusCode != ConnectionResult.SERVICE_MISSING &&
            playStatusCode != ConnectionResult.SERVICE_INVALID
    }

    companion object {
        /**
         * Differs from the 2001 and 2002 codes SmartLockClientImpl passes for its resolutions.
         */
        private const val ERROR_DIALOG_REQUEST_CODE = 2003
    }
}
