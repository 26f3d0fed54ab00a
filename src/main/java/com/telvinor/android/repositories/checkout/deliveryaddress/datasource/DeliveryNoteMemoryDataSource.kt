package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/** Delivery notes kept only for this session, per delivery area and country. */
class DeliveryNoteMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<DeliveryNoteMemoryDataSource.Parameters, String>() {

    data class Parameters(
        val deliveryAreaId: String,
        val countryIso: String
    )
}
