/*
 * Default tip-update callback for Tipping; it discards the details.
 */
package checkout.customerdetails.ui

import com.renvalio.checkout.customerdetails.model.TipUpdateDetails

internal object NoOpTipUpdateCallback : (TipUpdateDetails) -> Unit {
    override fun invoke(p0: TipUpdateDetails) {
    }
}
