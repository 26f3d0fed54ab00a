package com.telvinor.android.core.payment;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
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
public final class GetCashPaymentOptions_Factory implements Factory<GetCashPaymentOptions> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public GetCashPaymentOptions_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetCashPaymentOptions get() {
    return newInstance(configRepositoryProvider.get(), serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get());
  }

  public static GetCashPaymentOptions_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new GetCashPaymentOptions_Factory(configRepositoryProvider, serverTimeRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider);
  }

  public static GetCashPaymentOptions newInstance(ConfigRepository configRepository,
      ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository,
      SelectedLocationRepository selectedLocationRepository,
      RestaurantRepository restaurantRepository, BasketRepository basketRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository,
      MenuRepository menuRepository) {
    return new GetCashPaymentOptions(configRepository, serverTimeRepository, languageRepository, selectedLocationRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository);
  }
}
