/*
 * Credentials API client built on GoogleApi with GoogleSignInOptionsHolder.CREDENTIALS_API and an
 * ApiExceptionMapper, which turns failed statuses into exceptions on the returned Tasks. Both
 * constructors are package-private, so code outside app.credentials can't build one directly.
 */
package app.credentials;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;

import auth.GoogleSignInOptionsHolder;

/** The main client for the Credentials API. */
public class CredentialsClient extends GoogleApi<GoogleSignInOptionsHolder.Options> {
  CredentialsClient(Activity activity, GoogleSignInOptionsHolder.Options options) {
    super(activity, GoogleSignInOptionsHolder.CREDENTIALS_API, options, new ApiExceptionMapper());
  }

  CredentialsClient(Context context, GoogleSignInOptionsHolder.Options options) {
    super(context, GoogleSignInOptionsHolder.CREDENTIALS_API, options, new ApiExceptionMapper());
  }

  /**
   * Calls credentialsApi through this client's GoogleApiClient view and wraps the
   * PendingResult<Status> as a Task<Void> that fails on a non-success status.
   */
  public Task<Void> disableAutoSignIn() {
    return PendingResultUtil.toVoidTask(
      GoogleSignInOptionsHolder.credentialsApi.disableAutoSignIn(asGoogleApiClient())
    );
  }
}
