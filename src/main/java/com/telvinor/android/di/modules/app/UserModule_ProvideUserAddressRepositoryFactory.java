/*
 * Supplies a UserAddressRepository that UserModule builds on top of a UserAddressRemoteDataSource.
 * The data source comes from a Provider that is resolved on each get(). The static proxy accepts a
 * data source directly. Both paths turn a null module result into a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserAddressRepositoryFactory implements Factory<UserAddressRepository> {
  private final UserModule module;

  /**
   * Holding a Provider instead of a data source delays creating the remote data source until a
   * repository is actually requested.
   */
  private final Provider<UserAddressRemoteDataSource> dataSourceProvider;

  public UserModule_ProvideUserAddressRepositoryFactory(UserModule module,
      Provider<UserAddressRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserAddressRepository get() {
    return Preconditions.checkNotNull(module.provideUserAddressRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserAddressRepositoryFactory create(UserModule module,
      Provider<UserAddressRemoteDataSource> dataSourceProvider) {
    return new UserModule_ProvideUserAddressRepositoryFactory(module, dataSourceProvider);
  }

  public static UserAddressRepository proxyProvideUserAddressRepository(UserModule instance,
      UserAddressRemoteDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideUserAddressRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
