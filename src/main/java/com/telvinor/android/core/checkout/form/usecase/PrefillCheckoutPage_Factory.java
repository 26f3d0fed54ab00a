package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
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
public final class PrefillCheckoutPage_Factory implements Factory<PrefillCheckoutPage> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public PrefillCheckoutPage_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public PrefillCheckoutPage get() {
    return newInstance(deliveryAddressRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), deliveryAddressMapperProvider.get(), personalDetailsMapperProvider.get(), deliveryAddressValidatorProvider.get(), personalDetailsValidatorProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), allowanceRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static PrefillCheckoutPage_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new PrefillCheckoutPage_Factory(deliveryAddressRepositoryProvider, personalDetailsRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, personalDetailsMapperProvider, deliveryAddressValidatorProvider, personalDetailsValidatorProvider, orderModeAndOrderFlowRepositoryProvider, allowanceRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider);
  }

  public static PrefillCheckoutPage newInstance(DeliveryAddressRepository deliveryAddressRepository,
      PersonalDetailsRepository personalDetailsRepository,
      SelectedLocationRepository selectedLocationRepository,
      PrefillAddressRepository prefillAddressRepository, CountryRepository countryRepository,
      LanguageRepository languageRepository, UserInfoRepository userInfoRepository,
      UserRepository userRepository, CheckoutFormModeRepository checkoutFormModeRepository,
      DeliveryAddressMapper deliveryAddressMapper, PersonalDetailsMapper personalDetailsMapper,
      DeliveryAddressValidator deliveryAddressValidator,
      PersonalDetailsValidator personalDetailsValidator,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      AllowanceRepository allowanceRepository, PaymentMethodRepository paymentMethodRepository,
      RestaurantRepository restaurantRepository) {
    return new PrefillCheckoutPage(deliveryAddressRepository, personalDetailsRepository, selectedLocationRepository, prefillAddressRepository, countryRepository, languageRepository, userInfoRepository, userRepository, checkoutFormModeRepository, deliveryAddressMapper, personalDetailsMapper, deliveryAddressValidator, personalDetailsValidator, orderModeAndOrderFlowRepository, allowanceRepository, paymentMethodRepository, restaurantRepository);
  }
}
