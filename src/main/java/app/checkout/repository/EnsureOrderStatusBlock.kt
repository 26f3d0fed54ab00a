/*
 * Checks an order-status result. It returns true only for a Success, so any Error result gives
 * false.
 */
package app.checkout.repository

import app.checkout2.CheckoutError
import app.result.Result as Result2
import checkout.domain.Singleton

internal class EnsureOrderStatusBlock :
    suspend (Result2<CheckoutError, Singleton>) -> Boolean {

    override suspend fun invoke(input: Result2<CheckoutError, Singleton>): Boolean =
        input is Result2.Success
}
