/*
 * Produces an HttpClient by passing an AuthStateProvider to
 * NetworkModule.provideAuthStateInterceptor. get() resolves the AuthStateProvider on each call, so
 * the client is built from whatever that provider returns at that time; the factory caches neither
 * object. A null client fails the provides check.
 */
package app.di4;

import app.experiments.HttpClient;
import auth.AuthStateProvider;

public final class HttpClientFactory2
    implements dagger.internal.Factory<HttpClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<AuthStateProvider> clientProvider;

  public HttpClientFactory2(NetworkModule module, javax.inject.Provider<AuthStateProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(module, clientProvider.get());
  }

  public static HttpClientFactory2 create(NetworkModule module,
      javax.inject.Provider<AuthStateProvider> clientProvider) {
    return new HttpClientFactory2(module, clientProvider);
  }

  public static HttpClient provideHttpClient(NetworkModule instance,
      AuthStateProvider authStateManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthStateInterceptor(authStateManager));
  }
}
