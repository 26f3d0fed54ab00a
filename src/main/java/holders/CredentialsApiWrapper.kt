/*
 * Thin layer over the Play services Credentials API: each call forwards the client and the request
 * or credential to Auth.CredentialsApi, and for delete, request and save it attaches the caller's
 * callback to the returned pending result.
 */
package holders

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import java.util.concurrent.TimeUnit

class CredentialsApiWrapper {
    fun deleteCredential(
        client: GoogleApiClient,
        credential: Credential,
        callback: ResultCallback<com.google.android.gms.common.api.Result>
    ) = Auth.CredentialsApi.delete(
        client,
        credential
    ).setResultCallback(callback)

    /**
     * The pending result of this call is not observed, so no callback reports its outcome.
     */
    fun disableAutoSignIn(client: GoogleApiClient) {
        Auth.CredentialsApi.disableAutoSignIn(client)
    }

    fun requestCredentials(
        client: GoogleApiClient,
        request: CredentialRequest,
        callback: ResultCallback<CredentialRequestResult>
    ) = Auth.CredentialsApi.request(
        client,
        request
    ).setResultCallback(callback)

    /**
     * Only the save callback has a timeout: if no result arrives within 5000 ms, the callback
     * receives a TIMEOUT status, which SmartLockClientImpl logs in its fallback branch.
     */
    fun saveCredential(
        client: GoogleApiClient,
        credential: Credential,
        callback: ResultCallback<com.google.android.gms.common.api.Result>
    ) = Auth.CredentialsApi.save(
        client,
        credential
    ).setResultCallback(callback, 5000, TimeUnit.MILLISECONDS)
}
