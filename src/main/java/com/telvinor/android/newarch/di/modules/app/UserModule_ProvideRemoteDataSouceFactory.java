/*
 * Builds the UserAddressRemoteDataSource binding from a RequestHelper by calling
 * UserModule.provideRemoteDataSouce. The helper comes from requestHelperProvider at get() time.
 * This data source in turn is the input of the user address repository factory. A null return from
 * the module is rejected with NullPointerException.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRemoteDataSouceFactory implements Factory<UserAddressRemoteDataSource> {
  private final UserModule module;

  /**
   * The helper is fetched lazily, so any cost of building it is paid only when a data source is
   * requested.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public UserModule_ProvideRemoteDataSouceFactory(UserModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserAddressRemoteDataSource get() {
    // Each call gets a helper from the provider, passes it to the module, and null-checks the
    // result before returning.
    return Preconditions.checkNotNull(module.provideRemoteDataSouce(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideRemoteDataSouceFactory create(UserModule module,
      Provider<RequestHelper> requestHelperProvider) {
    return new UserModule_ProvideRemoteDataSouceFactory(module, requestHelperProvider);
  }

  /**
   * Same construction for a caller that already holds both the module and the helper.
   */
  public static UserAddressRemoteDataSource proxyProvideRemoteDataSouce(UserModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSouce(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
