package app.location.prefs;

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
public final class LoqateDeletionStatusDataStore_Factory implements Factory<LoqateDeletionStatusDataStore> {
  private final Provider<AppDataStore> dataStoreProvider;

  public LoqateDeletionStatusDataStore_Factory(Provider<AppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LoqateDeletionStatusDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static LoqateDeletionStatusDataStore_Factory create(
      Provider<AppDataStore> dataStoreProvider) {
    return new LoqateDeletionStatusDataStore_Factory(dataStoreProvider);
  }

  public static LoqateDeletionStatusDataStore newInstance(AppDataStore dataStore) {
    return new LoqateDeletionStatusDataStore(dataStore);
  }
}
