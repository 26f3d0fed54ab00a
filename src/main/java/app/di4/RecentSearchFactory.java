/*
 * Obtains the RecentSearchStore from a LocationDatabase through provideLocationDao on
 * DatabaseModule. It starts the recent-search chain: SearchFactory takes this store type to build
 * a RecentSearchRepository.
 */
package app.di4;

import app.recentsearch.RecentSearchStore;
import com.renvalio.location.api.db.recentsearch.LocationDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecentSearchFactory implements Factory<RecentSearchStore> {
    private final DatabaseModule module;
    private final Provider<LocationDatabase> databaseProvider;

    public RecentSearchFactory(DatabaseModule databaseModule, Provider<LocationDatabase> provider) {
        this.module = databaseModule;
        this.databaseProvider = provider;
    }

    public static RecentSearchFactory create(DatabaseModule databaseModule, Provider<LocationDatabase> provider) {
        return new RecentSearchFactory(databaseModule, provider);
    }

    public static RecentSearchStore provide(DatabaseModule databaseModule, LocationDatabase locationDatabase) {
        // The database is resolved before this call on every get(). A null store from the module
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(databaseModule.provideLocationDao(locationDatabase));
    }

    @Override // javax.inject.Provider
    public RecentSearchStore get() {
        return provide(this.module, this.databaseProvider.get());
    }
}
