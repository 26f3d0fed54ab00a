package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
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
public final class SaveDeliveryAddress_Factory implements Factory<SaveDeliveryAddress> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  private final Provider<DeliveryAddressMapper> mapperProvider;

  public SaveDeliveryAddress_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SaveDeliveryAddress get() {
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), countryRepositoryProvider.get(), postcodeValidatorProvider.get(), mapperProvider.get());
  }

  public static SaveDeliveryAddress_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new SaveDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider, countryRepositoryProvider, postcodeValidatorProvider, mapperProvider);
  }

  public static SaveDeliveryAddress newInstance(DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository,
      CheckoutFormModeRepository checkoutFormModeRepository, CountryRepository countryRepository,
      PostcodeValidator postcodeValidator, DeliveryAddressMapper mapper) {
    return new SaveDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, checkoutFormModeRepository, countryRepository, postcodeValidator, mapper);
  }
}
