package com.telvinor.android.repositories.locationhistory;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class LocationHistoryRepositoryImpl_Factory implements Factory<LocationHistoryRepositoryImpl> {
  private final Provider<LocationHistoryDatabase> databaseProvider;

  public LocationHistoryRepositoryImpl_Factory(Provider<LocationHistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryRepositoryImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static LocationHistoryRepositoryImpl_Factory create(
      Provider<LocationHistoryDatabase> databaseProvider) {
    return new LocationHistoryRepositoryImpl_Factory(databaseProvider);
  }

  public static LocationHistoryRepositoryImpl newInstance(LocationHistoryDatabase database) {
    return new LocationHistoryRepositoryImpl(database);
  }
}
