package app.di4;

import app.history.LocationHistoryStore;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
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
public final class DatabaseModule_ProvideLocationHistoryDaoFactory implements Factory<LocationHistoryStore> {
  private final DatabaseModule module;

  private final Provider<LocationHistoryDatabase> databaseProvider;

  public DatabaseModule_ProvideLocationHistoryDaoFactory(DatabaseModule module,
      Provider<LocationHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryStore get() {
    return provideLocationHistoryDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLocationHistoryDaoFactory create(DatabaseModule module,
      Provider<LocationHistoryDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLocationHistoryDaoFactory(module, databaseProvider);
  }

  public static LocationHistoryStore provideLocationHistoryDao(DatabaseModule instance,
      LocationHistoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationHistoryDao(database));
  }
}
