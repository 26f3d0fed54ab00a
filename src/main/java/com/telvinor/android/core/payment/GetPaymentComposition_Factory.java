package com.telvinor.android.core.payment;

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
public final class GetPaymentComposition_Factory implements Factory<GetPaymentComposition> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  public GetPaymentComposition_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<VoucherMapper> voucherMapperProvider,
      Provider<PaymentMapper> paymentMapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  @Override
  public GetPaymentComposition get() {
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), serverTimeRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), restaurantRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), allowanceRepositoryProvider.get(), voucherRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), voucherMapperProvider.get(), paymentMapperProvider.get());
  }

  public static GetPaymentComposition_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<VoucherMapper> voucherMapperProvider,
      Provider<PaymentMapper> paymentMapperProvider) {
    return new GetPaymentComposition_Factory(countryRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, serverTimeRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, restaurantRepositoryProvider, paymentMethodRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, allowanceRepositoryProvider, voucherRepositoryProvider, cashCompositionRepositoryProvider, voucherMapperProvider, paymentMapperProvider);
  }

  public static GetPaymentComposition newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, SelectedLocationRepository selectedLocationRepository,
      ServerTimeRepository serverTimeRepository, UserRepository userRepository,
      UserInfoRepository userInfoRepository, RestaurantRepository restaurantRepository,
      PaymentMethodRepository paymentMethodRepository, BasketRepository basketRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      MenuRepository menuRepository, AllowanceRepository allowanceRepository,
      VoucherRepository voucherRepository, CashCompositionRepository cashCompositionRepository,
      VoucherMapper voucherMapper, PaymentMapper paymentMapper) {
    return new GetPaymentComposition(countryRepository, languageRepository, selectedLocationRepository, serverTimeRepository, userRepository, userInfoRepository, restaurantRepository, paymentMethodRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, allowanceRepository, voucherRepository, cashCompositionRepository, voucherMapper, paymentMapper);
  }
}
