package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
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
public final class StorageModule_Companion_ProvidesLocationHistoryDaoFactory implements Factory<LocationHistoryDao> {
  private final Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider;

  public StorageModule_Companion_ProvidesLocationHistoryDaoFactory(
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    this.locationHistoryDatabaseProvider = locationHistoryDatabaseProvider;
  }

  @Override
  public LocationHistoryDao get() {
    return providesLocationHistoryDao(locationHistoryDatabaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesLocationHistoryDaoFactory create(
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    return new StorageModule_Companion_ProvidesLocationHistoryDaoFactory(locationHistoryDatabaseProvider);
  }

  public static LocationHistoryDao providesLocationHistoryDao(
      LocationHistoryDatabase locationHistoryDatabase) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesLocationHistoryDao(locationHistoryDatabase));
  }
}
