package peldabex;

import app.address3.AddressLineNumberSelector;
import app.address3.AddressLineSelector;
import app.address3.CountryRecentSearchFields;
import app.address3.SearchQueryFields;
import app.consumer.repository.ConsumerRepository;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import usecase.DeleteRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetRecentSearchesUseCase;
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
public final class PeldaBexRecentSearchUseCaseController_Factory implements Factory<PeldaBexRecentSearchUseCaseController> {
  private final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<GetRecentSearchesUseCase> getAllRecentSearchesUseCaseProvider;

  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  private final Provider<DeleteRecentSearchUseCase> deleteRecentSearchUseCaseProvider;

  private final Provider<AddressLineNumberSelector> addressLineNumberConfigurationProvider;

  private final Provider<AddressLineSelector> addressLineCityConfigurationProvider;

  private final Provider<SearchQueryFields> searchCityConfigurationProvider;

  private final Provider<CountryRecentSearchFields> recentAddressLineNumberConfigProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public PeldaBexRecentSearchUseCaseController_Factory(
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getAllRecentSearchesUseCaseProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<DeleteRecentSearchUseCase> deleteRecentSearchUseCaseProvider,
      Provider<AddressLineNumberSelector> addressLineNumberConfigurationProvider,
      Provider<AddressLineSelector> addressLineCityConfigurationProvider,
      Provider<SearchQueryFields> searchCityConfigurationProvider,
      Provider<CountryRecentSearchFields> recentAddressLineNumberConfigProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.getAllRecentSearchesUseCaseProvider = getAllRecentSearchesUseCaseProvider;
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
    this.deleteRecentSearchUseCaseProvider = deleteRecentSearchUseCaseProvider;
    this.addressLineNumberConfigurationProvider = addressLineNumberConfigurationProvider;
    this.addressLineCityConfigurationProvider = addressLineCityConfigurationProvider;
    this.searchCityConfigurationProvider = searchCityConfigurationProvider;
    this.recentAddressLineNumberConfigProvider = recentAddressLineNumberConfigProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PeldaBexRecentSearchUseCaseController get() {
    return newInstance(saveRecentSearchUseCaseProvider.get(), getAllRecentSearchesUseCaseProvider.get(), getMostRecentSearchUseCaseProvider.get(), deleteRecentSearchUseCaseProvider.get(), addressLineNumberConfigurationProvider.get(), addressLineCityConfigurationProvider.get(), searchCityConfigurationProvider.get(), recentAddressLineNumberConfigProvider.get(), consumerRepositoryProvider.get(), countryCodeProvider.get());
  }

  public static PeldaBexRecentSearchUseCaseController_Factory create(
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getAllRecentSearchesUseCaseProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<DeleteRecentSearchUseCase> deleteRecentSearchUseCaseProvider,
      Provider<AddressLineNumberSelector> addressLineNumberConfigurationProvider,
      Provider<AddressLineSelector> addressLineCityConfigurationProvider,
      Provider<SearchQueryFields> searchCityConfigurationProvider,
      Provider<CountryRecentSearchFields> recentAddressLineNumberConfigProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new PeldaBexRecentSearchUseCaseController_Factory(saveRecentSearchUseCaseProvider, getAllRecentSearchesUseCaseProvider, getMostRecentSearchUseCaseProvider, deleteRecentSearchUseCaseProvider, addressLineNumberConfigurationProvider, addressLineCityConfigurationProvider, searchCityConfigurationProvider, recentAddressLineNumberConfigProvider, consumerRepositoryProvider, countryCodeProvider);
  }

  public static PeldaBexRecentSearchUseCaseController newInstance(
      SaveRecentSearchUseCase saveRecentSearchUseCase,
      GetRecentSearchesUseCase getAllRecentSearchesUseCase,
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      DeleteRecentSearchUseCase deleteRecentSearchUseCase,
      AddressLineNumberSelector addressLineNumberConfiguration,
      AddressLineSelector addressLineCityConfiguration, SearchQueryFields searchCityConfiguration,
      CountryRecentSearchFields recentAddressLineNumberConfig,
      ConsumerRepository consumerRepository, CountryCode countryCode) {
    return new PeldaBexRecentSearchUseCaseController(saveRecentSearchUseCase, getAllRecentSearchesUseCase, getMostRecentSearchUseCase, deleteRecentSearchUseCase, addressLineNumberConfiguration, addressLineCityConfiguration, searchCityConfiguration, recentAddressLineNumberConfig, consumerRepository, countryCode);
  }
}
