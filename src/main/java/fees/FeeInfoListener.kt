package fees

import com.renvalio.menu.model.DisplayDeliveryFees

/**
 * Taps on the info icons of the basket's fee rows; name and value are the row's label and amount.
 */
interface FeeInfoListener {
    fun onServiceFeeInfoClick(name: String, value: String)
    fun onDeliveryFeeInfoClick(deliveryFees: DisplayDeliveryFees)
    fun onSmallOrderFeeInfoClick(name: String, value: String)
    fun onBagFeeInfoClick(name: String, value: String)
    fun onDepositInfoClick(name: String, value: String)
}
