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
public final class GetAddressSuggestionsUseCase_Factory implements Factory<GetAddressSuggestionsUseCase> {
  private final Provider<AddressAutocompleteRepository> addressAutocompleteRepositoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public GetAddressSuggestionsUseCase_Factory(
      Provider<AddressAutocompleteRepository> addressAutocompleteRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.addressAutocompleteRepositoryProvider = addressAutocompleteRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GetAddressSuggestionsUseCase get() {
    return newInstance(addressAutocompleteRepositoryProvider.get(), countryCodeProvider.get());
  }

  public static GetAddressSuggestionsUseCase_Factory create(
      Provider<AddressAutocompleteRepository> addressAutocompleteRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new GetAddressSuggestionsUseCase_Factory(addressAutocompleteRepositoryProvider, countryCodeProvider);
  }

  public static GetAddressSuggestionsUseCase newInstance(
      AddressAutocompleteRepository addressAutocompleteRepository, CountryCode countryCode) {
    return new GetAddressSuggestionsUseCase(addressAutocompleteRepository, countryCode);
  }
}
