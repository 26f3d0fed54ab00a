package com.telvinor.android.repositories.checkout.formmode.datasource

import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Singleton

/**
 * This is a memory based data source implementation. It takes advantage of its infrastructure to
 * store the form mode per country and delivery area.
 *
 * See also [com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository].
 * */
@Singleton
class CheckoutFormModeMemoryDataSource :
    KeyValueMemoryDataSource<CheckoutFormModeMemoryDataSource.Parameters, CheckoutFormMode>() {
    /**
     * Used as the map key, so data class equality matters: two instances with the same country and
     * delivery area find the same stored mode.
     */
    data class Parameters(val countryIso: String, val deliveryAreaId: String)
}
