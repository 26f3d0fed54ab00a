/*
 * Binds the in-memory dismissed promotions store as a key-value data source with String keys and
 * Boolean values. It also binds the dismissed promotions repository interface to its
 * implementation. Both bindings are reusable.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class PromotionModule {

  @Reusable
  @Binds
  abstract fun bindDismissedPromotionsKeyValueMemoryDataSource(
    ephemeralDataSource: DismissedPromotionsKeyValueMemoryDataSource
  ): KeyValueDataSource<String, Boolean>

  @Reusable
  @Binds
  abstract fun bindPromotionsRepository(
    dismissedPromotionsRepository: DismissedPromotionsRepositoryImpl
  ): DismissedPromotionsRepository
}
