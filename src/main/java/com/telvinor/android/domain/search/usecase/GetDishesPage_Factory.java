/*
 * Supplies GetDishesPage with six dependencies: domain constants, the country, selected location,
 * language, and order mode and order flow repositories, and the search repository. The factory
 * keeps one provider for each and queries none of them until get() runs. get() resolves all six in
 * that order and passes them to newInstance, whose parameter order matches the GetDishesPage
 * constructor. create is a static wrapper over the constructor, and newInstance lets callers that
 * already hold the six values build the use case without providers.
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

public final class GetDishesPage_Factory implements Factory<GetDishesPage> {
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Only assigns the six providers, so no dependency is resolved while the factory is being built.
   */
  public GetDishesPage_Factory(Provider<DomainConstants> domainConstantsProvider,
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
  public GetDishesPage get() {
    // The six providers are queried left to right. If one throws, the later ones are not called
    // and no GetDishesPage is constructed. Each successful call returns a new GetDishesPage.
    return newInstance(domainConstantsProvider.get(), countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static GetDishesPage_Factory create(Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetDishesPage_Factory(domainConstantsProvider, countryRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Mirrors the GetDishesPage constructor argument for argument. A change to that constructor's
   * parameters needs the same change here, in get() and in create.
   */
  public static GetDishesPage newInstance(DomainConstants domainConstants,
      CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      SearchRepository searchRepository) {
    return new GetDishesPage(domainConstants, countryRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, searchRepository);
  }
}
