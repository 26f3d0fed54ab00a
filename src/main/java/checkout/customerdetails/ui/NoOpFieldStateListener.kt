package checkout.customerdetails.ui

import app.checkout.CheckoutField
import kotlin.Pair
import r3.p0_2

/**
 * Default field-state listener that ignores every update. A single object keeps the default
 * stable.
 */
object NoOpFieldStateListener : Function1<Pair<CheckoutField, p0_2>, Unit> {
    override fun invoke(it: Pair<CheckoutField, p0_2>) {
    }
}
