/*
 * Does nothing with a changed checkout field; it is the default onFieldChange callback.
 */
package checkout.customerdetails.ui

import app.checkout.CheckoutField

object NoOpFieldChangeListener : Function1<CheckoutField, Unit> {
    override fun invoke(it: CheckoutField) {
    }
}
