package app.status.support;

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
public final class AppStatusPromptStore_Factory implements Factory<AppStatusPromptStore> {
  private final Provider<AppDataStore> dataStoreProvider;

  public AppStatusPromptStore_Factory(Provider<AppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppStatusPromptStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AppStatusPromptStore_Factory create(Provider<AppDataStore> dataStoreProvider) {
    return new AppStatusPromptStore_Factory(dataStoreProvider);
  }

  public static AppStatusPromptStore newInstance(AppDataStore dataStore) {
    return new AppStatusPromptStore(dataStore);
  }
}
