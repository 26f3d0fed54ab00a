/*
 * Hands out ValviVanOrderCompletedViewModel instances for Dagger: the constructor or create
 * records four providers, and each get() resolves them in a fixed order and passes the results to
 * newInstance, which calls the view model constructor.
 */
package app.valvivan;

import app.valvivan.ui.GroupOrderBasketUiMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import menu.domain.ClearBasketCacheUseCase;
import menu.domain.GetRestaurantInfoUseCase;
import menu.domain.RestaurantBasketUseCase;

/**
 * Dagger factory for ValviVanOrderCompletedViewModel. All four dependencies come from
 * providers, so no caller arguments are needed.
 */
public final class MenuStateFactory implements Factory<ValviVanOrderCompletedViewModel> {
  /**
   * Supplies the GroupOrderBasketUiMapper, first argument in get and newInstance.
   */
  private final Provider<GroupOrderBasketUiMapper> ordersProvider;

  /**
   * Supplies the GetRestaurantInfoUseCase, second argument.
   */
  private final Provider<GetRestaurantInfoUseCase> paymentProvider;

  /**
   * Supplies the ClearBasketCacheUseCase, third argument.
   */
  private final Provider<ClearBasketCacheUseCase> basketProvider;

  /**
   * Supplies the RestaurantBasketUseCase, fourth and last argument.
   */
  private final Provider<RestaurantBasketUseCase> tipProvider;

  public MenuStateFactory(Provider<GroupOrderBasketUiMapper> ordersProvider,
      Provider<GetRestaurantInfoUseCase> paymentProvider,
      Provider<ClearBasketCacheUseCase> basketProvider,
      Provider<RestaurantBasketUseCase> tipProvider) {
    this.ordersProvider = ordersProvider;
    this.paymentProvider = paymentProvider;
    this.basketProvider = basketProvider;
    this.tipProvider = tipProvider;
  }

  @Override
  public ValviVanOrderCompletedViewModel get() {
    // Every call builds a new view model; whether the four dependencies are shared between calls
    // depends on how their providers are bound.
    return newInstance(ordersProvider.get(), paymentProvider.get(), basketProvider.get(), tipProvider.get());
  }

  public static MenuStateFactory create(Provider<GroupOrderBasketUiMapper> ordersProvider,
      Provider<GetRestaurantInfoUseCase> paymentProvider,
      Provider<ClearBasketCacheUseCase> basketProvider,
      Provider<RestaurantBasketUseCase> tipProvider) {
    return new MenuStateFactory(ordersProvider, paymentProvider, basketProvider, tipProvider);
  }

  /**
   * Callable without providers; its argument order must stay aligned with get().
   */
  public static ValviVanOrderCompletedViewModel newInstance(
      GroupOrderBasketUiMapper groupOrderBasketUiMapper,
      GetRestaurantInfoUseCase getRestaurantInfoUseCase,
      ClearBasketCacheUseCase clearBasketCacheUseCase,
      RestaurantBasketUseCase restaurantBasketUseCase) {
    return new ValviVanOrderCompletedViewModel(groupOrderBasketUiMapper, getRestaurantInfoUseCase, clearBasketCacheUseCase, restaurantBasketUseCase);
  }
}
