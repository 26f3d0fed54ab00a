package app.order.di;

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
public final class ServiceInformationFileResolver_Factory implements Factory<ServiceInformationFileResolver> {
  private final Provider<CountryCode> countryCodeProvider;

  public ServiceInformationFileResolver_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ServiceInformationFileResolver get() {
    return newInstance(countryCodeProvider.get());
  }

  public static ServiceInformationFileResolver_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new ServiceInformationFileResolver_Factory(countryCodeProvider);
  }

  public static ServiceInformationFileResolver newInstance(CountryCode countryCode) {
    return new ServiceInformationFileResolver(countryCode);
  }
}
