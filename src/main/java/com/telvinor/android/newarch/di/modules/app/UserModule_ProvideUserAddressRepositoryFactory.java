/*
 * Completes a chain in which a RequestHelper feeds the remote data source and that data source
 * feeds this repository. It does this by passing a UserAddressRemoteDataSource from
 * dataSourceProvider to UserModule.provideUserAddressRepository. The data source is resolved only
 * when get() runs, and a null repository causes an exception. The static proxy takes the data
 * source directly.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserAddressRepositoryFactory implements Factory<UserAddressRepository> {
  private final UserModule module;

  /**
   * Calling this provider may in turn build the data source and its request helper, so one get()
   * here can trigger that whole chain.
   */
  private final Provider<UserAddressRemoteDataSource> dataSourceProvider;

  public UserModule_ProvideUserAddressRepositoryFactory(UserModule module,
      Provider<UserAddressRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserAddressRepository get() {
    // The data source is obtained first, then passed to the module; if the module returns null,
    // checkNotNull throws with the message shown.
    return Preconditions.checkNotNull(module.provideUserAddressRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserAddressRepositoryFactory create(UserModule module,
      Provider<UserAddressRemoteDataSource> dataSourceProvider) {
    return new UserModule_ProvideUserAddressRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Provider-free path using a caller-supplied data source, with the same null guard as get().
   */
  public static UserAddressRepository proxyProvideUserAddressRepository(UserModule instance,
      UserAddressRemoteDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideUserAddressRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
