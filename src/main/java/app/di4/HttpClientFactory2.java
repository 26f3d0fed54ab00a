package app.di4;

import app.experiments.HttpClient;
import auth.AuthStateProvider;

/**
 * Supplies the experiments HTTP client, built by the network module's auth-state interceptor
 * provider.
 */
public final class HttpClientFactory2
    implements ws0.e_2<HttpClient> {
  private final NetworkModule module;

  private final lv0.a_2<AuthStateProvider> clientProvider;

  public HttpClientFactory2(NetworkModule module, lv0.a_2<AuthStateProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(module, clientProvider.get());
  }

  public static HttpClientFactory2 create(NetworkModule module,
      lv0.a_2<AuthStateProvider> clientProvider) {
    return new HttpClientFactory2(module, clientProvider);
  }

  public static HttpClient provideHttpClient(NetworkModule instance,
      AuthStateProvider authStateManager) {
    // The auth state provider is resolved on each get(), so every client built here reads whatever
    // instance that binding yields.
    return ws0.h_2.e(instance.provideAuthStateInterceptor(authStateManager));
  }
}
