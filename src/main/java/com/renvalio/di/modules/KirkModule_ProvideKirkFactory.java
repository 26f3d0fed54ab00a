/*
 * Produces a Kirk by gathering nine dependencies and passing them to provideKirk on a held
 * KirkModule. The dependencies run from the build config and Application to the country code and
 * the set of LocalRedactor values. This factory uses a specific KirkModule object given at
 * construction and reuses it on every call, unlike the factories that go through a module's static
 * INSTANCE. get() resolves all nine providers in parameter order, then routes through the static
 * provideKirk helper, which rejects a null result. Nothing is cached here, so each get() repeats
 * the resolution and calls the module again.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;

import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.di.config.JetBuildConfig;
import kirk.logging.Kirk;

import java.util.Set;

import environment.Environment;

import redaction.LocalRedactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class KirkModule_ProvideKirkFactory implements Factory<Kirk> {
  /**
   * The KirkModule whose provideKirk is called; it is stored as given, so a null module fails only
   * when get() runs.
   */
  private final KirkModule module;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Has the same Set<LocalRedactor> type that KirkModule_ProvideLocalRedactorsFactory produces, so
   * that factory fits here to feed the redactor set into Kirk.
   */
  private final Provider<Set<LocalRedactor>> localRedactorsProvider;

  public KirkModule_ProvideKirkFactory(KirkModule module,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<Application> applicationProvider,
      Provider<Environment> environmentProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Set<LocalRedactor>> localRedactorsProvider) {
    this.module = module;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.localRedactorsProvider = localRedactorsProvider;
  }

  @Override
  public Kirk get() {
    // Each provider gets one get() call, in the order the fields are declared; if any of them
    // throws, the module method is not reached.
    return provideKirk(module, jetBuildConfigProvider.get(), applicationProvider.get(), environmentProvider.get(), preferencesProvider.get(), appConfigurationProvider.get(), appComponentConfigProvider.get(), appInfoProvider.get(), countryCodeProvider.get(), localRedactorsProvider.get());
  }

  public static KirkModule_ProvideKirkFactory create(KirkModule module,
      javax.inject.Provider<JetBuildConfig> jetBuildConfigProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Environment> environmentProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      javax.inject.Provider<AppInfo> appInfoProvider, javax.inject.Provider<CountryCode> countryCodeProvider,
      javax.inject.Provider<Set<LocalRedactor>> localRedactorsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, while the module
    // itself is passed through unchanged because it is an object, not a provider.
    return new KirkModule_ProvideKirkFactory(module, Providers.asDaggerProvider(jetBuildConfigProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(environmentProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(countryCodeProvider), Providers.asDaggerProvider(localRedactorsProvider));
  }

  public static Kirk provideKirk(KirkModule instance, JetBuildConfig jetBuildConfig,
      Application application, Environment environment, SharedPreferences preferences,
      AppConfiguration appConfiguration, AppComponentConfig appComponentConfig, AppInfo appInfo,
      CountryCode countryCode, Set<LocalRedactor> localRedactors) {
    // Delegates to the module's own provideKirk with the same argument order and turns a null
    // return into a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideKirk(jetBuildConfig, application, environment, preferences, appConfiguration, appComponentConfig, appInfo, countryCode, localRedactors));
  }

  public static KirkModule_ProvideKirkFactory create(KirkModule module,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<Application> applicationProvider,
      Provider<Environment> environmentProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Set<LocalRedactor>> localRedactorsProvider) {
    // Overload for callers that already hold Dagger providers, so no wrapping is needed.
    return new KirkModule_ProvideKirkFactory(module, jetBuildConfigProvider, applicationProvider, environmentProvider, preferencesProvider, appConfigurationProvider, appComponentConfigProvider, appInfoProvider, countryCodeProvider, localRedactorsProvider);
  }
}
