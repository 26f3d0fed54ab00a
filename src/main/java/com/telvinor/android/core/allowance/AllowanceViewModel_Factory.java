/*
 * Builds allowance view models from three providers: the config repository, the coroutine
 * dispatchers and the get-allowance use case. The providers are stored once, and each get call
 * reads all three and constructs a new view model. How long a view model lives is therefore up to
 * whoever calls get, not this factory. create forwards the same three providers to the
 * constructor.
 */
package com.telvinor.android.core.allowance;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAllowance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetAllowance> getAllowanceProvider;

  public AllowanceViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetAllowance> getAllowanceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getAllowanceProvider = getAllowanceProvider;
  }

  @Override
  public AllowanceViewModel get() {
    // Each dependency is fetched at call time, so a provider that fails throws out of get before
    // any view model exists.
    return new AllowanceViewModel(configRepositoryProvider.get(), dispatchersProvider.get(), getAllowanceProvider.get());
  }

  public static AllowanceViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetAllowance> getAllowanceProvider) {
    return new AllowanceViewModel_Factory(configRepositoryProvider, dispatchersProvider, getAllowanceProvider);
  }
}
