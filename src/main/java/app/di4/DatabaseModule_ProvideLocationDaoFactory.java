package app.di4;

import app.recentsearch.RecentSearchStore;
import com.renvalio.location.api.db.recentsearch.LocationDatabase;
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
public final class DatabaseModule_ProvideLocationDaoFactory implements Factory<RecentSearchStore> {
  private final DatabaseModule module;

  private final Provider<LocationDatabase> locationDatabaseProvider;

  public DatabaseModule_ProvideLocationDaoFactory(DatabaseModule module,
      Provider<LocationDatabase> locationDatabaseProvider) {
    this.module = module;
    this.locationDatabaseProvider = locationDatabaseProvider;
  }

  @Override
  public RecentSearchStore get() {
    return provideLocationDao(module, locationDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLocationDaoFactory create(DatabaseModule module,
      Provider<LocationDatabase> locationDatabaseProvider) {
    return new DatabaseModule_ProvideLocationDaoFactory(module, locationDatabaseProvider);
  }

  public static RecentSearchStore provideLocationDao(DatabaseModule instance,
      LocationDatabase locationDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(locationDatabase));
  }
}
