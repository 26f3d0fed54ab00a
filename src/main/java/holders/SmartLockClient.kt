/*
 * Contract for a Smart Lock credential client: the host connects it, sets a Callbacks listener,
 * triggers reads, saves, deletes and auto sign-in disabling, and forwards activity results.
 * Outcomes flow back through Callbacks as result calls and tracking events.
 */
package holders

import android.content.Context
import android.content.Intent
import app.smartlock.SmartLockTrackingEvent
import app.util3.Toaster

@SuppressWarnings("TooManyFunctions")
interface SmartLockClient {
    fun connect()
    fun isConnected(): Boolean
    fun requestCredentials()
    fun deleteCredentials(email: String, password: String?)
    fun signIn(emailAddress: String, password: String, handleError: (Toaster?, Context?) -> Unit)
    fun disableAutoSignIn()
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        handleError: (Toaster?, Context?) -> Unit
    )
    fun setCallbacks(callbacks: SmartLockClient.Callbacks)
    fun disconnect()

    interface Callbacks {
        // Default listener that drops every outcome, so implementations can call it before a real
        // listener is set.
        object NoOpCallbacks : Callbacks {
            override fun onConnectionResult(success: Boolean) = Unit
            override fun onDialogClosed() = Unit
            override fun onEvent(event: SmartLockTrackingEvent) = Unit
            /**
             * password is non-null; SmartLockClientImpl passes an empty string when the retrieved
             * credential has none.
             */
            override fun onCredentialRetrieved(id: String, password: String, userRequested: Boolean) = Unit
            override fun onSaveResult(success: Boolean, userRequested: Boolean) = Unit
        }

        fun onConnectionResult(success: Boolean)

        fun onDialogClosed()
        fun onEvent(event: SmartLockTrackingEvent)
        fun onCredentialRetrieved(id: String, password: String, userRequested: Boolean)
        fun onSaveResult(success: Boolean, userRequested: Boolean)
    }
}
