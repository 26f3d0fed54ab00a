package app.di3;

import com.renvalio.location.api.addressautocomplete.service.AddressAutocompleteService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class AutocompleteModule_AddressAutocompleteServiceFactory implements Factory<AddressAutocompleteService> {
  private final Provider<Retrofit> retrofitProvider;

  public AutocompleteModule_AddressAutocompleteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressAutocompleteService get() {
    return addressAutocompleteService(retrofitProvider.get());
  }

  public static AutocompleteModule_AddressAutocompleteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AutocompleteModule_AddressAutocompleteServiceFactory(retrofitProvider);
  }

  public static AddressAutocompleteService addressAutocompleteService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AutocompleteModule.INSTANCE.addressAutocompleteService(retrofit));
  }
}
