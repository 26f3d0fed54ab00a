/*
 * Supplies a Basic Authorization header built from the configured client ID, plus fixed
 * client-credentials form parameters.
 */
package app.auth3

import android.util.Base64
import config.AppConfiguration
import java.util.HashMap

class KongAuthProvider(dynamicConfig: AppConfiguration) : AuthProvider {

    /**
     * Computed once at construction, so a missing client ID makes the constructor throw
     * IllegalStateException.
     */
    override val authorizationHeader = encodeBasicAuth(dynamicConfig.kongClientId)

    // Client-credentials form parameters, built once and shared by every call
    private val formParams: HashMap<String, String> = hashMapOf(
        "grant_type" to "client_credentials",
        "scope" to "consumer_apis"
    )

    override fun getFormParams() : HashMap<String, String> {
        return formParams
    }

    private fun encodeBasicAuth(kongClientId: String?) : String {
        if (kongClientId == null) {
            error("Kong Client ID is required for SmartGateway connection (check your AndroidManifest.xml")
        }

        val credentials = kongClientId.toByteArray()
        // NO_WRAP keeps the encoding on one line, since a trailing newline would break the header.
        return "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP)
    }

}
