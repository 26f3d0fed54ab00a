package app.di4;

import android.app.Application;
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
public final class DatabaseModule_ProvideLocationHistoryDatabaseFactory implements Factory<LocationHistoryDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideLocationHistoryDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    return provideLocationHistoryDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideLocationHistoryDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideLocationHistoryDatabaseFactory(module, applicationProvider);
  }

  public static LocationHistoryDatabase provideLocationHistoryDatabase(DatabaseModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationHistoryDatabase(application));
  }
}
