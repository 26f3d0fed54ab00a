/*
 * Produces the config remote data source by giving the module a request helper taken from
 * requestHelperProvider. The helper is fetched only when get() runs, so constructing this factory
 * just stores two references. The module's result must be non-null or an exception is thrown. The
 * proxy method covers callers that pass the helper themselves.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideRemoteDataSourceFactory implements Factory<ConfigRemoteDataSource> {
  private final ConfigModule module;

  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ConfigModule_ProvideRemoteDataSourceFactory(ConfigModule module,
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // The provider is asked for a helper on every call, and that helper goes straight into the
    // module method; a null return raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvideRemoteDataSourceFactory create(ConfigModule module,
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ConfigModule_ProvideRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Skips the provider and uses the helper given by the caller, keeping the same null check.
   */
  public static ConfigRemoteDataSource proxyProvideRemoteDataSource(ConfigModule instance,
      FastlyRequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
