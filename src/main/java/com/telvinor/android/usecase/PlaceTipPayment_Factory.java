package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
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
public final class PlaceTipPayment_Factory implements Factory<PlaceTipPayment> {
  private final Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TippingPlacePaymentMapper> mapperProvider;

  private final Provider<GooglePayJSONMapper> googlePayDataMapperProvider;

  public PlaceTipPayment_Factory(
      Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPlacePaymentMapper> mapperProvider,
      Provider<GooglePayJSONMapper> googlePayDataMapperProvider) {
    this.placeTippingPaymentRepositoryProvider = placeTippingPaymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.googlePayDataMapperProvider = googlePayDataMapperProvider;
  }

  @Override
  public PlaceTipPayment get() {
    return newInstance(placeTippingPaymentRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get(), googlePayDataMapperProvider.get());
  }

  public static PlaceTipPayment_Factory create(
      Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPlacePaymentMapper> mapperProvider,
      Provider<GooglePayJSONMapper> googlePayDataMapperProvider) {
    return new PlaceTipPayment_Factory(placeTippingPaymentRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, mapperProvider, googlePayDataMapperProvider);
  }

  public static PlaceTipPayment newInstance(
      PlaceTippingPaymentRepository placeTippingPaymentRepository, UserRepository userRepository,
      ClientIdsRepository clientIdsRepository, CountryRepository countryRepository,
      TippingPlacePaymentMapper mapper, GooglePayJSONMapper googlePayDataMapper) {
    return new PlaceTipPayment(placeTippingPaymentRepository, userRepository, clientIdsRepository, countryRepository, mapper, googlePayDataMapper);
  }
}
