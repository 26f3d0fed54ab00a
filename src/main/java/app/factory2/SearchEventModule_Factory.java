package app.factory2;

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
public final class SearchEventModule_Factory implements Factory<SearchEventModule> {
  private final Provider<CountryCode> countryCodeProvider;

  public SearchEventModule_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public SearchEventModule get() {
    return newInstance(countryCodeProvider.get());
  }

  public static SearchEventModule_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new SearchEventModule_Factory(countryCodeProvider);
  }

  public static SearchEventModule newInstance(CountryCode countryCode) {
    return new SearchEventModule(countryCode);
  }
}
