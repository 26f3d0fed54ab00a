/*
 * Holds a CredentialsClient passed in at construction, kept private.
 */
package credentials

import com.google.android.gms.auth.api.credentials.CredentialsClient

class CredentialsHolder(
    private val credentialsClient: CredentialsClient
)
