package app.di4;

import app.recentsearch.RecentSearchStore;
import app.recentsearch2.RecentSearchRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DatabaseModule_ProvideRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  private final DatabaseModule module;

  private final Provider<RecentSearchStore> recentSearchDaoProvider;

  public DatabaseModule_ProvideRecentSearchRepositoryFactory(DatabaseModule module,
      Provider<RecentSearchStore> recentSearchDaoProvider) {
    this.module = module;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  @Override
  public RecentSearchRepository get() {
    return provideRecentSearchRepository(module, recentSearchDaoProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchRepositoryFactory create(DatabaseModule module,
      Provider<RecentSearchStore> recentSearchDaoProvider) {
    return new DatabaseModule_ProvideRecentSearchRepositoryFactory(module, recentSearchDaoProvider);
  }

  public static RecentSearchRepository provideRecentSearchRepository(DatabaseModule instance,
      RecentSearchStore recentSearchDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchRepository(recentSearchDao));
  }
}
