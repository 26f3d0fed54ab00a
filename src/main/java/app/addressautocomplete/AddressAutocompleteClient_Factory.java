package app.addressautocomplete;

import com.renvalio.location.api.addressautocomplete.service.AddressAutocompleteService;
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
public final class AddressAutocompleteClient_Factory implements Factory<AddressAutocompleteClient> {
  private final Provider<AddressAutocompleteService> addressAutocompleteServiceProvider;

  public AddressAutocompleteClient_Factory(
      Provider<AddressAutocompleteService> addressAutocompleteServiceProvider) {
    this.addressAutocompleteServiceProvider = addressAutocompleteServiceProvider;
  }

  @Override
  public AddressAutocompleteClient get() {
    return newInstance(addressAutocompleteServiceProvider.get());
  }

  public static AddressAutocompleteClient_Factory create(
      Provider<AddressAutocompleteService> addressAutocompleteServiceProvider) {
    return new AddressAutocompleteClient_Factory(addressAutocompleteServiceProvider);
  }

  public static AddressAutocompleteClient newInstance(
      AddressAutocompleteService addressAutocompleteService) {
    return new AddressAutocompleteClient(addressAutocompleteService);
  }
}
