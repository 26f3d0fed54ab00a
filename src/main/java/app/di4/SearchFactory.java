/*
 * Turns a RecentSearchStore into a RecentSearchRepository via provideRecentSearchRepository on
 * DatabaseModule. It sits between RecentSearchFactory, which produces the store type, and
 * SearchRepositoryFactory, which consumes the repository type.
 */
package app.di4;

import app.recentsearch.RecentSearchStore;
import app.recentsearch2.RecentSearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchFactory implements Factory<RecentSearchRepository> {
    private final DatabaseModule module;
    private final Provider<RecentSearchStore> repositoryProvider;

    public SearchFactory(DatabaseModule databaseModule, Provider<RecentSearchStore> provider) {
        this.module = databaseModule;
        this.repositoryProvider = provider;
    }

    public static SearchFactory create(DatabaseModule databaseModule, Provider<RecentSearchStore> provider) {
        return new SearchFactory(databaseModule, provider);
    }

    public static RecentSearchRepository provide(DatabaseModule databaseModule, RecentSearchStore recentSearchStore) {
        // The store is resolved again on each get(); if the module returns null, Dagger's check
        // throws instead.
        return Preconditions.checkNotNullFromProvides(databaseModule.provideRecentSearchRepository(recentSearchStore));
    }

    @Override // javax.inject.Provider
    public RecentSearchRepository get() {
        return provide(this.module, this.repositoryProvider.get());
    }
}
