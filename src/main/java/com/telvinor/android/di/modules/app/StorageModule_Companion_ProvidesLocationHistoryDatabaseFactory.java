package com.telvinor.android.di.modules.app;

import android.content.Context;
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
public final class StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory implements Factory<LocationHistoryDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    return providesLocationHistoryDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(contextProvider);
  }

  public static LocationHistoryDatabase providesLocationHistoryDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesLocationHistoryDatabase(context));
  }
}
