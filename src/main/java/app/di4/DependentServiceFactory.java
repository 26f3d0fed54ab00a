/*
 * Supplies a CrashLogger from NetworkModule2, built from a Kirk instance, a CrashReporter, a
 * CrashLoopDetector and AppComponentConfig. Each get() calls all four providers, so a CrashLogger
 * request also pulls a CrashReporter and a CrashLoopDetector. Those are the types
 * DataSourceFactory and OrderSessionFactory build from the same module type.
 */
package app.di4;

import appconfig.AppComponentConfig;
import app.crashlog.CrashLogger;
import app.crashlog.CrashLoopDetector;
import app.crashreport.CrashReporter;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import kirk.logging.Kirk;
import javax.inject.Provider;

public final class DependentServiceFactory implements Factory<CrashLogger> {
  private final NetworkModule2 module;

  private final Provider<Kirk> sessionProvider;

  private final Provider<CrashReporter> addressProvider;

  private final Provider<CrashLoopDetector> paymentProvider;

  private final Provider<AppComponentConfig> cacheProvider;

  public DependentServiceFactory(NetworkModule2 module, Provider<Kirk> sessionProvider,
      Provider<CrashReporter> addressProvider, Provider<CrashLoopDetector> paymentProvider,
      Provider<AppComponentConfig> cacheProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.addressProvider = addressProvider;
    this.paymentProvider = paymentProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DependentServiceFactory create(NetworkModule2 module,
      Provider<Kirk> sessionProvider, Provider<CrashReporter> addressProvider,
      Provider<CrashLoopDetector> paymentProvider, Provider<AppComponentConfig> cacheProvider) {
    return new DependentServiceFactory(module, sessionProvider, addressProvider, paymentProvider, cacheProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException rather than being injected.
   */
  public static CrashLogger provideInstance(NetworkModule2 instance, Kirk sessionProvider,
      CrashReporter addressProvider, CrashLoopDetector paymentProvider,
      AppComponentConfig cacheProvider) {
    return checkNotNull(instance.provideCrashLogger(sessionProvider, addressProvider, paymentProvider, cacheProvider));
  }

  @Override
  public CrashLogger get() {
    // Providers are called left to right, so Kirk is resolved before the reporter, the detector
    // and the config; an exception from an earlier provider stops the later ones from running.
    return provideInstance(module, sessionProvider.get(), addressProvider.get(), paymentProvider.get(), cacheProvider.get());
  }
}
