/*
 * Fee view contract; feeClickListener defaults to a no-op callback that ignores both its own
 * arguments and the ones it later receives.
 */
package app.menu.binding

import com.renvalio.menu.model.DisplayDeliveryFees

interface DeliveryFeesView {
    fun showFeeRow(name: String, value: String)
    fun showFeeDescription(name: String, value: String)
    fun showFeeHint(name: String, value: String)
    fun feeClickListener(name: String, value: String): (String, String) -> Unit {
        return {
                _: String, _: String ->
        }
    }
    fun showDeliveryFees(deliveryFees: DisplayDeliveryFees)
}
