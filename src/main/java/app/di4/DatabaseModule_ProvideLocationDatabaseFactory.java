package app.di4;

import android.app.Application;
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
public final class DatabaseModule_ProvideLocationDatabaseFactory implements Factory<LocationDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideLocationDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationDatabase get() {
    return provideLocationDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideLocationDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideLocationDatabaseFactory(module, applicationProvider);
  }

  public static LocationDatabase provideLocationDatabase(DatabaseModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDatabase(application));
  }
}
