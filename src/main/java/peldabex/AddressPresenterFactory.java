/*
 * Assembles a PeldaBexRecentSearchUseCaseController under Dagger's Factory contract. The
 * constructor only stores ten Providers. get() then pulls one value from each and passes them to
 * newInstance, which hands all ten straight to the controller constructor. AddressScreenFactory
 * and SearchViewModelFactory later request this controller type through their presenterProvider
 * fields. A change to the controller's constructor therefore has to be carried into newInstance
 * and get() here.
 */
package peldabex;

import app.address3.AddressLineNumberSelector;
import app.address3.AddressLineSelector;
import app.address3.CountryRecentSearchFields;
import app.address3.SearchQueryFields;
import app.consumer.repository.ConsumerRepository;
import config.CountryCode;
import javax.inject.Provider;
import usecase.DeleteRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetRecentSearchesUseCase;
import usecase.SaveRecentSearchUseCase;
import dagger.internal.Factory;

public final class AddressPresenterFactory implements Factory<PeldaBexRecentSearchUseCaseController> {
  /**
   * Field names are unrelated to their types. This one carries SaveRecentSearchUseCase.
   */
  private final Provider<SaveRecentSearchUseCase> apiProvider;

  private final Provider<GetRecentSearchesUseCase> mapperProvider;

  private final Provider<GetLatestRecentSearchUseCase> cacheProvider;

  /**
   * Carries DeleteRecentSearchUseCase.
   */
  private final Provider<DeleteRecentSearchUseCase> storeProvider;

  /**
   * From here to locationProvider the fields supply controller arguments five to ten, in the order
   * they are declared; get() passes values by position, so keep that order when adding a field.
   */
  private final Provider<AddressLineNumberSelector> loggerProvider;

  private final Provider<AddressLineSelector> authProvider;

  private final Provider<SearchQueryFields> networkProvider;

  private final Provider<CountryRecentSearchFields> syncProvider;

  private final Provider<ConsumerRepository> analyticsProvider;

  private final Provider<CountryCode> locationProvider;

  /**
   * Stores the references and calls no Provider, so building this factory creates none of the ten
   * dependencies; a null Provider is not caught here and only fails with NullPointerException on
   * the first get().
   */
  public AddressPresenterFactory(
      Provider<SaveRecentSearchUseCase> apiProvider,
      Provider<GetRecentSearchesUseCase> mapperProvider,
      Provider<GetLatestRecentSearchUseCase> cacheProvider,
      Provider<DeleteRecentSearchUseCase> storeProvider,
      Provider<AddressLineNumberSelector> loggerProvider,
      Provider<AddressLineSelector> authProvider,
      Provider<SearchQueryFields> networkProvider,
      Provider<CountryRecentSearchFields> syncProvider,
      Provider<ConsumerRepository> analyticsProvider,
      Provider<CountryCode> locationProvider) {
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

  /**
   * Same as the constructor, with the same parameter order; a new dependency has to be added at
   * the matching position here, in the constructor, the fields, newInstance and get().
   */
  public static AddressPresenterFactory create(
      Provider<SaveRecentSearchUseCase> apiProvider,
      Provider<GetRecentSearchesUseCase> mapperProvider,
      Provider<GetLatestRecentSearchUseCase> cacheProvider,
      Provider<DeleteRecentSearchUseCase> storeProvider,
      Provider<AddressLineNumberSelector> loggerProvider,
      Provider<AddressLineSelector> authProvider,
      Provider<SearchQueryFields> networkProvider,
      Provider<CountryRecentSearchFields> syncProvider,
      Provider<ConsumerRepository> analyticsProvider,
      Provider<CountryCode> locationProvider) {
    return new AddressPresenterFactory(apiProvider, mapperProvider, cacheProvider, storeProvider, loggerProvider, authProvider, networkProvider, syncProvider, analyticsProvider, locationProvider);
  }

  /**
   * Parameter names do not follow their types. The first is a SaveRecentSearchUseCase and the
   * fourth a DeleteRecentSearchUseCase. Values are passed to the controller by position in declared
   * type order, so edit by type, not by name.
   */
  public static PeldaBexRecentSearchUseCaseController newInstance(
      SaveRecentSearchUseCase saveRecentSearchUseCase,
      GetRecentSearchesUseCase getAllRecentSearchesUseCase,
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      DeleteRecentSearchUseCase deleteRecentSearchUseCase,
      AddressLineNumberSelector addressLineNumberConfiguration,
      AddressLineSelector addressLineCityConfiguration,
      SearchQueryFields searchCityConfiguration,
      CountryRecentSearchFields recentAddressLineNumberConfig,
      ConsumerRepository consumerRepository, CountryCode countryCode) {
    return new PeldaBexRecentSearchUseCaseController(saveRecentSearchUseCase, getAllRecentSearchesUseCase, getMostRecentSearchUseCase, deleteRecentSearchUseCase, addressLineNumberConfiguration, addressLineCityConfiguration, searchCityConfiguration, recentAddressLineNumberConfig, consumerRepository, countryCode);
  }

  @Override
  public PeldaBexRecentSearchUseCaseController get() {
    // Java evaluates these ten get() calls left to right, so the providers are asked in field
    // order, SaveRecentSearchUseCase first and CountryCode last. If one throws, the later ones are
    // not called and no controller is returned. Whether each value is fresh or shared depends on
    // how its Provider is bound, not on this class.
    return newInstance(apiProvider.get(), mapperProvider.get(), cacheProvider.get(), storeProvider.get(), loggerProvider.get(), authProvider.get(), networkProvider.get(), syncProvider.get(), analyticsProvider.get(), locationProvider.get());
  }
}
