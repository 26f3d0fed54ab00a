/*
 * Discards a Unit result and always yields app.checkout2's CheckoutError.NoDetails.
 */
package app.checkout.repository

import app.checkout2.CheckoutError

internal object ToSuccessStatusMapper : (Unit) -> CheckoutError.NoDetails {

    override fun invoke(input: Unit) = CheckoutError.NoDetails
}
