/*
 * Wires the search data graph. A nested factory null-checks five parent dependencies, the private
 * constructor builds every provider once in initialize(), and each accessor then either forwards
 * to OuterDependencies or returns a cached repository. SearchRepository draws from the
 * BffComponent's remote data source and maps restaurant and dish pages through nested mapper
 * factories. RecentSearchRepository wraps LocalComponent's local data source. Both repositories
 * sit behind SingleCheck, so one component instance hands out one object per repository.
 */
package com.telvinor.android.di.search;

import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.data.ordermode.mapper.OrderModeDataMapper_Factory;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource;
import com.telvinor.android.data.search.mapper.CuisineDataMapper_Factory;
import com.telvinor.android.data.search.mapper.DishDataMapper;
import com.telvinor.android.data.search.mapper.DishDataMapper_Factory;
import com.telvinor.android.data.search.mapper.DishStatusDataMapper_Factory;
import com.telvinor.android.data.search.mapper.DishesPageDataMapper;
import com.telvinor.android.data.search.mapper.DishesPageDataMapper_Factory;
import com.telvinor.android.data.search.mapper.EtaDataMapper_Factory;
import com.telvinor.android.data.search.mapper.RestaurantStatusDataMapper_Factory;
import com.telvinor.android.data.search.mapper.SearchRestaurantDataMapper;
import com.telvinor.android.data.search.mapper.SearchRestaurantDataMapper_Factory;
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper;
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper_Factory;
import com.telvinor.android.data.search.repository.SearchRepositoryImpl;
import com.telvinor.android.data.search.repository.SearchRepositoryImpl_Factory;
import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.outer.BffOuterDependencies;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.local.di.LocalComponent;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerSearchDataComponent implements SearchDataComponent {
  /**
   * Kept as a field because the pass-through accessors call it on every request. BffComponent and
   * LocalComponent are held only inside the wrapper providers built in initialize().
   */
  private final OuterDependencies outerDependencies;

  private final DaggerSearchDataComponent searchDataComponent = this;

  private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  private Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider;

  private Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider;

  private Provider<DishDataMapper> dishDataMapperProvider;

  private Provider<DishesPageDataMapper> dishesPageDataMapperProvider;

  private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  private Provider<SearchRepository> bindSearchRepositoryProvider;

  private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

  private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

  private DaggerSearchDataComponent(BaseComponent baseComponentParam,
      OuterDependencies outerDependenciesParam, BffOuterDependencies bffOuterDependenciesParam,
      BffComponent bffComponentParam, LocalComponent localComponentParam) {
    this.outerDependencies = outerDependenciesParam;
    // initialize() has to run before any accessor is used, because the repository providers stay
    // null until it assigns them. Calling it from the constructor guarantees that order.
    initialize(baseComponentParam, outerDependenciesParam, bffOuterDependenciesParam, bffComponentParam, localComponentParam);

  }

  /**
   * The only way to get an instance, since the constructor is private; the returned Factory
   * null-checks all five arguments before construction.
   */
  public static SearchDataComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Adapts BffComponent.searchRemoteDataSource() to a Provider. It asks the component again on
   * each get() and throws if the result is null, so whether the same instance comes back is up to
   * the BffComponent.
   */
  private static final class com_telvinor_android_bff_di_BffComponent_searchRemoteDataSource implements Provider<SearchRemoteDataSource> {
    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_searchRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public SearchRemoteDataSource get() {
      return Preconditions.checkNotNullFromComponent(bffComponent.searchRemoteDataSource());
    }
  }

  /**
   * Same adapter shape for LocalComponent: it re-asks the component on every get() and rejects
   * null.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource implements Provider<RecentSearchLocalDataSource> {
    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(
        LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public RecentSearchLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.recentSearchLocalDataSource());
    }
  }

  private void initialize(final BaseComponent baseComponentParam,
      final OuterDependencies outerDependenciesParam,
      final BffOuterDependencies bffOuterDependenciesParam, final BffComponent bffComponentParam,
      final LocalComponent localComponentParam) {
    // Order matters here: each provider assigned in this method is passed to a factory further
    // down. A provider must be assigned before the line that consumes it, or that factory would
    // capture null.
    this.searchRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_searchRemoteDataSource(bffComponentParam);
    // The restaurant mapper is built from unscoped cuisine, restaurant-status and ETA mapper
    // factories, so no caching happens at this level.
    this.searchRestaurantDataMapperProvider = SearchRestaurantDataMapper_Factory.create(CuisineDataMapper_Factory.create(), RestaurantStatusDataMapper_Factory.create(), EtaDataMapper_Factory.create());
    this.searchRestaurantsPageDataMapperProvider = SearchRestaurantsPageDataMapper_Factory.create(searchRestaurantDataMapperProvider);
    // EtaDataMapper_Factory.create() is called again, giving the dish mapper its own factory
    // instead of sharing the one handed to the restaurant mapper.
    this.dishDataMapperProvider = DishDataMapper_Factory.create(DishStatusDataMapper_Factory.create(), EtaDataMapper_Factory.create());
    this.dishesPageDataMapperProvider = DishesPageDataMapper_Factory.create(dishDataMapperProvider);
    // The repository combines the remote source, the two page mappers built above and an
    // order-mode mapper. This impl provider is itself unscoped; caching is added on the next line.
    this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(searchRemoteDataSourceProvider, searchRestaurantsPageDataMapperProvider, dishesPageDataMapperProvider, OrderModeDataMapper_Factory.create());
    // SingleCheck keeps the first SearchRepositoryImpl it obtains, so provideSearchRepository
    // returns the same object for the life of this component. It takes no lock, so concurrent
    // first calls may each build one before a single instance is kept. The raw Provider cast lets
    // the impl provider stand in for the SearchRepository type.
    this.bindSearchRepositoryProvider = SingleCheck.provider((Provider) searchRepositoryImplProvider);
    this.recentSearchLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(localComponentParam);
    this.recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
    // Same caching as the search repository: one RecentSearchRepositoryImpl per component, built
    // lazily on the first request.
    this.bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) recentSearchRepositoryImplProvider);
  }

  /**
   * Pass-through accessors like this one keep no cache. Each call asks OuterDependencies again and
   * throws NullPointerException if it returns null.
   */
  @Override
  public CountryRepository provideCountryRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideCountryRepository());
  }

  @Override
  public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideCommonAnalyticsRepository());
  }

  @Override
  public SearchAnalyticsRepository provideSearchAnalyticsRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideSearchAnalyticsRepository());
  }

  @Override
  public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideOrderModeAndOrderFlowRepository());
  }

  @Override
  public LanguageRepository provideLanguageRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideLanguageRepository());
  }

  @Override
  public SelectedLocationRepository provideSelectedLocationRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideSelectedLocationRepository());
  }

  /**
   * Unlike the pass-through accessors, this returns the SingleCheck-cached instance, so repeated
   * calls yield the same object. Because the cache is lazy, the BFF remote data source is first
   * requested when this method first builds the repository.
   */
  @Override
  public SearchRepository provideSearchRepository() {
    return bindSearchRepositoryProvider.get();
  }

  @Override
  public RecentSearchRepository provideRecentSearchRepository() {
    // Backed by the SingleCheck provider set up in initialize(), so the local data source is first
    // requested here and the repository is reused afterward.
    return bindRecentSearchRepositoryProvider.get();
  }

  @Override
  public FavoriteRepository provideFavoriteRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideFavoriteRepository());
  }

  @Override
  public FeatureToggleManager provideFeatureToggleManager() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideFeatureToggleManager());
  }

  /**
   * Rejects every null argument up front, so a missing parent fails when the component is created
   * rather than later, when a provider first runs.
   */
  private static final class Factory implements SearchDataComponent.Factory {
    @Override
    public SearchDataComponent create(BaseComponent baseComponent,
        OuterDependencies outerDependencies, BffOuterDependencies bffOuterDependencies,
        BffComponent bffComponent, LocalComponent localComponent) {
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(outerDependencies);
      Preconditions.checkNotNull(bffOuterDependencies);
      Preconditions.checkNotNull(bffComponent);
      Preconditions.checkNotNull(localComponent);
      return new DaggerSearchDataComponent(baseComponent, outerDependencies, bffOuterDependencies, bffComponent, localComponent);
    }
  }
}
