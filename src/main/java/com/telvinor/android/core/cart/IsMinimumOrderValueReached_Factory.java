package com.telvinor.android.core.cart;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class IsMinimumOrderValueReached_Factory implements Factory<IsMinimumOrderValueReached> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public IsMinimumOrderValueReached_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public IsMinimumOrderValueReached get() {
    return newInstance(selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), basketRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static IsMinimumOrderValueReached_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new IsMinimumOrderValueReached_Factory(selectedLocationRepositoryProvider, restaurantRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, basketRepositoryProvider, menuRepositoryProvider, serverTimeRepositoryProvider, countryRepositoryProvider);
  }

  public static IsMinimumOrderValueReached newInstance(
      SelectedLocationRepository selectedLocationRepository,
      RestaurantRepository restaurantRepository, LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      BasketRepository basketRepository, MenuRepository menuRepository,
      ServerTimeRepository serverTimeRepository, CountryRepository countryRepository) {
    return new IsMinimumOrderValueReached(selectedLocationRepository, restaurantRepository, languageRepository, orderModeAndOrderFlowRepository, basketRepository, menuRepository, serverTimeRepository, countryRepository);
  }
}
