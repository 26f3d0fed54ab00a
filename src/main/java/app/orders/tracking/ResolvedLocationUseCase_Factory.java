package app.orders.tracking;

import countryorders.CountryOrdersConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import usecase.GetLatestRecentSearchUseCase;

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
public final class ResolvedLocationUseCase_Factory implements Factory<ResolvedLocationUseCase> {
  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  public ResolvedLocationUseCase_Factory(Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider) {
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
  }

  @Override
  public ResolvedLocationUseCase get() {
    return newInstance(countryOrdersConfigProvider.get(), getMostRecentSearchUseCaseProvider.get());
  }

  public static ResolvedLocationUseCase_Factory create(
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider) {
    return new ResolvedLocationUseCase_Factory(countryOrdersConfigProvider, getMostRecentSearchUseCaseProvider);
  }

  public static ResolvedLocationUseCase newInstance(CountryOrdersConfig countryOrdersConfig,
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase) {
    return new ResolvedLocationUseCase(countryOrdersConfig, getMostRecentSearchUseCase);
  }
}
