/*
 * Turns a set of ApiSpec entries into a GoogleApiClient.Builder, picking per spec the add method
 * that fits its options and scopes. It returns null when the set holds only NONE or nothing.
 */
package googleapi;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class GoogleApiClientBuilder {
  public static GoogleApiClient.Builder build(Activity activity, Set<ApiSpec> apis) {
    // Copying keeps the caller's set unchanged when NONE is removed.
    Set<ApiSpec> specs = new HashSet<>(apis);
    specs.remove(ApiSpec.NONE);
    final GoogleApiClient.Builder builder;
    if (!specs.isEmpty()) {
      builder = new GoogleApiClient.Builder(activity);
      for (final ApiSpec spec : specs) {
        final Api api = spec.api();
        final Api.ApiOptions options = spec.options();
        final Scope[] scopes = spec.scopes();
        // Branches with scopes use addApiIfAvailable; e.g. null options with scopes takes the
        // second branch.
        if ((options != null) && (scopes != null)) {
          builder.addApiIfAvailable(api, (Api.ApiOptions.HasOptions) options, scopes);
        } else if (scopes != null) {
          builder.addApiIfAvailable(api, scopes);
        } else if (options != null) {
          builder.addApi(api, (Api.ApiOptions.HasOptions) options);
        } else {
          builder.addApi(api);
        }
      }
    } else {
      // Callers must expect null; GoogleApiConnector.connect skips building when its builder is
      // null.
      builder = null;
    }
    return builder;
  }
}
