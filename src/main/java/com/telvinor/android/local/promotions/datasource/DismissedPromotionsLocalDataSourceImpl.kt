/*
 * Keeps a single dismissed promotion in a preferences DataStore under one string key, and uses the
 * mapper to convert to and from that string. Reads take one snapshot of the data flow. Writes and
 * clears replace the value inside edit transactions.
 */
package com.telvinor.android.local.promotions.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource
import com.telvinor.android.data.promotions.model.DismissedPromotionDataModel
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import com.telvinor.android.local.promotions.mapper.DismissedPromotionLocalMapper

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

internal class DismissedPromotionsLocalDataSourceImpl @Inject constructor(
    @DataStoreQualifier(DataStoreTarget.DismissedPromotion)
    private val dismissedPromotionDataStore: DataStore<Preferences>,
    private val mapper: DismissedPromotionLocalMapper
) : DismissedPromotionsLocalDataSource {

    private val preferencesKey = DataStoreConfiguration.DismissedPromotion.dismissedPromotion

    /**
     * Only the first snapshot is read, so the call returns once instead of observing changes; a
     * missing key passes null to the mapper, which returns null.
     */
    override suspend fun getDismissedPromotion(): DismissedPromotionDataModel? = dismissedPromotionDataStore
        .data
        .firstOrNull()
        ?.get(preferencesKey)
        .let(mapper::mapToData)

    override suspend fun setDismissedPromotion(data: DismissedPromotionDataModel) {
        dismissedPromotionDataStore.edit {
            // Overwrites any earlier entry, so only the latest dismissed promotion is kept.
            it[preferencesKey] = mapper.mapToEntity(data)
        }
    }

    override suspend fun clear() {
        dismissedPromotionDataStore.edit {
            it[preferencesKey] = ""
        }
    }
}
