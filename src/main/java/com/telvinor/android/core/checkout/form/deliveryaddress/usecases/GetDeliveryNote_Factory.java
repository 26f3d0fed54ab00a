package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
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
public final class GetDeliveryNote_Factory implements Factory<GetDeliveryNote> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  public GetDeliveryNote_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
  }

  @Override
  public GetDeliveryNote get() {
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get());
  }

  public static GetDeliveryNote_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    return new GetDeliveryNote_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider);
  }

  public static GetDeliveryNote newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryNoteRepository deliveryNoteRepository) {
    return new GetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository);
  }
}
