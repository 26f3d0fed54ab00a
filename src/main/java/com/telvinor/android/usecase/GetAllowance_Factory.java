package com.telvinor.android.usecase;

import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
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
public final class GetAllowance_Factory implements Factory<GetAllowance> {
  private final Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AllowanceOverviewMapper> mapperProvider;

  public GetAllowance_Factory(
      Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceOverviewMapper> mapperProvider) {
    this.allowanceOverviewRepositoryProvider = allowanceOverviewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAllowance get() {
    return newInstance(allowanceOverviewRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetAllowance_Factory create(
      Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceOverviewMapper> mapperProvider) {
    return new GetAllowance_Factory(allowanceOverviewRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, mapperProvider);
  }

  public static GetAllowance newInstance(AllowanceOverviewRepository allowanceOverviewRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository, AllowanceOverviewMapper mapper) {
    return new GetAllowance(allowanceOverviewRepository, userRepository, clientIdsRepository, countryRepository, mapper);
  }
}
