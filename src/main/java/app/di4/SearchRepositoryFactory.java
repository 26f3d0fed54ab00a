/*
 * Assembles the RecentSearchManager, the end of the recent-search chain, from five inputs: the
 * RecentSearchRepository, coroutine contexts, the component config, the country code and the
 * GlobalAddressSearchFeature. provideRecentSearchUseCase on DatabaseModule does the construction;
 * this factory only gathers its inputs. get() reads each provider once per call, in the same order
 * as the parameters of provide, and hands them over with the held module. A null result is
 * rejected with a NullPointerException.
 */
package app.di4;

import app.feature.GlobalAddressSearchFeature;
import app.recentsearch2.RecentSearchRepository;
import recentsearch.RecentSearchManager;
import appconfig.AppComponentConfig;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<RecentSearchManager> {
    private final DatabaseModule module;
    /**
     * Yields the RecentSearchRepository, passed first to the module method. The following
     * providers supply coroutine contexts, config, country code and GlobalAddressSearchFeature in
     * constructor order.
     */
    private final Provider<RecentSearchRepository> apiProvider;
    private final Provider<CoroutineContexts> storeProvider;
    private final Provider<AppComponentConfig> settingsProvider;
    private final Provider<CountryCode> sessionProvider;
    private final Provider<GlobalAddressSearchFeature> clockProvider;

    public SearchRepositoryFactory(DatabaseModule databaseModule, Provider<RecentSearchRepository> provider, Provider<CoroutineContexts> provider2, Provider<AppComponentConfig> provider3, Provider<CountryCode> provider4, Provider<GlobalAddressSearchFeature> provider5) {
        this.module = databaseModule;
        this.apiProvider = provider;
        this.storeProvider = provider2;
        this.settingsProvider = provider3;
        this.sessionProvider = provider4;
        this.clockProvider = provider5;
    }

    public static SearchRepositoryFactory create(DatabaseModule databaseModule, Provider<RecentSearchRepository> provider, Provider<CoroutineContexts> provider2, Provider<AppComponentConfig> provider3, Provider<CountryCode> provider4, Provider<GlobalAddressSearchFeature> provider5) {
        return new SearchRepositoryFactory(databaseModule, provider, provider2, provider3, provider4, provider5);
    }

    public static RecentSearchManager provide(DatabaseModule databaseModule, RecentSearchRepository recentSearchRepository, CoroutineContexts coroutineContexts, AppComponentConfig appComponentConfig, CountryCode countryCode, GlobalAddressSearchFeature globalAddressSearchFeature) {
        return Preconditions.checkNotNullFromProvides(databaseModule.provideRecentSearchUseCase(recentSearchRepository, coroutineContexts, appComponentConfig, countryCode, globalAddressSearchFeature));
    }

    @Override // javax.inject.Provider
    public RecentSearchManager get() {
        return provide(this.module, this.apiProvider.get(), this.storeProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.clockProvider.get());
    }
}
