package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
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
public final class GetDeliveryAddress_Factory implements Factory<GetDeliveryAddress> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<DeliveryAddressMapper> mapperProvider;

  public GetDeliveryAddress_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDeliveryAddress get() {
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetDeliveryAddress_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new GetDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, countryRepositoryProvider, mapperProvider);
  }

  public static GetDeliveryAddress newInstance(DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository, CountryRepository countryRepository,
      DeliveryAddressMapper mapper) {
    return new GetDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, countryRepository, mapper);
  }
}
