package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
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
public final class StorageModule_Companion_ProvidesDineInOrderDaoFactory implements Factory<DineInOrderDao> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_Companion_ProvidesDineInOrderDaoFactory(
      Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DineInOrderDao get() {
    return providesDineInOrderDao(databaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesDineInOrderDaoFactory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_Companion_ProvidesDineInOrderDaoFactory(databaseProvider);
  }

  public static DineInOrderDao providesDineInOrderDao(ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesDineInOrderDao(database));
  }
}
