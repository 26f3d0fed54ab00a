/*
 * Result of a credential request, giving the Credential alongside its Status.
 */
package app.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Result;

public interface CredentialRequestResult extends Result {
  Credential getCredential();
}
