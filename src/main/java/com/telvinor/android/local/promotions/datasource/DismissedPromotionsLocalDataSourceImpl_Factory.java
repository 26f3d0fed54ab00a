/*
 * Builds DismissedPromotionsLocalDataSourceImpl from a DataStore provider and a mapper provider.
 * create() only wraps the two providers. get() reads both providers on every call and passes the
 * values to newInstance, so each get() returns a new data source. newInstance() builds one
 * directly from values that are already resolved, without any providers.
 */
package com.telvinor.android.local.promotions.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvinor.android.local.promotions.mapper.DismissedPromotionLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissedPromotionsLocalDataSourceImpl_Factory implements Factory<DismissedPromotionsLocalDataSourceImpl> {
  /**
   * The provider is stored instead of the store itself, which defers resolution until each get().
   */
  private final Provider<DataStore<Preferences>> dismissedPromotionDataStoreProvider;

  private final Provider<DismissedPromotionLocalMapper> mapperProvider;

  public DismissedPromotionsLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> dismissedPromotionDataStoreProvider,
      Provider<DismissedPromotionLocalMapper> mapperProvider) {
    this.dismissedPromotionDataStoreProvider = dismissedPromotionDataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DismissedPromotionsLocalDataSourceImpl get() {
    // The argument order, store first and then mapper, matches the data source constructor.
    return newInstance(dismissedPromotionDataStoreProvider.get(), mapperProvider.get());
  }

  public static DismissedPromotionsLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dismissedPromotionDataStoreProvider,
      Provider<DismissedPromotionLocalMapper> mapperProvider) {
    return new DismissedPromotionsLocalDataSourceImpl_Factory(dismissedPromotionDataStoreProvider, mapperProvider);
  }

  public static DismissedPromotionsLocalDataSourceImpl newInstance(
      DataStore<Preferences> dismissedPromotionDataStore, DismissedPromotionLocalMapper mapper) {
    return new DismissedPromotionsLocalDataSourceImpl(dismissedPromotionDataStore, mapper);
  }
}
