/*
 * Builds the dismissed-promotions repository for Dagger from three providers: an in-memory
 * String-to-Boolean key-value source, a persistent local source and a mapper. create() only stores
 * the providers. Each get() then takes one value from every provider and passes them to
 * newInstance(), which calls the repository constructor in that same order.
 */
package com.telvinor.android.data.promotions.repository;

import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissedPromotionsRepositoryImpl_Factory implements Factory<DismissedPromotionsRepositoryImpl> {
  /**
   * Providers are kept instead of instances, so nothing is resolved until get() runs. Whether
   * repeated get() calls share dependency objects depends on these providers, not on this factory.
   */
  private final Provider<KeyValueDataSource<String, Boolean>> ephemeralDataSourceProvider;

  private final Provider<DismissedPromotionsLocalDataSource> persistentDataSourceProvider;

  private final Provider<DismissedPromotionDataMapper> mapperProvider;

  public DismissedPromotionsRepositoryImpl_Factory(
      Provider<KeyValueDataSource<String, Boolean>> ephemeralDataSourceProvider,
      Provider<DismissedPromotionsLocalDataSource> persistentDataSourceProvider,
      Provider<DismissedPromotionDataMapper> mapperProvider) {
    this.ephemeralDataSourceProvider = ephemeralDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DismissedPromotionsRepositoryImpl get() {
    return newInstance(ephemeralDataSourceProvider.get(), persistentDataSourceProvider.get(), mapperProvider.get());
  }

  public static DismissedPromotionsRepositoryImpl_Factory create(
      Provider<KeyValueDataSource<String, Boolean>> ephemeralDataSourceProvider,
      Provider<DismissedPromotionsLocalDataSource> persistentDataSourceProvider,
      Provider<DismissedPromotionDataMapper> mapperProvider) {
    return new DismissedPromotionsRepositoryImpl_Factory(ephemeralDataSourceProvider, persistentDataSourceProvider, mapperProvider);
  }

  /**
   * This static path skips the providers entirely. Its arguments go straight to the constructor in
   * ephemeral, persistent, mapper order.
   */
  public static DismissedPromotionsRepositoryImpl newInstance(
      KeyValueDataSource<String, Boolean> ephemeralDataSource,
      DismissedPromotionsLocalDataSource persistentDataSource, DismissedPromotionDataMapper mapper) {
    return new DismissedPromotionsRepositoryImpl(ephemeralDataSource, persistentDataSource, mapper);
  }
}
