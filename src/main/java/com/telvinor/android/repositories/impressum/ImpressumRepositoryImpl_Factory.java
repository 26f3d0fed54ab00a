package com.telvinor.android.repositories.impressum;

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
public final class ImpressumRepositoryImpl_Factory implements Factory<ImpressumRepositoryImpl> {
  private final Provider<ImpressumDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  public ImpressumRepositoryImpl_Factory(Provider<ImpressumDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImpressumRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), databaseProvider.get());
  }

  public static ImpressumRepositoryImpl_Factory create(
      Provider<ImpressumDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider) {
    return new ImpressumRepositoryImpl_Factory(dataSourceProvider, databaseProvider);
  }

  public static ImpressumRepositoryImpl newInstance(ImpressumDataSource dataSource,
      @Nullable TakeawayDatabase database) {
    return new ImpressumRepositoryImpl(dataSource, database);
  }
}
