/*
 * Provides a FirebasePerformanceTimer built from the AppComponentConfig supplied by its one
 * provider. Unlike factories that hold a module, this one calls PerformanceModule.INSTANCE, so the
 * only state it keeps is the config provider.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import i70.FirebasePerformanceTimer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvideFirebasePerformanceTimerFactory implements Factory<FirebasePerformanceTimer> {
  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public PerformanceModule_ProvideFirebasePerformanceTimerFactory(
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public FirebasePerformanceTimer get() {
    // The config is fetched on every call and the module method is invoked again each time; no
    // timer is kept here.
    return provideFirebasePerformanceTimer(appComponentConfigProvider.get());
  }

  public static PerformanceModule_ProvideFirebasePerformanceTimerFactory create(
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    return new PerformanceModule_ProvideFirebasePerformanceTimerFactory(Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static FirebasePerformanceTimer provideFirebasePerformanceTimer(
      AppComponentConfig appComponentConfig) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideFirebasePerformanceTimer(appComponentConfig));
  }

  public static PerformanceModule_ProvideFirebasePerformanceTimerFactory create(
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new PerformanceModule_ProvideFirebasePerformanceTimerFactory(appComponentConfigProvider);
  }
}
