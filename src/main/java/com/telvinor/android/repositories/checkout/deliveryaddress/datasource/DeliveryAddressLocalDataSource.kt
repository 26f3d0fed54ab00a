/*
 * Reads, writes and clears stored delivery addresses through the database's delivery-address DAO,
 * looking each one up by delivery area id and country ISO code.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.database.ApplicationDatabase
import javax.inject.Inject

class DeliveryAddressLocalDataSource @Inject constructor(
    val database: ApplicationDatabase
) {
    suspend fun getAddress(deliveryAreaId: String, countryIso: String) =
        database.deliveryAddressDao().getDeliveryAddressDataByIdAndIso(deliveryAreaId, countryIso)

    /**
     * Returns true only when the DAO's upsert result is above zero; zero or a negative value
     * yields false.
     */
    suspend fun setAddress(deliveryAddress: DeliveryAddressData): Boolean {
        return database.deliveryAddressDao()
            .upsertDeliveryAddressData(deliveryAddress) > 0
    }

    suspend fun clearAddresses() {
        database.deliveryAddressDao()
            .clearDeliveryAddress()
    }
}
