package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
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
public final class AddVoucher_Factory implements Factory<AddVoucher> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  public AddVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  @Override
  public AddVoucher get() {
    return newInstance(voucherRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), languageRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get(), voucherMapperProvider.get());
  }

  public static AddVoucher_Factory create(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    return new AddVoucher_Factory(voucherRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, languageRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider, voucherMapperProvider);
  }

  public static AddVoucher newInstance(VoucherRepository voucherRepository,
      CountryRepository countryRepository, UserRepository userRepository,
      ClientIdsRepository clientIdsRepository, LanguageRepository languageRepository,
      PaymentMethodRepository paymentMethodRepository, RestaurantRepository restaurantRepository,
      VoucherMapper voucherMapper) {
    return new AddVoucher(voucherRepository, countryRepository, userRepository, clientIdsRepository, languageRepository, paymentMethodRepository, restaurantRepository, voucherMapper);
  }
}
