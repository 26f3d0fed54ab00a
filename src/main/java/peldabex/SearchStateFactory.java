/*
 * Assembles the AddressDetailChecker that AddressScreenFactory asks for, from seven dependencies.
 * These are a tracker, the LocationCollectionFlag and AllowVagueAddressesForDeliveryFeature types,
 * a country display use case, the global search feature, and the two types built by
 * SearchConfigFactory and LocationSourceFactory. get() asks each Provider once, in declared order,
 * and newInstance passes the values by position.
 */
package peldabex;

import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase;
import app.feature.GlobalAddressSearchFeature;
import app.location.settings.AllowVagueAddressesForDeliveryFeature;
import app.location.settings.LocationCollectionFlag;
import javax.inject.Provider;
import app.addresssearch.tracking.AddressSearchTracker;
import dagger.internal.Factory;

public final class SearchStateFactory implements Factory<AddressDetailChecker> {
  private final Provider<AddressSearchTracker> repositoryProvider;

  /**
   * Holds LocationCollectionFlag, which newInstance receives under the name
   * allowVagueAddressesForCollectionFeature. The next field holds
   * AllowVagueAddressesForDeliveryFeature, so keep the two in this order when editing.
   */
  private final Provider<LocationCollectionFlag> localeProvider;

  private final Provider<AllowVagueAddressesForDeliveryFeature> formatterProvider;

  private final Provider<GetDisplayCountryFromCountryCodeUseCase> clockProvider;

  private final Provider<GlobalAddressSearchFeature> resourceProvider;

  /**
   * Holds AddressStateMapper, which SearchConfigFactory builds from the same AddressSearchTracker
   * type held in repositoryProvider.
   */
  private final Provider<AddressStateMapper> suggestionsProvider;

  /**
   * Holds CountryCodeResolver, the type LocationSourceFactory builds from CountryCode.
   */
  private final Provider<CountryCodeResolver> handlerProvider;

  public SearchStateFactory(Provider<AddressSearchTracker> repositoryProvider,
      Provider<LocationCollectionFlag> localeProvider,
      Provider<AllowVagueAddressesForDeliveryFeature> formatterProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      Provider<GlobalAddressSearchFeature> resourceProvider,
      Provider<AddressStateMapper> suggestionsProvider,
      Provider<CountryCodeResolver> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
    this.formatterProvider = formatterProvider;
    this.clockProvider = clockProvider;
    this.resourceProvider = resourceProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SearchStateFactory create(Provider<AddressSearchTracker> repositoryProvider,
      Provider<LocationCollectionFlag> localeProvider,
      Provider<AllowVagueAddressesForDeliveryFeature> formatterProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      Provider<GlobalAddressSearchFeature> resourceProvider,
      Provider<AddressStateMapper> suggestionsProvider,
      Provider<CountryCodeResolver> handlerProvider) {
    return new SearchStateFactory(repositoryProvider, localeProvider, formatterProvider, clockProvider, resourceProvider, suggestionsProvider, handlerProvider);
  }

  /**
   * Callable with ready values. The seven arguments go to AddressDetailChecker by position, so the
   * parameter order here must match that constructor.
   */
  public static AddressDetailChecker newInstance(AddressSearchTracker locationEventTracker,
      LocationCollectionFlag allowVagueAddressesForCollectionFeature,
      AllowVagueAddressesForDeliveryFeature allowVagueAddressesForDeliveryFeature,
      GetDisplayCountryFromCountryCodeUseCase getDisplayCountryFromCountryCodeUseCase,
      GlobalAddressSearchFeature locationGlobalAddressSearchFeature,
      AddressStateMapper addressStateMapper, CountryCodeResolver countryCodeResolver) {
    return new AddressDetailChecker(locationEventTracker, allowVagueAddressesForCollectionFeature, allowVagueAddressesForDeliveryFeature, getDisplayCountryFromCountryCodeUseCase, locationGlobalAddressSearchFeature, addressStateMapper, countryCodeResolver);
  }

  @Override
  public AddressDetailChecker get() {
    // The seven providers are asked left to right; an exception from one stops the rest and no
    // checker is returned.
    return newInstance(repositoryProvider.get(), localeProvider.get(), formatterProvider.get(), clockProvider.get(), resourceProvider.get(), suggestionsProvider.get(), handlerProvider.get());
  }
}
