/*
 * Produces Base64 strings for authorization: a Basic credential header from the client ID and
 * secret, and form-encoded identity payloads, optionally with a token. Both identity encoders call
 * addIdentity first, so the id and email fields are always added before any token.
 */
package auth2

import android.util.Base64

import form.FormBuilder
import form.FormUtils

internal object AuthUtils {

    /**
     * Builds a Basic authorization header value from the client credentials.
     */
    internal fun basicAuth(clientId: String?, clientSecret: String?): String {
        // Each credential is checked before encoding, so a null ID or secret throws
        // IllegalStateException with the given message and the header is never built from missing
        // credentials; NO_WRAP keeps the result on one line.
        return "Basic " + Base64.encodeToString(
            (checkNotNull(clientId) { "Client ID is required for authorization connection (check your AndroidManifest.xml" }
                    + ":"
                    + checkNotNull(clientSecret) { "Client Secret is required for authorization connection (check your AndroidManifest.xml" })
                .toByteArray(),
            Base64.NO_WRAP
        )
    }

    /**
     * Encodes the identity as Base64 form data.
     */
    internal fun encodeIdentity(id: String, email: String): String {
        val builder = FormBuilder()
        addIdentity(builder, id, email)
        val formData = builder.build().toByteArray()
        return Base64.encodeToString(formData, Base64.NO_WRAP)
    }

    /**
     * Encodes the identity together with a token as Base64 form data.
     */
    internal fun encodeIdentityWithToken(id: String, email: String, token: String): String {
        val builder = FormBuilder()
        addIdentity(builder, id, email)
        FormUtils.add(builder, "t", token)
        val formData = builder.build().toByteArray()
        return Base64.encodeToString(formData, Base64.NO_WRAP)
    }

    private fun addIdentity(builder: FormBuilder, id: String, email: String) {
        FormUtils.add(builder, "i", id)
        FormUtils.add(builder, "e", email)
    }
}
