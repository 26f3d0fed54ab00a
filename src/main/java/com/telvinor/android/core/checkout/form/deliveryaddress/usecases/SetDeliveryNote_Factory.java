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
public final class SetDeliveryNote_Factory implements Factory<SetDeliveryNote> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  public SetDeliveryNote_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
  }

  @Override
  public SetDeliveryNote get() {
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get());
  }

  public static SetDeliveryNote_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    return new SetDeliveryNote_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider);
  }

  public static SetDeliveryNote newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryNoteRepository deliveryNoteRepository) {
    return new SetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository);
  }
}
