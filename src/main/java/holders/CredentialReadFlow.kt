/*
 * Only stores its four constructor dependencies, among them a supplier of Credential result flows
 * and a callback taking a nullable IntentSender; it declares no methods and an empty companion
 * object.
 */
package holders

import android.content.IntentSender
import com.google.android.gms.auth.api.credentials.Credential
import coroutines.CoroutineContexts
import credentials.CredentialsHolder
import kotlinx.coroutines.flow.Flow
import app.result.Result as Result2

class CredentialReadFlow(
    private val coroutineContexts: CoroutineContexts,
    private val flowCallback: () -> Flow<Result2<Throwable, Credential>>,
    private val userInputRequiredCallback: (IntentSender?) -> Unit,
    private val googlePlayServicesWrapper: CredentialsHolder
) {
    companion object
}
