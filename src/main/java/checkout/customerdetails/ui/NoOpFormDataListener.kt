/*
 * Discards the given personal details; it is the default onFormDataChange callback.
 */
package checkout.customerdetails.ui

import app.checkout.model2.DisplayPersonalDetails

object NoOpFormDataListener : Function1<DisplayPersonalDetails, Unit> {
    override fun invoke(it: DisplayPersonalDetails) {
    }
}
