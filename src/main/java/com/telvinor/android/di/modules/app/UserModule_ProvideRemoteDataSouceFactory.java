/*
 * Supplies a UserAddressRemoteDataSource by passing a RequestHelper from its provider to
 * UserModule.provideRemoteDataSouce. get() calls the provider and the module on every invocation
 * and keeps no instance. The static proxy does the same work with a RequestHelper the caller
 * passes in.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRemoteDataSouceFactory implements Factory<UserAddressRemoteDataSource> {
  private final UserModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public UserModule_ProvideRemoteDataSouceFactory(UserModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserAddressRemoteDataSource get() {
    // A null from the module is turned into a NullPointerException here, so a consumer of this
    // factory is never handed a null data source by this path.
    return Preconditions.checkNotNull(module.provideRemoteDataSouce(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideRemoteDataSouceFactory create(UserModule module,
      Provider<RequestHelper> requestHelperProvider) {
    return new UserModule_ProvideRemoteDataSouceFactory(module, requestHelperProvider);
  }

  public static UserAddressRemoteDataSource proxyProvideRemoteDataSouce(UserModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSouce(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
