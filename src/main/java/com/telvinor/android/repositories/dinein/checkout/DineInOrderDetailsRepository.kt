package com.telvinor.android.repositories.dinein.checkout

interface DineInOrderDetailsRepository {
    fun getDineInOrderDetails(restaurantId: String): DineInOrderDetails?

    fun setDineInOrderDetails(details: DineInOrderDetails)
}
