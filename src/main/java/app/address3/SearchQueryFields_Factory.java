package app.address3;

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
public final class SearchQueryFields_Factory implements Factory<SearchQueryFields> {
  private final Provider<CountryCode> countryCodeProvider;

  public SearchQueryFields_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public SearchQueryFields get() {
    return newInstance(countryCodeProvider.get());
  }

  public static SearchQueryFields_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new SearchQueryFields_Factory(countryCodeProvider);
  }

  public static SearchQueryFields newInstance(CountryCode countryCode) {
    return new SearchQueryFields(countryCode);
  }
}
