package com.telvinor.android.repositories.dinein.checkout

import javax.inject.Inject

/** Dine-in details held in memory for the life of the process, one per restaurant. */
class DineInOrderDetailsRepositoryImpl @Inject constructor() : DineInOrderDetailsRepository {

    private val details = mutableMapOf<String, DineInOrderDetails>()

    override fun getDineInOrderDetails(restaurantId: String): DineInOrderDetails? = details[restaurantId]

    override fun setDineInOrderDetails(details: DineInOrderDetails) {
        this.details[details.restaurantId] = details
    }
}
