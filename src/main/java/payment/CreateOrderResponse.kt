package payment

import kotlinx.serialization.Serializable

/**
 * The body of a successful create-order call: the id of the order created.
 */
@Serializable
data class CreateOrderResponse(
    val orderId: String,
)
