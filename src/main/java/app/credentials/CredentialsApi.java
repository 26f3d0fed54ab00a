/*
 * Asynchronous credential operations run against a GoogleApiClient, each returning a
 * PendingResult. Only request yields a CredentialRequestResult carrying a Credential; save, delete
 * and disableAutoSignIn report just a Status.
 */
package app.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface CredentialsApi {
  PendingResult<CredentialRequestResult> request(
    GoogleApiClient client,
    CredentialRequest request
  );
  PendingResult<Status> save(GoogleApiClient client, Credential credential);
  PendingResult<Status> delete(GoogleApiClient client, Credential credential);
  PendingResult<Status> disableAutoSignIn(GoogleApiClient client);
}
