package com.telvinor.android.local.recentsearch.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.telvinor.android.local.recentsearch.mapper.RecentSearchLocalMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.telvinor.android.local.datastore.DataStoreQualifier")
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
public final class RecentSearchLocalDataSourceImpl_Factory implements Factory<RecentSearchLocalDataSourceImpl> {
  private final Provider<RecentSearchLocalMapper> recentSearchLocalMapperProvider;

  private final Provider<DataStore<Preferences>> recentSearchesDataStoreProvider;

  public RecentSearchLocalDataSourceImpl_Factory(
      Provider<RecentSearchLocalMapper> recentSearchLocalMapperProvider,
      Provider<DataStore<Preferences>> recentSearchesDataStoreProvider) {
    this.recentSearchLocalMapperProvider = recentSearchLocalMapperProvider;
    this.recentSearchesDataStoreProvider = recentSearchesDataStoreProvider;
  }

  @Override
  public RecentSearchLocalDataSourceImpl get() {
    return newInstance(recentSearchLocalMapperProvider.get(), recentSearchesDataStoreProvider.get());
  }

  public static RecentSearchLocalDataSourceImpl_Factory create(
      Provider<RecentSearchLocalMapper> recentSearchLocalMapperProvider,
      Provider<DataStore<Preferences>> recentSearchesDataStoreProvider) {
    return new RecentSearchLocalDataSourceImpl_Factory(recentSearchLocalMapperProvider, recentSearchesDataStoreProvider);
  }

  public static RecentSearchLocalDataSourceImpl newInstance(
      RecentSearchLocalMapper recentSearchLocalMapper,
      DataStore<Preferences> recentSearchesDataStore) {
    return new RecentSearchLocalDataSourceImpl(recentSearchLocalMapper, recentSearchesDataStore);
  }
}
