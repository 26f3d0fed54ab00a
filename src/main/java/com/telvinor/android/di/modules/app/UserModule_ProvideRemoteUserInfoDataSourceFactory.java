/*
 * Supplies a UserInfoRemoteDataSource by giving UserModule a RequestHelper taken from its
 * provider. It follows the same shape as the address data source factory: the same RequestHelper
 * dependency, a fresh module call per get(), and a static proxy for wiring by hand.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRemoteUserInfoDataSourceFactory implements Factory<UserInfoRemoteDataSource> {
  private final UserModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public UserModule_ProvideRemoteUserInfoDataSourceFactory(UserModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserInfoRemoteDataSource get() {
    // The module's result passes through checkNotNull. It is returned unchanged when it is
    // non-null; otherwise a NullPointerException with the quoted message is thrown.
    return Preconditions.checkNotNull(module.provideRemoteUserInfoDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideRemoteUserInfoDataSourceFactory create(UserModule module,
      Provider<RequestHelper> requestHelperProvider) {
    return new UserModule_ProvideRemoteUserInfoDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Takes the RequestHelper directly rather than through a Provider, so the caller decides which
   * instance is used.
   */
  public static UserInfoRemoteDataSource proxyProvideRemoteUserInfoDataSource(UserModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRemoteUserInfoDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
