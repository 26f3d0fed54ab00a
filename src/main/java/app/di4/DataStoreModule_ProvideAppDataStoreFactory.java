package app.di4;

import android.app.Application;
import app.preferences.AppDataStore;
import app.preferences.DataStoreWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class DataStoreModule_ProvideAppDataStoreFactory implements Factory<AppDataStore> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStoreWrapper> dataStoreWrapperProvider;

  public DataStoreModule_ProvideAppDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<DataStoreWrapper> dataStoreWrapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataStoreWrapperProvider = dataStoreWrapperProvider;
  }

  @Override
  public AppDataStore get() {
    return provideAppDataStore(module, applicationProvider.get(), dataStoreWrapperProvider.get());
  }

  public static DataStoreModule_ProvideAppDataStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<DataStoreWrapper> dataStoreWrapperProvider) {
    return new DataStoreModule_ProvideAppDataStoreFactory(module, applicationProvider, dataStoreWrapperProvider);
  }

  public static AppDataStore provideAppDataStore(DataStoreModule instance, Application application,
      DataStoreWrapper dataStoreWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataStore(application, dataStoreWrapper));
  }
}
