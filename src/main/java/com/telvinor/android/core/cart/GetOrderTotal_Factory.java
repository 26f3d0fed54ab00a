package com.telvinor.android.core.cart;

import com.telvinor.android.core.payment.mappers.PaymentMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper;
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
public final class GetOrderTotal_Factory implements Factory<GetOrderTotal> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  public GetOrderTotal_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  @Override
  public GetOrderTotal get() {
    return newInstance(countryRepositoryProvider.get(), basketRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), allowanceRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), voucherRepositoryProvider.get(), paymentMapperProvider.get(), voucherMapperProvider.get());
  }

  public static GetOrderTotal_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    return new GetOrderTotal_Factory(countryRepositoryProvider, basketRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, serverTimeRepositoryProvider, paymentMethodRepositoryProvider, cashCompositionRepositoryProvider, allowanceRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, voucherRepositoryProvider, paymentMapperProvider, voucherMapperProvider);
  }

  public static GetOrderTotal newInstance(CountryRepository countryRepository,
      BasketRepository basketRepository, RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository, LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      MenuRepository menuRepository, ServerTimeRepository serverTimeRepository,
      PaymentMethodRepository paymentMethodRepository,
      CashCompositionRepository cashCompositionRepository, AllowanceRepository allowanceRepository,
      UserRepository userRepository, UserInfoRepository userInfoRepository,
      VoucherRepository voucherRepository, PaymentMapper paymentMapper,
      VoucherMapper voucherMapper) {
    return new GetOrderTotal(countryRepository, basketRepository, restaurantRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, menuRepository, serverTimeRepository, paymentMethodRepository, cashCompositionRepository, allowanceRepository, userRepository, userInfoRepository, voucherRepository, paymentMapper, voucherMapper);
  }
}
