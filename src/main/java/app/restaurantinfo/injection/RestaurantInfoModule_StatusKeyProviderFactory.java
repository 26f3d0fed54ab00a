package app.restaurantinfo.injection;

import app.hours.StatusKeyProvider;
import config.CountryCode;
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
public final class RestaurantInfoModule_StatusKeyProviderFactory implements Factory<StatusKeyProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  public RestaurantInfoModule_StatusKeyProviderFactory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public StatusKeyProvider get() {
    return statusKeyProvider(countryCodeProvider.get());
  }

  public static RestaurantInfoModule_StatusKeyProviderFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new RestaurantInfoModule_StatusKeyProviderFactory(countryCodeProvider);
  }

  public static StatusKeyProvider statusKeyProvider(CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.statusKeyProvider(countryCode));
  }
}
