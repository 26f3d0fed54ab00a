/*
 * Supplies a fallback order-status result. It takes no input and always returns an Error holding
 * app.checkout2's CheckoutError.NoDetails.
 */
package app.checkout.repository

import app.checkout2.CheckoutError
import app.result.Result as Result2
import app.result.asError
import checkout.domain.Singleton

internal class EnsureOrderStatusFallback :
    suspend () -> Result2<CheckoutError, Singleton> {

    override suspend fun invoke(): Result2<CheckoutError, Singleton> =
        asError(CheckoutError.NoDetails)
}
