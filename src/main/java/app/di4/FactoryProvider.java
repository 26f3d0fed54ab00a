/*
 * Supplies a RavelinIdProvider through PerformanceModule.INSTANCE.providePerformanceTracker, built
 * from the Application, TimerNotifier, FeatureFlagManager, CrashLogger and AppPreferences.
 * Construction only stores the five providers. Each get() resolves all five again and calls the
 * module again. Any reuse of the result therefore depends on the providers or the module, not on
 * this class.
 */
package app.di4;

import android.app.Application;

import app.crashlog.CrashLogger;
import app.preferences.AppPreferences;
import app.timer.TimerNotifier;
import featureflags.FeatureFlagManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import deviceid.RavelinIdProvider;

public final class FactoryProvider implements Factory<RavelinIdProvider> {
  private final Provider<Application> applicationProvider;

  /**
   * Carries the TimerNotifier, which provideFactory receives under the parameter name factory.
   */
  private final Provider<TimerNotifier> factoryProvider;

  private final Provider<FeatureFlagManager> dispatcherProvider;

  private final Provider<CrashLogger> analyticsProvider;

  /**
   * Carries the AppPreferences, passed last to the module call.
   */
  private final Provider<AppPreferences> loggerProvider;

  public FactoryProvider(Provider<Application> applicationProvider,
      Provider<TimerNotifier> factoryProvider, Provider<FeatureFlagManager> dispatcherProvider,
      Provider<CrashLogger> analyticsProvider, Provider<AppPreferences> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.factoryProvider = factoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static FactoryProvider create(Provider<Application> applicationProvider,
      Provider<TimerNotifier> factoryProvider, Provider<FeatureFlagManager> dispatcherProvider,
      Provider<CrashLogger> analyticsProvider, Provider<AppPreferences> loggerProvider) {
    return new FactoryProvider(applicationProvider, factoryProvider, dispatcherProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Static so a caller with resolved dependencies can build the provider without this factory. A
   * null from the module throws NullPointerException before it reaches the injection site.
   */
  public static RavelinIdProvider provideFactory(Application application, TimerNotifier factory,
      FeatureFlagManager dispatcher, CrashLogger analytics, AppPreferences logger) {
    return Preconditions.checkNotNull(PerformanceModule.INSTANCE.providePerformanceTracker(application, factory, dispatcher, analytics, logger));
  }

  @Override
  public RavelinIdProvider get() {
    return provideFactory(applicationProvider.get(), factoryProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }
}
