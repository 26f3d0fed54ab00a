/*
 * Builds a FeatureConfiguration from eleven dependencies and passes them to
 * ConfigModule.INSTANCE.provideConfiguration. They run from the app component config and
 * properties, through the HTTP client and experiment tracker, to the configuration storage, cache,
 * loader, parser and reader factory. The constructor and create() only store providers; nothing is
 * resolved until get(). Each get() calls every provider once and then the static provideSession.
 * Callers that already hold the resolved objects can call provideSession directly and skip the
 * providers.
 */
package app.di4;

import android.app.Application;

import okhttp3.OkHttpClient;

import app.client.config.Properties;
import app.client.config.ConfigSource;
import app.client.config.FeatureConfiguration;
import app.feature.SnowplowExperimentTracker;
import appconfig.AppComponentConfig;
import configuration.ConfigurationCache;
import configuration.ConfigurationLoader;
import configuration.ConfigurationParser;
import configuration.ConfigurationReaderFactory;
import configuration.ConfigurationStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<FeatureConfiguration> {
  /**
   * The field names do not match the types they carry; read the generic type to see which
   * dependency a field holds, for example tokenProvider supplies a ConfigurationParser and
   * storeProvider a ConfigurationReaderFactory.
   */
  private final Provider<AppComponentConfig> sourceProvider;

  private final Provider<Properties> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigSource> helperProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SnowplowExperimentTracker> converterProvider;

  private final Provider<ConfigurationStorage> interceptorProvider;

  private final Provider<ConfigurationCache> loggerProvider;

  private final Provider<ConfigurationLoader> cacheProvider;

  private final Provider<ConfigurationParser> tokenProvider;

  private final Provider<ConfigurationReaderFactory> storeProvider;

  /**
   * The constructor, create(), provideSession and the module call all list the dependencies in the
   * same order. Adding or removing a dependency means changing all four together.
   */
  public ApiClientFactory(Provider<AppComponentConfig> sourceProvider,
      Provider<Properties> repositoryProvider, Provider<Application> applicationProvider,
      Provider<ConfigSource> helperProvider, Provider<OkHttpClient> clientProvider,
      Provider<SnowplowExperimentTracker> converterProvider,
      Provider<ConfigurationStorage> interceptorProvider,
      Provider<ConfigurationCache> loggerProvider, Provider<ConfigurationLoader> cacheProvider,
      Provider<ConfigurationParser> tokenProvider,
      Provider<ConfigurationReaderFactory> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.helperProvider = helperProvider;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
    this.tokenProvider = tokenProvider;
    this.storeProvider = storeProvider;
  }

  public static ApiClientFactory create(Provider<AppComponentConfig> sourceProvider,
      Provider<Properties> repositoryProvider, Provider<Application> applicationProvider,
      Provider<ConfigSource> helperProvider, Provider<OkHttpClient> clientProvider,
      Provider<SnowplowExperimentTracker> converterProvider,
      Provider<ConfigurationStorage> interceptorProvider,
      Provider<ConfigurationCache> loggerProvider, Provider<ConfigurationLoader> cacheProvider,
      Provider<ConfigurationParser> tokenProvider,
      Provider<ConfigurationReaderFactory> storeProvider) {
    return new ApiClientFactory(sourceProvider, repositoryProvider, applicationProvider, helperProvider, clientProvider, converterProvider, interceptorProvider, loggerProvider, cacheProvider, tokenProvider, storeProvider);
  }

  /**
   * Static so that a caller holding resolved instances can build the configuration without
   * creating this factory. It adds only a null check on top of the module call, throwing
   * NullPointerException when the module returns null.
   */
  public static FeatureConfiguration provideSession(AppComponentConfig source,
      Properties repository, Application application, ConfigSource helper,
      OkHttpClient client, SnowplowExperimentTracker converter, ConfigurationStorage interceptor,
      ConfigurationCache logger, ConfigurationLoader cache, ConfigurationParser token,
      ConfigurationReaderFactory store) {
    return Preconditions.checkNotNull(ConfigModule.INSTANCE.provideConfiguration(source, repository, application, helper, client, converter, interceptor, logger, cache, token, store));
  }

  @Override
  public FeatureConfiguration get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order. An exception from one provider stops the later ones from being called at all.
    return provideSession(sourceProvider.get(), repositoryProvider.get(), applicationProvider.get(), helperProvider.get(), clientProvider.get(), converterProvider.get(), interceptorProvider.get(), loggerProvider.get(), cacheProvider.get(), tokenProvider.get(), storeProvider.get());
  }
}
