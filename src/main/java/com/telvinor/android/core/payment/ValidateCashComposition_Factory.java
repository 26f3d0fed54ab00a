package com.telvinor.android.core.payment;

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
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
public final class ValidateCashComposition_Factory implements Factory<ValidateCashComposition> {
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public ValidateCashComposition_Factory(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public ValidateCashComposition get() {
    return newInstance(cashCompositionRepositoryProvider.get(), configRepositoryProvider.get(), serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static ValidateCashComposition_Factory create(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new ValidateCashComposition_Factory(cashCompositionRepositoryProvider, configRepositoryProvider, serverTimeRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static ValidateCashComposition newInstance(
      CashCompositionRepository cashCompositionRepository, ConfigRepository configRepository,
      ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository,
      SelectedLocationRepository selectedLocationRepository,
      RestaurantRepository restaurantRepository, BasketRepository basketRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository,
      MenuRepository menuRepository, PaymentMethodRepository paymentMethodRepository) {
    return new ValidateCashComposition(cashCompositionRepository, configRepository, serverTimeRepository, languageRepository, selectedLocationRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, paymentMethodRepository);
  }
}
