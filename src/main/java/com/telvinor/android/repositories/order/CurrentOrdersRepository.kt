package com.telvinor.android.repositories.order

import com.telvinor.android.domain.placeorder.Order

/**
 * This contract states the interactions necessary to fulfill the necessary domain-specific operations
 * regarding orders. The actual implementation of these operations is up to the @see CurrentOrdersRepositoryImpl.
 */
interface CurrentOrdersRepository {

    /**
     * Attempts to get a local order from the cache.
     * @param orderNumber The order id to look up.
     * @return The requested Order, if it exists in the cache
     */
    suspend fun getOrder(orderNumber: String): Order?

    /**
     * Saves an Order into the local cache
     * @param order The order to be saved
     */
    suspend fun saveOrder(order: Order)

    /**
     * Deletes an Order from the local cache
     * @param orderNumber The order id to be deleted
     */
    suspend fun deleteOrder(orderNumber: String)

    /**
     * Clears all the saved Orders in the local cache.
     */
    suspend fun clearOrders()
}
