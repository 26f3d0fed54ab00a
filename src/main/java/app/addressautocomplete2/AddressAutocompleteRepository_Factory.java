package app.addressautocomplete2;

import app.addressautocomplete.AddressAutocompleteClient;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import location.info.LocationLogger;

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
public final class AddressAutocompleteRepository_Factory implements Factory<AddressAutocompleteRepository> {
  private final Provider<CoroutineContexts> coroutineContextProvider;

  private final Provider<AddressAutocompleteClient> addressAutocompleteClientProvider;

  private final Provider<LocationLogger> locationLoggerProvider;

  public AddressAutocompleteRepository_Factory(Provider<CoroutineContexts> coroutineContextProvider,
      Provider<AddressAutocompleteClient> addressAutocompleteClientProvider,
      Provider<LocationLogger> locationLoggerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.addressAutocompleteClientProvider = addressAutocompleteClientProvider;
    this.locationLoggerProvider = locationLoggerProvider;
  }

  @Override
  public AddressAutocompleteRepository get() {
    return newInstance(coroutineContextProvider.get(), addressAutocompleteClientProvider.get(), locationLoggerProvider.get());
  }

  public static AddressAutocompleteRepository_Factory create(
      Provider<CoroutineContexts> coroutineContextProvider,
      Provider<AddressAutocompleteClient> addressAutocompleteClientProvider,
      Provider<LocationLogger> locationLoggerProvider) {
    return new AddressAutocompleteRepository_Factory(coroutineContextProvider, addressAutocompleteClientProvider, locationLoggerProvider);
  }

  public static AddressAutocompleteRepository newInstance(CoroutineContexts coroutineContext,
      AddressAutocompleteClient addressAutocompleteClient, LocationLogger locationLogger) {
    return new AddressAutocompleteRepository(coroutineContext, addressAutocompleteClient, locationLogger);
  }
}
