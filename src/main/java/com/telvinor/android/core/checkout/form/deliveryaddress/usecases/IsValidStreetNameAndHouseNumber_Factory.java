package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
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
public final class IsValidStreetNameAndHouseNumber_Factory implements Factory<IsValidStreetNameAndHouseNumber> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider;

  public IsValidStreetNameAndHouseNumber_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.streetAndHouseNumberValidatorProvider = streetAndHouseNumberValidatorProvider;
  }

  @Override
  public IsValidStreetNameAndHouseNumber get() {
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), streetAndHouseNumberValidatorProvider.get());
  }

  public static IsValidStreetNameAndHouseNumber_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider) {
    return new IsValidStreetNameAndHouseNumber_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, streetAndHouseNumberValidatorProvider);
  }

  public static IsValidStreetNameAndHouseNumber newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      StreetAndHouseNumberValidator streetAndHouseNumberValidator) {
    return new IsValidStreetNameAndHouseNumber(countryRepository, selectedLocationRepository, deliveryAddressRepository, streetAndHouseNumberValidator);
  }
}
