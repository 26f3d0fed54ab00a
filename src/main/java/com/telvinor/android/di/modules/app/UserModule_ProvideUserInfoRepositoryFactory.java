/*
 * Supplies a UserInfoRepository that UserModule builds from a UserInfoRemoteDataSource. The data
 * source is taken from its Provider only when get() runs, and nothing is kept between calls. The
 * static proxy accepts the data source directly. Both routes reject a null from the module with a
 * NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final UserModule module;

  private final Provider<UserInfoRemoteDataSource> remoteDataSourceProvider;

  public UserModule_ProvideUserInfoRepositoryFactory(UserModule module,
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Because the provider is consulted on each call, two get() calls may pass the module
    // different data source instances unless the provider itself reuses one.
    return Preconditions.checkNotNull(module.provideUserInfoRepository(remoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserInfoRepositoryFactory create(UserModule module,
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    return new UserModule_ProvideUserInfoRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static UserInfoRepository proxyProvideUserInfoRepository(UserModule instance,
      UserInfoRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.provideUserInfoRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
