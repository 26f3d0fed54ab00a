package com.telvinor.android.repositories.checkout.formmode.repository

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode

import javax.inject.Inject

/**
 * Repository for the checkout form mode, backed by [CheckoutFormModeMemoryDataSource].
 *
 */
class CheckoutFormModeRepository @Inject constructor(
    val dataSource: CheckoutFormModeMemoryDataSource,
) {

    /**
     * Fetches the currently set checkout form mode.
     *
     * @return The current form mode
     */
    fun get(countryIso: String, deliveryAreaId: String): CheckoutFormMode? {
        // Returns null when no mode has been set for this country and delivery area pair.
        return dataSource.get(CheckoutFormModeMemoryDataSource.Parameters(countryIso, deliveryAreaId))
    }


    /**
     * Sets the checkout form mode.
     *
     * @param formMode The form mode to set
     */
    fun set(countryIso: String, deliveryAreaId: String, formMode: CheckoutFormMode) {
        // Setting again for the same pair replaces the earlier mode, since the key is compared by
        // value.
        return dataSource.set(CheckoutFormModeMemoryDataSource.Parameters(countryIso, deliveryAreaId),formMode)
    }

    /**
     * Removes the checkout form mode.
     */
    fun remove(countryIso: String, deliveryAreaId: String): CheckoutFormMode? {
        // Returns the removed mode, or null if none was stored for the pair.
        return dataSource.remove(CheckoutFormModeMemoryDataSource.Parameters(countryIso, deliveryAreaId))
    }

    /**
     * Removes all stored checkout form modes.
     */
    fun clearAll() {
        // Drops the modes of every country and delivery area, not only the current one.
        return dataSource.clear()
    }
}
