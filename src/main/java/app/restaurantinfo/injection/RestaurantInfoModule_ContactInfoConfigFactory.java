package app.restaurantinfo.injection;

import app.util3.ContactInfoConfig;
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
public final class RestaurantInfoModule_ContactInfoConfigFactory implements Factory<ContactInfoConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public RestaurantInfoModule_ContactInfoConfigFactory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ContactInfoConfig get() {
    return contactInfoConfig(countryCodeProvider.get());
  }

  public static RestaurantInfoModule_ContactInfoConfigFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new RestaurantInfoModule_ContactInfoConfigFactory(countryCodeProvider);
  }

  public static ContactInfoConfig contactInfoConfig(CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.contactInfoConfig(countryCode));
  }
}
