package com.telvinor.android.data.recentsearch.repository;

import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper;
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
public final class RecentSearchRepositoryImpl_Factory implements Factory<RecentSearchRepositoryImpl> {
  private final Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private final Provider<RecentSearchDataMapper> recentSearchDataMapperProvider;

  public RecentSearchRepositoryImpl_Factory(
      Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider,
      Provider<RecentSearchDataMapper> recentSearchDataMapperProvider) {
    this.recentSearchLocalDataSourceProvider = recentSearchLocalDataSourceProvider;
    this.recentSearchDataMapperProvider = recentSearchDataMapperProvider;
  }

  @Override
  public RecentSearchRepositoryImpl get() {
    return newInstance(recentSearchLocalDataSourceProvider.get(), recentSearchDataMapperProvider.get());
  }

  public static RecentSearchRepositoryImpl_Factory create(
      Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider,
      Provider<RecentSearchDataMapper> recentSearchDataMapperProvider) {
    return new RecentSearchRepositoryImpl_Factory(recentSearchLocalDataSourceProvider, recentSearchDataMapperProvider);
  }

  public static RecentSearchRepositoryImpl newInstance(
      RecentSearchLocalDataSource recentSearchLocalDataSource,
      RecentSearchDataMapper recentSearchDataMapper) {
    return new RecentSearchRepositoryImpl(recentSearchLocalDataSource, recentSearchDataMapper);
  }
}
