package com.telvinor.android.domain.country.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GetCountry_Factory implements Factory<GetCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetCountry_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountry get() {
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetCountry_Factory create(Provider<CountryRepository> countryRepositoryProvider) {
    return new GetCountry_Factory(countryRepositoryProvider);
  }

  public static GetCountry newInstance(CountryRepository countryRepository) {
    return new GetCountry(countryRepository);
  }
}
