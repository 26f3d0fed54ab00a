package app.factories2;

import app.repository.factory.GetSerpDestinationUseCase;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TelleNiaModule_GetSerpDestinationFactory implements Factory<GetSerpDestinationUseCase> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchProvider;

  public TelleNiaModule_GetSerpDestinationFactory(Provider<CountryCode> countryCodeProvider,
      Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.getLatestRecentSearchProvider = getLatestRecentSearchProvider;
  }

  @Override
  public GetSerpDestinationUseCase get() {
    return getSerpDestination(countryCodeProvider.get(), getLatestRecentSearchProvider.get());
  }

  public static TelleNiaModule_GetSerpDestinationFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchProvider) {
    return new TelleNiaModule_GetSerpDestinationFactory(countryCodeProvider, getLatestRecentSearchProvider);
  }

  public static GetSerpDestinationUseCase getSerpDestination(CountryCode countryCode,
      GetLatestRecentSearchUseCase getLatestRecentSearch) {
    return Preconditions.checkNotNullFromProvides(TelleNiaModule.INSTANCE.getSerpDestination(countryCode, getLatestRecentSearch));
  }
}
