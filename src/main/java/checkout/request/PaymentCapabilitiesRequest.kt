package checkout.request

import order.types.OrderType

/**
 * What the checkout is loaded for: the basket, the restaurant (partner) and tenant, the customer,
 * and the order once one exists.
 */
data class PaymentCapabilitiesRequest(
    val basketId: String,
    val partnerId: String,
    val tenantId: String,
    val customerId: String,
    val serviceType: OrderType,
    val orderId: String? = null,
)
