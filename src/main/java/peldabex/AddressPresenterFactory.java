package peldabex;

import app.address3.AddressLineNumberSelector;
import app.address3.AddressLineSelector;
import app.address3.CountryRecentSearchFields;
import app.address3.SearchQueryFields;
import app.consumer.repository.ConsumerRepository;
import config.CountryCode;
import lv0.a_2;
import usecase.DeleteRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetRecentSearchesUseCase;
import usecase.SaveRecentSearchUseCase;
import ws0.e_2;

/**
 * Builds the recent-search controller from the recent-search use cases, the address-line and query
 * field selectors, the consumer repository and the country code.
 */
public final class AddressPresenterFactory implements e_2<PeldaBexRecentSearchUseCaseController> {
  /**
   * Field names are unrelated to their types. This one carries DeleteRecentSearchUseCase.
   */
  private final a_2<DeleteRecentSearchUseCase> apiProvider;

  private final a_2<GetRecentSearchesUseCase> mapperProvider;

  private final a_2<GetLatestRecentSearchUseCase> cacheProvider;

  /**
   * Carries SaveRecentSearchUseCase.
   */
  private final a_2<SaveRecentSearchUseCase> storeProvider;

  private final a_2<AddressLineNumberSelector> loggerProvider;

  private final a_2<AddressLineSelector> authProvider;

  private final a_2<SearchQueryFields> networkProvider;

  private final a_2<CountryRecentSearchFields> syncProvider;

  private final a_2<ConsumerRepository> analyticsProvider;

  private final a_2<CountryCode> locationProvider;

  public AddressPresenterFactory(
      a_2<DeleteRecentSearchUseCase> apiProvider,
      a_2<GetRecentSearchesUseCase> mapperProvider,
      a_2<GetLatestRecentSearchUseCase> cacheProvider,
      a_2<SaveRecentSearchUseCase> storeProvider,
      a_2<AddressLineNumberSelector> loggerProvider,
      a_2<AddressLineSelector> authProvider,
      a_2<SearchQueryFields> networkProvider,
      a_2<CountryRecentSearchFields> syncProvider,
      a_2<ConsumerRepository> analyticsProvider,
      a_2<CountryCode> locationProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
    this.authProvider = authProvider;
    this.networkProvider = networkProvider;
    this.syncProvider = syncProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
  }

  public static AddressPresenterFactory create(
      a_2<DeleteRecentSearchUseCase> apiProvider,
      a_2<GetRecentSearchesUseCase> mapperProvider,
      a_2<GetLatestRecentSearchUseCase> cacheProvider,
      a_2<SaveRecentSearchUseCase> storeProvider,
      a_2<AddressLineNumberSelector> loggerProvider,
      a_2<AddressLineSelector> authProvider,
      a_2<SearchQueryFields> networkProvider,
      a_2<CountryRecentSearchFields> syncProvider,
      a_2<ConsumerRepository> analyticsProvider,
      a_2<CountryCode> locationProvider) {
    return new AddressPresenterFactory(apiProvider, mapperProvider, cacheProvider, storeProvider, loggerProvider, authProvider, networkProvider, syncProvider, analyticsProvider, locationProvider);
  }

  /**
   * Parameter names do not follow their types. The first is a DeleteRecentSearchUseCase and the
   * fourth a SaveRecentSearchUseCase. Values are passed to the controller by position in declared
   * type order, so edit by type, not by name.
   */
  public static PeldaBexRecentSearchUseCaseController newInstance(
      DeleteRecentSearchUseCase saveRecentSearchUseCase,
      GetRecentSearchesUseCase getAllRecentSearchesUseCase,
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      SaveRecentSearchUseCase deleteRecentSearchUseCase,
      AddressLineNumberSelector addressLineNumberConfiguration,
      AddressLineSelector addressLineCityConfiguration,
      SearchQueryFields searchCityConfiguration,
      CountryRecentSearchFields recentAddressLineNumberConfig,
      ConsumerRepository consumerRepository, CountryCode countryCode) {
    // The constructor receives the arguments in exactly the order declared above. Reordering both
    // lists together keeps the same behaviour.
    return new PeldaBexRecentSearchUseCaseController(saveRecentSearchUseCase, getAllRecentSearchesUseCase, getMostRecentSearchUseCase, deleteRecentSearchUseCase, addressLineNumberConfiguration, addressLineCityConfiguration, searchCityConfiguration, recentAddressLineNumberConfig, consumerRepository, countryCode);
  }

  @Override
  public PeldaBexRecentSearchUseCaseController get() {
    // Each holder is read once per call. The CountryCode is captured at build time, like every
    // other dependency here.
    return newInstance(apiProvider.get(), mapperProvider.get(), cacheProvider.get(), storeProvider.get(), loggerProvider.get(), authProvider.get(), networkProvider.get(), syncProvider.get(), analyticsProvider.get(), locationProvider.get());
  }
}
