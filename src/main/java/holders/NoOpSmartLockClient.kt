/*
 * SmartLockClient that does nothing: every call returns at once without firing callbacks, and it
 * reports itself as never connected, so callers guarding on isConnected skip Smart Lock work.
 */
package holders

import android.content.Context
import android.content.Intent
import app.util3.Toaster

class NoOpSmartLockClient : SmartLockClient {
    override fun requestCredentials() = Unit
    override fun deleteCredentials(email: String, password: String?) = Unit
    override fun signIn(emailAddress: String, password: String, handleError: (Toaster?, Context?) -> Unit) = Unit
    override fun disableAutoSignIn() = Unit
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        handleError: (Toaster?, Context?) -> Unit
    ) = Unit

    /**
     * The given callbacks are discarded.
     */
    override fun setCallbacks(callbacks: SmartLockClient.Callbacks) = Unit
    override fun connect() = Unit
    override fun disconnect() = Unit
    override fun isConnected(): Boolean = false
}
