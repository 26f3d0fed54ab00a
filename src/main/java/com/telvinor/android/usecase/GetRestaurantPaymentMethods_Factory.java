package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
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
public final class GetRestaurantPaymentMethods_Factory implements Factory<GetRestaurantPaymentMethods> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public GetRestaurantPaymentMethods_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetRestaurantPaymentMethods get() {
    return newInstance(restaurantRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static GetRestaurantPaymentMethods_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new GetRestaurantPaymentMethods_Factory(restaurantRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, paymentsRepositoryProvider);
  }

  public static GetRestaurantPaymentMethods newInstance(RestaurantRepository restaurantRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      CountryRepository countryRepository, UserRepository userRepository,
      UserInfoRepository userInfoRepository, PaymentMethodRepository paymentsRepository) {
    return new GetRestaurantPaymentMethods(restaurantRepository, languageRepository, orderModeAndOrderFlowRepository, countryRepository, userRepository, userInfoRepository, paymentsRepository);
  }
}
