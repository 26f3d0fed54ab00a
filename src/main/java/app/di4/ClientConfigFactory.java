/*
 * Turns a ResponseConfig, the type ApiEndpointFactory produces, into a ResponseInterceptor through
 * NetworkModule.provideAnonymousAuthInterceptor. RetrofitFactory2 takes a ResponseInterceptor of
 * this type. The config is resolved again on each get call.
 */
package app.di4;

import app.experiments.ResponseConfig;
import app.experiments.ResponseInterceptor;

public final class ClientConfigFactory implements dagger.internal.Factory<ResponseInterceptor> {
  private final NetworkModule module;

  private final javax.inject.Provider<ResponseConfig> configProvider;

  public ClientConfigFactory(NetworkModule module,
      javax.inject.Provider<ResponseConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ClientConfigFactory create(NetworkModule module,
      javax.inject.Provider<ResponseConfig> configProvider) {
    return new ClientConfigFactory(module, configProvider);
  }

  public static ResponseInterceptor provide(NetworkModule instance,
      ResponseConfig configProvider) {
    // A null interceptor from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnonymousAuthInterceptor(configProvider));
  }

  @Override
  public ResponseInterceptor get() {
    return provide(module, configProvider.get());
  }
}
