/*
 * Dagger factory producing Analytics from a CoroutineScope, a CoroutineContexts and a CountryCode.
 * The constructor and create only store the three providers. get resolves each provider on every
 * call and hands the values to newInstance, so each call builds a separate Analytics.
 */
package app.analytics2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineContexts;
import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsDispatcherFactory implements Factory<Analytics> {
  /**
   * Supplies the CoroutineScope that becomes the first Analytics constructor argument.
   */
  private final Provider<CoroutineScope> contextProvider;

  private final Provider<CoroutineContexts> configProvider;

  /**
   * Supplies the CountryCode passed as the third Analytics constructor argument.
   */
  private final Provider<CountryCode> loggerProvider;

  public AnalyticsDispatcherFactory(Provider<CoroutineScope> contextProvider,
      Provider<CoroutineContexts> configProvider,
      Provider<CountryCode> loggerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(contextProvider.get(), configProvider.get(), loggerProvider.get());
  }

  public static AnalyticsDispatcherFactory create(Provider<CoroutineScope> contextProvider,
      Provider<CoroutineContexts> configProvider, Provider<CountryCode> loggerProvider) {
    return new AnalyticsDispatcherFactory(contextProvider, configProvider, loggerProvider);
  }

  public static Analytics newInstance(CoroutineScope context, CoroutineContexts config,
      CountryCode logger) {
    return new Analytics(context, config, logger);
  }
}
