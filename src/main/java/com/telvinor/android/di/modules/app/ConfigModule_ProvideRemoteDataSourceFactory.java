/*
 * Produces a ConfigRemoteDataSource by passing a request helper from its provider to
 * ConfigModule.provideRemoteDataSource on each get(). Its output type is the first input of the
 * country repository factory in this package. A null result from the module throws
 * NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideRemoteDataSourceFactory implements Factory<ConfigRemoteDataSource> {
  private final ConfigModule module;

  /**
   * Supplies the request helper, which is asked for once per get() call.
   */
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ConfigModule_ProvideRemoteDataSourceFactory(ConfigModule module,
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    ConfigRemoteDataSource provided = module.provideRemoteDataSource(requestHelperProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ConfigModule_ProvideRemoteDataSourceFactory create(ConfigModule module,
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ConfigModule_ProvideRemoteDataSourceFactory(module, requestHelperProvider);
  }

  public static ConfigRemoteDataSource proxyProvideRemoteDataSource(ConfigModule instance,
      FastlyRequestHelper requestHelper) {
    // For a caller that already holds the request helper; the module call and null check match
    // get().
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
