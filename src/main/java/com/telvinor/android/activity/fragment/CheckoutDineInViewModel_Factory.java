/*
 * Assembles a CheckoutDineInViewModel from five dependencies: a ConfigRepository, a
 * CoroutineContextProvider, the SetDineInOrderDetails and GetDineInOrderDetails use cases, and
 * GetOrderFlow. The factory keeps one provider per dependency and resolves all five only when get
 * is called. Building the factory therefore does no work, and each get may receive different
 * objects if the providers are unscoped. The static create method passes its arguments to the
 * constructor in the same order.
 */
package com.telvinor.android.activity.fragment;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.SetDineInOrderDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDineInViewModel_Factory implements Factory<CheckoutDineInViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

  private final Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  public CheckoutDineInViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
      Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setDineInOrderDetailsProvider = setDineInOrderDetailsProvider;
    this.getDineInOrderDetailsProvider = getDineInOrderDetailsProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
  }

  @Override
  public CheckoutDineInViewModel get() {
    // The providers are called left to right, in the order the constructor expects. Every argument
    // has a different type, so a mismatch with the CheckoutDineInViewModel constructor fails at
    // compile time rather than at run time.
    return new CheckoutDineInViewModel(configRepositoryProvider.get(), dispatchersProvider.get(), setDineInOrderDetailsProvider.get(), getDineInOrderDetailsProvider.get(), getOrderFlowProvider.get());
  }

  public static CheckoutDineInViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
      Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider) {
    return new CheckoutDineInViewModel_Factory(configRepositoryProvider, dispatchersProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider);
  }
}
