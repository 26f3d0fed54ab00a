package peldabex;

import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase;
import app.feature.GlobalAddressSearchFeature;
import app.location.settings.AllowVagueAddressesForDeliveryFeature;
import app.location.settings.LocationCollectionFlag;
import lv0.a_2;
import app.addresssearch.tracking.AddressSearchTracker;
import ws0.e_2;

/**
 * Builds an AddressDetailChecker that combines vague-address flags for collection and delivery,
 * country display lookup, global search flag, state mapping and country resolution.
 */
public final class SearchStateFactory implements e_2<AddressDetailChecker> {
  private final a_2<AddressSearchTracker> repositoryProvider;

  /**
   * Despite its name, this holds the LocationCollectionFlag, which newInstance passes as the
   * collection vague-address setting.
   */
  private final a_2<LocationCollectionFlag> localeProvider;

  private final a_2<AllowVagueAddressesForDeliveryFeature> formatterProvider;

  /**
   * Holds the display-country use case, not a clock.
   */
  private final a_2<GetDisplayCountryFromCountryCodeUseCase> clockProvider;

  private final a_2<GlobalAddressSearchFeature> resourceProvider;

  /**
   * Holds the AddressStateMapper holder, which SearchConfigFactory can supply.
   */
  private final a_2<AddressStateMapper> suggestionsProvider;

  private final a_2<CountryCodeResolver> handlerProvider;

  public SearchStateFactory(a_2<AddressSearchTracker> repositoryProvider,
      a_2<LocationCollectionFlag> localeProvider,
      a_2<AllowVagueAddressesForDeliveryFeature> formatterProvider,
      a_2<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      a_2<GlobalAddressSearchFeature> resourceProvider,
      a_2<AddressStateMapper> suggestionsProvider,
      a_2<CountryCodeResolver> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
    this.formatterProvider = formatterProvider;
    this.clockProvider = clockProvider;
    this.resourceProvider = resourceProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SearchStateFactory create(a_2<AddressSearchTracker> repositoryProvider,
      a_2<LocationCollectionFlag> localeProvider,
      a_2<AllowVagueAddressesForDeliveryFeature> formatterProvider,
      a_2<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      a_2<GlobalAddressSearchFeature> resourceProvider,
      a_2<AddressStateMapper> suggestionsProvider,
      a_2<CountryCodeResolver> handlerProvider) {
    return new SearchStateFactory(repositoryProvider, localeProvider, formatterProvider, clockProvider, resourceProvider, suggestionsProvider, handlerProvider);
  }

  /**
   * Parameter order matches the AddressDetailChecker constructor. The collection flag comes before
   * the delivery feature, and both are distinct types, so a swap would fail to compile.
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
    // All seven dependencies are resolved anew on each get(), including the mapper and resolver
    // built by other factories.
    return newInstance(repositoryProvider.get(), localeProvider.get(), formatterProvider.get(), clockProvider.get(), resourceProvider.get(), suggestionsProvider.get(), handlerProvider.get());
  }
}
