/*
 * Drives Smart Lock credential reads, saves and deletes through a GoogleApiConnector and reports
 * outcomes to a replaceable Callbacks object, which starts as NoOpCallbacks until setCallbacks is
 * called. Credential operations check isConnected() before touching the API, and their results
 * return asynchronously to private handlers. When Play services ask for user resolution, the
 * client starts it on the weakly held activity with request code 2001 (save) or 2002 (read), and
 * the host must forward onActivityResult so the outcome reaches the same handlers. Saving picks
 * Autofill or the Smart Lock dialog through SmartLockSaveResolver, and the connection callbacks
 * turn the credentials API result into onConnectionResult plus a ConnectionEvent.
 */
package holders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import googleapi.GoogleApiConnector
import java.lang.ref.WeakReference
import di.generic.SmartLockLogger
import app.smartlock.SmartLockTrackingEvent
import app.format.StringUtils2
import app.util3.Toaster

internal class SmartLockClientImpl(
    activity: FragmentActivity,
    private val credentialsApiWrapper: CredentialsApiWrapper,
    private val crashLogger: CrashLogger,
    private val smartLockLogger: SmartLockLogger,
    private val safeGoogleApiClient: GoogleApiConnector,
    private val smartLockSaveResolver: SmartLockSaveResolver,
    private val toaster: Toaster,
) : SmartLockClient, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * A weak reference does not keep the activity from being collected, so each use handles null:
     * by skipping the error handler, reporting a failure, or passing a null context.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Read at the moment each event fires, so results of calls already in flight go to whatever
     * listener is set when they arrive.
     */
    private var callbacks: SmartLockClient.Callbacks = SmartLockClient.Callbacks.NoOpCallbacks

    // Completing the Autofill flow only reports the dialog as closed.
    private fun completeAutofillFlow() = callbacks.onDialogClosed()

    override fun deleteCredentials(
        email: String,
        password: String?
    ) {
        // Does nothing when disconnected, and in that case no DeleteCredentials event fires.
        if (isConnected()) {
            // Deleting first disables auto sign-in, which also fires AutoSignInDisabled.
            disableAutoSignIn()
            val credential = buildCredential(email, password)
            credentialsApiWrapper.deleteCredential(
                safeGoogleApiClient.client(),
                credential
            ) { onCredentialDeleted(credential, it) }
        }
    }

    /**
     * A null or empty password is left unset: for password "" the isNotEmpty check is false, so
     * the credential carries only the username as its id.
     */
    private fun buildCredential(username: String, password: String?): Credential {
        return Credential.Builder(username).apply {
            if (password?.isNotEmpty() == true) {
                setPassword(password)
            }
        }.build()
    }

    /**
     * Reports whether the credential has been deleted from Smart Lock.
     */
    private fun onCredentialDeleted(credential: Credential, result: com.google.android.gms.common.api.Result) {
        val status = result.status
        if (status.isSuccess) {
            DebugLogger.logInfo(SmartLockClientImplTag.tag, "Credentials deleted from Smart Lock: ${credential.id}")
        } else {
            val message = "Credentials couldn't be deleted from Smart Lock [Status: ${status.statusMessage} ]"
            crashLogger.logBreadcrumb(SmartLockClientImplTag.tag, message)
            DebugLogger.logError(SmartLockClientImplTag.tag, "$message,  Id: ${credential.id}")
        }
        // Fires for both outcomes, carrying isSuccess so tracking sees failures too.
        callbacks.onEvent(SmartLockTrackingEvent.DeleteCredentials(status.isSuccess))
    }

    /**
     * Requests the password credentials saved in Smart Lock.
     */
    @SuppressWarnings("LongMethod", "ComplexMethod")
    override fun requestCredentials() {
        // When disconnected, the read is not attempted and GetSavedAccountFailed fires at once.
        if (isConnected()) {
            // Only password login is requested on the CredentialRequest.
            val credentialRequest = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()
            credentialsApiWrapper.requestCredentials(
                safeGoogleApiClient.client(),
                credentialRequest
            ) { onCredentialRequestResult(it) }
        } else {
            callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccountFailed)
        }
    }

    /**
     * Any status matched by none of the branches below falls to the empty else and fires no event.
     */
    private fun onCredentialRequestResult(credentialRequestResult: CredentialRequestResult) = when {
        // If a resolution is required, onActivityResult will handle the response.
        credentialRequestResult.status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED -> {
            resolveStatus(credentialRequestResult.status)
        }
        // If the request succeeded, handle the retrieved credential.
        credentialRequestResult.status.isSuccess -> handleRetrievedCredential(credentialRequestResult.credential, true)
        // If sign-in is required or the request was canceled, fire NoSavedAccounts event.
        needsUserInput(credentialRequestResult) -> callbacks.onEvent(SmartLockTrackingEvent.NoSavedAccounts)

        else -> {
        }
    }

    /**
     * True only for SIGN_IN_REQUIRED or CANCELED.
     */
    private fun needsUserInput(credentialsRequestResult: CredentialRequestResult) =
        credentialsRequestResult.status.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED ||
            credentialsRequestResult.status.statusCode == CommonStatusCodes.CANCELED

    /**
     * Handles the results of the save and read resolutions started by this client.
     */
    @SuppressWarnings("LongMethod", "ComplexMethod")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        handleError: (Toaster?, Context?) -> Unit
    ) {
        // Results arriving while disconnected are dropped, even for a resolution this client
        // started, so no callback fires for them.
        if (isConnected()) {
            // These codes must match the ones passed to startResolutionForResult in
            // onSaveCredentialResult (2001) and resolveStatus (2002).
            when (requestCode) {
                // Save password resolution
                2001 -> handleSavePasswordResult(resultCode)
                // Saved credential read resolution
                2002 -> handleCredentialReadResult(resultCode, data, handleError)
                else -> {
                    // No handler for this request code. Not handled in SmartLock.
                }
            }
        }
    }

    private fun handleSavePasswordResult(resultCode: Int) {
        // Only RESULT_CANCELED counts as declined; any other code reaches the else and reports
        // success only if it equals RESULT_OK, so a code of 1 gives onSaveResult(false, true).
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                callbacks.onDialogClosed()
                callbacks.onEvent(SmartLockTrackingEvent.SavePasswordDeclined)
                DebugLogger.logInfo(SmartLockClientImplTag.tag, "Smart Lock save password declined")
            }

            else -> {
                val success = resultCode == Activity.RESULT_OK
                DebugLogger.logInfo(SmartLockClientImplTag.tag, "Smart Lock save password is successful: $success")
                // Passes true as userRequested, whereas a direct save success in
                // onSaveCredentialResult passes false.
                callbacks.onSaveResult(success, true)
                callbacks.onEvent(SmartLockTrackingEvent.SavedPassword(success))
            }
        }
    }

    /**
     * Handles the result of the saved credential read resolution.
     *
     * @param resultCode int
     */
    private fun handleCredentialReadResult(
        resultCode: Int,
        data: Intent?,
        handleError: (Toaster?, Context?) -> Unit
    ) {
        // RESULT_CANCELED and 1001 are both treated as declined; any other non-OK code shows the
        // error through handleError when the activity is still referenced and reports a failed
        // read.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A null intent or missing extra yields null, which handleRetrievedCredential
                // reports as GetSavedAccountFailed.
                handleRetrievedCredential(
                    data?.getParcelableExtra("com.google.android.gms.credentials.Credential"),
                    false
                )
            }

            Activity.RESULT_CANCELED, 1001 -> {
                callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccountDeclined)
            }

            else -> {
                activityRef.get()?.let {
                    handleError.invoke(toaster, it)
                }
                DebugLogger.logError(SmartLockClientImplTag.tag, "Credential read failed")
                crashLogger.logBreadcrumb(SmartLockClientImplTag.tag, "SmartLock saved credential read failed")
                callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccountFailed)
            }
        }
    }

    /**
     * When the resolution starts, its outcome arrives later through onActivityResult with request
     * code 2002.
     */
    private fun resolveStatus(status: Status) {
        try {
            // Reports a failed read if the activity has been collected.
            activityRef.get()?.let {
                status.startResolutionForResult(
                    it,
                    2002
                )
            } ?: callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccountFailed)
        } catch (e: IntentSender.SendIntentException) {
            DebugLogger.logVerboseFormatted(SmartLockClientImplTag.tag, "Failed to send resolution.", e)
            crashLogger.recordException(e)
            callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccountFailed)
        }
    }

    override fun setCallbacks(callbacks: SmartLockClient.Callbacks) {
        this.callbacks = callbacks
    }

    override fun disconnect() {
        safeGoogleApiClient.disconnect()
    }

    /**
     * The event fires before the API call, and only while connected.
     */
    override fun disableAutoSignIn() {
        if (isConnected()) {
            callbacks.onEvent(SmartLockTrackingEvent.AutoSignInDisabled)
            credentialsApiWrapper.disableAutoSignIn(safeGoogleApiClient.client())
        }
    }

    override fun signIn(
        emailAddress: String,
        password: String,
        handleError: (Toaster?, Context?) -> Unit
    ) {
        // An empty email or password fails at once with onSaveResult(false, false) and
        // SavePasswordUpdateFailure, without checking the connection.
        if (StringUtils2.isEmpty(password) || StringUtils2.isEmpty(emailAddress)) {
            callbacks.onSaveResult(false, false)
            callbacks.onEvent(SmartLockTrackingEvent.SavePasswordUpdateFailure)
        } else {
            val credential = Credential.Builder(emailAddress)
                .setPassword(password)
                .build()
            handleCredential(credential, handleError)
        }
    }

    /**
     * Entry point for saving a built credential; when disconnected it reports onSaveResult(false,
     * false) but fires no tracking event, unlike signIn's empty-input path.
     */
    fun handleCredential(
        credential: Credential,
        handleError: (Toaster?, Context?) -> Unit
    ) {
        val isConnected = isConnected()
        if (!isConnected) {
            callbacks.onSaveResult(false, false)
        } else if (isConnected) {
            saveCredentialByPlatform(credential, handleError)
        }
    }

    /**
     * Saves through the Autofill Framework when it is enabled, otherwise through the Smart Lock dialog.
     * @param credential The credential to save.
     * @param handleError The callback on Error.
     */
    private fun saveCredentialByPlatform(
        credential: Credential,
        handleError: (Toaster?, Context?) -> Unit
    ) {
        // A cleared activity passes null, which AutofillSupport treats as Autofill disabled, so
        // the Smart Lock dialog path is taken.
        when (smartLockSaveResolver.resolve(activityRef.get()?.applicationContext)) {
            // This path saves nothing through Smart Lock and calls no onSaveResult; only
            // onDialogClosed reaches the callbacks.
            SavePlatform.AUTOFILL_FRAMEWORK -> completeAutofillFlow()
            SavePlatform.SMARTLOCK_DIALOG -> saveWithSmartLockDialog(credential, handleError)
        }
    }

    /**
     * Calls [CredentialsApiWrapper.saveCredential] to prompt the SmartLock Dialog.
     * @param credential The credential to save.
     * @param handleError The callback on Error.
     */
    private fun saveWithSmartLockDialog(
        credential: Credential,
        handleError: (Toaster?, Context?) -> Unit
    ) {
        // The callback has the 5000 ms timeout set in CredentialsApiWrapper, after which
        // onSaveCredentialResult receives a TIMEOUT status.
        credentialsApiWrapper.saveCredential(
            safeGoogleApiClient.client(),
            credential
        ) { onSaveCredentialResult(it, handleError) }
    }

    /**
     * Resolves the status when we have saved the credentials through SmartLock.
     */
    private fun onSaveCredentialResult(
        result: com.google.android.gms.common.api.Result,
        handleError: (Toaster?, Context?) -> Unit
    ) {
        val status = result.status
        // Branch order decides overlaps: success first, then canceled, then any status carrying a
        // resolution, and everything else is a failure.
        when {
            status.isSuccess -> {
                DebugLogger.logInfo(SmartLockClientImplTag.tag, "Smart Lock updated credentials")
                callbacks.onSaveResult(true, false)
                callbacks.onEvent(SmartLockTrackingEvent.SavePasswordSuccess)
            }

            status.isCanceled -> {
                DebugLogger.logInfo(SmartLockClientImplTag.tag, "Save declined")
                callbacks.onDialogClosed()
                callbacks.onEvent(SmartLockTrackingEvent.SavePasswordDeclined)
            }

            status.hasResolution() -> {
                try {
                    DebugLogger.logInfo(SmartLockClientImplTag.tag, "Smart Lock resolving to save password")
                    // Once the resolution starts, nothing is reported here; the result comes back
                    // through onActivityResult with code 2001, while a cleared activity reports
                    // failure at once.
                    activityRef.get()?.let {
                        status.startResolutionForResult(
                            it,
                            2001
                        )
                    } ?: run {
                        callbacks.onSaveResult(false, false)
                        callbacks.onEvent(SmartLockTrackingEvent.SavePasswordUpdateFailure)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    DebugLogger.logVerboseFormatted(
                        SmartLockClientImplTag.tag,
                        "Smart Lock failed to send resolution: ",
                        e
                    )
                    callbacks.onSaveResult(false, false)
                    callbacks.onEvent(SmartLockTrackingEvent.SavePasswordUpdateFailure)
                    // The error handler runs only if the activity is still referenced; the failure
                    // callbacks above fire either way.
                    activityRef.get()?.let {
                        handleError.invoke(toaster, it)
                    }
                }
            }

            else -> {
                // A TIMEOUT, such as when no result arrives within the 5000 ms save window, is
                // also sent to smartLockLogger.
                if (status.statusCode == CommonStatusCodes.TIMEOUT) {
                    smartLockLogger.logInfo("Smart Lock save attempt timed out")
                }
                DebugLogger.logError(
                    SmartLockClientImplTag.tag,
                    "Smart Lock save attempt returned status: " + status.statusMessage
                )
                callbacks.onSaveResult(false, false)
                callbacks.onEvent(SmartLockTrackingEvent.SavePasswordUpdateFailure)
            }
        }
    }

    /**
     * Passes a retrieved credential to the callbacks.
     *
     * @param cred retrieved credential
     */
    private fun handleRetrievedCredential(cred: Credential?, isFromDialog: Boolean) {
        when {
            cred == null -> callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccountFailed)
            cred.accountType == null -> {
                // Successfully retrieved credential.
                callbacks.onCredentialRetrieved(cred.id, cred.password ?: "", isFromDialog)
                callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccount(isFromDialog))
            }
            else -> {
                // Retrieved credential was from a third party identity provider. Nothing to do here.
                callbacks.onEvent(SmartLockTrackingEvent.GetSavedAccountFailed)
            }
        }
    }

    /**
     * Queries the connector on each call, so every guard in this class reflects the live
     * connection state.
     */
    override fun isConnected(): Boolean = safeGoogleApiClient.isConnected

    override fun connect() {
        safeGoogleApiClient.connect()
    }

    /* ************************************************************************************************
         * GoogleApiClient Connection Callbacks
         ***************************************************************************************************/
    /**
     * Called when the client is connected to Google Play services.
     * Reports the connection result of the credentials API.
     *
     * @param connectionHint bundle passed from Google Play services
     */
    override fun onConnected(connectionHint: Bundle?) {
        DebugLogger.logInfo(SmartLockClientImplTag.tag, "GoogleApiClient onConnected callback")

        // Check status only for credentials API
        val connectionResult: ConnectionResult? = try {
            safeGoogleApiClient
                .client()
                .getConnectionResult(Auth.CREDENTIALS_API)
        } catch (ise: IllegalStateException) {
            crashLogger.recordException(
                Throwable(
                    "safeGoogleApiClient.getGoogleApiClient().getConnectionResult()" +
                        " thrown:${ise.message}. When $safeGoogleApiClient"
                )
            )
            null
        }
        if (connectionResult != null) {
            callbacks.onConnectionResult(connectionResult.isSuccess)
            callbacks.onEvent(SmartLockTrackingEvent.ConnectionEvent(connectionResult.isSuccess))
        }
    }

    /**
     * Called when the client is temporarily in a disconnected state; only logs the cause.
     *
     * @param cause The reason for the disconnection.
     */
    override fun onConnectionSuspended(cause: Int) {
        DebugLogger.logInfo(SmartLockClientImplTag.tag, "GoogleApiClient onConnectionSuspended: $cause")
    }

    /**
     * Called when the client could not connect to Google Play services; reports a failed connection.
     *
     * @param connectionResult encapsulates the reason for the failure
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        DebugLogger.logInfo(SmartLockClientImplTag.tag, "GoogleApiClient onConnectionFailed callback")
        // The listener gets connectionResult.isSuccess, while the tracking event always carries
        // false.
        callbacks.onConnectionResult(connectionResult.isSuccess)
        callbacks.onEvent(SmartLockTrackingEvent.ConnectionEvent(false))
    }
}
