package migration;

import app.preferences.AppDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MigrationStatusDataStore_Factory implements Factory<MigrationStatusDataStore> {
  private final Provider<AppDataStore> dataStoreProvider;

  public MigrationStatusDataStore_Factory(Provider<AppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MigrationStatusDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MigrationStatusDataStore_Factory create(Provider<AppDataStore> dataStoreProvider) {
    return new MigrationStatusDataStore_Factory(dataStoreProvider);
  }

  public static MigrationStatusDataStore newInstance(AppDataStore dataStore) {
    return new MigrationStatusDataStore(dataStore);
  }
}
