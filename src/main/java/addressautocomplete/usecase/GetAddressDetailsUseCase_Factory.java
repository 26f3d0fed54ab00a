package addressautocomplete.usecase;

import app.addressautocomplete2.AddressAutocompleteRepository;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GetAddressDetailsUseCase_Factory implements Factory<GetAddressDetailsUseCase> {
  private final Provider<AddressAutocompleteRepository> addressAutocompleteRepositoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public GetAddressDetailsUseCase_Factory(
      Provider<AddressAutocompleteRepository> addressAutocompleteRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.addressAutocompleteRepositoryProvider = addressAutocompleteRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GetAddressDetailsUseCase get() {
    return newInstance(addressAutocompleteRepositoryProvider.get(), countryCodeProvider.get());
  }

  public static GetAddressDetailsUseCase_Factory create(
      Provider<AddressAutocompleteRepository> addressAutocompleteRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new GetAddressDetailsUseCase_Factory(addressAutocompleteRepositoryProvider, countryCodeProvider);
  }

  public static GetAddressDetailsUseCase newInstance(
      AddressAutocompleteRepository addressAutocompleteRepository, CountryCode countryCode) {
    return new GetAddressDetailsUseCase(addressAutocompleteRepository, countryCode);
  }
}
