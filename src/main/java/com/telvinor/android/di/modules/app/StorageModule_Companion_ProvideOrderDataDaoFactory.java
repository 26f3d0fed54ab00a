package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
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
public final class StorageModule_Companion_ProvideOrderDataDaoFactory implements Factory<OrderDataDao> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_Companion_ProvideOrderDataDaoFactory(
      Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDataDao get() {
    return provideOrderDataDao(databaseProvider.get());
  }

  public static StorageModule_Companion_ProvideOrderDataDaoFactory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_Companion_ProvideOrderDataDaoFactory(databaseProvider);
  }

  public static OrderDataDao provideOrderDataDao(ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.provideOrderDataDao(database));
  }
}
