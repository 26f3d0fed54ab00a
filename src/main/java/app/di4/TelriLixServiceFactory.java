/*
 * Each get() resolves the AppConfiguration and the RestClient, then asks the held NetworkModule
 * for the service through provideTelriLixService. It throws NullPointerException if the module
 * returns null. Because the RestClient provider is called on every get(), any per-call cost of
 * producing it, such as RetrofitFactory calling its module again, is paid once per service.
 */
package app.di4;

import com.renvalio.authorization.api.kong.service.TelriLixService;

import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import restclient.RestClient;

/**
 * Supplies TelriLixService from the app configuration and the RestClient built by
 * RetrofitFactory.
 */
public final class TelriLixServiceFactory implements Factory<TelriLixService> {
  private final NetworkModule module;

  private final Provider<AppConfiguration> storageProvider;

  private final Provider<RestClient> retrofitProvider;

  public TelriLixServiceFactory(NetworkModule module,
      Provider<AppConfiguration> storageProvider, Provider<RestClient> retrofitProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static TelriLixServiceFactory create(NetworkModule module,
      Provider<AppConfiguration> storageProvider, Provider<RestClient> retrofitProvider) {
    return new TelriLixServiceFactory(module, storageProvider, retrofitProvider);
  }

  public static TelriLixService provideTelriLixService(NetworkModule module,
      AppConfiguration storage, RestClient retrofit) {
    // The configuration is passed first and the RestClient second, matching the module method's
    // parameters.
    return Preconditions.checkNotNull(module.provideTelriLixService(storage, retrofit));
  }

  @Override
  public TelriLixService get() {
    return provideTelriLixService(module, storageProvider.get(), retrofitProvider.get());
  }
}
