/*
 * Wires the search screen's object graph: repositories come from a caller-supplied
 * SearchDataDependencies, and use cases, UI mappers and analytics interactors are composed from
 * them into one SearchViewModel provider. The static factory() hands out a Factory whose create
 * null-checks the dependencies and builds the component. The constructor runs initialize, which
 * assigns every provider field in dependency order. After that, inject and
 * getSearchViewModelProvider only read those fields, so both paths share the same view-model
 * provider.
 */
package com.telvinor.android.search.di;

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper_Factory;
import com.telvinor.android.di.search.SearchDataDependencies;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor_Factory;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.favorite.usecase.GetFavorites;
import com.telvinor.android.domain.favorite.usecase.GetFavorites_Factory;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch_Factory;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches_Factory;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches_Factory;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled_Factory;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.search.usecase.GetDishesPage;
import com.telvinor.android.domain.search.usecase.GetDishesPage_Factory;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage_Factory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.search.fragment.SearchFragment;
import com.telvinor.android.search.fragment.SearchFragment_MembersInjector;
import com.telvinor.android.search.mapper.AdditionalInfoUiMapper;
import com.telvinor.android.search.mapper.AdditionalInfoUiMapper_Factory;
import com.telvinor.android.search.mapper.BadgeUiMapper_Factory;
import com.telvinor.android.search.mapper.DeliveryFeeUiMapper_Factory;
import com.telvinor.android.search.mapper.DeliveryTimeUiMapper_Factory;
import com.telvinor.android.search.mapper.DishUiMapper;
import com.telvinor.android.search.mapper.DishUiMapper_Factory;
import com.telvinor.android.search.mapper.DishesPageUiMapper;
import com.telvinor.android.search.mapper.DishesPageUiMapper_Factory;
import com.telvinor.android.search.mapper.DistanceMetresUiMapper_Factory;
import com.telvinor.android.search.mapper.MinimumOrderUiMapper_Factory;
import com.telvinor.android.search.mapper.RecentSearchUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchItemStatusUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchRestaurantUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper_Factory;
import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;
import com.telvinor.android.search.presentation.SearchViewModel_Factory;
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Implements SearchComponent by holding one Provider field per node of the search graph; every
 * field is assigned once, inside initialize, before any caller can reach the component.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private final DaggerSearchComponent searchComponent = this;

  /**
   * The only provider here wrapped in SingleCheck, so every consumer of DomainConstants in this
   * component reads one cached instance rather than asking its factory each time.
   */
  private Provider<DomainConstants> domainConstantsProvider;

  /**
   * Shared by the two page use cases, GetCountry, GetFavorites and ETARangeEnabled; each get()
   * goes back to the dependencies object rather than caching.
   */
  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<SelectedLocationRepository> provideSelectedLocationRepositoryProvider;

  private Provider<LanguageRepository> provideLanguageRepositoryProvider;

  /**
   * Feeds both page use cases, SearchAnalyticsInteractor and GetOrderMode, so they all read order
   * mode from the same dependency method.
   */
  private Provider<OrderModeAndOrderFlowRepository> provideOrderModeAndOrderFlowRepositoryProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<GetRestaurantsPage> getRestaurantsPageProvider;

  private Provider<GetDishesPage> getDishesPageProvider;

  private Provider<RecentSearchRepository> provideRecentSearchRepositoryProvider;

  private Provider<GetRecentSearches> getRecentSearchesProvider;

  private Provider<AddRecentSearch> addRecentSearchProvider;

  /**
   * Built once and passed to both the restaurant and dish UI mappers, so both kinds of search
   * result format their extra info through the same provider.
   */
  private Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider;

  private Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider;

  private Provider<DishUiMapper> dishUiMapperProvider;

  private Provider<DishesPageUiMapper> dishesPageUiMapperProvider;

  private Provider<CommonAnalyticsRepository> provideCommonAnalyticsRepositoryProvider;

  private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private Provider<SearchAnalyticsRepository> provideSearchAnalyticsRepositoryProvider;

  private Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  private Provider<GetCountry> getCountryProvider;

  private Provider<GetLanguage> getLanguageProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<ClearRecentSearches> clearRecentSearchesProvider;

  private Provider<RemoveRecentSearch> removeRecentSearchProvider;

  private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

  private Provider<GetFavorites> getFavoritesProvider;

  private Provider<FeatureToggleManager> provideFeatureToggleManagerProvider;

  private Provider<ETARangeEnabled> eTARangeEnabledProvider;

  /**
   * Root of the graph; handed both to injected fragments and to callers of
   * getSearchViewModelProvider, so both receive the same Provider object.
   */
  private Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Private so that instances come only through Factory.create, which rejects a null dependencies
   * object before this runs.
   */
  private DaggerSearchComponent(SearchDataDependencies searchDataDependenciesParam) {

    initialize(searchDataDependenciesParam);

  }

  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each factory receives the current value of a provider field, so a field
   * must be assigned before any line that passes it on. Moving a line above the assignment it
   * reads would hand a null provider to that factory, and the failure would only surface when the
   * graph is first used.
   */
  private void initialize(final SearchDataDependencies searchDataDependenciesParam) {
    // SingleCheck.provider memoizes the result of the first get(), which makes DomainConstants
    // effectively single per component instance.
    this.domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
    // The Dependency*Provider wrappers adapt single methods of SearchDataDependencies into
    // Providers; they keep only the reference and call nothing yet.
    this.provideCountryRepositoryProvider = new DependencyCountryRepositoryProvider(searchDataDependenciesParam);
    this.provideSelectedLocationRepositoryProvider = new DependencySelectedLocationRepositoryProvider(searchDataDependenciesParam);
    this.provideLanguageRepositoryProvider = new DependencyLanguageRepositoryProvider(searchDataDependenciesParam);
    this.provideOrderModeAndOrderFlowRepositoryProvider = new DependencyOrderModeAndOrderFlowRepositoryProvider(searchDataDependenciesParam);
    this.provideSearchRepositoryProvider = new DependencySearchRepositoryProvider(searchDataDependenciesParam);
    // Both page use cases take the same six providers in the same positional order: constants,
    // country, selected location, language, order mode and search repository. Reordering arguments
    // of the same type-compatible shape would not be caught if the factory's parameter types
    // matched.
    this.getRestaurantsPageProvider = GetRestaurantsPage_Factory.create(domainConstantsProvider, provideCountryRepositoryProvider, provideSelectedLocationRepositoryProvider, provideLanguageRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSearchRepositoryProvider);
    this.getDishesPageProvider = GetDishesPage_Factory.create(domainConstantsProvider, provideCountryRepositoryProvider, provideSelectedLocationRepositoryProvider, provideLanguageRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSearchRepositoryProvider);
    // One recent-search repository provider backs all four recent-search use cases: get, add,
    // clear and remove.
    this.provideRecentSearchRepositoryProvider = new DependencyRecentSearchRepositoryProvider(searchDataDependenciesParam);
    this.getRecentSearchesProvider = GetRecentSearches_Factory.create(provideRecentSearchRepositoryProvider);
    // AddRecentSearch also receives the memoized DomainConstants provider, in addition to the
    // repository.
    this.addRecentSearchProvider = AddRecentSearch_Factory.create(provideRecentSearchRepositoryProvider, domainConstantsProvider);
    // The four sub-mapper providers are created inline rather than stored, since nothing else in
    // this component needs them.
    this.additionalInfoUiMapperProvider = AdditionalInfoUiMapper_Factory.create(DeliveryTimeUiMapper_Factory.create(), DeliveryFeeUiMapper_Factory.create(), MinimumOrderUiMapper_Factory.create(), DistanceMetresUiMapper_Factory.create());
    // SearchItemStatusUiMapper_Factory.create() is called here and again for the dish mapper, so
    // the two mappers hold distinct provider objects for it.
    this.searchRestaurantUiMapperProvider = SearchRestaurantUiMapper_Factory.create(additionalInfoUiMapperProvider, BadgeUiMapper_Factory.create(), SearchItemStatusUiMapper_Factory.create());
    this.searchRestaurantsPageUiMapperProvider = SearchRestaurantsPageUiMapper_Factory.create(searchRestaurantUiMapperProvider);
    // Dish mapping reuses the shared additional-info provider but, unlike the restaurant mapper,
    // takes no badge mapper.
    this.dishUiMapperProvider = DishUiMapper_Factory.create(additionalInfoUiMapperProvider, SearchItemStatusUiMapper_Factory.create());
    this.dishesPageUiMapperProvider = DishesPageUiMapper_Factory.create(dishUiMapperProvider);
    // Analytics is split into a common and a search-specific repository, each pulled from its own
    // dependency method and each wrapped by its own interactor.
    this.provideCommonAnalyticsRepositoryProvider = new DependencyCommonAnalyticsRepositoryProvider(searchDataDependenciesParam);
    this.commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(provideCommonAnalyticsRepositoryProvider);
    this.provideSearchAnalyticsRepositoryProvider = new DependencySearchAnalyticsRepositoryProvider(searchDataDependenciesParam);
    // The search analytics interactor reuses the order-mode and selected-location providers
    // already made for the page use cases, so no second wrapper is created over those dependency
    // methods.
    this.searchAnalyticsInteractorProvider = SearchAnalyticsInteractor_Factory.create(provideSearchAnalyticsRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSelectedLocationRepositoryProvider);
    this.getCountryProvider = GetCountry_Factory.create(provideCountryRepositoryProvider);
    this.getLanguageProvider = GetLanguage_Factory.create(provideLanguageRepositoryProvider);
    this.getOrderModeProvider = GetOrderMode_Factory.create(provideOrderModeAndOrderFlowRepositoryProvider);
    this.clearRecentSearchesProvider = ClearRecentSearches_Factory.create(provideRecentSearchRepositoryProvider);
    this.removeRecentSearchProvider = RemoveRecentSearch_Factory.create(provideRecentSearchRepositoryProvider);
    this.provideFavoriteRepositoryProvider = new DependencyFavoriteRepositoryProvider(searchDataDependenciesParam);
    // GetFavorites combines the favorite repository with the shared country provider.
    this.getFavoritesProvider = GetFavorites_Factory.create(provideFavoriteRepositoryProvider, provideCountryRepositoryProvider);
    this.provideFeatureToggleManagerProvider = new DependencyFeatureToggleManagerProvider(searchDataDependenciesParam);
    // ETARangeEnabled combines the country provider with the feature-toggle provider; the toggle
    // provider is assigned on the line above, as this call needs it.
    this.eTARangeEnabledProvider = ETARangeEnabled_Factory.create(provideCountryRepositoryProvider, provideFeatureToggleManagerProvider);
    // Twenty-one positional arguments: constants, both page use cases, get and add recent search,
    // both page UI mappers, both analytics interactors, four tracking or query mappers created
    // inline, country, language, order mode, clear and remove recent search, the recent-search UI
    // mapper, favorites and the ETA flag. Their order must match the factory's parameter list, so
    // adding a dependency means inserting it at the matching position.
    this.searchViewModelProvider = SearchViewModel_Factory.create(domainConstantsProvider, getRestaurantsPageProvider, getDishesPageProvider, getRecentSearchesProvider, addRecentSearchProvider, searchRestaurantsPageUiMapperProvider, dishesPageUiMapperProvider, commonAnalyticsInteractorProvider, searchAnalyticsInteractorProvider, SearchTabTrackingEnumMapper_Factory.create(), RestaurantItemTrackingMapper_Factory.create(), DishItemTrackingMapper_Factory.create(), AnalyticsSearchQueryMapper_Factory.create(), getCountryProvider, getLanguageProvider, getOrderModeProvider, clearRecentSearchesProvider, removeRecentSearchProvider, RecentSearchUiMapper_Factory.create(), getFavoritesProvider, eTARangeEnabledProvider);
  }

  @Override
  public void inject(SearchFragment fragment) {
    // Delegates to injectSearchFragment and discards its return value; the fragment is changed in
    // place.
    injectSearchFragment(fragment);
  }

  /**
   * Returns the stored field rather than a new provider, so callers share the component's single
   * view-model provider instance.
   */
  @Override
  public Provider<SearchViewModel> getSearchViewModelProvider() {
    return searchViewModelProvider;
  }

  /**
   * Sets the fragment's members by hand through the members injector and returns the same instance
   * it was given, so calls can be chained.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    // The fragment gets the provider, not a view model, so it decides when get() is called and how
    // many times.
    SearchFragment_MembersInjector.injectSearchViewModelProvider(instance, searchViewModelProvider);
    // A fresh TabStateUiMapper is constructed on every injection; two fragments injected by the
    // same component receive separate mapper objects.
    SearchFragment_MembersInjector.injectTabStateUiMapper(instance, new TabStateUiMapper());
    return instance;
  }

  /**
   * The only way to build the component: factory() returns a new one of these each call, and each
   * create builds an independent graph.
   */
  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(SearchDataDependencies searchDataDependenciesParam) {
      // Throws a NullPointerException on a null argument, so a missing dependencies object fails
      // here instead of later inside a provider's get().
      Preconditions.checkNotNull(searchDataDependenciesParam);
      return new DaggerSearchComponent(searchDataDependenciesParam);
    }
  }

  /**
   * Each of the nine Dependency*Provider classes below follows one pattern: hold the dependencies
   * object and forward get() to one of its provide methods. None caches a result, so whether a
   * repository is shared is decided by the dependencies implementation.
   */
  private static final class DependencyCountryRepositoryProvider implements Provider<CountryRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencyCountryRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public CountryRepository get() {
      // checkNotNullFromComponent throws a NullPointerException if provideCountryRepository
      // returns null, so a missing repository is caught on the first get() rather than later
      // inside a use case.
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideCountryRepository());
    }
  }

  /**
   * Same forwarding pattern as the country provider; its result reaches both page use cases and
   * the search analytics interactor.
   */
  private static final class DependencySelectedLocationRepositoryProvider implements Provider<SelectedLocationRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencySelectedLocationRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public SelectedLocationRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSelectedLocationRepository());
    }
  }

  /**
   * Forwards to provideLanguageRepository on each get(); used by both page use cases and
   * GetLanguage.
   */
  private static final class DependencyLanguageRepositoryProvider implements Provider<LanguageRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencyLanguageRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public LanguageRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideLanguageRepository());
    }
  }

  /**
   * Forwards to provideOrderModeAndOrderFlowRepository; several consumers share this single
   * wrapper instance, but each get() may still reach the dependency method again.
   */
  private static final class DependencyOrderModeAndOrderFlowRepositoryProvider implements Provider<OrderModeAndOrderFlowRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencyOrderModeAndOrderFlowRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public OrderModeAndOrderFlowRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideOrderModeAndOrderFlowRepository());
    }
  }

  /**
   * Forwards to provideSearchRepository; only the two page use cases depend on it.
   */
  private static final class DependencySearchRepositoryProvider implements Provider<SearchRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencySearchRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSearchRepository());
    }
  }

  /**
   * Forwards to provideRecentSearchRepository for the four recent-search use cases.
   */
  private static final class DependencyRecentSearchRepositoryProvider implements Provider<RecentSearchRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencyRecentSearchRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public RecentSearchRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideRecentSearchRepository());
    }
  }

  /**
   * Forwards to provideCommonAnalyticsRepository; only CommonAnalyticsInteractor consumes it.
   */
  private static final class DependencyCommonAnalyticsRepositoryProvider implements Provider<CommonAnalyticsRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencyCommonAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public CommonAnalyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideCommonAnalyticsRepository());
    }
  }

  /**
   * Forwards to provideSearchAnalyticsRepository; only SearchAnalyticsInteractor consumes it.
   */
  private static final class DependencySearchAnalyticsRepositoryProvider implements Provider<SearchAnalyticsRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencySearchAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public SearchAnalyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSearchAnalyticsRepository());
    }
  }

  /**
   * Forwards to provideFavoriteRepository; only GetFavorites consumes it.
   */
  private static final class DependencyFavoriteRepositoryProvider implements Provider<FavoriteRepository> {
    private final SearchDataDependencies searchDataDependencies;

    DependencyFavoriteRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public FavoriteRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideFavoriteRepository());
    }
  }

  /**
   * Forwards to provideFeatureToggleManager; only ETARangeEnabled reads it, alongside the country
   * repository.
   */
  private static final class DependencyFeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
    private final SearchDataDependencies searchDataDependencies;

    DependencyFeatureToggleManagerProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public FeatureToggleManager get() {
      // A null toggle manager fails here with a NullPointerException, at the first get() by
      // ETARangeEnabled's provider, not when the component is created.
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideFeatureToggleManager());
    }
  }
}
