package order

import kotlinx.serialization.Serializable

/** The notes sent with an order: for the order, the delivery, the courier and the kitchen. */
@Serializable
data class OrderNotes(
    val orderNote: String,
    val deliveryNote: String,
    val courierNote: String,
    val kitchenNote: String,
)
