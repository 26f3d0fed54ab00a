/*
 * Provides the PerformanceLogger made from a Firebase timer, a Kibana logger, a Logcat logger and
 * the AppComponentConfig, each taken from its own provider. get() pulls all four, then calls
 * PerformanceModule.INSTANCE through a static helper that throws on a null result. The create
 * overloads accept the inputs as either javax.inject or dagger providers, and the module method
 * decides how the four are combined.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import h70.PerformanceLogger;

import i70.FirebasePerformanceTimer;
import i70.KibanaPerformanceLogger;
import i70.LogcatPerformanceLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvidePerformanceLoggerFactory implements Factory<PerformanceLogger> {
  private final Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider;

  private final Provider<KibanaPerformanceLogger> kibanaPerformanceTimerProvider;

  private final Provider<LogcatPerformanceLogger> logcatTimerProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  /**
   * Parameter order matters: the constructor and both create overloads take Firebase, Kibana,
   * Logcat, then config, and get() forwards the values in that same order.
   */
  public PerformanceModule_ProvidePerformanceLoggerFactory(
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<KibanaPerformanceLogger> kibanaPerformanceTimerProvider,
      Provider<LogcatPerformanceLogger> logcatTimerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.firebasePerformanceTimerProvider = firebasePerformanceTimerProvider;
    this.kibanaPerformanceTimerProvider = kibanaPerformanceTimerProvider;
    this.logcatTimerProvider = logcatTimerProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public PerformanceLogger get() {
    // Java evaluates arguments left to right, so one get() here calls get() once on each provider,
    // Firebase first and config last, before the module method runs; any side effects in those
    // providers happen in that order.
    return providePerformanceLogger(firebasePerformanceTimerProvider.get(), kibanaPerformanceTimerProvider.get(), logcatTimerProvider.get(), appComponentConfigProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceLoggerFactory create(
      javax.inject.Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      javax.inject.Provider<KibanaPerformanceLogger> kibanaPerformanceTimerProvider,
      javax.inject.Provider<LogcatPerformanceLogger> logcatTimerProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    // Each of the four javax.inject providers is wrapped separately with
    // Providers.asDaggerProvider before construction.
    return new PerformanceModule_ProvidePerformanceLoggerFactory(Providers.asDaggerProvider(firebasePerformanceTimerProvider), Providers.asDaggerProvider(kibanaPerformanceTimerProvider), Providers.asDaggerProvider(logcatTimerProvider), Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static PerformanceLogger providePerformanceLogger(
      FirebasePerformanceTimer firebasePerformanceTimer,
      KibanaPerformanceLogger kibanaPerformanceLogger, LogcatPerformanceLogger logcatPerformanceLogger,
      AppComponentConfig appComponentConfig) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // a caller never gets a null PerformanceLogger.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.providePerformanceLogger(firebasePerformanceTimer, kibanaPerformanceLogger, logcatPerformanceLogger, appComponentConfig));
  }

  public static PerformanceModule_ProvidePerformanceLoggerFactory create(
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<KibanaPerformanceLogger> kibanaPerformanceTimerProvider,
      Provider<LogcatPerformanceLogger> logcatTimerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new PerformanceModule_ProvidePerformanceLoggerFactory(firebasePerformanceTimerProvider, kibanaPerformanceTimerProvider, logcatTimerProvider, appComponentConfigProvider);
  }
}
