/*
 * Supplies GetRestaurantsPage from the same six dependency types, in the same order, as
 * GetDishesPage_Factory: domain constants, the country, selected location, language, and order
 * mode and order flow repositories, and the search repository. Providers are held from
 * construction, and all six are resolved only in get(). get() hands the values to newInstance and
 * from there to the GetRestaurantsPage constructor. create offers a static way to build the
 * factory, and newInstance serves callers that already hold resolved dependencies.
 */
package com.telvinor.android.domain.search.usecase;

import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantsPage_Factory implements Factory<GetRestaurantsPage> {
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Assigns the providers only, so creating the factory triggers no repository lookup.
   */
  public GetRestaurantsPage_Factory(Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.domainConstantsProvider = domainConstantsProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetRestaurantsPage get() {
    // Provider calls run left to right in field order. An exception from any of them leaves the
    // remaining providers unqueried and propagates to the caller of get(). Every successful call
    // returns a new GetRestaurantsPage.
    return newInstance(domainConstantsProvider.get(), countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static GetRestaurantsPage_Factory create(Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetRestaurantsPage_Factory(domainConstantsProvider, countryRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Parameters follow the GetRestaurantsPage constructor one for one. Changing that constructor
   * means updating this signature, the call in get(), and the provider lists in create and the
   * factory constructor.
   */
  public static GetRestaurantsPage newInstance(DomainConstants domainConstants,
      CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      SearchRepository searchRepository) {
    return new GetRestaurantsPage(domainConstants, countryRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, searchRepository);
  }
}
