/*
 * Derives one OkHttpClient from another by passing the client from its own provider, plus an
 * AcceptHeadersInterceptor, to NetworkModule.provideRestApiOkHttpClient.
 */
package app.di4;

import app.experiments.AcceptHeadersInterceptor;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Must come from a binding other than this factory's own output, or get() would call itself
   * without end.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AcceptHeadersInterceptor> policyProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<AcceptHeadersInterceptor> policyProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.policyProvider = policyProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<AcceptHeadersInterceptor> policyProvider) {
    return new OkHttpClientFactory(module, clientProvider, policyProvider);
  }

  /**
   * A null client from the module throws NullPointerException from checkNotNull.
   */
  public static OkHttpClient provideInstance(NetworkModule instance, OkHttpClient clientProvider,
      AcceptHeadersInterceptor policyProvider) {
    return checkNotNull(instance.provideRestApiOkHttpClient(clientProvider, policyProvider));
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, clientProvider.get(), policyProvider.get());
  }
}
