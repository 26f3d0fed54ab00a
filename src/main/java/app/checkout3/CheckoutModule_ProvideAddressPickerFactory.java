package app.checkout3;

import app.address3.AddressSearchMapper;
import app.addresssearch.tracking.AddressSearchTracker;
import app.location.bestaddress.AddressSuggestion;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class CheckoutModule_ProvideAddressPickerFactory implements Factory<AddressSuggestion> {
  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  private final Provider<AddressSearchMapper> addressPickerConfigurationProvider;

  public CheckoutModule_ProvideAddressPickerFactory(
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<AddressSearchMapper> addressPickerConfigurationProvider) {
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.addressPickerConfigurationProvider = addressPickerConfigurationProvider;
  }

  @Override
  public AddressSuggestion get() {
    return provideAddressPicker(locationEventTrackerProvider.get(), addressPickerConfigurationProvider.get());
  }

  public static CheckoutModule_ProvideAddressPickerFactory create(
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<AddressSearchMapper> addressPickerConfigurationProvider) {
    return new CheckoutModule_ProvideAddressPickerFactory(locationEventTrackerProvider, addressPickerConfigurationProvider);
  }

  public static AddressSuggestion provideAddressPicker(AddressSearchTracker locationEventTracker,
      AddressSearchMapper addressPickerConfiguration) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideAddressPicker(locationEventTracker, addressPickerConfiguration));
  }
}
