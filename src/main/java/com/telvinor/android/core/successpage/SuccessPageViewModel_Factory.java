/*
 * Supplies SuccessPageViewModel objects to Dagger by holding seven providers, one for each
 * constructor argument. The constructor and the static create method only store these providers,
 * so no dependency is resolved until get runs. Each get call asks every provider once and returns
 * a new view model.
 */
package com.telvinor.android.core.successpage;

import com.telvinor.android.core.dinein.SaveDineInOrder;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.usecase.GetOrderFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessPageViewModel_Factory implements Factory<SuccessPageViewModel> {
  /**
   * The seven provider fields each feed one constructor argument, in the order the get call passes
   * them.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GetTippingAvailability> getTippingAvailabilityProvider;

  private final Provider<SaveDineInOrder> saveDineInOrderProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  /**
   * Passed as the last constructor argument; the view model receives the CoroutineContextProvider
   * itself, not a single dispatcher.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Stores the providers without calling them, so building the factory is cheap and cannot fail on
   * a missing dependency.
   */
  public SuccessPageViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<SaveDineInOrder> saveDineInOrderProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.getTippingAvailabilityProvider = getTippingAvailabilityProvider;
    this.saveDineInOrderProvider = saveDineInOrderProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SuccessPageViewModel get() {
    // The providers are called left to right at this point, so any on-demand dependency is built
    // here. All seven argument types differ, so passing them in the wrong order would fail to
    // compile.
    return new SuccessPageViewModel(configRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), menuRepositoryProvider.get(), getTippingAvailabilityProvider.get(), saveDineInOrderProvider.get(), getOrderFlowProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that takes the same parameters in the same order and forwards them to the
   * constructor.
   */
  public static SuccessPageViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<SaveDineInOrder> saveDineInOrderProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new SuccessPageViewModel_Factory(configRepositoryProvider, loyaltyPointsRepositoryProvider, menuRepositoryProvider, getTippingAvailabilityProvider, saveDineInOrderProvider, getOrderFlowProvider, dispatchersProvider);
  }
}
