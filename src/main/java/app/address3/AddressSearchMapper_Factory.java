package app.address3;

import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import usecase.GetLatestRecentSearchUseCase;
import usecase.SaveRecentSearchUseCase;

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
public final class AddressSearchMapper_Factory implements Factory<AddressSearchMapper> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AddressFunctionProvider> trackAddressMatchConfigurationProvider;

  private final Provider<AddressLineNumberSelector> addressLineNumberConfigurationProvider;

  private final Provider<AddressLineSelector> addressLineCityConfigurationProvider;

  private final Provider<SearchQueryFields> searchCityConfigurationProvider;

  private final Provider<CountryRecentSearchFields> recentAddressLineNumberConfigProvider;

  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  private final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  public AddressSearchMapper_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<AddressFunctionProvider> trackAddressMatchConfigurationProvider,
      Provider<AddressLineNumberSelector> addressLineNumberConfigurationProvider,
      Provider<AddressLineSelector> addressLineCityConfigurationProvider,
      Provider<SearchQueryFields> searchCityConfigurationProvider,
      Provider<CountryRecentSearchFields> recentAddressLineNumberConfigProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.trackAddressMatchConfigurationProvider = trackAddressMatchConfigurationProvider;
    this.addressLineNumberConfigurationProvider = addressLineNumberConfigurationProvider;
    this.addressLineCityConfigurationProvider = addressLineCityConfigurationProvider;
    this.searchCityConfigurationProvider = searchCityConfigurationProvider;
    this.recentAddressLineNumberConfigProvider = recentAddressLineNumberConfigProvider;
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
  }

  @Override
  public AddressSearchMapper get() {
    return newInstance(countryCodeProvider.get(), trackAddressMatchConfigurationProvider.get(), addressLineNumberConfigurationProvider.get(), addressLineCityConfigurationProvider.get(), searchCityConfigurationProvider.get(), recentAddressLineNumberConfigProvider.get(), getMostRecentSearchUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get());
  }

  public static AddressSearchMapper_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<AddressFunctionProvider> trackAddressMatchConfigurationProvider,
      Provider<AddressLineNumberSelector> addressLineNumberConfigurationProvider,
      Provider<AddressLineSelector> addressLineCityConfigurationProvider,
      Provider<SearchQueryFields> searchCityConfigurationProvider,
      Provider<CountryRecentSearchFields> recentAddressLineNumberConfigProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider) {
    return new AddressSearchMapper_Factory(countryCodeProvider, trackAddressMatchConfigurationProvider, addressLineNumberConfigurationProvider, addressLineCityConfigurationProvider, searchCityConfigurationProvider, recentAddressLineNumberConfigProvider, getMostRecentSearchUseCaseProvider, saveRecentSearchUseCaseProvider);
  }

  public static AddressSearchMapper newInstance(CountryCode countryCode,
      AddressFunctionProvider trackAddressMatchConfiguration,
      AddressLineNumberSelector addressLineNumberConfiguration,
      AddressLineSelector addressLineCityConfiguration, SearchQueryFields searchCityConfiguration,
      CountryRecentSearchFields recentAddressLineNumberConfig,
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      SaveRecentSearchUseCase saveRecentSearchUseCase) {
    return new AddressSearchMapper(countryCode, trackAddressMatchConfiguration, addressLineNumberConfiguration, addressLineCityConfiguration, searchCityConfiguration, recentAddressLineNumberConfig, getMostRecentSearchUseCase, saveRecentSearchUseCase);
  }
}
