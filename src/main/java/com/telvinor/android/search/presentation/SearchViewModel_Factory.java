/*
 * Supplies SearchViewModel instances to Dagger from twenty-one providers: domain constants,
 * restaurant and dish page loaders, recent-search use cases, page and recent-search UI mappers,
 * analytics interactors and tracking mappers, country, language and order-mode lookups, favorites
 * and the ETA range flag. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs. Each get() reads every provider once, in declaration order, and
 * passes the values by position to newInstance, which calls the SearchViewModel constructor. That
 * same order runs through the fields, both parameter lists, get() and newInstance, and it must
 * match the SearchViewModel constructor.
 */
package com.telvinor.android.search.presentation;

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.favorite.usecase.GetFavorites;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.search.usecase.GetDishesPage;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage;
import com.telvinor.android.search.mapper.DishesPageUiMapper;
import com.telvinor.android.search.mapper.RecentSearchUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper;
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper;
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Each field holds the provider for one SearchViewModel constructor argument. It is left
   * unresolved so that the dependency is obtained only when get() runs.
   */
  private final Provider<DomainConstants> domainConstantsProvider;

  /**
   * The restaurant and dish page loaders are separate providers, second and third in order. Each
   * is later paired with its own page UI mapper.
   */
  private final Provider<GetRestaurantsPage> getRestaurantsPageProvider;

  private final Provider<GetDishesPage> getDishesPageProvider;

  /**
   * This provider is fourth in every argument list. Its name differs from its type
   * GetRecentSearches, so match it to the constructor by type and position rather than by name.
   */
  private final Provider<GetRecentSearches> getRecentSearchesFlowProvider;

  private final Provider<AddRecentSearch> addRecentSearchProvider;

  private final Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider;

  private final Provider<DishesPageUiMapper> dishesPageUiMapperProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private final Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  private final Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider;

  private final Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider;

  private final Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider;

  /**
   * This provider goes to newInstance as the parameter analyticsSearchQueryMapper. The field and
   * parameter names differ, but both fill the same thirteenth slot of type
   * AnalyticsSearchQueryMapper.
   */
  private final Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * The clear and remove recent-search providers come after the order-mode lookup, not next to the
   * get and add recent-search providers. Keep that split when editing any of the argument lists.
   */
  private final Provider<ClearRecentSearches> clearRecentSearchesProvider;

  private final Provider<RemoveRecentSearch> removeRecentSearchProvider;

  private final Provider<RecentSearchUiMapper> recentSearchUiMapperProvider;

  private final Provider<GetFavorites> getFavoritesProvider;

  /**
   * This is the last provider and the last argument everywhere. Adding a dependency means
   * extending the fields, the constructor and create() parameter lists, get() and newInstance, all
   * at the same position.
   */
  private final Provider<ETARangeEnabled> etaRangeEnabledProvider;

  /**
   * Stores the providers exactly as given, without null checks and without resolving them. A null
   * provider only shows up as a NullPointerException once get() dereferences it.
   */
  public SearchViewModel_Factory(Provider<DomainConstants> domainConstantsProvider,
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesFlowProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider,
      Provider<DishesPageUiMapper> dishesPageUiMapperProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider,
      Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider,
      Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider,
      Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearRecentSearches> clearRecentSearchesProvider,
      Provider<RemoveRecentSearch> removeRecentSearchProvider,
      Provider<RecentSearchUiMapper> recentSearchUiMapperProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<ETARangeEnabled> etaRangeEnabledProvider) {
    this.domainConstantsProvider = domainConstantsProvider;
    this.getRestaurantsPageProvider = getRestaurantsPageProvider;
    this.getDishesPageProvider = getDishesPageProvider;
    this.getRecentSearchesFlowProvider = getRecentSearchesFlowProvider;
    this.addRecentSearchProvider = addRecentSearchProvider;
    this.searchRestaurantsPageUiMapperProvider = searchRestaurantsPageUiMapperProvider;
    this.dishesPageUiMapperProvider = dishesPageUiMapperProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.searchAnalyticsInteractorProvider = searchAnalyticsInteractorProvider;
    this.searchTabTrackingEnumMapperProvider = searchTabTrackingEnumMapperProvider;
    this.restaurantItemTrackingMapperProvider = restaurantItemTrackingMapperProvider;
    this.dishItemTrackingMapperProvider = dishItemTrackingMapperProvider;
    this.searchQueryMapperProvider = searchQueryMapperProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.clearRecentSearchesProvider = clearRecentSearchesProvider;
    this.removeRecentSearchProvider = removeRecentSearchProvider;
    this.recentSearchUiMapperProvider = recentSearchUiMapperProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.etaRangeEnabledProvider = etaRangeEnabledProvider;
  }

  @Override
  public SearchViewModel get() {
    // Resolves the providers left to right in the listed order. If one provider throws,
    // construction stops before any later provider is touched. A new SearchViewModel is returned
    // on every call because nothing here keeps the result. Whether the dependencies are shared
    // between view models or created fresh depends on what each provider returns, not on this
    // factory.
    return newInstance(domainConstantsProvider.get(), getRestaurantsPageProvider.get(), getDishesPageProvider.get(), getRecentSearchesFlowProvider.get(), addRecentSearchProvider.get(), searchRestaurantsPageUiMapperProvider.get(), dishesPageUiMapperProvider.get(), commonAnalyticsInteractorProvider.get(), searchAnalyticsInteractorProvider.get(), searchTabTrackingEnumMapperProvider.get(), restaurantItemTrackingMapperProvider.get(), dishItemTrackingMapperProvider.get(), searchQueryMapperProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), getOrderModeProvider.get(), clearRecentSearchesProvider.get(), removeRecentSearchProvider.get(), recentSearchUiMapperProvider.get(), getFavoritesProvider.get(), etaRangeEnabledProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor. It passes the twenty-one providers
   * straight through in the same order and resolves none of them.
   */
  public static SearchViewModel_Factory create(
      Provider<DomainConstants> domainConstantsProvider,
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesFlowProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider,
      Provider<DishesPageUiMapper> dishesPageUiMapperProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider,
      Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider,
      Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider,
      Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearRecentSearches> clearRecentSearchesProvider,
      Provider<RemoveRecentSearch> removeRecentSearchProvider,
      Provider<RecentSearchUiMapper> recentSearchUiMapperProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<ETARangeEnabled> etaRangeEnabledProvider) {
    return new SearchViewModel_Factory(domainConstantsProvider, getRestaurantsPageProvider, getDishesPageProvider, getRecentSearchesFlowProvider, addRecentSearchProvider, searchRestaurantsPageUiMapperProvider, dishesPageUiMapperProvider, commonAnalyticsInteractorProvider, searchAnalyticsInteractorProvider, searchTabTrackingEnumMapperProvider, restaurantItemTrackingMapperProvider, dishItemTrackingMapperProvider, searchQueryMapperProvider, getCountryProvider, getLanguageProvider, getOrderModeProvider, clearRecentSearchesProvider, removeRecentSearchProvider, recentSearchUiMapperProvider, getFavoritesProvider, etaRangeEnabledProvider);
  }

  /**
   * Builds the view model directly from instances that are already resolved, with no providers
   * involved. get() delegates here, so the constructor call lives in one place.
   */
  public static SearchViewModel newInstance(DomainConstants domainConstants,
      GetRestaurantsPage getRestaurantsPage, GetDishesPage getDishesPage,
      GetRecentSearches getRecentSearchesFlow, AddRecentSearch addRecentSearch,
      SearchRestaurantsPageUiMapper searchRestaurantsPageUiMapper,
      DishesPageUiMapper dishesPageUiMapper,
      CommonAnalyticsInteractor commonAnalyticsInteractor,
      SearchAnalyticsInteractor searchAnalyticsInteractor,
      SearchTabTrackingEnumMapper searchTabTrackingEnumMapper,
      RestaurantItemTrackingMapper restaurantItemTrackingMapper,
      DishItemTrackingMapper dishItemTrackingMapper,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper, GetCountry getCountry,
      GetLanguage getLanguage, GetOrderMode getOrderMode,
      ClearRecentSearches clearRecentSearches, RemoveRecentSearch removeRecentSearch,
      RecentSearchUiMapper recentSearchUiMapper, GetFavorites getFavorites,
      ETARangeEnabled etaRangeEnabled) {
    // The argument order here is the contract with the SearchViewModel constructor. Reordering
    // either side without the other would either route values into the wrong parameters or fail to
    // compile, depending on how the types line up.
    return new SearchViewModel(domainConstants, getRestaurantsPage, getDishesPage, getRecentSearchesFlow, addRecentSearch, searchRestaurantsPageUiMapper, dishesPageUiMapper, commonAnalyticsInteractor, searchAnalyticsInteractor, searchTabTrackingEnumMapper, restaurantItemTrackingMapper, dishItemTrackingMapper, analyticsSearchQueryMapper, getCountry, getLanguage, getOrderMode, clearRecentSearches, removeRecentSearch, recentSearchUiMapper, getFavorites, etaRangeEnabled);
  }
}
