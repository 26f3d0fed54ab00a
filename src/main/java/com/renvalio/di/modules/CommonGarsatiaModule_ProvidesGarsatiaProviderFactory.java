/*
 * Resolves five dependencies and passes them to CommonGarsatiaModule to obtain a GarsatiaProvider.
 * The factory keeps one provider per dependency, queries them only inside get(), and hands the
 * values to the static providesGarsatiaProvider. Of the two create overloads, the javax.inject one
 * wraps each provider with Providers.asDaggerProvider and the dagger.internal one passes them
 * unchanged; both end in the same constructor.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.di.config.AppComponentConfig;

import util.CrashLogger;

import garsatia.GarsatiaProvider;

import performance.FirebasePerformanceTimer;

import app.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for GarsatiaProvider, built by the CommonGarsatiaModule singleton object from five
 * dependencies.
 */
public final class CommonGarsatiaModule_ProvidesGarsatiaProviderFactory implements Factory<GarsatiaProvider> {
  /**
   * The five fields are final and written only in the constructor, so the set of providers a
   * factory uses cannot change after it is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * The field, constructor parameter and module argument for AppPreferences all carry the name
   * renvaLioPreferences, so a rename has to touch each of them.
   */
  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  /**
   * The argument positions here, in both create overloads and in providesGarsatiaProvider, must
   * stay aligned because all three forward the values positionally.
   */
  public CommonGarsatiaModule_ProvidesGarsatiaProviderFactory(
      Provider<Application> applicationProvider,
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    // Storing the providers calls get() on none of them, so constructing the factory does not
    // create any dependency.
    this.applicationProvider = applicationProvider;
    this.firebasePerformanceTimerProvider = firebasePerformanceTimerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  /**
   * A new GarsatiaProvider is built on each call, and all five dependencies are resolved first.
   */
  @Override
  public GarsatiaProvider get() {
    // Arguments are resolved left to right. If one provider throws, the later ones are skipped and
    // the module method is never invoked.
    return providesGarsatiaProvider(applicationProvider.get(), firebasePerformanceTimerProvider.get(), crashLoggerProvider.get(), renvaLioPreferencesProvider.get(), appComponentConfigProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * the dagger.internal type it declares.
   */
  public static CommonGarsatiaModule_ProvidesGarsatiaProviderFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider,
      javax.inject.Provider<AppPreferences> renvaLioPreferencesProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    return new CommonGarsatiaModule_ProvidesGarsatiaProviderFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(firebasePerformanceTimerProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(renvaLioPreferencesProvider), Providers.asDaggerProvider(appComponentConfigProvider));
  }

  /**
   * Takes dagger.internal providers and passes them to the constructor as given, with no wrapping.
   */
  public static CommonGarsatiaModule_ProvidesGarsatiaProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new CommonGarsatiaModule_ProvidesGarsatiaProviderFactory(applicationProvider, firebasePerformanceTimerProvider, crashLoggerProvider, renvaLioPreferencesProvider, appComponentConfigProvider);
  }

  /**
   * Uses CommonGarsatiaModule.INSTANCE, so no module instance is passed in. A null return throws
   * rather than reaching injection sites.
   */
  public static GarsatiaProvider providesGarsatiaProvider(Application application,
      FirebasePerformanceTimer firebasePerformanceTimer, CrashLogger crashLogger,
      AppPreferences renvaLioPreferences, AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(CommonGarsatiaModule.INSTANCE.providesGarsatiaProvider(application, firebasePerformanceTimer, crashLogger, renvaLioPreferences, appComponentConfig));
  }
}
