/*
 * Dagger factory for GetActiveValviVanUseCase. On every get() it resolves a BasketStore, a
 * RestaurantInfoRepository, a BasketStateHolder and a MenuValviVanFeature, then hands them to a
 * new use case. create stores the four providers without resolving them, so nothing is fetched
 * until get() is called.
 */
package menu.domain;

import app.basket4.BasketStore;
import app.basket4.RestaurantInfoRepository;

import basket2.BasketStateHolder;

import dagger.internal.Factory;

import app.feature.MenuValviVanFeature;

import javax.inject.Provider;

/**
 * Builds GetActiveValviVanUseCase from four bindings. The field names such as
 * preferencesProvider and navigationProvider do not describe their types, so rely on the types and
 * the positional order.
 */
public final class SessionFactory implements Factory<GetActiveValviVanUseCase> {

  private final Provider<BasketStore> storeProvider;

  private final Provider<RestaurantInfoRepository> preferencesProvider;

  private final Provider<BasketStateHolder> navigationProvider;

  private final Provider<MenuValviVanFeature> configProvider;

  public SessionFactory(
      Provider<BasketStore> storeProvider,
      Provider<RestaurantInfoRepository> preferencesProvider,
      Provider<BasketStateHolder> navigationProvider,
      Provider<MenuValviVanFeature> configProvider) {
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetActiveValviVanUseCase get() {
    // Arguments are evaluated left to right, so if the BasketStore provider throws, the other
    // three are never asked; each successful call builds a fresh use case.
    return newInstance(storeProvider.get(), preferencesProvider.get(), navigationProvider.get(), configProvider.get());
  }

  public static SessionFactory create(
      Provider<BasketStore> storeProvider,
      Provider<RestaurantInfoRepository> preferencesProvider,
      Provider<BasketStateHolder> navigationProvider,
      Provider<MenuValviVanFeature> configProvider) {
    return new SessionFactory(storeProvider, preferencesProvider, navigationProvider, configProvider);
  }

  /**
   * All four parameter types differ, so passing arguments out of order is a compile error rather
   * than a silent mix-up.
   */
  public static GetActiveValviVanUseCase newInstance(BasketStore store,
      RestaurantInfoRepository preferences, BasketStateHolder navigation,
      MenuValviVanFeature config) {
    return new GetActiveValviVanUseCase(store, preferences, navigation, config);
  }
}
