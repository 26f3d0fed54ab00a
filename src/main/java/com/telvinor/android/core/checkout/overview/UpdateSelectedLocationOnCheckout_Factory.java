package com.telvinor.android.core.checkout.overview;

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
public final class UpdateSelectedLocationOnCheckout_Factory implements Factory<UpdateSelectedLocationOnCheckout> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public UpdateSelectedLocationOnCheckout_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public UpdateSelectedLocationOnCheckout get() {
    return newInstance(selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static UpdateSelectedLocationOnCheckout_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new UpdateSelectedLocationOnCheckout_Factory(selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, countryRepositoryProvider);
  }

  public static UpdateSelectedLocationOnCheckout newInstance(
      SelectedLocationRepository selectedLocationRepository,
      DeliveryAddressRepository deliveryAddressRepository, CountryRepository countryRepository) {
    return new UpdateSelectedLocationOnCheckout(selectedLocationRepository, deliveryAddressRepository, countryRepository);
  }
}
