/*
 * Bundles a Play services Api with optional options and scopes for GoogleApiClientBuilder, which
 * adds each spec to a client builder and drops the shared NONE spec.
 */
package googleapi;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.List;

import java.util.Objects;

/**
 * Object's equals and hashCode are kept, so sets compare specs by identity.
 */
public class ApiSpec<O extends Api.ApiOptions> {
  private final Api<O> api;

  private final O options;

  private final List<Scope> scopes;

  /**
   * Placeholder spec without an API; it is skipped when a client is built.
   */
  public static final ApiSpec NONE = new ApiSpec();

  private ApiSpec(Api<O> api, O options, List<Scope> scopes) {
    this.api = Objects.requireNonNull(api);
    this.options = options;
    this.scopes = scopes;
  }

  private ApiSpec() {
    this.api = null;
    this.options = null;
    this.scopes = null;
  }

  /**
   * Leaves options and scopes null, so the builder adds the api with plain addApi.
   */
  public static <O extends Api.ApiOptions> ApiSpec of(Api<O> api) {
    return new ApiSpec<>(api, null, null);
  }

  public Api<O> api() {
    return api;
  }

  public O options() {
    return options;
  }

  /**
   * Returns a new array on each call, or null when no scopes were given.
   */
  public Scope[] scopes() {
    return scopes == null ? null : scopes.toArray(new Scope[scopes.size()]);
  }
}
