package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.database.TakeawayDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import org.jetbrains.annotations.Nullable;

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
public final class AdditivesAllergensRepositoryImpl_Factory implements Factory<AdditivesAllergensRepositoryImpl> {
  private final Provider<AdditivesAllergensDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<AdditivesAllergensMapper> mapperProvider;

  public AdditivesAllergensRepositoryImpl_Factory(
      Provider<AdditivesAllergensDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<AdditivesAllergensMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdditivesAllergensRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static AdditivesAllergensRepositoryImpl_Factory create(
      Provider<AdditivesAllergensDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<AdditivesAllergensMapper> mapperProvider) {
    return new AdditivesAllergensRepositoryImpl_Factory(dataSourceProvider, databaseProvider, mapperProvider);
  }

  public static AdditivesAllergensRepositoryImpl newInstance(
      AdditivesAllergensDataSource dataSource, @Nullable TakeawayDatabase database,
      AdditivesAllergensMapper mapper) {
    return new AdditivesAllergensRepositoryImpl(dataSource, database, mapper);
  }
}
