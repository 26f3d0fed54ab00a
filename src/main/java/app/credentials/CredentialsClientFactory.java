package app.credentials;

import android.app.Activity;
import android.content.Context;

/** Factory for creating instances of the {@link CredentialsClient} type. */
public class CredentialsClientFactory {

  /**
   * Creates and returns an instance of {@link CredentialsClient}.
   *
   * @param activity the activity to create a client for.
   * @return Credentials client object.
   */
  public static CredentialsClient getClient(final Activity activity) {
    // Both overloads always use CredentialsOptions.DEFAULT, because the client constructors are
    // package-private.
    return new CredentialsClient(activity, CredentialsOptions.DEFAULT);
  }

  /**
   * Creates and returns an instance of {@link CredentialsClient}.
   *
   * @param context the context to create a client for.
   * @return Credentials client object.
   */
  public static CredentialsClient getClient(final Context context) {
    return new CredentialsClient(context, CredentialsOptions.DEFAULT);
  }
}
