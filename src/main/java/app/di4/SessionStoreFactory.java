/*
 * Builds a Kirk through TelemetryModule.createLogger. Its inputs are the application, environment,
 * shared preferences, app configuration, component config, two feature objects, app info, country
 * code and a set of LogRedactor instances. Eight values are resolved on each get(). The
 * BatchSizeFeature and HttpFeature are passed as lazy wrappers instead, which is why
 * provideSessionStore declares them as OptionalProvider. Unlike AuthStoreFactory, this factory
 * resolves the SharedPreferences eagerly on every call.
 */
package app.di4;

import android.app.Application;
import android.content.SharedPreferences;

import app.factory.first.BatchSizeFeature;
import app.factory.first.HttpFeature;
import appconfig.AppComponentConfig;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import environment.Environment;
import kirk.logging.Kirk;
import kirk.logging.LogRedactor;
import javax.inject.Provider;
import lazy.OptionalProvider;

import java.util.Set;

public final class SessionStoreFactory implements Factory<Kirk> {
  private final TelemetryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Environment> resourceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppConfiguration> storageProvider;

  private final Provider<AppComponentConfig> sourceProvider;

  /**
   * Kept unresolved, like secondPolicyProvider below, because get() wraps both in DoubleCheck
   * instead of calling them.
   */
  private final Provider<BatchSizeFeature> policyProvider;

  private final Provider<HttpFeature> secondPolicyProvider;

  private final Provider<AppInfo> cacheProvider;

  private final Provider<CountryCode> settingsProvider;

  /**
   * Resolved as a whole set on each get(). An empty set still passes, since only the returned
   * logger is null-checked.
   */
  private final Provider<Set<LogRedactor>> observersProvider;

  public SessionStoreFactory(TelemetryModule module, Provider<Application> applicationProvider,
      Provider<Environment> resourceProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> storageProvider,
      Provider<AppComponentConfig> sourceProvider, Provider<BatchSizeFeature> policyProvider,
      Provider<HttpFeature> secondPolicyProvider, Provider<AppInfo> cacheProvider,
      Provider<CountryCode> settingsProvider,
      Provider<Set<LogRedactor>> observersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.storageProvider = storageProvider;
    this.sourceProvider = sourceProvider;
    this.policyProvider = policyProvider;
    this.secondPolicyProvider = secondPolicyProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.observersProvider = observersProvider;
  }

  public static SessionStoreFactory create(TelemetryModule module,
      Provider<Application> applicationProvider, Provider<Environment> resourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> storageProvider,
      Provider<AppComponentConfig> sourceProvider, Provider<BatchSizeFeature> policyProvider,
      Provider<HttpFeature> secondPolicyProvider, Provider<AppInfo> cacheProvider,
      Provider<CountryCode> settingsProvider,
      Provider<Set<LogRedactor>> observersProvider) {
    return new SessionStoreFactory(module, applicationProvider, resourceProvider, preferencesProvider, storageProvider, sourceProvider, policyProvider, secondPolicyProvider, cacheProvider, settingsProvider, observersProvider);
  }

  /**
   * Static counterpart of get(). Its argument order must match createLogger, because several slots
   * differ only by position in a long list.
   */
  public static Kirk provideSessionStore(TelemetryModule module, Application application,
      Environment resource, SharedPreferences preferences, AppConfiguration storage,
      AppComponentConfig source, OptionalProvider<BatchSizeFeature> policy,
      OptionalProvider<HttpFeature> secondPolicy, AppInfo cache,
      CountryCode settings, Set<LogRedactor> observers) {
    // Only the returned logger is checked; a null here throws NullPointerException, while null
    // arguments pass straight to the module.
    return Preconditions.checkNotNull(module.createLogger(application, resource, preferences, storage, source, policy, secondPolicy, cache, settings, observers));
  }

  /**
   * New DoubleCheck wrappers are made on each get(), so each logger gets its own at-most-once
   * access to the two feature providers. Two loggers can each cause one call to policyProvider.
   */
  @Override
  public Kirk get() {
    // Both feature providers are wrapped with DoubleCheck.provider instead of calling get(). This defers
    // their creation until the logger asks for them. The remaining dependencies are resolved
    // eagerly.
    return provideSessionStore(module, applicationProvider.get(), resourceProvider.get(), preferencesProvider.get(), storageProvider.get(), sourceProvider.get(), DoubleCheck.<BatchSizeFeature> provider(policyProvider), DoubleCheck.<HttpFeature> provider(secondPolicyProvider), cacheProvider.get(), settingsProvider.get(), observersProvider.get());
  }
}
