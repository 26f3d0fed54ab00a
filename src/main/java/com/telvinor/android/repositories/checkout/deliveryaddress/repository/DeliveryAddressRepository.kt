package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import javax.inject.Inject

/** The delivery addresses entered at checkout, one per delivery area and country, kept on the device. */
class DeliveryAddressRepository @Inject constructor(
    private val deliveryAddressLocalDataSource: DeliveryAddressLocalDataSource
) {
    suspend fun getAddress(deliveryAreaId: String, countryIso: String): DeliveryAddressData? =
        deliveryAddressLocalDataSource.getAddress(deliveryAreaId, countryIso)

    /** False when nothing was stored. */
    suspend fun setAddress(deliveryAddress: DeliveryAddressData): Boolean = deliveryAddressLocalDataSource.setAddress(deliveryAddress)

    suspend fun deleteAddresses() = deliveryAddressLocalDataSource.clearAddresses()
}
