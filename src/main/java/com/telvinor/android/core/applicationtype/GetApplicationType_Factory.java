/*
 * Builds the get-application-type use case from three providers: the country repository, the
 * application type repository and the application type mapper. The providers are stored at
 * construction. Each get reads them in that order and passes the results to a new use case. The
 * mapper provider can be met by a factory such as ApplicationTypeMapper_Factory, since a Dagger
 * Factory is itself a Provider.
 */
package com.telvinor.android.core.applicationtype;

import com.telvinor.android.repositories.applicationtype.ApplicationTypeRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplicationType_Factory implements Factory<GetApplicationType> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ApplicationTypeRepository> applicationTypeRepositoryProvider;

  private final Provider<ApplicationTypeMapper> applicationTypeMapperProvider;

  public GetApplicationType_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ApplicationTypeRepository> applicationTypeRepositoryProvider,
      Provider<ApplicationTypeMapper> applicationTypeMapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.applicationTypeRepositoryProvider = applicationTypeRepositoryProvider;
    this.applicationTypeMapperProvider = applicationTypeMapperProvider;
  }

  @Override
  public GetApplicationType get() {
    // Nothing is memoised: two get calls give two use cases, though these may share repositories
    // if the providers return shared objects.
    return new GetApplicationType(countryRepositoryProvider.get(), applicationTypeRepositoryProvider.get(), applicationTypeMapperProvider.get());
  }

  public static GetApplicationType_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ApplicationTypeRepository> applicationTypeRepositoryProvider,
      Provider<ApplicationTypeMapper> applicationTypeMapperProvider) {
    return new GetApplicationType_Factory(countryRepositoryProvider, applicationTypeRepositoryProvider, applicationTypeMapperProvider);
  }
}
