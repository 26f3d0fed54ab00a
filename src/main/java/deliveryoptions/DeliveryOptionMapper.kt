package deliveryoptions

import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2.DeliveryOption
import com.renvalio.checkout.customerdetails.model.FreeDeliveryOption.CanNotUseReason

/**
 * The analytics delivery option for a free-delivery offer, and for an offer that can't be used
 * (the order then goes with standard delivery) with the reason as its message.
 */
object DeliveryOptionMapper {
    fun toDeliveryOption(isCommercialPartnership: Boolean): DeliveryOption =
        if (isCommercialPartnership) DeliveryOption.COMMERCIALFREEDELIVERY else DeliveryOption.MARKETINGFREEDELIVERY

    fun deliveryOptionForReason(reason: CanNotUseReason): DeliveryOption = DeliveryOption.STANDARD

    fun reasonMessage(reason: CanNotUseReason): String = reason.name
}
