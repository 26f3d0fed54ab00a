/*
 * Creates FreeDeliveryConnectionRepository objects for dagger from three providers: get() reads
 * the service, coroutine contexts and country code, then newInstance passes them on in that order
 * to the repository constructor. Calling newInstance directly skips the providers.
 */
package app.freedelivery;

import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionService;

import config.CountryCode;

import coroutines.CoroutineContexts;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FreeDeliveryConnectionFactory implements Factory<FreeDeliveryConnectionRepository> {
  private final Provider<FreeDeliveryConnectionService> serviceProvider;

  /**
   * Yields the CoroutineContexts, the second repository argument, not a config object.
   */
  private final Provider<CoroutineContexts> configProvider;

  /**
   * Yields the CountryCode, passed on as the repository's third argument, countryDetector.
   */
  private final Provider<CountryCode> loggerProvider;

  public FreeDeliveryConnectionFactory(Provider<FreeDeliveryConnectionService> serviceProvider,
      Provider<CoroutineContexts> configProvider, Provider<CountryCode> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static FreeDeliveryConnectionFactory create(
      Provider<FreeDeliveryConnectionService> serviceProvider,
      Provider<CoroutineContexts> configProvider, Provider<CountryCode> loggerProvider) {
    return new FreeDeliveryConnectionFactory(serviceProvider, configProvider, loggerProvider);
  }

  public static FreeDeliveryConnectionRepository newInstance(
      FreeDeliveryConnectionService service, CoroutineContexts coroutineContexts,
      CountryCode countryDetector) {
    return new FreeDeliveryConnectionRepository(service, coroutineContexts, countryDetector);
  }

  @Override
  public FreeDeliveryConnectionRepository get() {
    // A fresh repository is built on every call; providers are read each time, so any caching is
    // up to them.
    return newInstance(serviceProvider.get(), configProvider.get(), loggerProvider.get());
  }
}
