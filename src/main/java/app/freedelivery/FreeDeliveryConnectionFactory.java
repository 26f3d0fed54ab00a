package app.freedelivery;

import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionService;

import config.CountryCode;

import coroutines.CoroutineContexts;

import lv0.a_2;

import ws0.e_2;

/**
 * Builds a new FreeDeliveryConnectionRepository on every get(); nothing is cached, so each caller
 * gets its own instance.
 */
public final class FreeDeliveryConnectionFactory implements e_2<FreeDeliveryConnectionRepository> {
  private final a_2<FreeDeliveryConnectionService> serviceProvider;

  private final a_2<CoroutineContexts> configProvider;

  /**
   * The field name does not match its type: this provider supplies the CountryCode, which becomes
   * the third repository argument.
   */
  private final a_2<CountryCode> loggerProvider;

  public FreeDeliveryConnectionFactory(a_2<FreeDeliveryConnectionService> serviceProvider,
      a_2<CoroutineContexts> configProvider, a_2<CountryCode> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static FreeDeliveryConnectionFactory create(
      a_2<FreeDeliveryConnectionService> serviceProvider,
      a_2<CoroutineContexts> configProvider, a_2<CountryCode> loggerProvider) {
    return new FreeDeliveryConnectionFactory(serviceProvider, configProvider, loggerProvider);
  }

  /**
   * Argument order matters: service, coroutine contexts, then country code, matching the
   * repository constructor.
   */
  public static FreeDeliveryConnectionRepository newInstance(
      FreeDeliveryConnectionService service, CoroutineContexts coroutineContexts,
      CountryCode countryDetector) {
    return new FreeDeliveryConnectionRepository(service, coroutineContexts, countryDetector);
  }

  @Override
  public FreeDeliveryConnectionRepository get() {
    return newInstance(serviceProvider.get(), configProvider.get(), loggerProvider.get());
  }
}
